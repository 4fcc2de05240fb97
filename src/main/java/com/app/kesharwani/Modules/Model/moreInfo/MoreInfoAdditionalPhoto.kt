/*
 * Gson fills this photo record from the file_name and id keys of more info responses.
 */
package com.app.kesharwani.Modules.Model.moreInfo

import com.google.gson.annotations.SerializedName

data class MoreInfoAdditionalPhoto(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("id")
    val id: Int
)
