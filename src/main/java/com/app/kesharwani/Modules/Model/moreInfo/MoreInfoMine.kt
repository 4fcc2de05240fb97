/*
 * Holds one profile record as the server sends it in JSON. Gson binds each key named in a
 * @SerializedName annotation to the matching Kotlin property. There are no methods, so data only
 * flows from a parsed response into an instance whose properties are all read-only vals, and
 * callers read it field by field.
 */
package com.app.kesharwani.Modules.Model.moreInfo

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so the capitalised "Mobile2" key must arrive exactly that
 * way, while "mobile1" is lowercase. Properties typed Any take whatever JSON type arrives. Under
 * Gson's default Object handling, a number becomes a Double (an age_from of 25 reads back as
 * 25.0), a string stays a String, a nested object becomes a map, and JSON null stays null.
 * "date_of_birth" and "dob" are separate keys bound to separate properties, and nothing here keeps
 * them in step. As a data class, its equals, hashCode and copy cover every constructor property.
 */
data class  MoreInfoMine(
    @SerializedName("about")
    val about: String,
    @SerializedName("age_from")
    val ageFrom: Any,
    @SerializedName("age_to")
    val ageTo: Any,
    @SerializedName("approval")
    val approval: String,
    @SerializedName("birth_place")
    val birthPlace: String,
    @SerializedName("birth_time")
    val birthTime: Any,
    @SerializedName("brother_occupation")
    val brotherOccupation: Any,
    @SerializedName("community_id")
    val communityId: Int,
    @SerializedName("complexion")
    val complexion: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("cron")
    val cron: Int,
    @SerializedName("date_of_birth")
    val dateOfBirth: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("education")
    val education: String,
    @SerializedName("email_id")
    val emailId: Any,
    @SerializedName("family_status")
    val familyStatus: Any,
    @SerializedName("father_name")
    val fatherName: String,
    @SerializedName("father_occupation")
    val fatherOccupation: Any,
    @SerializedName("feedback")
    val feedback: Any,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("gotra")
    val gotra: Any,
    @SerializedName("height")
    val height: String,
    @SerializedName("hobby")
    val hobby: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("income")
    val income: String,
    @SerializedName("kul_devta")
    val kulDevta: Any,
    @SerializedName("kundli")
    val kundli: Any,
    @SerializedName("location")
    val location: String,
    @SerializedName("manglik")
    val manglik: String,
    @SerializedName("marital_status")
    val maritalStatus: String,
    @SerializedName("matrimonial_code")
    val matrimonialCode: String,
    @SerializedName("mobile1")
    val mobile1: Any,
    @SerializedName("Mobile2")
    val mobile2: Any,
    @SerializedName("mother_name")
    val motherName: Any,
    @SerializedName("mother_occupation")
    val motherOccupation: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("occupation")
    val occupation: String,
    @SerializedName("payment")
    val payment: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("preference_height_from")
    val preferenceHeightFrom: Any,
    @SerializedName("preference_height_to")
    val preferenceHeightTo: Any,
    @SerializedName("preference_location")
    val preferenceLocation: String,
    @SerializedName("preference_service")
    val preferenceService: String,
    @SerializedName("profile_for")
    val profileFor: String,
    @SerializedName("reason")
    val reason: Any,
    @SerializedName("sister_occupation")
    val sisterOccupation: Any,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("veg_nonveg")
    val vegNonveg: Any,
    @SerializedName("weight")
    val weight: String
)
