/*
 * Builds and shows a one-button alert with the app name as its title, and keeps no state between
 * calls.
 */
package com.bribemex.app.Constants.dialog

import android.app.AlertDialog
import android.content.Context

import com.app.kesharwani.R

object InternetInfoDialogs
{
    fun internetDialog(context: Context)
    {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.dialogMessage)
        builder.setIcon(android.R.drawable.ic_dialog_alert)

        builder.setPositiveButton("OK"){dialogInterface, which -> }

        val alertDialog: AlertDialog = builder.create()
        // Back presses and outside taps cannot close it, so only OK dismisses it.
        alertDialog.setCancelable(false)

        alertDialog.show()




    }


}
