/*
 * Gson reads the update-profile reply's message and status keys into two strings.
 */
package com.app.kesharwani.Modules.Model.updateProfle

import com.google.gson.annotations.SerializedName

data class UpdateProfileModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
