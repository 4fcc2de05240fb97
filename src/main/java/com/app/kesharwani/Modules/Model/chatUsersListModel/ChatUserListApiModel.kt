/*
 * Gson maps a chat-user list response: data holds ChatUserListData rows, plus the message and
 * status strings.
 */
package com.app.kesharwani.Modules.Model.chatUsersListModel

import com.google.gson.annotations.SerializedName

data class ChatUserListApiModel(
    @SerializedName("data")
    val `data`: List<ChatUserListData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
