/*
 * Wraps a list of Data entries with a message and status string.
 */
package com.app.kesharwani.Modules.Model.newsEventsModel

data class NewsEventsApiModel(
    val data: List<Data>,
    val message: String,
    val status: String
)
