/*
 * Groups a list of business Data entries with message and status strings.
 */
package com.app.kesharwani.Modules.Model.bussinessModel

data class BussinessApiModel(
    val `data`: List<Data>,
    val message: String,
    val status: String
)
