/*
 * Dashboard figures read by Gson from snake_case keys, with request_recieved matched exactly as
 * spelled; only payment_due, user_email and user_mobile are typed to allow null.
 */
package com.app.kesharwani.Modules.Model.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardData(
    @SerializedName("matrimonials_count")
    val matrimonialsCount: Int,
    @SerializedName("new_messages")
    val newMessages: Int,
    @SerializedName("payment_due")
    val paymentDue: String?,
    @SerializedName("request_recieved")
    val requestRecieved: Int,
    @SerializedName("request_sent")
    val requestSent: Int,
    @SerializedName("user_email")
    val userEmail: String?,
    @SerializedName("user_mobile")
    val userMobile: String?,
    @SerializedName("user_name")
    val userName: String
)
