// Stand-in for in.madapps.placesautocomplete's Place (see PlaceAPI.kt)
package `in`.madapps.placesautocomplete.model

data class Place(val id: String, val description: String) {
    override fun toString(): String = description
}
