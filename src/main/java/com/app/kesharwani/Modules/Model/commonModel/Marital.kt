/*
 * Marital dropdown option pairing an id with its text name.
 */
package com.app.kesharwani.Modules.Model.commonModel

import com.google.gson.annotations.SerializedName

data class Marital(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
