/*
 * One chat-user list row; Gson maps the uppercase JSON key ID to iD, and keeps unseen as text.
 */
package com.app.kesharwani.Modules.Model.chatUsersListModel

import com.google.gson.annotations.SerializedName

data class ChatUserListData(
    @SerializedName("action")
    val action: String,
    @SerializedName("ID")
    val iD: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("unseen")
    val unseen: String
)
