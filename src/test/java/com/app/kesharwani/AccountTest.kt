/*
 * Exercises the app's account flows end to end under Robolectric: register, verify and resend
 * OTPs, forgot password and account retrieval, picking an address, closing an account and logging
 * out. Each test drives real activities through their view bindings, waits with waitUntil from
 * AppTest, and checks the latest toast, field errors, the next started activity and the server's
 * member list and sent messages. The tests rely on six seeded members, among them 9876543210 and
 * the not-yet-active 9876500009 with password pass123. OTPs and new passwords are read back as the
 * end or last word of the message sent to a number or email.
 */
package com.app.kesharwani

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.widget.Button
import android.widget.TextView
import com.app.kesharwani.Modules.Activities.ForgotActivity
import com.app.kesharwani.Modules.Activities.GetOTPActivity
import com.app.kesharwani.Modules.Activities.LocationActivity
import com.app.kesharwani.Modules.Activities.LoginActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Modules.Activities.RegisterActivity
import com.app.kesharwani.Modules.Activities.VerifyOtpActivity
import com.app.kesharwani.Modules.Activities.ViewProfileActivity
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    /**
     * Read afresh on every access, so each use sees the latest toast text, and null before any
     * toast has been shown in the test.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    // Taps the button labelled so (the screens wire these through android:onClick)
    private fun tap(activity: Activity, label: String) {
        // Searches depth first from the window's decor view and returns the first Button in child
        // order whose text equals label exactly; the !! makes a missing button fail the test with
        // a NullPointerException.
        fun find(v: View): Button? = when {
            v is Button && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.performClick()
    }

    /**
     * Sets all five fields on every call, so each case replaces the previous input; the checkbox
     * is left as the caller set it.
     */
    private fun register(screen: RegisterActivity, name: String, email: String, phone: String, password: String, address: String) {
        with(screen.binding) {
            etName.setText(name); etEmail.setText(email); etPhoneNumber.setText(phone)
            etPassword.setText(password); etAddress.setText(address)
            clickRegister.performClick()
        }
    }

    /**
     * The outcome of the click arrives later, so callers wait on the toast or the next started
     * activity.
     */
    private fun login(screen: LoginActivity, phone: String, password: String) {
        screen.binding.etPhoneNumber.setText(phone)
        screen.binding.etPassword.setText(password)
        screen.binding.buttonLogin.performClick()
    }

    /**
     * first throws NoSuchElementException when no member has that number, so a deleted or mistyped
     * phone fails loudly.
     */
    private fun member(phone: String) = server.members.first { it.mobile == phone }

    // ------------------------------------------------------------------ register

    @Test
    fun newMemberRegistersAndIsAskedForTheOtp() {
        // A successful registration finishes the screen and starts VerifyOtpActivity. It also
        // stores the new member as inactive with the typed address, and the message to the number
        // ends with that member's OTP.
        val login = launchApp() as LoginActivity
        login.findViewById<View>(R.id.button_register).performClick()
        val screen = next(login, RegisterActivity::class.java)
        screen.binding.checkboxSamaj.isChecked = true
        register(screen, "Neha Kesharwani", "neha@example.com", "9876511111", "secret1", "Gaya, Bihar, India")
        waitUntil { screen.isFinishing }

        assertTrue(toast.startsWith("Registered successfully"))
        assertEquals(VerifyOtpActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val neha = member("9876511111")
        assertFalse(neha.active)
        assertEquals("Gaya, Bihar, India", neha.location)
        assertTrue(server.lastMessageTo("9876511111")!!.endsWith(neha.otp))
    }

    /**
     * Checks run in a fixed order: without the tick only the toast appears, then each blank field
     * in turn gets its own error. The member count stays at six throughout. A phone already held
     * by a seeded member is refused by the server, and the screen stays open.
     */
    @Test
    fun registrationNeedsTheSamajTickEveryFieldAndAnUnusedPhone() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register(screen, "Neha", "neha@example.com", "9876511111", "secret1", "Gaya")
        assertEquals("if you are from Keshri samaj then Please check the checkbox", toast)

        screen.binding.checkboxSamaj.isChecked = true
        register(screen, "", "neha@example.com", "9876511111", "secret1", "Gaya")
        assertEquals("Name should not be left blank", screen.binding.etName.error)
        register(screen, "Neha", "", "9876511111", "secret1", "Gaya")
        assertEquals("Email should not be left blank", screen.binding.etEmail.error)
        register(screen, "Neha", "neha@example.com", "", "secret1", "Gaya")
        assertEquals("Phone number should not be left blank", screen.binding.etPhoneNumber.error)
        register(screen, "Neha", "neha@example.com", "9876511111", "", "Gaya")
        assertEquals("Password should not be left blank", screen.binding.etPassword.error)
        register(screen, "Neha", "neha@example.com", "9876511111", "secret1", "")
        assertEquals("Address should not be left blank", screen.binding.etAddress.error)
        assertEquals(6, server.members.size)

        register(screen, "Neha", "neha@example.com", "9876543210", "secret1", "Gaya")
        waitUntil { toast == "This mobile number is already registered" }
        assertFalse(screen.isFinishing)
        assertEquals(6, server.members.size)
    }

    // ------------------------------------------------------------------ verify OTP

    @Test
    fun memberVerifiesTheOtpAndCanThenLogIn() {
        // Fixing the OTP lets the test type it. The verify screen is given only the code, and
        // afterwards the member logs in with 9876500009 and pass123 and reaches MainActivity.
        member("9876500009").otp = "246810"
        val login = launchApp() as LoginActivity
        login.binding.buttonVerifyOtp.performClick()
        val screen = next(login, VerifyOtpActivity::class.java)
        screen.binding.etPhoneNumber.setText("246810")
        screen.binding.verifyOtpButton.performClick()
        waitUntil { screen.isFinishing }
        assertEquals("Your account is verified, please login", toast)

        login(login, "9876500009", "pass123")
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    /**
     * A blank code fails on the screen without a request, and a wrong one gets "Invalid OTP" and
     * leaves the member inactive.
     */
    @Test
    fun verifyingNeedsTheRightOtp() {
        member("9876500009").otp = "246810"
        val screen = Robolectric.buildActivity(VerifyOtpActivity::class.java).setup().get()
        screen.binding.verifyOtpButton.performClick()
        assertEquals("OTP should not be left blank", screen.binding.etPhoneNumber.error)

        screen.binding.etPhoneNumber.setText("111111")
        screen.binding.verifyOtpButton.performClick()
        waitUntil { toast == "Invalid OTP" }
        assertFalse(screen.isFinishing)
        assertFalse(member("9876500009").active)

        // The server answers an error status (no body): the screen says so and stays
        Constants.BASE_URL = server.url + "missing/"
        screen.binding.verifyOtpButton.performClick()
        waitUntil { toast == "Something went wrong please try after sometime" }
        assertFalse(screen.isFinishing)
    }

    // ------------------------------------------------------------------ resend OTP

    @Test
    fun memberGetsANewOtp() {
        // The old OTP is set first so the test can show the resend replaced it, and that the new
        // one is what the message ends with.
        member("9876500009").otp = "246810"
        val login = launchApp() as LoginActivity
        login.binding.buttonResendOtp.performClick()
        val screen = next(login, GetOTPActivity::class.java)
        screen.binding.etPhoneNumber.setText("9876500009")
        tap(screen, "Resend OTP")
        waitUntil { screen.isFinishing }

        assertEquals("Link send to your email please check", toast)
        val otp = member("9876500009").otp
        assertNotEquals("246810", otp)
        assertTrue(server.lastMessageTo("9876500009")!!.endsWith(otp))
    }

    /**
     * A blank phone fails on the screen, while the unregistered 9000000000 reaches the server and
     * comes back as the generic error toast, with the screen kept open.
     */
    @Test
    fun resendingNeedsARegisteredPhone() {
        val screen = Robolectric.buildActivity(GetOTPActivity::class.java).setup().get()
        tap(screen, "Resend OTP")
        assertEquals("Phone number should not be left blank", screen.binding.etPhoneNumber.error)

        screen.binding.etPhoneNumber.setText("9000000000")
        tap(screen, "Resend OTP")
        waitUntil { toast != null }
        assertEquals("Something went wrong please try after sometime", toast)
        assertFalse(screen.isFinishing)
    }

    // ------------------------------------------------------------------ forgot password / retrieve account

    @Test
    fun memberGetsANewPasswordAndLogsInWithIt() {
        // The new password is taken as the last space-separated word of the email sent to the
        // member at 9876543210, and logging in with it shows the server really changed it.
        val login = launchApp() as LoginActivity
        login.findViewById<View>(R.id.tv_forgot_password).performClick()
        val screen = next(login, ForgotActivity::class.java)
        screen.binding.etPhoneNumber.setText("9876543210")
        tap(screen, "Submit")
        waitUntil { screen.isFinishing }
        assertEquals("A new password has been sent to your registered mobile number and email", toast)

        val password = server.lastMessageTo("ramesh@example.com")!!.substringAfterLast(' ')
        login(login, "9876543210", password)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    /**
     * Same two failure paths as resending: a blank phone is caught on the screen, and an unknown
     * phone ends in the generic error toast.
     */
    @Test
    fun forgotPasswordNeedsAKnownPhone() {
        val screen = Robolectric.buildActivity(ForgotActivity::class.java).setup().get()
        tap(screen, "Submit")
        assertEquals("Phone number should not be left blank", screen.binding.etPhoneNumber.error)

        screen.binding.etPhoneNumber.setText("9000000000")
        tap(screen, "Submit")
        waitUntil { toast != null }
        assertEquals("Something went wrong please try after sometime", toast)
        assertFalse(screen.isFinishing)
    }

    /**
     * For an inactive member the forgot screen switches to a retrieval form instead of finishing:
     * the title changes, the first section is hidden and the second one shown. Name is checked
     * before email, and a wrong email is refused. The matching email activates the member and
     * sends a new password at the end of the message. At the wrong-email step the wait watches for
     * the toast to change, because it is no longer null by then.
     */
    @Test
    fun memberNotYetActiveRetrievesTheAccountWithMatchingDetails() {
        val screen = Robolectric.buildActivity(ForgotActivity::class.java).setup().get()
        screen.binding.etPhoneNumber.setText("9876500009")
        tap(screen, "Submit")
        waitUntil { toast != null }
        assertEquals("Sorry! Your Account Not Active", toast)
        assertEquals("Retrieve your account", screen.binding.tvTitle.text.toString())
        assertEquals(View.GONE, screen.binding.liMainForgot.visibility)
        assertEquals(View.VISIBLE, screen.binding.liSecondForgot.visibility)

        tap(screen, "Retrieve account")
        assertEquals("Name should not be left blank", screen.binding.etName.error)
        screen.binding.etName.setText("Vikas Kesharwani")
        tap(screen, "Retrieve account")
        assertEquals("Email should not be left blank", screen.binding.etEmail.error)

        screen.binding.etEmail.setText("someone@example.com")
        tap(screen, "Retrieve account")
        waitUntil { toast != "Sorry! Your Account Not Active" }
        assertEquals("Sorry! Details provided is not matching as per our records", toast)
        assertFalse(screen.isFinishing)

        screen.binding.etEmail.setText("vikas@example.com")
        tap(screen, "Retrieve account")
        waitUntil { screen.isFinishing }
        assertTrue(toast.startsWith("Success! New Password Generated"))
        val vikas = member("9876500009")
        assertTrue(vikas.active)
        assertTrue(server.lastMessageTo("vikas@example.com")!!.endsWith(vikas.password))
    }

    // ------------------------------------------------------------------ pick a location

    private fun openLocation(register: RegisterActivity): LocationActivity {
        // The register screen starts the picker for a result, and building LocationActivity with
        // that same intent keeps any extras it carries.
        register.binding.imgLocation.performClick()
        val request = shadowOf(register).peekNextStartedActivityForResult()
        val location = Robolectric.buildActivity(LocationActivity::class.java, request.intent).setup()
            .windowFocusChanged(true).get()
        // shown and focused, as on the phone: Robolectric never tells the window the app is visible, and
        // AutoCompleteTextView opens no drop-down in a window it thinks is gone
        (location.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        // Runs the work that focus and visibility posted to the main looper before the test starts
        // typing.
        shadowOf(Looper.getMainLooper()).idle()
        return location
    }

    private fun returnResult(register: RegisterActivity, location: LocationActivity) {
        // nextStartedActivityForResult removes the request that openLocation only peeked at. Its
        // intent, together with the picker's result code and data, is delivered to the register
        // screen as the activity result.
        val request = shadowOf(register).nextStartedActivityForResult
        shadowOf(register).receiveResult(request.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
    }

    /**
     * Typing "madhya" yields three suggestions in a set order, and index 1 is Rewa. After Submit
     * the completed text travels back unchanged into the register address field.
     */
    @Test
    fun memberPicksASuggestedPlaceAsTheAddress() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val location = openLocation(register)
        val field = location.binding.etAddressLocation
        field.requestFocus()
        field.setText("madhya")
        waitUntil { field.isPopupShowing }
        assertEquals(3, field.adapter.count)
        assertEquals("Jabalpur, Madhya Pradesh, India", field.adapter.getItem(0).toString())

        field.listSelection = 1
        field.performCompletion()
        assertEquals("Rewa, Madhya Pradesh, India", field.text.toString())
        tap(location, "Submit")
        assertTrue(location.isFinishing)
        returnResult(register, location)
        assertEquals("Rewa, Madhya Pradesh, India", register.binding.etAddress.text.toString())
    }

    /**
     * Pins the back path's output: result code 420, after which the register screen's address
     * field reads the text "null".
     */
    @Test
    fun backingOutOfThePickerReturnsNull() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val location = openLocation(register)
        location.onBackPressed()
        assertTrue(location.isFinishing)
        assertEquals(420, shadowOf(location).resultCode)
        returnResult(register, location)
        assertEquals("null", register.binding.etAddress.text.toString())
    }

    // ------------------------------------------------------------------ close account

    // Ramesh is logged in, as LoginActivity leaves him
    private fun loggedIn(email: String = "ramesh@example.com") {
        // USER_ID "1" and the email are what the profile and delete flows read; passing another
        // email lets a test act as a member the server does not know.
        CacheManager.setString(RuntimeEnvironment.getApplication(), CacheManager.USER_ID, "1")
        CacheManager.setString(RuntimeEnvironment.getApplication(), CacheManager.USER_EMAIL, email)
    }

    /**
     * Waits for the profile request to fill in the name, so later steps start from a loaded
     * profile.
     */
    private fun openOwnProfile(): ViewProfileActivity {
        loggedIn()
        val screen = Robolectric.buildActivity(ViewProfileActivity::class.java).setup().get()
        waitUntil { screen.binding.tvUserName.text.toString() == "Ramesh Kesharwani" }
        return screen
    }

    /**
     * btn_delete is reached as a property of the activity, not through the binding. The latest
     * dialog after the click is the confirmation; the chosen button is clicked and the dialog
     * returned so a caller can tell it apart from a later one.
     */
    private fun confirmDelete(screen: ViewProfileActivity, button: Int): AlertDialog {
        screen.btn_delete.performClick()
        return (ShadowAlertDialog.getLatestDialog() as AlertDialog).also { it.getButton(button).performClick() }
    }

    /**
     * Confirming sends an OTP to the member's email. Entering it deletes the member, clears
     * USER_ID and opens the login screen, where the old credentials now fail with "Wrong email
     * password".
     */
    @Test
    fun memberClosesTheAccountWithTheEmailedOtp() {
        val profile = openOwnProfile()
        confirmDelete(profile, DialogInterface.BUTTON_POSITIVE)
        waitUntil { shadowOf(profile).peekNextStartedActivity() != null }
        val verify = next(profile, VerifyOtpActivity::class.java)
        verify.binding.etPhoneNumber.setText(server.lastMessageTo("ramesh@example.com")!!.substringAfterLast(' '))
        verify.binding.verifyOtpButton.performClick()
        waitUntil { shadowOf(verify).peekNextStartedActivity() != null }

        assertNull(CacheManager.getString(verify, CacheManager.USER_ID))
        assertTrue(server.members.none { it.email == "ramesh@example.com" })
        val login = next(verify, LoginActivity::class.java)
        login(login, "9876543210", "pass123")
        waitUntil { toast != null }
        assertEquals("Wrong email password", toast)
    }

    /**
     * Cancelling sends nothing and leaves no deletion OTP on the member. An email the server does
     * not know shows a "Server Error" dialog and starts nothing. A wrong OTP keeps both the cached
     * USER_ID and the member.
     */
    @Test
    fun accountStaysWhenNotConfirmedUnknownOrTheOtpIsWrong() {
        val profile = openOwnProfile()
        confirmDelete(profile, DialogInterface.BUTTON_NEGATIVE)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(profile).peekNextStartedActivity())
        assertEquals("", member("9876543210").deletionOtp)

        loggedIn("unknown@example.com")
        val confirm = confirmDelete(profile, DialogInterface.BUTTON_POSITIVE)
        // The identity check waits for a dialog other than the confirmation, which stays the
        // latest until the error dialog appears.
        waitUntil { ShadowAlertDialog.getLatestDialog() !== confirm }
        assertEquals("Server Error", shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).title)
        assertNull(shadowOf(profile).peekNextStartedActivity())

        loggedIn()
        confirmDelete(profile, DialogInterface.BUTTON_POSITIVE)
        waitUntil { shadowOf(profile).peekNextStartedActivity() != null }
        val verify = next(profile, VerifyOtpActivity::class.java)
        verify.binding.etPhoneNumber.setText("111111")
        verify.binding.verifyOtpButton.performClick()
        waitUntil { toast != null }
        assertEquals("Something went wrong please try after sometime", toast)
        assertEquals("1", CacheManager.getString(verify, CacheManager.USER_ID))
        assertTrue(server.members.any { it.email == "ramesh@example.com" })
    }

    // ------------------------------------------------------------------ log out

    @Test
    fun memberLogsOutFromTheProfileTab() {
        // Selecting the settings tab and idling lets the tab's content appear before tv_logout is
        // looked up. Logging out then starts LoginActivity and clears USER_ID at once, with no
        // wait needed.
        loggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_settings
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<TextView>(R.id.tv_logout).performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(CacheManager.getString(main, CacheManager.USER_ID))
    }
}
