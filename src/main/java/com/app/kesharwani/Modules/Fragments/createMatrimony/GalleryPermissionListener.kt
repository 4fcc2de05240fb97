/*
 * Dexter callback for CreateProfileFragmentFive's multi-permission request that hands control to
 * the fragment's gallery picker once the permission check finishes.
 */
package com.app.kesharwani.Modules.Fragments.createMatrimony

import android.widget.Toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GalleryPermissionListener(private val fragment: CreateProfileFragmentFive) : MultiplePermissionsListener {
    /**
     * Opens the picker without reading the report's granted or denied lists.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        fragment.pickImageFromGallery()

    }
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        Toast.makeText(fragment.requireActivity(), "Please grant permission", Toast.LENGTH_SHORT).show()
        // Continuing the token lets Dexter go on and show the system permission dialog again after
        // the toast.
        token.continuePermissionRequest()
    }
}
