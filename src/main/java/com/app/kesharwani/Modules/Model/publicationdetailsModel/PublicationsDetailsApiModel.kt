/*
 * Wraps one publication detail object together with message and status strings.
 */
package com.app.kesharwani.Modules.Model.publicationdetailsModel

data class PublicationsDetailsApiModel(
    val `data`: Data,
    val message: String,
    val status: String
)
