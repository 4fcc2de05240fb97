/*
 * Top-level matrimony API response: status and message strings plus the list of records Gson reads
 * from the data key.
 */
package com.app.kesharwani.Modules.Model.myMatrimonyModel

import com.google.gson.annotations.SerializedName

data class MyMatrimonyApiModel(
    @SerializedName("data")
    val `data`: List<MyMatrimonyApiData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
