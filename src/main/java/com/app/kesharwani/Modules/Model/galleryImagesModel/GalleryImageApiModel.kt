/*
 * Pairs GalleryImageApiData entries with message and status strings, like GalleryDetailsApiModel.
 */
package com.app.kesharwani.Modules.Model.galleryImagesModel

data class GalleryImageApiModel(
    val `data`: List<GalleryImageApiData>,
    val message: String,
    val status: String
)
