/*
 * Gson fills this reply by the @SerializedName keys, with the dashboard counters nested under the
 * data key.
 */
package com.app.kesharwani.Modules.Model.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardApiModel(
    @SerializedName("data")
    val `data`: DashboardData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
