/*
 * Logs in through the launcher LoginActivity against the per-test server. On success, the login
 * screen finishes and MainActivity shows the welcome header and a requests badge. On failure,
 * field errors or toasts appear and no activity starts. typeAndLogin fills both fields and taps
 * login, so each failure case in one test reuses the same screen.
 */
package com.app.kesharwani

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.LoginActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Utils.Constants
import communityserver.InterestRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    private fun typeAndLogin(login: LoginActivity, phone: String, password: String) {
        login.binding.etPhoneNumber.setText(phone)
        login.binding.etPassword.setText(password)
        login.binding.buttonLogin.performClick()
    }

    @Test
    fun memberLogsInAndSeesTheWelcomeTab() {
        // Someone has sent Ramesh a request, so his requests tab carries a badge
        server.requests += InterestRequest(1, 2, 1, 103, "2", "2", "Hello", "matrimonials", "2026-12-01")
        // The cast assumes the launcher activity is LoginActivity.
        val login = launchApp() as LoginActivity
        typeAndLogin(login, "9876543210", "pass123")
        // Peeking keeps the intent so next() can still build MainActivity from it.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(login.isFinishing)

        val main = next(login, MainActivity::class.java)
        // Both values are filled in by the main screen's answers; waiting on them ensures those
        // answers ran before the header and badges are read.
        waitUntil { Constants.heightList.isNotEmpty() && Constants.communty_email != null }
        val welcome = main.findViewById<RecyclerView>(R.id.rv_home)
        val header = welcome.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_welcome)
        assertEquals("Welcome Ramesh Kesharwani", header.text.toString())
        // The count of 1 comes from the single request added to server.requests above; the chat
        // tab has no badge at all.
        assertEquals(1, main.binding.bottomNavigationView.getBadge(R.id.tab_requests)!!.number)
        assertNull(main.binding.bottomNavigationView.getBadge(R.id.tab_chat))
    }

    @Test
    fun loginErrorsAreShownWithoutOpeningTheApp() {
        val login = launchApp() as LoginActivity
        typeAndLogin(login, "", "pass123")
        // Validation runs inside the click, so the field error is set without any wait.
        assertEquals("Phone number is not valid", login.binding.etPhoneNumber.error)
        typeAndLogin(login, "9876543210", "")
        assertEquals("Password is not valid", login.binding.etPassword.error)

        typeAndLogin(login, "9876543210", "wrong")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong email password", ShadowToast.getTextOfLatestToast())

        typeAndLogin(login, "9876500009", "pass123")
        // This waits for the toast to change from the previous case's text, because the latest
        // toast is never null after that case.
        waitUntil { ShadowToast.getTextOfLatestToast() != "Wrong email password" }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your Account is not Active"))
        assertFalse(login.isFinishing)
        // Nothing was started and the screen is not finishing, so the member stays on the login
        // screen.
        assertNull(shadowOf(login).peekNextStartedActivity())
    }
}
