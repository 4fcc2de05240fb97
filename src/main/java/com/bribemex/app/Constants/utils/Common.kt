/*
 * Holds stateless UI helpers: a connectivity check, a short toast and a server error dialog. It
 * also has two required-input checks that return false and tell the user when a value is blank.
 */
package com.bribemex.app.Constants.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.Toast

object Common {

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null network info, as when no network is active, compares unequal to true, so the result
        // is false rather than an exception.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * context builds the dialog, while activity is only used to skip the dialog once that activity
     * is finishing.
     */
    fun serverErrorDialog(context: Context, activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(context)
            .setTitle("Server Error")
            .setMessage("Something went wrong please try after sometime")
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // An empty field gets an error and the focus
    fun validateView(view: EditText): Boolean {
        // trim makes whitespace-only input count as empty, so "  " fails just like "".
        if (view.text.toString().trim().isEmpty()) {
            view.error = "This field is required"
            view.requestFocus()
            return false
        }
        return true
    }

    /**
     * Same blank rule as validateView but for a value with no field to mark, so the message goes
     * out as a toast.
     */
    fun validateString(value: String, context: Context): Boolean {
        if (value.trim().isEmpty()) {
            showToast(context, "Please select an option")
            return false
        }
        return true
    }
}
