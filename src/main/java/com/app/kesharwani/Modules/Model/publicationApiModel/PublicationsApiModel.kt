/*
 * Wraps the list response: publication entries along with message and status strings.
 */
package com.app.kesharwani.Modules.Model.publicationApiModel

data class PublicationsApiModel(
    val `data`: List<Data>,
    val message: String,
    val status: String
)
