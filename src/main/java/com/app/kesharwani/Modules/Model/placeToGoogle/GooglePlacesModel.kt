/*
 * Gson maps an autocomplete response into its prediction list and status string.
 */
package com.app.kesharwani.Modules.Model.placeToGoogle

import com.google.gson.annotations.SerializedName

data class GooglePlacesModel(
	@field:SerializedName("predictions")
	val predictions: List<Prediction>,
	@field:SerializedName("status")
	val status: String
)
