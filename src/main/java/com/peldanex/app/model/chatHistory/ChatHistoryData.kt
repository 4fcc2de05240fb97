/*
 * Holds one chat entry as Gson maps it from the JSON keys named in each annotation.
 */
package com.peldanex.app.model.chatHistory

import com.google.gson.annotations.SerializedName

data class ChatHistoryData(
    @SerializedName("chat_message") val chatMessage: String,
    @SerializedName("date_show") val dateShow: String,
    @SerializedName("time") val time: String,
    @SerializedName("username") val username: String
)
