/*
 * Gson reads the verify-OTP reply's message and status keys into two strings.
 */
package com.app.kesharwani.Modules.Model.verifyOtpModel

import com.google.gson.annotations.SerializedName

data class VerifyOtpModelApi(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
