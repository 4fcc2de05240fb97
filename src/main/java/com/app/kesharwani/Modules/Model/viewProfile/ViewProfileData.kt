/*
 * One profile as the view-profile reply gives it, with every field, status included, typed as a
 * non-null String. Each property is tied to its key through @SerializedName, so renaming avtar in
 * Kotlin still maps the avtar key.
 */
package com.app.kesharwani.Modules.Model.viewProfile

import com.google.gson.annotations.SerializedName

data class ViewProfileData(
    @SerializedName("about_me")
    val aboutMe: String,
    @SerializedName("avtar")
    val avtar: String,
    @SerializedName("designation")
    val designation: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("job_company")
    val jobCompany: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String
)
