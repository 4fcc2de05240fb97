/*
 * One entry of the data_sent list. Beyond the fields DataRecieved also has, it carries for_id,
 * post_id and a matrimonial_code string, again with created_at as raw text and status as an
 * integer.
 */
package com.app.kesharwani.Modules.Model.myRequestsModel

import com.google.gson.annotations.SerializedName

data class DataSent(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("for_id")
    val forId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("matrimonial_code")
    val matrimonialCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("to_user_id")
    val toUserId: Int
)
