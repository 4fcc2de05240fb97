package com.app.kesharwani

import android.Manifest
import android.app.Activity
import android.os.Looper
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Utils.Constants
import com.karumi.dexter.DexterActivity
import communityserver.CommunityServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Each test gets its own stand-in server, and the app is pointed at it
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * A fresh server per test, so data one test adds, such as server.requests, never reaches
     * another.
     */
    lateinit var server: CommunityServer

    @Before
    fun startServer() {
        server = CommunityServer().start()
        // BASE_URL is global; resetting it in every test also undoes noServer() or a -Dserver
        // address left from earlier.
        Constants.BASE_URL = server.url
    }

    @After
    fun stopServer() = server.shutdown()

    // Runs what the server's answers posted to the main thread, until the condition holds
    fun waitUntil(condition: () -> Boolean) {
        // 500 rounds of 10 ms: about five seconds before the test fails.
        repeat(500) {
            // Idles before checking, so a condition already met by posted work passes without any
            // sleep.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("the screen did not get there in time")
    }

    // The app as Android starts it: the manifest's launcher activity
    fun launchApp(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // !! fails if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // Starts the activity the given one asked for
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // Lets the answers still on their way arrive (for checks that nothing happens)
    fun settle() = repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

    // The permissions the picture pickers ask for
    val pickerPermissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun grantPickerPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*pickerPermissions)

    /** Leaves for the home tab at once, then lets the answers still on their way arrive. */
    fun leaveForHome(main: MainActivity) {
        // Setting selectedItemId goes through the navigation listener just as a tap does.
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_home
        // Runs the tab change now rather than on a later main-looper pass, so the old tab is gone
        // before settle() lets answers arrive.
        main.supportFragmentManager.executePendingTransactions()
        settle()
    }

    // Does what asks for permissions as a member who once denied them: Dexter's own screen shows the rationale,
    // then the member grants what the system asks for (nothing is asked when the request stalls at the rationale)
    fun afterDenial(vararg permissions: String, ask: () -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        // The rationale flag is set only for the listed permissions.
        permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        ask()
        // Dexter asks from its own activity; it is built here from the intent the request started.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // When the request stops at the rationale nothing was asked, so nothing is granted.
        val asked = shadowOf(dexter).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // An IntArray of zeros means every result is PERMISSION_GRANTED, which is 0.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Delivers the callbacks Dexter posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
