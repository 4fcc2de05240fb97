/*
 * Gson model of a list response: its "data" items plus message and status strings.
 */
package android.kotlin.recylerviewpagination.modelHome

import com.google.gson.annotations.SerializedName

data class HomeModel(
    @SerializedName("data")
    val `data`: List<HomeModelData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
