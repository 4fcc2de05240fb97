/*
 * One autocomplete suggestion as Gson fills it: display text, highlighted ranges, identifiers,
 * split formatting, terms and place type tags.
 */
package com.app.kesharwani.Modules.Model.placeToGoogle

import com.google.gson.annotations.SerializedName

data class Prediction(
	@field:SerializedName("description")
	val description: String,

	@field:SerializedName("matched_substrings")
	val matchedSubstrings: List<MatchedSubstring>,

	@field:SerializedName("place_id")
	val placeId: String,

	@field:SerializedName("reference")
	val reference: String,

	@field:SerializedName("structured_formatting")
	val structuredFormatting: StructuredFormatting,

	@field:SerializedName("terms")
	val terms: List<Term>,

	@field:SerializedName("types")
	val types: List<String>
)
