/*
 * Gson fills this from a JSON response: a status string, a message string and a list of community
 * records.
 */
package com.app.kesharwani.Modules.Model.communityModel

import com.google.gson.annotations.SerializedName

data class CommunityModel(
    @SerializedName("data")
    val data: List<CommunityModelData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
