// Stand-in for the community's REST server (which can't be had), used by the tests and by the README's run command:
// reading requests (query, url-encoded form, multipart) and writing answers (JSON, generated PNG and PDF files).
package communityserver

import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** An uploaded file part. */
class FilePart(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray)

/** A request as the handlers see it: path without the leading "/", query and body fields, the file part if any. */
class Req(val method: String, val path: String, val query: Map<String, String>, val fields: Map<String, String>, val file: FilePart?) {
    /** A form or multipart text field, trimmed; "" when absent. */
    operator fun get(name: String): String = (fields[name] ?: "").trim()
}

fun parseRequest(r: RecordedRequest): Req {
    val url = r.requestUrl!!
    val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
    val type = r.getHeader("Content-Type") ?: ""
    val body = r.body.readByteArray()
    val fields = linkedMapOf<String, String>()
    var file: FilePart? = null
    if (type.startsWith("multipart/")) {
        val boundary = type.toMediaType().parameter("boundary")!!
        MultipartReader(Buffer().write(body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: continue
                val name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (fileName != null) {
                    file = FilePart(name, fileName, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
                } else {
                    fields[name] = part.body.readUtf8()
                }
            }
        }
    } else if (body.isNotEmpty()) {
        // application/x-www-form-urlencoded
        for (pair in String(body, Charsets.UTF_8).split('&')) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val key = if (i < 0) pair else pair.substring(0, i)
            val value = if (i < 0) "" else pair.substring(i + 1)
            fields[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
    }
    return Req(r.method ?: "GET", url.encodedPath.trimStart('/'), query, fields, file)
}

val gson = GsonBuilder().disableHtmlEscaping().create()!!

fun json(code: Int, body: Any): MockResponse = MockResponse()
    .setResponseCode(code)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(gson.toJson(body))

/** 200 + "status":"Success" + message + the given fields. */
fun success(message: String, vararg fields: Pair<String, Any>) =
    json(200, linkedMapOf<String, Any>("status" to "Success", "message" to message, *fields))

/** "status":"Failed" + message + the given fields (which keep the model's lists and objects non-null), HTTP `code`. */
fun failed(message: String, code: Int = 200, vararg fields: Pair<String, Any>) =
    json(code, linkedMapOf<String, Any>("status" to "Failed", "message" to message, *fields))

fun file(contentType: String, bytes: ByteArray): MockResponse = MockResponse()
    .setResponseCode(200)
    .setHeader("Content-Type", contentType)
    .setBody(Buffer().write(bytes))

fun contentTypeOf(name: String): String = when (name.substringAfterLast('.').lowercase()) {
    "png" -> "image/png"
    "jpg", "jpeg" -> "image/jpeg"
    "gif" -> "image/gif"
    "webp" -> "image/webp"
    "pdf" -> "application/pdf"
    else -> "application/octet-stream"
}

/** A small valid PNG (48x48, one colour picked from the name), for the content's images. */
fun pngFor(name: String): ByteArray {
    val size = 48
    val h = name.hashCode()
    val rgb = byteArrayOf((64 + (h and 0x7f)).toByte(), (64 + (h shr 8 and 0x7f)).toByte(), (64 + (h shr 16 and 0x7f)).toByte())
    val raw = ByteArrayOutputStream()
    repeat(size) {
        raw.write(0) // filter: none
        repeat(size) { raw.write(rgb) }
    }
    val idat = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }.toByteArray()
    val ihdr = Buffer().writeInt(size).writeInt(size).writeByte(8).writeByte(2).writeByte(0).writeByte(0).writeByte(0).readByteArray()
    val png = Buffer().write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    for ((type, data) in listOf("IHDR" to ihdr, "IDAT" to idat, "IEND" to ByteArray(0))) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        png.writeInt(data.size).writeUtf8(type).write(data).writeInt(crc.value.toInt())
    }
    return png.readByteArray()
}

/** A one-page PDF showing the title, for the publications' downloads. */
fun pdfFor(title: String): ByteArray {
    val text = title.replace(Regex("[()\\\\]"), " ")
    val stream = "BT /F1 18 Tf 72 720 Td ($text) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
    }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
