/*
 * Reports received-request row actions: more info, accept, cancel and opening a chat.
 */
package com.app.kesharwani.Modules.Callbacks

interface ReceivedRequestCallback {
    fun clickMoreInfo(position: Int, matrimonyCode: String)
    fun clickAcceptRequest(id: String)
    fun clickCancelRequest(id: String)
    fun clickChatButton(toUserId: String, toUserName: String)
}
