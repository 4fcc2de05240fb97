/*
 * Pairs a list of Data entries with message and status strings.
 */
package com.app.kesharwani.Modules.Model.galleryDetailModel

data class GalleryDetailsApiModel(
    val data: List<Data>,
    val message: String,
    val status: String
)
