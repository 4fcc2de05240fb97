/*
 * Wraps a chat history reply: its list of entries plus status and message strings.
 */
package com.peldanex.app.model.chatHistory

import com.google.gson.annotations.SerializedName

data class ChatHistoryModel(
    @SerializedName("data") val `data`: List<ChatHistoryData>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String
)
