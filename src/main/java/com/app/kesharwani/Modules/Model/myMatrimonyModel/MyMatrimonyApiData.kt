/*
 * Holds one matrimony record that Gson fills from JSON, binding each Kotlin property through
 * @SerializedName to its snake_case key.
 */
package com.app.kesharwani.Modules.Model.myMatrimonyModel

import com.google.gson.annotations.SerializedName

/**
 * Only id is typed Int; age, height and every other value stay Strings, so any numeric parsing
 * falls to the code that reads them.
 */
data class MyMatrimonyApiData(
    @SerializedName("about_me")
    val aboutMe: String,
    @SerializedName("age")
    val age: String,
    @SerializedName("approval")
    val approval: String,
    @SerializedName("complexion")
    val complexion: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("education")
    val education: String,
    @SerializedName("father_name")
    val fatherName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("location")
    val location: String,
    @SerializedName("matrimonial_code")
    val matrimonialCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("payment")
    val payment: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("status")
    val status: String
)
