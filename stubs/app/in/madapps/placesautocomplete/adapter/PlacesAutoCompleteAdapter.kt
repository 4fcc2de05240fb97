// Stand-in for in.madapps.placesautocomplete's adapter (see PlaceAPI.kt): suggestions for an AutoCompleteTextView
package `in`.madapps.placesautocomplete.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import `in`.madapps.placesautocomplete.PlaceAPI
import `in`.madapps.placesautocomplete.model.Place

class PlacesAutoCompleteAdapter(context: Context, private val placesApi: PlaceAPI) :
    ArrayAdapter<Place>(context, android.R.layout.simple_dropdown_item_1line) {

    private var places: List<Place> = emptyList()

    override fun getCount(): Int = places.size

    override fun getItem(position: Int): Place = places[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (constraint != null) {
                val found = placesApi.autocomplete(constraint.toString())
                results.values = found
                results.count = found.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            places = (results?.values as? List<Place>) ?: emptyList()
            if (places.isNotEmpty()) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as Place).description
    }
}
