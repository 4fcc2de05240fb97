/*
 * One entry of the data_recieved list: two numeric ids, a name, photo and message, created_at kept
 * as unparsed text and an integer status; Constants.receivedRequesList stores these.
 */
package com.app.kesharwani.Modules.Model.myRequestsModel

import com.google.gson.annotations.SerializedName

data class DataRecieved(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("to_user_id")
    val toUserId: Int
)
