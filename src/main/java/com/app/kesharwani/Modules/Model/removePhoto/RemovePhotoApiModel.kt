/*
 * Gson reads the remove-photo reply's message and status keys into two strings.
 */
package com.app.kesharwani.Modules.Model.removePhoto

import com.google.gson.annotations.SerializedName

data class RemovePhotoApiModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
