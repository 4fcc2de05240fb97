/*
 * Shows an untitled dialog with a transparent background and a rotating image while work runs,
 * then tears it down. The object holds the dialog and animation between the two calls, so
 * closeDialog acts on the most recently started dialog.
 */
package com.bribemex.app.Constants.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.app.kesharwani.R

object LoaderDialog
{

    lateinit var img_loader: ImageView
    lateinit var rotation: Animation

    // Fields
    var dialog : Dialog? = null

    // Start loader dialog
    fun startLoadingDialog(activity: Activity) {
        dialog = Dialog(activity);
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.loader_dialog)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        img_loader = dialog!!.findViewById(R.id.img_loader)
        rotation = AnimationUtils.loadAnimation(activity, R.anim.clockwise)
        img_loader.startAnimation(rotation)
        // Keeps the image at its final rotation once the animation ends.
        rotation.setFillAfter(true)
        dialog!!.setCancelable(false)
        dialog!!.show()
    }

    // Close loader dialog
    fun closeDialog() {
        // This check avoids touching the lateinit animation when closeDialog runs before any
        // start.
        if (this::rotation.isInitialized)
        {
            rotation.cancel()
        }
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }
}
