/*
 * Gson reads the profile-picture upload reply's message and status keys into two strings.
 */
package com.app.kesharwani.Modules.Model.uploadUserProfilePic

import com.google.gson.annotations.SerializedName

data class UploadUserProfilePicModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
