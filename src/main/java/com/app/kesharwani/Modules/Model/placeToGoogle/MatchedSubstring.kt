/*
 * Matched range in description: offset 0, length 3 spans characters 0–2.
 */
package com.app.kesharwani.Modules.Model.placeToGoogle

import com.google.gson.annotations.SerializedName

data class MatchedSubstring(
	@field:SerializedName("length")
	val length: Int,
	@field:SerializedName("offset")
	val offset: Int
)
