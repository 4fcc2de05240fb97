/*
 * Gson reads the send-request reply's message and status keys into two strings.
 */
package com.app.kesharwani.Modules.Model.sendRequestModel

import com.google.gson.annotations.SerializedName

data class SendRequestApiModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
