/*
 * Reports a tap on a home list row, or a connect tap, with its ids.
 */
package com.app.kesharwani.Modules.Callbacks

interface HomeCallback {
    fun clickList(position: Int, matrimonyCode: String, to_user_id: String, post_id: String, for_id: String)
    fun clickConnect(position: Int, matrimonyCode: String, id: String)
}
