/*
 * Gson-mapped reply of the additional-image list request, carrying the AllAdditionalApiData items
 * together with the reply's message and status strings.
 */
package com.app.kesharwani.Modules.Model.allAdditionalImageModel

import com.google.gson.annotations.SerializedName

data class AllAdditionalApiModel(
    @SerializedName("data"    ) val data    : List<AllAdditionalApiData>,
    @SerializedName("message" ) val message : String,
    @SerializedName("status"  ) val status  : String
)
