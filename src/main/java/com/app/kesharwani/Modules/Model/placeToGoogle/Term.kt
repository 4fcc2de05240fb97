/*
 * One piece of a description, with its starting character offset.
 */
package com.app.kesharwani.Modules.Model.placeToGoogle

import com.google.gson.annotations.SerializedName

data class Term(
	@field:SerializedName("offset")
	val offset: Int,
	@field:SerializedName("value")
	val value: String
)
