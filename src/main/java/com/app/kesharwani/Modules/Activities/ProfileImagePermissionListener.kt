/*
 * Handles the result of a Dexter multi-permission request for the profile screen. If a rationale
 * is due, it shows a short toast and lets the request go on. Once the permissions are checked, it
 * shows a two-option dialog that calls the activity's gallery or camera method.
 */
package com.app.kesharwani.Modules.Activities

import android.app.AlertDialog
import android.widget.Toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

//Lets the user choose the profile image source once the permissions have been checked
class ProfileImagePermissionListener(private val activity: ViewProfileActivity) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        Toast.makeText(activity, "Please grant permission", Toast.LENGTH_SHORT).show()
        // Dexter waits for this call on the token, so leaving it out would leave the request
        // pending.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // An option's array index is the which value in the click listener: 0 opens the gallery
        // and 1 the camera, so reordering this array means updating the when below.
        val options = arrayOf<CharSequence>("Pick from Gallery", "Capture from Camera")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select an option")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> activity.pickImageFromGallery()
                    1 -> activity.captureImageFromCamera()
                }
            }
        builder.show()
    }

}
