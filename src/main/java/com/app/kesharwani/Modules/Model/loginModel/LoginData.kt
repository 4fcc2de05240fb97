/*
 * One account entry of the login reply: a numeric id and community_id, plus name and email
 * strings.
 */
package com.app.kesharwani.Modules.Model.loginModel

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("community_id")
    val communityId: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
