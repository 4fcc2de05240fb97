/*
 * Gson fills this photo record from a JSON object's file_name and id keys.
 */
package com.app.kesharwani.Modules.Model.matrimonyProfileModel

import com.google.gson.annotations.SerializedName

data class AdditionalPhoto(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("id")
    val id: Int
)
