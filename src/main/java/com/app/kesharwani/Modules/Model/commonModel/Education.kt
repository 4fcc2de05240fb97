/*
 * Education option; besides the id and text name, Gson reads edu_value into eduValue.
 */
package com.app.kesharwani.Modules.Model.commonModel

import com.google.gson.annotations.SerializedName

data class Education(
    @SerializedName("edu_value")
    val eduValue: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
