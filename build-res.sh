#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs' classes into target/classes
# and has Debian's aapt (v1) make R.java for the app and for every library package, and target/resources.ap_.
set -euo pipefail
framework=$1
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-x" "$t/res-app" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aars/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])' -exec rm -rf {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
cp -r src/main/res "$t/res-app"
# aapt2-only XML, rewritten for aapt v1
find "$t/res-app" "$t"/aar-x/*/res -name '*.xml' -print0 | xargs -0 perl -0777 -pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
  s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
  s{"\@id/}{"\@+id/}g;
  s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$t/res-app" "${res[@]}" \
  -I "$framework" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
find "$t/generated-sources/r" -name R.java -print0 | xargs -0 perl -0777 -pi -e 's{/\*.*?\*/}{}gs; s{^\s*//.*\n}{}mg; s{\n\s*\n}{\n}g'
