/*
 * Robolectric tests that drive the matrimonial screens of a logged-in member through MainActivity
 * and check the results in the test server's records: the list and its status toggle, the
 * five-step create wizard, editing a profile, and managing its images. Each test first calls
 * myMatrimonials to store a user id and open the tab. The helpers then tap views, answer popup
 * menus and dialogs, and feed picker results, idling the main looper so posted work runs before
 * the next assertion. Failure cases swap Constants.BASE_URL for a failing address or clear the
 * active network, and afterwards expect a toast or dialog rather than a crash.
 */
package com.app.kesharwani

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.CreateMatrimonyProfileActivity
import com.app.kesharwani.Modules.Activities.EditProfileImageActivity
import com.app.kesharwani.Modules.Activities.LocationActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Modules.Fragments.MyMatrimonyFragment
import com.app.kesharwani.Modules.Fragments.createMatrimony.CreateProfileFragmentFive
import com.app.kesharwani.Modules.Fragments.createMatrimony.CreateProfileFragmentFour
import com.app.kesharwani.Modules.Fragments.createMatrimony.CreateProfileFragmentOne
import com.app.kesharwani.Modules.Fragments.createMatrimony.CreateProfileFragmentThree
import com.app.kesharwani.Modules.Fragments.createMatrimony.CreateProfileFragmentTwo
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.bribemex.app.Constants.dialog.LoaderDialog
import communityserver.AdditionalPhoto
import communityserver.Matrimonial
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

// Real image decoding: the screens show the picked image (ImageView.setImageURI)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyMatrimonialsTest : AppTest() {

    /**
     * A getter, so the application is fetched from RuntimeEnvironment on each use rather than
     * stored when the test instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Decoded once per test instance; the same bytes are written as the picked file and compared
     * with what the server stored, so any re-encoding by the app would fail those assertions.
     */
    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    /**
     * The error text the wizard sets on an empty EditText; compared with EditText.error after a
     * Next tap.
     */
    private val required = "This field is required"

    // The My matrimonials tab of a logged-in member, once the dropdown lists are loaded
    private fun myMatrimonials(userId: String): ActivityController<MainActivity> {
        // The user id must be cached before MainActivity is built: member "2" sees two rows
        // (Rahul, Priya), while member "1" starts with none and has one after creating a profile.
        CacheManager.setString(app, CacheManager.USER_ID, userId)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The wizard's spinners are set by position, and those positions only resolve once lists
        // such as Constants.weightList are filled.
        waitUntil { Constants.weightList.isNotEmpty() && Constants.communty_email != null }
        main.get().binding.bottomNavigationView.selectedItemId = R.id.tab_notfication
        waitUntil { main.get().supportFragmentManager.findFragmentById(R.id.flFragment) is MyMatrimonyFragment }
        return main
    }

    private fun rows(main: MainActivity, count: Int): List<View> {
        val list = main.findViewById<RecyclerView>(R.id.rv_my_matrimonials)
        // Waits for both the item count and a bound holder at the last position, so every
        // requested row has a view; callers pass a count of at least one, because position count -
        // 1 must exist.
        waitUntil { list.adapter!!.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.field(id: Int): EditText = findViewById(id)
    private fun Activity.type(id: Int, text: String) = field(id).setText(text)
    private fun Activity.select(id: Int, position: Int) = findViewById<Spinner>(id).setSelection(position)
    /**
     * Idling after the click runs posted work (fragment transactions, toasts, dialogs) before the
     * caller asserts; the few plain performClick calls below skip this on purpose.
     */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * The wizard's current step is whichever fragment sits in container_create_profile, so tests
     * check the step by its fragment class.
     */
    private fun CreateMatrimonyProfileActivity.step() = supportFragmentManager.findFragmentById(R.id.container_create_profile)

    // Opens a row's menu and picks an entry; gives the entry's title
    private fun menu(row: View, id: Int): String {
        // Clicking the row's more button shows a PopupMenu, which
        // ShadowPopupMenu.getLatestPopupMenu then returns.
        row.findViewById<View>(R.id.img_more_button).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The title is read before the action runs, so it is the label shown for the current
        // state; for the status item it names the status the row will switch to (Active row offers
        // "InActive").
        val title = popup.menu.findItem(id).title.toString()
        popup.menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return title
    }

    // Answers the gallery picker the activity started with a small PNG (or a cancel)
    private fun pickImage(activity: Activity, name: String, resultCode: Int = Activity.RESULT_OK) {
        val pick = shadowOf(activity).nextStartedActivity
        // Fails early if the tap launched something other than a gallery pick intent.
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Creates the gallery folder under the cache dir first; writeBytes would fail if that
        // folder did not exist.
        val file = File(app.cacheDir, "gallery/$name").apply { parentFile!!.mkdirs(); writeBytes(png) }
        // The data Uri is attached even with RESULT_CANCELED, so a passing cancel test shows the
        // screen checks the result code, not only whether data is present.
        shadowOf(activity).receiveResult(pick, resultCode, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // What the seeded profiles lack and the wizard requires
    private fun complete(p: Matrimonial) = p.fields.putAll(mapOf("father_occupation" to "Teacher",
        "mother_occupation" to "Homemaker", "age_from" to "22", "age_to" to "27", "preference_height_from" to "5.0",
        "preference_height_to" to "5.6", "preference_service" to "Any service", "preference_location" to "Varanasi"))

    /**
     * Positions map to list entries; the saved record holds the entry text, e.g. height position
     * 17 is stored as "5.7".
     */
    private fun fillOne(w: Activity) {
        w.type(R.id.et_full_name, "Ravi Kesharwani")
        w.type(R.id.et_father_name, "Ramesh Kesharwani")
        w.type(R.id.et_occupation, "Teacher")
        w.select(R.id.spinner_education_for, 6)     // B.Tech
        w.select(R.id.spinner_height_for, 17)       // 5.7
    }

    private fun fillTwo(w: Activity) {
        w.select(R.id.spinner_weight_for, 4)        // 60
        w.select(R.id.spinner_skin_type_for, 2)     // Wheatish
        w.select(R.id.spinner_manglik, 1)           // No
        w.type(R.id.et_income, "5-8 Lakh")
        w.type(R.id.et_father_occupation, "Shopkeeper")
        w.type(R.id.et_mother_occupation, "Homemaker")
    }

    private fun fillThree(w: Activity) {
        w.type(R.id.et_birthplace, "Prayagraj")
        w.type(R.id.et_date_of_birth, "1998-04-12")
        w.type(R.id.et_birthtime, "06:30")
        w.type(R.id.et_hobby, "Reading")
        w.type(R.id.et_about_description, "Teaches mathematics.")
        w.type(R.id.et_mother_name, "Sita Kesharwani")
    }

    private fun fillFour(w: Activity) {
        w.select(R.id.spinner_expected_age_from, 2) // 20
        w.select(R.id.spinner_expected_age_to, 8)   // 26
        w.select(R.id.spinner_expected_height_from, 10) // 5.0
        w.select(R.id.spinner_expected_height_to, 16)   // 5.6
        w.type(R.id.et_profession, "Teacher")
        w.type(R.id.et_preferred_location, "Prayagraj")
    }

    // ------------------------------------------------------------------ 1. My matrimonials

    @Test
    fun myMatrimonialsListAndSwitchStatus() {
        // Member 2 owns two profiles; the row at index 0 is Rahul Gupta.
        val main = myMatrimonials("2").get()
        val rahul = server.matrimonials.first { it.name == "Rahul Gupta" }
        val row = rows(main, 2)[0]
        assertEquals("Rahul Gupta", row.text(R.id.tv_title))
        assertEquals("Active", row.text(R.id.tv_status))
        // The row shows the record's createdAt string unchanged.
        assertEquals(rahul.createdAt, row.text(R.id.tv_created_at))

        assertEquals("InActive", menu(row, R.id.menu_status))
        // Rows are fetched again instead of reusing row, because the list can rebind or replace
        // item views after the update.
        waitUntil { rows(main, 2)[0].text(R.id.tv_status) == "InActive" }
        assertEquals("InActive", rahul.status)
        // After the first toggle the menu offers the reverse change, so toggling twice restores
        // "Active" on both the screen and the server.
        assertEquals("Active", menu(rows(main, 2)[0], R.id.menu_status))
        waitUntil { rows(main, 2)[0].text(R.id.tv_status) == "Active" }
        assertEquals("Active", rahul.status)
    }

    @Test
    fun myMatrimonialsWithoutServerOrNetwork() {
        val main = myMatrimonials("2")
        val row = rows(main.get(), 2)[0]
        // From here on the app's requests go to an address the test expects to fail.
        Constants.BASE_URL = "http://localhost:1/"
        menu(row, R.id.menu_status)
        // The loader dialog closing marks the end of the failed status request; the server record
        // must still read "Active".
        waitUntil { !LoaderDialog.dialog!!.isShowing }
        assertEquals("Active", server.matrimonials.first { it.name == "Rahul Gupta" }.status)
        // Resuming makes the tab request its list again; that request fails, a toast appears and
        // the row keeps its last shown status.
        main.pause().resume()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong please try after sometime" }
        assertEquals("Active", rows(main.get(), 2)[0].text(R.id.tv_status))
        // The member comes back to the tab and leaves it before the list's request fails: nothing crashes
        val tabs = main.get().binding.bottomNavigationView
        // Switching home, back to the tab and home again, with transactions run right away,
        // attaches and detaches the fragment while its list request is still in flight.
        for (tab in listOf(R.id.tab_home, R.id.tab_notfication, R.id.tab_home)) {
            tabs.selectedItemId = tab
            main.get().supportFragmentManager.executePendingTransactions()
        }
        settle()
        tabs.selectedItemId = R.id.tab_notfication

        // With no active network info the app treats the device as offline, so resuming shows an
        // alert whose message is R.string.dialogMessage instead of sending a request.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.pause().resume()
        assertEquals(app.getString(R.string.dialogMessage),
            ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() })
    }

    // ------------------------------------------------------------------ 2. Create

    @Test
    fun memberCreatesAProfileInFiveSteps() {
        val main = myMatrimonials("1")
        main.get().tap(R.id.btn_add_click)
        // The add button starts CreateMatrimonyProfileActivity, which next obtains as a running
        // activity.
        val wizard = next(main.get(), CreateMatrimonyProfileActivity::class.java)
        fillOne(wizard)
        wizard.tap(R.id.btn_view_one)
        fillTwo(wizard)
        wizard.tap(R.id.btn_view_two)
        fillThree(wizard)
        wizard.tap(R.id.vegButton)
        wizard.tap(R.id.img_location)
        val ask = shadowOf(wizard).nextStartedActivity
        // The location screen is built from the exact intent the wizard started, then its first
        // Button is clicked to return the typed address.
        val location = Robolectric.buildActivity(LocationActivity::class.java, ask).setup().get()
        location.binding.etAddressLocation.setText("Prayagraj, Uttar Pradesh, India")
        (location.binding.root as ViewGroup).children.first { it is Button }.performClick()
        // The location screen's result code and intent are passed back by hand, which is what
        // fills et_address.
        shadowOf(wizard).receiveResult(ask, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        assertEquals("Prayagraj, Uttar Pradesh, India", wizard.field(R.id.et_address).text.toString())
        wizard.tap(R.id.btn_view_three)
        fillFour(wizard)
        wizard.tap(R.id.btn_view_four)
        // Step five appears only after step four's data is saved, so the new record is on the
        // server from here on.
        waitUntil { wizard.step() is CreateProfileFragmentFive }

        // The newest record is this profile; its userId of 1 comes from the cached user id.
        val p = server.matrimonials.last()
        assertEquals(1, p.userId)
        val expected = mapOf("profile_for" to "Self", "name" to "Ravi Kesharwani", "father_name" to "Ramesh Kesharwani",
            "occupation" to "Teacher", "education" to "B.Tech", "height" to "5.7", "weight" to "60", "complexion" to "Wheatish",
            "marital_status" to "Never Married", "gender" to "Male", "manglik" to "No", "income" to "5-8 Lakh",
            "father_occupation" to "Shopkeeper", "mother_occupation" to "Homemaker", "birth_place" to "Prayagraj",
            "date_of_birth" to "1998-04-12", "birth_time" to "06:30", "hobby" to "Reading", "about" to "Teaches mathematics.",
            "location" to "Prayagraj, Uttar Pradesh, India", "mother_name" to "Sita Kesharwani", "veg_nonveg" to "Veg",
            "age_from" to "20", "age_to" to "26", "preference_height_from" to "5.0", "preference_height_to" to "5.6",
            "preference_service" to "Teacher", "preference_location" to "Prayagraj")
        // Comparing whole maps reports every wrong key in one failure. Keys that no fill function
        // sets ("profile_for" Self, "marital_status" Never Married, "gender" Male) show the
        // wizard's defaults.
        assertEquals(expected, expected.keys.associateWith { p[it] })

        // With the permissions already granted, the upload tap opens the picker directly, unlike
        // the afterDenial paths below.
        grantPickerPermissions()
        wizard.tap(R.id.btn_upload_image)
        pickImage(wizard, "main.png")
        wizard.tap(R.id.btn_view_five)
        // The done button only becomes visible after the profile photo upload succeeds.
        waitUntil { wizard.findViewById<View>(R.id.btn_view_done).visibility == View.VISIBLE }
        // The uploaded file is looked up by the name the record stores in photo, and its bytes
        // must equal the picked PNG.
        assertArrayEquals(png, server.uploads.getValue(p.photo).bytes)
        wizard.tap(R.id.btn_upload_additional_image)
        pickImage(wizard, "more.png")
        // The additional photo is linked to the profile through postId matching the record's id.
        waitUntil { server.photos.any { it.postId == p.id } }
        assertArrayEquals(png, server.uploads.getValue(server.photos.single().fileName).bytes)
        wizard.tap(R.id.btn_view_done)
        assertTrue(wizard.isFinishing)

        // Resuming reloads the list, which now holds member 1's single new profile.
        main.pause().resume()
        val row = rows(main.get(), 1)[0]
        assertEquals("Ravi Kesharwani", row.text(R.id.tv_title))
        assertEquals("Active", row.text(R.id.tv_status))
    }

    @Test
    fun wizardStepsNeedTheirFields() {
        val main = myMatrimonials("1").get()
        main.tap(R.id.btn_add_click)
        val wizard = next(main, CreateMatrimonyProfileActivity::class.java)
        // Validation flags only the first empty field; after the name is typed, the next tap flags
        // the father's name, and the wizard stays on step one.
        wizard.tap(R.id.btn_view_one)
        assertEquals(required, wizard.field(R.id.et_full_name).error)
        wizard.type(R.id.et_full_name, "Ravi Kesharwani")
        wizard.tap(R.id.btn_view_one)
        assertEquals(required, wizard.field(R.id.et_father_name).error)
        assertTrue(wizard.step() is CreateProfileFragmentOne)
        fillOne(wizard)
        wizard.tap(R.id.btn_view_one)

        wizard.tap(R.id.btn_view_two)
        assertEquals(required, wizard.field(R.id.et_income).error)
        assertTrue(wizard.step() is CreateProfileFragmentTwo)
        fillTwo(wizard)
        wizard.tap(R.id.btn_view_two)

        wizard.tap(R.id.btn_view_three)
        assertEquals(required, wizard.field(R.id.et_birthplace).error)
        fillThree(wizard)
        // The address is typed directly; the location screen is not needed to pass step three.
        wizard.type(R.id.et_address, "Prayagraj")
        wizard.tap(R.id.btn_view_three)
        // All text fields are filled but neither diet button is chosen, so step three stops with
        // this toast.
        assertEquals("Please select an option", ShadowToast.getTextOfLatestToast())
        assertTrue(wizard.step() is CreateProfileFragmentThree)
        wizard.findViewById<RadioButton>(R.id.nonveg_button).performClick()
        wizard.tap(R.id.btn_view_three)

        wizard.tap(R.id.btn_view_four)
        assertEquals(required, wizard.field(R.id.et_profession).error)
        assertTrue(wizard.step() is CreateProfileFragmentFour)
        // Android recreates the step's view: its spinners list each choice once
        wizard.supportFragmentManager.beginTransaction().detach(wizard.step()!!).commitNow()
        wizard.supportFragmentManager.beginTransaction().attach(wizard.step()!!).commitNow()
        // Detach and attach recreate the step's view. If the spinner items were appended again,
        // the count would be twice the list size and this would fail.
        assertEquals(Constants.agesList.size, wizard.findViewById<Spinner>(R.id.spinner_expected_age_from).count)
        fillFour(wizard)
        wizard.tap(R.id.btn_view_four)
        waitUntil { wizard.step() is CreateProfileFragmentFive }
        // The diet choice made through nonveg_button is what step four's save sends.
        assertEquals("Non-Veg", server.matrimonials.last()["veg_nonveg"])

        wizard.tap(R.id.btn_view_five)
        // Without a picked image, step five neither uploads nor changes the record's photo.
        assertEquals("Please select profile image", ShadowToast.getTextOfLatestToast())
        assertEquals("", server.matrimonials.last().photo)
        // The member once denied the permissions (the picker opens after the rationale), then leaves before the
        // photo's answer arrives: nothing crashes
        afterDenial(*pickerPermissions) { wizard.findViewById<View>(R.id.btn_upload_image).performClick() }
        pickImage(wizard, "main.png")
        // No idle after this click, so the upload's answer is still pending when the step fragment
        // is removed next.
        wizard.findViewById<View>(R.id.btn_view_five).performClick()
        wizard.supportFragmentManager.beginTransaction().remove(wizard.step()!!).commitNow()
        // The loader closing shows the upload's answer was handled after the step was gone.
        waitUntil { !LoaderDialog.dialog!!.isShowing }
        wizard.tap(R.id.btn_back)
        assertTrue(wizard.isFinishing)
    }

    // ------------------------------------------------------------------ 3. Edit

    @Test
    fun memberEditsAProfileAndReplacesItsPhoto() {
        val rahul = server.matrimonials.first { it.name == "Rahul Gupta" }
        complete(rahul)
        // A copy of the record's fields before editing; rahul.fields itself changes when the
        // server saves the edit.
        val before = HashMap(rahul.fields)
        val main = myMatrimonials("2").get()
        menu(rows(main, 2)[0], R.id.menu_edit_profile)
        val wizard = next(main, CreateMatrimonyProfileActivity::class.java)
        // Opening the wizard from the edit menu item puts it in update mode, shown by its title.
        assertEquals("Update Profile", wizard.binding.tvTitle.text.toString())
        // Fields are filled from a server request, so the test waits for the loaded name before
        // changing it.
        waitUntil { wizard.field(R.id.et_full_name).text.toString() == "Rahul Gupta" }
        wizard.type(R.id.et_full_name, "Rahul Kumar Gupta")
        wizard.tap(R.id.btn_view_one)
        // Step two shows the seeded income; the same holds for the hobby and for the "Varanasi"
        // location set by complete.
        assertEquals("10-15 Lakh", wizard.field(R.id.et_income).text.toString())
        wizard.tap(R.id.btn_view_two)
        assertEquals("Cricket", wizard.field(R.id.et_hobby).text.toString())
        wizard.type(R.id.et_hobby, "Cricket and chess")
        wizard.tap(R.id.btn_view_three)
        assertEquals("Varanasi", wizard.field(R.id.et_preferred_location).text.toString())
        wizard.tap(R.id.btn_view_four)
        waitUntil { wizard.step() is CreateProfileFragmentFive }
        assertEquals("You Have Succesfully updated Matrimonils Details", ShadowToast.getTextOfLatestToast())
        // Map plus replaces the two edited keys, so this proves every other field was saved back
        // unchanged.
        assertEquals(before + mapOf("name" to "Rahul Kumar Gupta", "hobby" to "Cricket and chess"), rahul.fields)

        grantPickerPermissions()
        wizard.tap(R.id.btn_upload_image)
        pickImage(wizard, "new.png")
        wizard.tap(R.id.btn_view_five)
        // In update mode, uploading the new photo on step five closes the wizard by itself.
        waitUntil { wizard.isFinishing }
        assertArrayEquals(png, server.uploads.getValue(rahul.photo).bytes)
    }

    @Test
    fun editNeedsTheDetailsAndKeepsThePhotoWithoutANewOne() {
        val priya = server.matrimonials.first { it.name == "Priya Gupta" }
        complete(priya)
        val main = myMatrimonials("2").get()
        Constants.BASE_URL = "http://localhost:1/"
        // Priya Gupta is the second row of member 2's list.
        menu(rows(main, 2)[1], R.id.menu_edit_profile)
        val failed = next(main, CreateMatrimonyProfileActivity::class.java)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong please try after sometime" }
        // The load failed, so the form stays blank and the wizard does not move on.
        assertEquals("", failed.field(R.id.et_full_name).text.toString())
        // The member leaves before the request fails: nothing crashes
        menu(rows(main, 2)[1], R.id.menu_edit_profile)
        // This wizard is created, started and destroyed before its load request fails; the loader
        // closing afterwards shows the failure was handled without a crash.
        Robolectric.buildActivity(CreateMatrimonyProfileActivity::class.java, shadowOf(main).nextStartedActivity).create().start().destroy()
        waitUntil { !LoaderDialog.dialog!!.isShowing }

        Constants.BASE_URL = server.url
        menu(rows(main, 2)[1], R.id.menu_edit_profile)
        val wizard = next(main, CreateMatrimonyProfileActivity::class.java)
        waitUntil { wizard.field(R.id.et_full_name).text.toString() == "Priya Gupta" }
        // With complete having filled the missing preferences, each loaded step passes validation
        // without any typing.
        for (button in listOf(R.id.btn_view_one, R.id.btn_view_two, R.id.btn_view_three, R.id.btn_view_four)) wizard.tap(button)
        waitUntil { wizard.step() is CreateProfileFragmentFive }
        // In update mode step five with no new image finishes and keeps the existing photo name.
        wizard.tap(R.id.btn_view_five)
        assertTrue(wizard.isFinishing)
        assertEquals("files/m-priya.png", priya.photo)
    }

    // ------------------------------------------------------------------ 4. Manage images

    private fun grid(a: EditProfileImageActivity): RecyclerView =
        a.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.recycler_view)
    private fun addButton(a: EditProfileImageActivity): View =
        a.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.btn_add_image)

    // Taps remove on the first photo and answers the dialog
    private fun removeFirst(a: EditProfileImageActivity, answer: Int) {
        // Waits for the first photo's holder, then answers the confirm dialog with either yesBtn
        // or noBtn.
        waitUntil { grid(a).findViewHolderForAdapterPosition(0) != null }
        grid(a).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_remove).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(answer).performClick()
    }

    private fun editImages(seeded: Matrimonial): EditProfileImageActivity {
        // Seeds one additional photo for the profile, so the grid starts with exactly one item.
        server.photos += AdditionalPhoto(900, seeded.id, seeded.userId, "files/m-rahul.png")
        val main = myMatrimonials("2").get()
        menu(rows(main, 2)[0], R.id.menu_edit_profile_image)
        val images = next(main, EditProfileImageActivity::class.java)
        waitUntil { grid(images).adapter!!.itemCount == 1 }
        return images
    }

    @Test
    fun memberManagesTheProfileImages() {
        val rahul = server.matrimonials.first { it.name == "Rahul Gupta" }
        val images = editImages(rahul)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, (grid(images).parent as View).layoutParams.width)   // the list's rows fill its width
        // The member once denied the permissions: the picker opens after the rationale
        afterDenial(*pickerPermissions) { addButton(images).performClick() }
        pickImage(images, "added.png")
        waitUntil { grid(images).adapter!!.itemCount == 2 }
        // The photo the member just added is the newest server entry.
        val added = server.photos.last()
        assertArrayEquals(png, server.uploads.getValue(added.fileName).bytes)
        // The added photo is no profile photo to upload
        images.tap(R.id.btn_upload_image)
        assertEquals("Please select profile image", ShadowToast.getTextOfLatestToast())

        // The first removal takes the seeded photo, leaving only the added one on the server; the
        // second empties the grid.
        removeFirst(images, R.id.yesBtn)
        waitUntil { grid(images).adapter!!.itemCount == 1 }
        assertEquals(listOf(added), server.photos)
        removeFirst(images, R.id.yesBtn)
        waitUntil { grid(images).adapter!!.itemCount == 0 }

        // A cancelled pick of an additional photo: the next pick of the profile image is the profile image
        addButton(images).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pickImage(images, "none.png", Activity.RESULT_CANCELED)
        images.tap(R.id.img_profile)
        pickImage(images, "main.png")
        images.tap(R.id.btn_upload_image)
        // A successful profile upload closes the screen with a toast and stores the PNG under the
        // record's photo name.
        waitUntil { images.isFinishing }
        assertEquals("Profile photo uploaded successfully", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(png, server.uploads.getValue(rahul.photo).bytes)
        assertTrue(server.photos.isEmpty())
    }

    @Test
    fun imagesNeedAPickedImageAndAYesToRemove() {
        val rahul = server.matrimonials.first { it.name == "Rahul Gupta" }
        val images = editImages(rahul)
        images.tap(R.id.btn_upload_image)
        assertEquals("Please select profile image", ShadowToast.getTextOfLatestToast())
        grantPickerPermissions()
        images.tap(R.id.img_profile)
        pickImage(images, "cancelled.png", Activity.RESULT_CANCELED)
        images.tap(R.id.btn_upload_image)
        // Two toasts: one from the first upload tap and one from the tap after the cancelled pick,
        // so a cancelled pick leaves no image selected.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(images.isFinishing)
        assertEquals("files/m-rahul.png", rahul.photo)

        // Answering no keeps the photo: the server still holds one entry and no activity is
        // started.
        removeFirst(images, R.id.noBtn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.photos.size)
        assertNull(shadowOf(images).nextStartedActivity)
    }
}
