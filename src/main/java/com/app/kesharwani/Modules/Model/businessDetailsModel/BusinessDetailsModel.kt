/*
 * Reply envelope holding a single business Data record with message and status.
 */
package com.app.kesharwani.Modules.Model.businessDetailsModel

data class BusinessDetailsModel(
    val `data`: Data,
    val message: String,
    val status: String
)
