/*
 * Gson reads the register reply's message and status keys into these strings.
 */
package com.app.kesharwani.Modules.Model.registerModel

import com.google.gson.annotations.SerializedName

data class RegisterApiModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
