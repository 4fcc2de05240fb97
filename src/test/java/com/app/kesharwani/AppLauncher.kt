/*
 * Starts whatever activity the manifest marks as launcher and prints the visible text of its view
 * tree to standard output. With a phone property, it fills the login form, taps login, and pumps
 * the main looper until the login screen starts another activity. It then builds MainActivity from
 * that intent and prints it. If nothing starts, it prints the latest toast instead.
 */
package com.app.kesharwani

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.kesharwani.Modules.Activities.LoginActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Utils.Constants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Not a test: the README's "start the app" command (mvn test -Dtest=AppLauncher).
// Starts the manifest's launcher activity under Robolectric against the server at -Dserver
// and prints what the screen shows; with -Dphone and -Dpassword it logs in and prints the next screen.
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun run() {
        // BASE_URL is set before any activity is built, so anything that reads it during setup
        // sees the override.
        Constants.BASE_URL = System.getProperty("server") ?: Constants.BASE_URL
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val first = Robolectric.buildActivity(type, intent).setup().get()
        show(first)
        val phone = System.getProperty("phone") ?: return
        // The cast throws ClassCastException if the launcher is not LoginActivity.
        val login = first as LoginActivity
        login.binding.etPhoneNumber.setText(phone)
        login.binding.etPassword.setText(System.getProperty("password") ?: "")
        login.binding.buttonLogin.performClick()
        // Runs up to 300 rounds of idling plus a 10 ms sleep, about three seconds, so the login
        // answer posted to the main thread can run.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Reading nextStartedActivity also takes the intent off the queue.
            val started = shadowOf(login).nextStartedActivity
            if (started != null) {
                val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
                // Waits a fixed 100 rounds with no condition, letting the main screen's own
                // answers fill it before printing.
                repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
                return show(main)
            }
            Thread.sleep(10)
        }
        // The toast text can be null, which prints as "null".
        println("Still on the login screen; last message: " +
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    private fun show(activity: Activity) {
        println("=== ${activity.javaClass.simpleName} ===")
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        // A view that is INVISIBLE or GONE skips its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            // An empty field falls back to its hint in brackets, so a hint "Phone" prints
            // "[Phone]". Blank results print nothing.
            val text = view.text.toString().ifEmpty { view.hint?.let { "[$it]" } ?: "" }
            if (text.isNotBlank()) println(text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
