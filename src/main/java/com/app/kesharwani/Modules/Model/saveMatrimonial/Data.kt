/*
 * Holds one matrimonial profile record that Gson fills from JSON, with each property bound by
 * @SerializedName to its snake_case key, such as "preference_height_from" to preferenceHeightFrom.
 * Nothing else in the class reads or changes these values, so their meaning comes from the JSON
 * alone.
 */
package com.app.kesharwani.Modules.Model.saveMatrimonial

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever JSON value arrives: a number becomes a Double (so 25 reads as
 * 25.0), text becomes a String, and an object becomes a map. A caller must check the type before
 * using one. Gson sets fields without Kotlin's null checks, so a missing or null key leaves even a
 * String or Int property null or zero. The "date_of_birth" and "dob" keys are kept as two separate
 * properties.
 */
data class Data(
    @SerializedName("about")
    val about: String,
    @SerializedName("age_from")
    val ageFrom: Any,
    @SerializedName("age_to")
    val ageTo: Any,
    @SerializedName("approval")
    val approval: String,
    @SerializedName("birth_place")
    val birthPlace: Any,
    @SerializedName("birth_time")
    val birthTime: Any,
    @SerializedName("brother_occupation")
    val brotherOccupation: Any,
    @SerializedName("community_id")
    val communityId: String,
    @SerializedName("complexion")
    val complexion: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("date_of_birth")
    val dateOfBirth: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("education")
    val education: String,
    @SerializedName("father_name")
    val fatherName: String,
    @SerializedName("father_occupation")
    val fatherOccupation: Any,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("hobby")
    val hobby: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("income")
    val income: Any,
    @SerializedName("kundli")
    val kundli: Any,
    @SerializedName("location")
    val location: String,
    @SerializedName("manglik")
    val manglik: Any,
    @SerializedName("marital_status")
    val maritalStatus: Any,
    @SerializedName("matrimonial_code")
    val matrimonialCode: String,
    @SerializedName("mother_name")
    val motherName: Any,
    @SerializedName("mother_occupation")
    val motherOccupation: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("occupation")
    val occupation: String,
    @SerializedName("preference_height_from")
    val preferenceHeightFrom: Any,
    @SerializedName("preference_height_to")
    val preferenceHeightTo: Any,
    @SerializedName("preference_location")
    val preferenceLocation: Any,
    @SerializedName("preference_service")
    val preferenceService: Any,
    @SerializedName("profile_for")
    val profileFor: String,
    @SerializedName("sister_occupation")
    val sisterOccupation: Any,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("veg_nonveg")
    val vegNonveg: Any,
    @SerializedName("weight")
    val weight: Any
)
