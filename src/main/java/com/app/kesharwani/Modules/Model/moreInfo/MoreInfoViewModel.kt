/*
 * Gson reads the more info response here; its keys match MatrimonyProfileApiModel, but data, mine
 * and photos use MoreInfo types.
 */
package com.app.kesharwani.Modules.Model.moreInfo

import com.google.gson.annotations.SerializedName

data class MoreInfoViewModel(
    @SerializedName("additional_photos")
    val additionalPhotos: List<MoreInfoAdditionalPhoto>,
    @SerializedName("data")
    val data: MoreInfoData,
    @SerializedName("message")
    val message: String,
    @SerializedName("mine")
    val mine: List<MoreInfoMine>,
    @SerializedName("status")
    val status: String
)
