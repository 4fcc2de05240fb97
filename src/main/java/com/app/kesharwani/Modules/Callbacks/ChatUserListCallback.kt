/*
 * Reports a tapped chat user's id, list position and name.
 */
package com.app.kesharwani.Modules.Callbacks

interface ChatUserListCallback {
    fun onClickUser(id: Int, position: Int, name: String)
}
