/*
 * Gson reads the profile picture response, whose data key holds one string, beside message and
 * status.
 */
package com.app.kesharwani.Modules.Model.matrimonyProfilePic

import com.google.gson.annotations.SerializedName

data class MatrimonyProfilePicModel(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
