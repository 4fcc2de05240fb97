/*
 * Gson parses one response into seven option lists, one per dropdown kind, with each element an
 * id-and-name class from this package, plus message and status strings; the JSON key profile_for
 * maps to profileFor.
 */
package com.app.kesharwani.Modules.Model.commonModel

import com.google.gson.annotations.SerializedName

data class CommonDropdownModel(
    @SerializedName("ages")
    val ages: List<Age>,
    @SerializedName("complexion")
    val complexion: List<Complexion>,
    @SerializedName("educations")
    val educations: List<Education>,
    @SerializedName("heights")
    val heights: List<Height>,
    @SerializedName("marital")
    val marital: List<Marital>,
    @SerializedName("message")
    val message: String,
    @SerializedName("profile_for")
    val profileFor: List<ProfileFor>,
    @SerializedName("status")
    val status: String,
    @SerializedName("weights")
    val weights: List<Weight>
)
