/*
 * The profile reply carries its profile as a list under data, beside message and status.
 */
package com.app.kesharwani.Modules.Model.viewProfile

import com.google.gson.annotations.SerializedName

data class ViewProfileModel(
    @SerializedName("data")
    val `data`: List<ViewProfileData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
