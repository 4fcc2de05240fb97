/*
 * Lets the host remove a profile image by id or add one.
 */
package com.app.kesharwani.Modules.Callbacks

interface EditImageCallback {
    fun removeImage(id: String)
    fun addImage()
}
