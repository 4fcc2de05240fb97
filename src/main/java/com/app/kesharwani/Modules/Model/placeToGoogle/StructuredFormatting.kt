/*
 * Splits a suggestion into main and secondary text, each paired with its own matched ranges.
 */
package com.app.kesharwani.Modules.Model.placeToGoogle

import com.google.gson.annotations.SerializedName

data class StructuredFormatting(
	@field:SerializedName("main_text")
	val mainText: String,
	@field:SerializedName("main_text_matched_substrings")
	val mainTextMatchedSubstrings: List<MainTextMatchedSubstring>,
	@field:SerializedName("secondary_text")
	val secondaryText: String,
	@field:SerializedName("secondary_text_matched_substrings")
	val secondaryTextMatchedSubstrings: List<SecondaryTextMatchedSubstring>
)
