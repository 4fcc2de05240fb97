// Stand-in for the JitPack-only library in.madapps.placesautocomplete (Google-Places-AutoComplete-EditText):
// only the members LocationActivity calls. It asks the Google Places autocomplete web service,
// whose stand-in is an endpoint of the community server stand-in (same address setting, Constants.BASE_URL).
package `in`.madapps.placesautocomplete

import android.content.Context
import `in`.madapps.placesautocomplete.model.Place
import com.app.kesharwani.Utils.Constants
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class PlaceAPI private constructor(private val apiKey: String) {

    private val client = OkHttpClient()

    // Places whose description matches the typed text; called off the main thread
    fun autocomplete(input: String): List<Place> {
        val url = (Constants.BASE_URL + "maps/api/place/autocomplete/json").toHttpUrl().newBuilder()
            .addQueryParameter("input", input)
            .addQueryParameter("key", apiKey)
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val json = JsonParser.parseString(response.body!!.string()).asJsonObject
            val predictions = json.getAsJsonArray("predictions") ?: return emptyList()
            return predictions.map {
                val item = it.asJsonObject
                Place(item.get("place_id").asString, item.get("description").asString)
            }
        }
    }

    class Builder {
        private var apiKey = ""

        fun apiKey(apiKey: String): Builder {
            this.apiKey = apiKey
            return this
        }

        fun build(context: Context): PlaceAPI = PlaceAPI(apiKey)
    }
}
