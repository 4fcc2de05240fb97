package com.app.kesharwani

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.kesharwani.Modules.Activities.LoginActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Modules.Activities.MoreInfoActivity
import com.app.kesharwani.Modules.Activities.ViewProfileActivity
import com.app.kesharwani.Modules.Fragments.AdditionalPhotosFragment
import com.app.kesharwani.Modules.Fragments.HomeFragment
import com.app.kesharwani.Modules.Fragments.WelcomeFragment
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import communityserver.AdditionalPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Each test changes `server` records before a screen reads them, and then checks what the screens
 * sent by reading those records back.
 */
class MatrimonyTest : AppTest() {
    lateinit var main: MainActivity
    /**
     * This is the one toast that every failed or refused request shows, so the tests wait for this
     * text rather than for a specific error.
     */
    private val wrong = "Something went wrong please try after sometime"

    // Logs the member in and opens Matrimony from the Welcome tab
    private fun openMatrimony(phone: String): HomeFragment {
        val login = launchApp() as LoginActivity
        login.binding.etPhoneNumber.setText(phone)
        login.binding.etPassword.setText("pass123")
        login.binding.buttonLogin.performClick()
        // Peeking leaves the started intent queued, so `next` can still take it.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        main = next(login, MainActivity::class.java)
        // This is a sign that MainActivity's startup requests have answered. The Welcome list is
        // read only after that.
        waitUntil { Constants.heightList.isNotEmpty() }
        val welcome = main.findViewById<RecyclerView>(R.id.rv_home)
        // The Matrimony tile is in the Welcome list's second row. The `!!` fails the test if that
        // row has not been laid out.
        welcome.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tile_matrimony).performClick()
        // This runs the fragment transaction that the click posted, so the tag lookup below finds
        // the fragment.
        shadowOf(getMainLooper()).idle()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        waitUntil { home.adapter!!.itemCount > 0 }
        return home
    }

    // The profile page as a list card opens it, for the member logged in as `userId`
    private fun openProfile(code: String, id: String, userId: String): MoreInfoActivity {
        val context = RuntimeEnvironment.getApplication()
        // The user id is set before the activity is built, so the page treats `userId` as the
        // logged-in member from its first request on.
        CacheManager.setString(context, CacheManager.USER_ID, userId)
        val intent = Intent(context, MoreInfoActivity::class.java).putExtra("Matrimony_Code", code)
            .putExtra("to_user_id", id).putExtra("post_id", userId).putExtra("for_id", userId)
        // setup() takes the activity through create, start, resume and visible, so its requests
        // have already been sent when it is returned.
        return Robolectric.buildActivity(MoreInfoActivity::class.java, intent).setup().get()
    }

    // Names of the list's items; the loading row at the end has none
    private fun HomeFragment.names() = (0 until adapter!!.itemCount).map { adapter!!.getItem(it).name }

    // A card as laid out on the screen
    private fun HomeFragment.card(position: Int): View {
        // After scrollToPosition, the view holders exist only once the pending layout runs.
        // Without idling, the lookup returns null.
        shadowOf(getMainLooper()).idle()
        return mRecyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    // Pulling the list down: the layout shows its spinner and calls its refresh listener once the spinner's
    // animation ends (Robolectric does not end view animations, so the listener is called here as the layout does)
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // The spinner is set first so that the test can check that the refresh turns it off again.
        layout.isRefreshing = true
        // This reads a private field of SwipeRefreshLayout by name. If the library renames that
        // field, this step breaks.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Only the latest toast is kept, so tests call ShadowToast.reset() before waiting for the same
     * text a second time.
     */
    private fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun memberBrowsesPagesAndFiltersTheProfiles() {
        val home = openMatrimony("9876543210")
        val screen = home.requireView()
        // The doubled space and the leading spaces below are part of the text as the screen builds
        // it.
        assertEquals("Welcome  Ramesh Kesharwani", screen.text(R.id.tv_user_name))
        assertEquals(" ramesh@example.com", screen.text(R.id.tv_email))
        assertEquals(" 9876543210", screen.text(R.id.tv_mobile))
        assertEquals("Your due payment is : 0", screen.text(R.id.tv_payment_due))

        // Page 1: the ten newest active profiles, and a loading row
        waitUntil { home.adapter!!.itemCount == 11 }
        assertEquals("Shweta Sahu", home.card(0).text(R.id.tv_title))
        assertEquals("27 Years | 5.2 feet", home.card(0).text(R.id.tv_age_height))

        // Shweta's profile is put away: pulling the list down loads page 1 anew
        server.matrimonials.first { it.name == "Shweta Sahu" }.status = "InActive"
        val swipeRefresh = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullToRefresh(swipeRefresh)
        waitUntil { home.names().firstOrNull() == "Arjun Sahu" }
        // The refresh listener must turn the spinner off once page 1 is back.
        assertFalse(swipeRefresh.isRefreshing)
        // Arjun's is an unpaid profile, Sanjay's a paid one
        assertEquals(View.GONE, home.card(0).findViewById<View>(R.id.img_premioum).visibility)
        home.mRecyclerView!!.scrollToPosition(1)
        assertEquals(View.VISIBLE, home.card(1).findViewById<View>(R.id.img_premioum).visibility)

        // Scrolled to its end, the list asks for page 2, and scrolling on while it comes asks for no page 3
        home.mRecyclerView!!.scrollBy(0, 100000)
        home.mRecyclerView!!.scrollBy(0, -10)
        // 13 items are the 10 items of page 1, the 2 items of page 2 and the loading row.
        waitUntil { home.adapter!!.itemCount == 13 }
        // currentPage still being 2 shows that the second scroll asked for no page 3.
        assertEquals(2, home.currentPage)
        // The loading row's name reads as "", so each expected list of names ends with it.
        assertEquals(listOf("Priya Gupta", "Rahul Gupta", ""), home.names().takeLast(3))

        // The preference dialog's defaults: women of 21 to 25 years and 5.4 to 5.7 feet
        screen.findViewById<View>(R.id.btn_set_preference).performClick()
        // The preference dialog is the latest one shown. Saving it untouched applies its default
        // filter.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_save_data).performClick()
        // The filter matches 3 profiles, and the loading row follows them.
        waitUntil { home.names() == listOf("Pooja Chaurasia", "Neha Kesharwani", "Priya Gupta", "") }
        assertFalse(dialog.isShowing)
        assertEquals(1, home.currentPage)   // the next scroll asks for the filtered page 2

        // The Home tab shows Welcome again, and Back then leaves the app as on every other tab
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_home
        shadowOf(getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.flFragment) is WelcomeFragment)
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(getMainLooper()).idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun memberWithoutEmailIsAskedToUpdateAndTheBannerOpensMyMatrimony() {
        // The email is cleared before login, so the update dialog is shown when the list opens.
        server.members.first { it.mobile == "9876500001" }.email = ""
        val home = openMatrimony("9876500001")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.updateBtn).performClick()
        // Taking the intent, rather than peeking, consumes it from the queue.
        assertEquals(ViewProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Suresh has matrimonial profiles: the banner shows and opens the My Matrimony tab
        val banner = home.requireView().findViewById<View>(R.id.li_no_acnt_info)
        waitUntil { banner.visibility == View.VISIBLE }
        banner.performClick()
        assertEquals(R.id.tab_notfication, main.binding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun homeTellsWhenTheServerOrTheNetworkIsAway() {
        val home = openMatrimony("9876543210")
        // The test waits for page 1 before shutting the server down, so the failures checked below
        // come from Connect and from page 2, not from the first load.
        waitUntil { home.adapter!!.itemCount == 11 }
        // The server is away: Connect on a card, and the next page
        server.shutdown()
        home.card(0).findViewById<View>(R.id.btn_contact_request).performClick()
        waitUntil { latestToast() == wrong }
        // Without the reset, the next wait would pass on the toast that Connect already showed.
        ShadowToast.reset()
        home.mRecyclerView!!.scrollBy(0, 100000)
        waitUntil { latestToast() == wrong }

        // No network: pulling the list down offers the internet dialog
        val network = main.getSystemService(ConnectivityManager::class.java)
        // The network is kept so it can be restored later in the test.
        val online = network.activeNetworkInfo
        // A null active network is what the app's connectivity check sees as offline.
        shadowOf(network).setActiveNetworkInfo(null)
        pullToRefresh(home.requireView().findViewById(R.id.swipeRefresh))
        // The dialog is read without waiting: it is shown before any request is sent.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.dialogMessage), shadowOf(dialog).message.toString())

        // Back online, Matrimony is opened again and left before its answers fail: nothing to tell, nothing crashes
        shadowOf(network).setActiveNetworkInfo(online)
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_home
        shadowOf(getMainLooper()).idle()
        main.findViewById<RecyclerView>(R.id.rv_home).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.tile_matrimony).performClick()
        // The fragment is committed so its requests start. It is then left while the server is
        // still down, so those answers fail after the fragment has gone.
        main.supportFragmentManager.executePendingTransactions()
        leaveForHome(main)
    }

    @Test
    fun cardOpensTheProfileInFull() {
        val shweta = server.matrimonials.first { it.name == "Shweta Sahu" }
        // These records are changed before the list loads, so the profile page reads them.
        shweta.fields["preference_location"] = "Prayagraj"
        // With one additional photo, the pager holds the main photo and this one.
        server.photos += AdditionalPhoto(1, shweta.id, shweta.userId, "files/m-shweta.png")
        val home = openMatrimony("9876543210")
        home.card(0).performClick()
        val info = next(main, MoreInfoActivity::class.java)
        val page = info.binding
        waitUntil { page.tvUserName.text.toString() == "Shweta Sahu" }
        assertEquals("27 Years | 5.2 feet", page.tvAgeHeightMoreinfo.text.toString())
        assertEquals("M.A.", page.tvEducation.text.toString())
        assertEquals(View.VISIBLE, page.viewPersonalInfo.visibility)

        // Selecting a tab hides the other tabs' sections, as the check below shows.
        page.tabMatrimonyInfo.getTabAt(1)!!.view.performClick()
        assertEquals(View.GONE, page.viewPersonalInfo.visibility)
        assertEquals("Mohan Sahu", page.tvFname.text.toString())
        assertEquals(View.VISIBLE, page.viewFamilyInfo.visibility)
        page.tabMatrimonyInfo.getTabAt(2)!!.view.performClick()
        assertEquals(View.VISIBLE, page.viewExpectationInfo.visibility)
        assertEquals("Prayagraj", page.tvPreferredLocation.text.toString())

        // The main photo and the additional one, a page each
        assertEquals(2, page.viewPager.adapter!!.count)
        page.viewPager.currentItem = 1
        shadowOf(getMainLooper()).idle()
        // After moving to page 1, both pages exist as AdditionalPhotosFragment.
        assertEquals(2, info.supportFragmentManager.fragments.filterIsInstance<AdditionalPhotosFragment>().size)

        page.backBtn.performClick()
        assertTrue(info.isFinishing)
    }

    @Test
    fun profilePageTellsWhenTheProfileCannotBeHad() {
        // A profile the server does not know: nothing to show, nothing to send a request for
        val gone = openProfile("KSM999", "999", "1")
        waitUntil { latestToast() == wrong }
        assertEquals("", gone.binding.tvUserName.text.toString())
        ShadowToast.reset()
        // Connect after a failed load shows the failure toast and no request dialog. The safe call
        // is there because there may be no dialog at all.
        gone.binding.btnContactRequest.performClick()
        assertEquals(wrong, latestToast())
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_send))

        // The server is away
        ShadowToast.reset()
        // The shutdown comes before the page is built, so even its first request fails.
        server.shutdown()
        openProfile("KSM114", "114", "1")
        waitUntil { latestToast() == wrong }
    }

    @Test
    fun memberSendsAConnectRequestFromACard() {
        val home = openMatrimony("9876500001")
        home.card(0).findViewById<View>(R.id.btn_contact_request).performClick()
        // The request dialog is shown only after the member's own profiles arrive, so the test
        // waits for its send button.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_send) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Shweta Sahu", dialog.findViewById<TextView>(R.id.tv_user_name).text.toString())
        val mine = dialog.findViewById<Spinner>(R.id.spinner_matrimony_for)
        // The spinner lists the member's own profiles in the order the server returns them.
        assertEquals(listOf("Rahul Gupta", "Priya Gupta"), (0 until mine.count).map { mine.getItemAtPosition(it) })
        mine.setSelection(1)
        dialog.findViewById<EditText>(R.id.et_message).setText("Hello from the Guptas")
        dialog.findViewById<View>(R.id.btn_send).performClick()
        waitUntil { latestToast() == "Request sent successfully" }
        assertFalse(dialog.isShowing)

        val request = server.requests.single()
        // The ids are compared as numbers. forId, below, is compared as a string.
        assertEquals(listOf(2, 5, 114, 0), listOf(request.fromUserId, request.toUserId, request.profileId, request.status))
        // forId follows the spinner choice at position 1.
        assertEquals("102", request.forId)
        assertEquals("Hello from the Guptas", request.message)
    }

    @Test
    fun connectRequestRulesOnTheProfilePage() {
        // Ramesh has no matrimonial profile to send for
        val ramesh = openProfile("KSM114", "114", "1")
        // The test waits for the page to load, so the tap does not race the first request.
        waitUntil { ramesh.binding.tvUserName.text.isNotEmpty() }
        ramesh.binding.btnContactRequest.performClick()
        // This toast is checked without waiting: it is shown before any request.
        assertEquals("Please create your matrimonial profile first", latestToast())

        // Suresh on his own son's profile (the list shows it too): an empty message, cancel, then the server's refusal
        val suresh = openProfile("KSM101", "101", "2")
        waitUntil { suresh.binding.tvUserName.text.toString() == "Rahul Gupta" }
        suresh.binding.btnContactRequest.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<EditText>(R.id.et_message)
        // With an empty message the send is refused on the device, and the dialog stays open.
        dialog.findViewById<View>(R.id.btn_send).performClick()
        assertEquals("This field is required", message.error)
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)

        suresh.binding.btnContactRequest.performClick()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<EditText>(R.id.et_message).setText("Hello")
        // The server refuses this request. The dialog stays open and no request is recorded.
        again.findViewById<View>(R.id.btn_send).performClick()
        waitUntil { latestToast() == wrong }
        assertTrue(again.isShowing)
        assertTrue(server.requests.isEmpty())
    }
}
