/*
 * Wraps a single Data item with a message and status string.
 */
package com.app.kesharwani.Modules.Model.newEventDetailsModel

data class NewsDetailsModel(
    val data: Data,
    val message: String,
    val status: String
)
