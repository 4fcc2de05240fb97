/*
 * Drives the profile tab, the view and edit profile screens, the picture change and the
 * subscription payment through Robolectric against the test server in `server`. Screens are
 * reached the way a member reaches them: a click starts an activity, the test takes the intent
 * from the shadow's started-activity queue, and it builds that activity itself. Activity results
 * go back by hand with receiveResult. Tests share global state through Constants (BASE_URL,
 * MERCHANT_KEY and the update flags) and through the USER_ID in CacheManager. Setting BASE_URL to
 * an address with no listener, or to a path under the server that it does not serve, makes the
 * screens' calls fail. Because work finishes on background threads, each check first waits with
 * waitUntil for something visible on screen.
 */
package com.app.kesharwani

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewRootImpl
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.DetailsActivity
import com.app.kesharwani.Modules.Activities.EditProfileActivity
import com.app.kesharwani.Modules.Activities.LocationActivity
import com.app.kesharwani.Modules.Activities.LoginActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Modules.Activities.SubscriptionActivity
import com.app.kesharwani.Modules.Activities.ViewProfileActivity
import com.app.kesharwani.Modules.Fragments.ProfileFragment
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.payumoney.gateway.PaymentGatewayActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Tests either log in through the login screen with logIn or skip it by writing the member id
 * straight into CacheManager. Seeded member 1 is the default login.
 */
class ProfileTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The generic failure toast, compared word for word by the tests that make a call fail.
     */
    private val wrong = "Something went wrong please try after sometime"
    private val suresh = "9876500001"   // member 2: Rahul Gupta (101, paid) and Priya Gupta (102, unpaid)

    /** Logs the member in on the login screen and opens the main screen once the community profile is in. */
    private fun logIn(phone: String = "9876543210"): ActivityController<MainActivity> {
        // Cleared so that the wait at the end only passes once this login has loaded the community
        // profile again. A value left by an earlier login would let that wait pass at once.
        Constants.communty_photo = null
        // The cast expects the app to open on the login screen.
        val login = launchApp() as LoginActivity
        login.binding.etPhoneNumber.setText(phone)
        login.binding.etPassword.setText("pass123")
        login.binding.buttonLogin.performClick()
        // The login starts the next screen only after its call returns, so the test waits for a
        // queued intent. It only peeks here, so that the next line can take that same intent.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        // Built from the very intent the login started, so whatever extras the login put on it
        // reach MainActivity. setup runs create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        waitUntil { Constants.communty_photo != null }
        return main
    }

    private fun profileTab(main: MainActivity): ProfileFragment {
        // Selecting the bottom item swaps the fragment in flFragment after the click, not at once.
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_settings
        // The safe cast yields null while the previous tab is still in place, so the wait keeps
        // polling instead of throwing. It returns once the ProfileFragment has a view, because its
        // widgets are read right after.
        waitUntil { (main.supportFragmentManager.findFragmentById(R.id.flFragment) as? ProfileFragment)?.view != null }
        return main.supportFragmentManager.findFragmentById(R.id.flFragment) as ProfileFragment
    }

    /**
     * The name field stays empty until the profile call has filled the screen, so a non-empty name
     * marks the screen as loaded.
     */
    private fun ViewProfileActivity.loaded() = binding.tvUserName.text.isNotEmpty()

    /** Colour at the middle of the picture an image view shows, null until a picture is shown. */
    private fun ImageView.colour(): Int? = (drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    /**
     * Encodes an 8x8 bitmap filled with one colour as a PNG. A test can then upload a known file
     * and recognise it later by the centre pixel that colour() reads.
     */
    private fun png(colour: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Taps the picture and chooses an option of the chooser dialog (0 gallery, 1 camera); returns the picker's intent. */
    private fun choosePicture(view: ViewProfileActivity, option: Int): Intent {
        // The tap on the picture shows a chooser dialog. Where permissions are needed, the test
        // grants them beforehand.
        view.binding.userImage.performClick()
        // Idling the main looper lets the click handler show the dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking an item starts the matching picker. The return line takes that picker's intent
        // off the queue, so later results can be sent to it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option)
        return shadowOf(view).nextStartedActivity
    }

    /**
     * Null both when no alert has been shown and when the latest one has no message. The same
     * helper reads the offline dialog and the payment alerts.
     */
    private fun alert(): String? = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    // ---------------------------------------------------------------- 1. Profile tab

    @Test
    fun profileTabShowsTheMemberAndOpensTheInformationPages() {
        val main = logIn().get()
        val profile = profileTab(main)
        // The version shown is expected to read 1.0.
        assertEquals("Ramesh Kesharwani", profile.tv_user_name.text.toString())
        assertEquals("1.0", profile.tv_app_version.text.toString())
        // The profile picture loads after the text, so a BitmapDrawable shows that the image
        // request has finished.
        waitUntil { profile.img_profile.drawable is BitmapDrawable }

        // All three information buttons open the same DetailsActivity. Which of its three sections
        // is visible tells the pages apart.
        fun page(button: View): DetailsActivity {
            button.performClick()
            return next(main, DetailsActivity::class.java)
        }
        val contact = page(profile.btn_contact_us).binding
        // On the contact page only the contact section shows. About and terms stay GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(contact.viewContactUs, contact.viewAboutUs, contact.viewTermsCond).map { it.visibility })
        assertEquals("+91 532 240 1234", contact.tvCall.text.toString())
        assertEquals("contact@kesharwanisamaj.example", contact.tvMailus.text.toString())
        val about = page(profile.btn_about_us).binding
        assertEquals(View.VISIBLE, about.viewAboutUs.visibility)
        assertTrue(about.tvDescriptionAboutUs.text.startsWith("The Kesharwani Samaj Seva Samiti brings the families"))
        val terms = page(profile.btn_terms_condition).binding
        assertEquals(View.VISIBLE, terms.viewTermsCond.visibility)
        assertTrue(terms.tvDescriptionTermsCond.text.startsWith("Members keep their details true and up to date."))

        // By default the shadow application does not check whether any activity resolves an
        // intent, so the market link is started as it is.
        profile.btn_rate_us.performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.app.kesharwani", store.dataString)
    }

    @Test
    fun rateUsFallsBackToTheBrowserWithoutAStore() {
        val main = logIn().get()
        val profile = profileTab(main)
        // No app takes market:// links; a browser takes http ones
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.kesharwani"))
        // Registers a browser for the http link only, so that nothing resolves the market link.
        shadowOf(app.packageManager).addResolveInfoForIntent(browse, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.browser"; name = "com.browser.Browser" }
        })
        // With checking on, starting an unresolved intent throws ActivityNotFoundException. The
        // screen then falls back to the http link, which the browser entry resolves.
        shadowOf(app).checkActivities(true)
        profile.btn_rate_us.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(browse.dataString, started.dataString)
        // Only the fallback was started. The market intent that failed left nothing in the queue.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    // ---------------------------------------------------------------- 2. View profile

    @Test
    fun viewProfileShowsTheMembersProfile() {
        // Gives member 1 an avatar path before the login, so the view screen has a picture to
        // fetch.
        server.members.first { it.id == 1 }.avtar = "files/avatar.png"
        val main = logIn().get()
        profileTab(main).btnViewProfile.performClick()
        val view = next(main, ViewProfileActivity::class.java)
        waitUntil { view.loaded() }
        val b = view.binding
        assertEquals(listOf("Ramesh Kesharwani", "Trader and member of the Samiti since 2010.", "Prayagraj, Uttar Pradesh, India",
            "ramesh@example.com", "Active", "9876543210", "Kesharwani Traders", "Proprietor"),
            listOf(b.tvUserName, b.tvAboutme, b.tvCity, b.tvEmail, b.tvStatus, b.tvMobile, b.tvJobProfile, b.tvDesignation).map { it.text.toString() })
        // The picture arrives after the text fields are filled, so it is waited for on its own.
        waitUntil { b.userImage.drawable != null }
    }

    @Test
    fun viewProfileErrorsToastOrShowTheOfflineDialog() {
        // The view screen takes the member id from the cache alone, so no login is needed here.
        CacheManager.setString(app, CacheManager.USER_ID, "1")
        // An address where nothing listens: the profile request fails and the screen toasts.
        Constants.BASE_URL = "http://localhost:1/"
        val view = Robolectric.buildActivity(ViewProfileActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(wrong, ShadowToast.getTextOfLatestToast())
        // A failed load leaves every field empty.
        assertFalse(view.loaded())

        // With no active network the screen shows the offline dialog, whose message is the
        // dialogMessage string resource.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Robolectric.buildActivity(ViewProfileActivity::class.java).setup()
        assertEquals(app.getString(R.string.dialogMessage), alert())
    }

    // ---------------------------------------------------------------- 3. Edit profile

    /** Opens LocationActivity from the edit screen, shown and focused as on the phone (so that its drop-down shows). */
    private fun openLocation(edit: EditProfileActivity): LocationActivity {
        // The location button starts LocationActivity for a result. Its intent is only peeked
        // here, so that returnLocation can take the same request later.
        edit.binding.imgLocation.performClick()
        // The window is focused and the decor view's root is made visible, because the
        // autocomplete drop-down only shows for a visible, focused window.
        val location = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(edit).peekNextStartedActivityForResult().intent)
            .setup().windowFocusChanged(true).get()
        (location.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        shadowOf(Looper.getMainLooper()).idle()
        return location
    }

    /**
     * Searches the whole window for views whose text is the label. single() fails the test when
     * none or several match.
     */
    private fun tap(activity: Activity, label: String) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

    private fun returnLocation(edit: EditProfileActivity, location: LocationActivity) {
        // Takes off the queue the request that openLocation only peeked. It then gives the edit
        // screen the location screen's result code and data, as the system would.
        val request = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(request.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
    }

    private fun openEdit(view: ViewProfileActivity): EditProfileActivity {
        // Edit is reached from the view screen's button, and next returns the started
        // EditProfileActivity.
        view.binding.btnEditprofile.performClick()
        return next(view, EditProfileActivity::class.java)
    }

    @Test
    fun memberEditsTheProfileAndSeesItReloaded() {
        val main = logIn().get()
        profileTab(main).btnViewProfile.performClick()
        // Built from the started intent rather than through next, so that the controller is kept
        // for the pause and resume at the end.
        val viewController = Robolectric.buildActivity(ViewProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val view = viewController.get()
        waitUntil { view.loaded() }

        val edit = openEdit(view)
        val e = edit.binding
        // The edit form opens filled with the values the view screen showed.
        assertEquals(listOf("Ramesh Kesharwani", "ramesh@example.com", "Trader and member of the Samiti since 2010.",
            "Prayagraj, Uttar Pradesh, India", "Kesharwani Traders", "Proprietor"),
            listOf(e.tvUserName, e.tvEmail, e.tvAboutme, e.etLocation, e.tvJobProfile, e.tvDesignation).map { it.text.toString() })

        val location = openLocation(edit)
        val field = location.binding.etAddressLocation
        // Focus comes first so the typed text brings suggestions. The drop-down shows only after
        // they arrive.
        field.requestFocus()
        field.setText("varanasi")
        waitUntil { field.isPopupShowing }
        // Selects the first suggestion and completes with it, as a tap on it would.
        field.listSelection = 0
        field.performCompletion()
        // Submit sets the result and closes the location screen. The result is then handed back
        // below.
        tap(location, "Submit")
        returnLocation(edit, location)
        // The suggestion arrives in the edit field exactly as returned, with city, state and
        // country.
        assertEquals("Varanasi, Uttar Pradesh, India", e.etLocation.text.toString())

        e.tvUserName.setText("Ramesh Kumar Kesharwani")
        e.tvDesignation.setText("Director")
        e.btnUpdateprofile.performClick()
        // The edit screen finishes only after the server has accepted the update.
        waitUntil { edit.isFinishing }
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
        // Reading the server's own record proves the edits were sent, not only shown on the phone.
        val ramesh = server.members.first { it.id == 1 }
        assertEquals(listOf("Ramesh Kumar Kesharwani", "Varanasi, Uttar Pradesh, India", "Director"),
            listOf(ramesh.name, ramesh.location, ramesh.designation))

        // Back on the profile: it reloads the profile and the dashboard
        viewController.pause().resume()
        // Pausing and resuming the view screen makes it load the profile again. The city is the
        // field that changed, so its new value marks that reload as done.
        waitUntil { view.binding.tvCity.text.toString() == "Varanasi, Uttar Pradesh, India" }
        assertEquals("Ramesh Kumar Kesharwani", view.binding.tvUserName.text.toString())
        assertEquals("Director", view.binding.tvDesignation.text.toString())
        // The same resume also refreshes the shared dashboard name held in Constants.
        waitUntil { Constants.dashboard_name == "Ramesh Kumar Kesharwani" }
    }

    @Test
    fun editProfileRefusalsAndBackingOutOfTheLocation() {
        CacheManager.setString(app, CacheManager.USER_ID, "1")
        val view = Robolectric.buildActivity(ViewProfileActivity::class.java).setup().get()
        waitUntil { view.loaded() }
        val edit = openEdit(view)

        // Backing out of the location picker hands back "null" (no crash), which the field takes as it is
        val location = openLocation(edit)
        location.onBackPressed()
        returnLocation(edit, location)
        assertEquals("null", edit.binding.etLocation.text.toString())
        assertFalse(edit.isFinishing)
        // The location screen is closed with no answer at all: the field keeps what it holds
        edit.binding.imgLocation.performClick()
        // The click queues a new request for the location screen. Its intent is answered directly
        // with RESULT_CANCELED and no data.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("null", edit.binding.etLocation.text.toString())

        // The server can't be reached: the screen stays
        Constants.isProfileUpdated = false
        // The flag was cleared just before, so the check after the failure shows that this attempt
        // did not set it.
        Constants.BASE_URL = "http://localhost:1/"
        edit.binding.btnUpdateprofile.performClick()
        // The loader dialog opened by the click closes once the call ends, whether it failed or
        // not. Only then are the screen and the flag checked.
        waitUntil { !LoaderDialog.dialog!!.isShowing }
        assertFalse(edit.isFinishing)
        assertFalse(Constants.isProfileUpdated)

        // The server answers an error status: the screen stays and nothing is flagged as updated
        Constants.BASE_URL = server.url + "missing/"
        // A path under the server that it does not serve gives an error status instead of a
        // refused connection.
        edit.binding.btnUpdateprofile.performClick()
        waitUntil { !LoaderDialog.dialog!!.isShowing }
        assertFalse(edit.isFinishing)
        assertFalse(Constants.isProfileUpdated)

        // The server refuses an empty name: its message is shown, nothing is changed
        Constants.BASE_URL = server.url
        // An empty name is still sent. The server rejects it, and the screen finishes showing the
        // server's message as a toast.
        edit.binding.tvUserName.setText("")
        edit.binding.btnUpdateprofile.performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Name and email are required", ShadowToast.getTextOfLatestToast())
        // The stored name is untouched.
        assertEquals("Ramesh Kesharwani", server.members.first { it.id == 1 }.name)
    }

    // ---------------------------------------------------------------- 4. Change picture

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // pictures are decoded, so that their colour can be read
    fun memberChangesThePictureFromTheGallery() {
        // The controller is kept so that the main screen can be paused and resumed after the
        // upload.
        val mainController = logIn()
        val main = mainController.get()
        val profile = profileTab(main)
        // The picture shown first must not already be red, or the final check could pass without
        // any change.
        waitUntil { profile.img_profile.colour() != null }
        assertTrue(profile.img_profile.colour() != Color.RED)

        profile.btnViewProfile.performClick()
        val view = next(main, ViewProfileActivity::class.java)
        waitUntil { view.loaded() }
        // Granted up front, so the tap on the picture goes straight to the chooser that
        // choosePicture expects.
        grantPickerPermissions()
        val pick = choosePicture(view, 0)
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A red PNG in the cache folder plays the picked image. The result below carries its file
        // Uri.
        val image = File(app.cacheDir, "gallery/me.png").apply { parentFile!!.mkdirs(); writeBytes(png(Color.RED)) }
        shadowOf(view).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        // A red centre shows that the view now displays the picked file.
        waitUntil { view.binding.userImage.colour() == Color.RED }
        val ramesh = server.members.first { it.id == 1 }
        // The member's new avatar path is the key of the upload on the server, and the stored
        // bytes equal the file byte for byte.
        assertArrayEquals(image.readBytes(), server.uploads.getValue(ramesh.avtar).bytes)

        // Back on the Profile tab, the picture is reloaded
        waitUntil { Constants.communty_photo!!.endsWith(ramesh.avtar) }
        // Resuming the main screen makes the profile tab reload its picture from communty_photo,
        // which now points at the new avatar.
        mainController.pause().resume()
        waitUntil { profile.img_profile.colour() == Color.RED }
        // After that reload the picture-updated flag is false again.
        assertFalse(Constants.isProfilePicUpdated)
    }

    @Test
    fun cameraPictureIsUploadedCancelledPickIsNotAndFailureIsToasted() {
        CacheManager.setString(app, CacheManager.USER_ID, "1")
        val controller = Robolectric.buildActivity(ViewProfileActivity::class.java).setup()
        var view = controller.get()
        waitUntil { view.loaded() }
        // The member once denied the permissions: after the rationale the system asks again, and the chooser shows
        afterDenial(*pickerPermissions) { view.binding.userImage.performClick() }
        // The chooser dialog is showing after the permissions asked again following the rationale
        // were granted.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()!!.isShowing)

        // A cancelled gallery pick must upload nothing, which the empty uploads check below
        // confirms.
        val pick = choosePicture(view, 0)
        shadowOf(view).receiveResult(pick, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.uploads.isEmpty())

        val capture = choosePicture(view, 1)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera is asked to write to a content Uri from the app's file provider. The
        // authority is checked here.
        assertEquals("com.kamlapuri.mahasabha.app.fileprovider", output.authority)
        // Four arbitrary bytes. The upload is compared byte for byte, so the file need not be a
        // real image.
        val photo = byteArrayOf(1, 2, 3, 4)
        // The camera app writes the photo into the file the app shared
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(photo)
        // Android recreated the screen while the camera app was in front
        view = controller.recreate().get()
        // The result goes to the recreated screen with null data, so the upload has to work from
        // what survived recreation.
        shadowOf(view).receiveResult(capture, Activity.RESULT_OK, null)
        // The upload is done once the server has given member 1 an avatar path.
        waitUntil { server.members.first { it.id == 1 }.avtar.isNotEmpty() }
        val upload = server.uploads.getValue(server.members.first { it.id == 1 }.avtar)
        assertArrayEquals(photo, upload.bytes)
        // The photo is sent as JPEG whatever its bytes are.
        assertEquals("image/jpeg", upload.contentType)

        // The upload can't reach the server
        Constants.BASE_URL = "http://localhost:1/"
        // A fresh capture, answered straight away, tries to upload to the unreachable address and
        // shows the generic failure toast.
        shadowOf(view).receiveResult(choosePicture(view, 1), Activity.RESULT_OK, null)
        waitUntil { ShadowToast.getTextOfLatestToast() == wrong }
    }

    // ---------------------------------------------------------------- 5. Subscription and payment

    private fun openSubscription(phone: String, rows: Int = 1): Pair<SubscriptionActivity, RecyclerView> {
        // Logs in with the given phone and opens the subscription screen from the profile tab.
        val main = logIn(phone).get()
        profileTab(main).btn_subscription.performClick()
        val subscription = next(main, SubscriptionActivity::class.java)
        val list = subscription.findViewById<RecyclerView>(R.id.recyclerView)
        // Ready when the list holds the expected number of rows and the first row has a bound
        // view, since the pay button is read from it.
        waitUntil { list.adapter!!.itemCount == rows && list.findViewHolderForAdapterPosition(0) != null }
        return subscription to list
    }

    /** Taps pay on the first row and answers with what the gateway stand-in decides; gives the gateway's amount. */
    private fun pay(subscription: SubscriptionActivity, list: RecyclerView): String? {
        // The pay button first asks the server for a hash. The gateway activity is only started
        // once that call has returned.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.startPayment).performClick()
        waitUntil { shadowOf(subscription).peekNextStartedActivity() != null }
        val intent = shadowOf(subscription).nextStartedActivity
        // create alone is enough for the gateway to set its result, which is handed straight back
        // to the subscription screen.
        val gateway = Robolectric.buildActivity(PaymentGatewayActivity::class.java, intent).create().get()
        shadowOf(subscription).receiveResult(intent, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        // The amount extra is what the subscription screen asked the gateway to charge.
        return intent.getStringExtra(PaymentGatewayActivity.AMOUNT)
    }

    @Test
    fun memberPaysForAnUnpaidMatrimonial() {
        // With Rahul's listing unpaid too, Suresh owes 1000; each listing costs the community's 500
        server.matrimonials.first { it.id == 101 }.payment = "U"
        // Marking listing 101 unpaid as well gives member 2 two rows.
        val (subscription, list) = openSubscription(suresh, rows = 2)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Rahul Gupta", row.findViewById<TextView>(R.id.tv_accountType).text.toString())
        assertEquals("Payment due: 500", row.findViewById<TextView>(R.id.tv_duepaument).text.toString())

        // Without this call the gateway reports an unfinished payment, as the next test shows.
        PaymentGatewayActivity.answerPaidOnce()
        // It charges 500, the amount of the one row, not the member's total of 1000.
        assertEquals(500.0, pay(subscription, list)!!.toDouble(), 0.0)
        // A saved payment removes the paid row, so one row is left.
        waitUntil { list.adapter!!.itemCount == 1 }
        val payment = server.payments.single()
        assertEquals(listOf(2, "M", "101", "PayUmoney", "Success"),
            listOf(payment.userId, payment.type, payment.recordId, payment.paymentVia, payment.status))
        // The listing itself is now marked paid on the server.
        assertEquals("P", server.matrimonials.first { it.id == 101 }.payment)
    }

    @Test
    fun unpaidOrUnstartedPaymentIsNotSaved() {
        val (subscription, list) = openSubscription(suresh)
        // The gateway is left at its default answer, so the payment is not completed.
        pay(subscription, list)
        shadowOf(Looper.getMainLooper()).idle()
        // An unfinished payment only shows this alert. Nothing is saved and the row stays.
        assertEquals("Payment was not completed", alert())
        assertTrue(server.payments.isEmpty())
        assertEquals(1, list.adapter!!.itemCount)

        // The server makes no hash for another merchant: the gateway is not started
        Constants.MERCHANT_KEY = "OTHER"
        // Tapped directly rather than through pay, which would wait for a started activity that
        // never comes.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.startPayment).performClick()
        waitUntil { alert() == "Payment could not be started, please try after sometime" }
        // No gateway intent is queued.
        assertNull(shadowOf(subscription).peekNextStartedActivity())
    }
}
