/*
 * The save reply nests its payload under data as Data, beside message and status.
 */
package com.app.kesharwani.Modules.Model.saveMatrimonial

import com.google.gson.annotations.SerializedName

data class SaveMatrimonyApiModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
