/*
 * Groups a list of career Data entries with message and status strings.
 */
package com.app.kesharwani.Modules.Model.careerModel

data class CareerModel(
    val `data`: List<Data>,
    val message: String,
    val status: String
)
