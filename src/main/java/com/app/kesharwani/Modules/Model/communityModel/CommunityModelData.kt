/*
 * Holds one community record that Gson decodes from the data list of CommunityModel, with each
 * property tied to its JSON key by @SerializedName, so Kotlin names and JSON keys can differ.
 */
package com.app.kesharwani.Modules.Model.communityModel

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances reflectively, so a key missing from the JSON leaves a non-null property
 * null despite its Kotlin type; id is the only numeric field and every other value is text.
 */
data class CommunityModelData(
    @SerializedName("about_us")
    val aboutUs: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("auth_header")
    val authHeader: String,
    @SerializedName("community_name")
    val communityName: String,
    @SerializedName("communty_email")
    val communtyEmail: String,
    @SerializedName("communty_logo")
    val communtyLogo: String,
    @SerializedName("communty_phone")
    val communtyPhone: String,
    @SerializedName("contact_us")
    val contactUs: String,
    @SerializedName("due_payment")
    val duePayment: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("merchant_key")
    val merchantKey: String,
    @SerializedName("merchant_salt")
    val merchantSalt: String,
    @SerializedName("merchant_id")
    val merchantId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("terms_conditions")
    val termsConditions: String
)
