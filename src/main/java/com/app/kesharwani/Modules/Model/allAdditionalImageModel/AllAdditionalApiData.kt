/*
 * Gson-mapped item of the additional-image list: a stored file name with its numeric id.
 */
package com.app.kesharwani.Modules.Model.allAdditionalImageModel

import com.google.gson.annotations.SerializedName

data class AllAdditionalApiData(
    @SerializedName("file_name") val fileName: String,
    @SerializedName("id"       ) val id: Int)
