/*
 * Gson reads a hash string from the reply, beside the usual message and status.
 */
package com.app.kesharwani.Modules.Model.generateHashModel

import com.google.gson.annotations.SerializedName

data class GenerateHashModel(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
