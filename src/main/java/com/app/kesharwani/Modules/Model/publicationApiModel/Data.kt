/*
 * Holds one publication entry from the list response: text fields plus an integer id.
 */
package com.app.kesharwani.Modules.Model.publicationApiModel

data class Data(
    val contents: String,
    val created_at: String,
    val id: Int,
    val name: String,
    val photo: String,
    val posted_by: String,
    val status: String
)
