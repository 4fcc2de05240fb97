/*
 * The login reply keeps its accounts as a list under data, beside message and status.
 */
package com.app.kesharwani.Modules.Model.loginModel

import com.google.gson.annotations.SerializedName

data class LoginModel(
    @SerializedName("data")
    val `data`: List<LoginData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
