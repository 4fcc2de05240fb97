/*
 * Holds the reply to sending a chat, where data is a plain string.
 */
package com.peldanex.app.model.insertChat

import com.google.gson.annotations.SerializedName

data class InsertChatModel(
    @SerializedName("data") val `data`: String,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String
)
