/*
 * Gson reads the reply's message and status keys into these two strings.
 */
package com.app.kesharwani.Modules.Model.forgotModel

import com.google.gson.annotations.SerializedName

data class ForgotModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
