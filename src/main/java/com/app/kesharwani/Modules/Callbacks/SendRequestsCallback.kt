/*
 * Reports a sent-request row tap with its ids, or a cancel by id.
 */
package com.app.kesharwani.Modules.Callbacks

interface SendRequestsCallback {
    fun clickMoreInfo(position: Int, matrimonyCode: String, to_user_id: String, post_id: String, for_id: String)
    fun clickCancelRequest(id: String)
}
