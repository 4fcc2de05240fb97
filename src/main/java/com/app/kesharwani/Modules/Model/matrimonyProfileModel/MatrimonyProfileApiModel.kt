/*
 * Gson reads the matrimony profile response into this type, turning its mine and additional_photos
 * arrays into lists beside data, message and status.
 */
package com.app.kesharwani.Modules.Model.matrimonyProfileModel

import com.google.gson.annotations.SerializedName

data class MatrimonyProfileApiModel(
    @SerializedName("mine")
    val mine: List<Mine>,
    @SerializedName("additional_photos")
    val additionalPhotos: List<AdditionalPhoto>,
    @SerializedName("data")
    val data: MatrimonyProfileApiData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
