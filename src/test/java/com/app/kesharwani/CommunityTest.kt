/*
 * Drives the Welcome tab and its five section screens against the per-test server from AppTest,
 * checking list rows, detail pages, error toasts and the offline dialog. welcome() builds a
 * logged-in MainActivity without the login screen. section() taps a tile and builds the activity
 * that tap started. rows() waits until a list is both filled and laid out. details() opens a
 * detail page by ID with no list. offline() and noServer() produce two different failures: one
 * with no network, and one where the connection itself fails. Each error test checks both.
 */
package com.app.kesharwani

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.BussinessActivity
import com.app.kesharwani.Modules.Activities.BussinessDetailsActivity
import com.app.kesharwani.Modules.Activities.CareersActivity
import com.app.kesharwani.Modules.Activities.GalleryActivity
import com.app.kesharwani.Modules.Activities.GalleryDetailsActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Modules.Activities.NewsEventsActivity
import com.app.kesharwani.Modules.Activities.NewsEventsDetailsActivity
import com.app.kesharwani.Modules.Activities.PublicationsActivity
import com.app.kesharwani.Modules.Activities.PublicationsDetailsActivity
import com.app.kesharwani.Modules.Adapters.newsEventAdapter.NewsEventsAdapter
import com.app.kesharwani.Modules.Fragments.HomeFragment
import com.app.kesharwani.Modules.Fragments.WelcomeFragment
import com.app.kesharwani.Modules.services.DownloadService
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.bribemex.app.Constants.dialog.LoaderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket

// A tall screen, so that every row of the short lists is laid out
@Config(qualifiers = "h2000dp")
class CommunityTest : AppTest() {

    /**
     * This is a getter rather than a stored value, so each use returns the application
     * RuntimeEnvironment holds at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // The Welcome tab of a logged-in member
    private fun welcome(): MainActivity {
        // Writing USER_ID and the dashboard name directly stands in for logging in; MainActivity
        // is then built without any intent.
        CacheManager.setString(app, CacheManager.USER_ID, "1")
        Constants.dashboard_name = "Ramesh Kesharwani"
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Position 0 of rv_home is the welcome header and position 1 holds the tiles. The `!!` fails
     * if position 1 has not been laid out, which the tall-screen qualifier guards against.
     */
    private fun tile(main: MainActivity, id: Int): View =
        main.findViewById<RecyclerView>(R.id.rv_home).findViewHolderForAdapterPosition(1)!!.itemView.findViewById(id)

    // Taps a section's tile on the Welcome tab and opens the screen it starts
    private fun <T : Activity> section(id: Int, type: Class<T>, main: MainActivity = welcome()): T {
        tile(main, id).performClick()
        // next() consumes the intent the tap started; if the tile started nothing, the intent is
        // null and building the activity fails.
        return next(main, type)
    }

    private fun rows(activity: Activity, count: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.messages_view)
        // itemCount only counts the adapter's data. A view holder for the last position exists
        // only once every row is laid out, so both conditions are needed. The count is exact, so
        // an extra row also ends in a timeout.
        waitUntil { list.adapter!!.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    /**
     * Unlike offline(), the network still looks connected, so the app sends its request and the
     * failure must come from the connection itself.
     */
    private fun noServer() { Constants.BASE_URL = "http://localhost:1/" }

    /**
     * A missing dialog yields null, so the assertion fails on the comparison instead of throwing.
     */
    private fun assertOfflineDialog() = assertEquals(app.getString(R.string.dialogMessage),
        ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() })

    /**
     * Opens the detail page straight from an ID extra. The tests pass "99" and then expect the
     * error toast.
     */
    private fun <T : Activity> details(type: Class<T>, id: String): T =
        Robolectric.buildActivity(type, Intent(app, type).putExtra(Constants.ID, id)).setup().get()

    private val wrong = "Something went wrong! Please try after sometime."

    // ------------------------------------------------------------------ 1. Welcome

    @Test
    fun welcomeTabOpensEachSection() {
        val main = welcome()
        val sections = listOf(R.id.tile_careers to CareersActivity::class.java, R.id.tile_business to BussinessActivity::class.java,
            R.id.tile_publications to PublicationsActivity::class.java, R.id.tile_news_events to NewsEventsActivity::class.java,
            R.id.tile_gallery to GalleryActivity::class.java)
        for ((id, type) in sections) {
            // Each check consumes the started intent, so every assertion sees only the intent from
            // its own tile.
            tile(main, id).performClick()
            assertEquals(type.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        tile(main, R.id.tile_matrimony).performClick()
        // Matrimony swaps a fragment into flFragment instead of starting an activity, and the swap
        // is not immediate, hence the wait.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.flFragment) is HomeFragment }
    }

    @Test
    fun welcomeSectionWithoutScreenIsComingSoon() {
        val main = welcome()
        (main.supportFragmentManager.findFragmentById(R.id.flFragment) as WelcomeFragment).listner.clickEvent(6)
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast())
        // Null means the click started no activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    // ------------------------------------------------------------------ 2. Careers

    @Test
    fun careersListsTheJobs() {
        val careers = section(R.id.tile_careers, CareersActivity::class.java)
        val job = rows(careers, 3)[1]
        assertEquals("Software Developer", job.text(R.id.tvJobName))
        assertEquals("Full Time", job.text(R.id.tvJobType))
        // Descriptions are trimmed because the bound text may carry surrounding whitespace.
        assertEquals("Build Android and web apps for small businesses.", job.text(R.id.tvDescription).trim())
        assertEquals("B.Tech", job.text(R.id.tvJobQualification))
        assertEquals("hr@samajtech.example", job.text(R.id.tvJobEmail))
        assertEquals("Noida", job.text(R.id.tvJobLocation))
        assertEquals("Samaj Tech", job.text(R.id.tvJobPostedBy))
        assertEquals("Active", job.text(R.id.tvJobStatus))
        // LoaderDialog.dialog is static; the `!!` also requires that the screen created it.
        assertFalse(LoaderDialog.dialog!!.isShowing)
    }

    @Test
    fun careersOfflineOrWithoutServerListNothing() {
        val main = welcome()
        // Set before the section opens, because the screen's request is made while it is being
        // created.
        noServer()
        val careers = section(R.id.tile_careers, CareersActivity::class.java, main)
        // An empty list looks the same before and after the request, so the hidden loader is the
        // signal that the request ended.
        waitUntil { !LoaderDialog.dialog!!.isShowing }
        assertEquals(0, careers.findViewById<RecyclerView>(R.id.messages_view).adapter!!.itemCount)

        offline()
        // The same MainActivity is reused; the earlier tap's intent was already consumed, so
        // next() reads only this one.
        section(R.id.tile_careers, CareersActivity::class.java, main)
        assertOfflineDialog()
    }

    // ------------------------------------------------------------------ 3. Businesses

    @Test
    fun businessesListAndOpenDetails() {
        val businesses = section(R.id.tile_business, BussinessActivity::class.java)
        val row = rows(businesses, 3)[0]
        assertEquals("Kesharwani Sweets", row.text(R.id.tvName))
        assertEquals("Traditional sweets and namkeen since 1978.", row.text(R.id.tvDescription).trim())
        row.performClick()

        val details = next(businesses, BussinessDetailsActivity::class.java)
        // The detail page loads by itself after creation; its name stays empty until the answer
        // arrives.
        waitUntil { details.binding.tvName.text.isNotEmpty() }
        assertEquals("Kesharwani Sweets", details.binding.tvName.text.toString())
        assertEquals("9415000001", details.binding.tvPhNo.text.toString())
        assertEquals("Traditional sweets and namkeen since 1978.", details.binding.tvDescription.text.toString().trim())
        assertEquals("Food", details.binding.tvCategory.text.toString())
        assertEquals("sweets@kesharwani.example", details.binding.tvEmail.text.toString())
        assertEquals("Chowk, Prayagraj", details.binding.tvLocation.text.toString())
        assertEquals("2023-05-01 11:00:00", details.binding.tvCreatedAt.text.toString())
        assertEquals("Active", details.binding.tvStatus.text.toString())
    }

    @Test
    fun businessErrorsShowDialogOrToast() {
        details(BussinessDetailsActivity::class.java, "99")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(wrong, ShadowToast.getTextOfLatestToast())

        val main = welcome()
        offline()
        section(R.id.tile_business, BussinessActivity::class.java, main)
        assertOfflineDialog()
    }

    // ------------------------------------------------------------------ 4. Publications

    private fun grantPublicationsPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.FOREGROUND_SERVICE)

    /**
     * Creates a service unless one is passed in. Passing the same controller with a new startId
     * sends a second command to the same instance. fileName is the URL's last segment, so
     * ".../missing.pdf" gives "missing.pdf".
     */
    private fun download(url: String, startId: Int, service: ServiceController<DownloadService> =
        Robolectric.buildService(DownloadService::class.java).create()) =
        service.withIntent(Intent().putExtra("fileUrl", url).putExtra("fileName", url.substringAfterLast('/'))).startCommand(0, startId)

    @Test
    fun publicationsListOpenAndDownload() {
        // The member once denied the storage permissions: after the rationale they are granted and the list loads
        lateinit var publications: PublicationsActivity
        // The section is opened inside the block so that its permission request is the one
        // afterDenial answers through Dexter's screen.
        afterDenial(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            publications = section(R.id.tile_publications, PublicationsActivity::class.java)
        }
        val row = rows(publications, 2)[1]
        assertEquals("Annual Report 2023", row.text(R.id.tvName))
        assertEquals("Accounts and activities of the Samiti for 2023.", row.text(R.id.tvDescription).trim())
        row.performClick()
        val details = next(publications, PublicationsDetailsActivity::class.java)
        waitUntil { details.binding.tvName.text.isNotEmpty() }
        assertEquals("Annual Report 2023", details.binding.tvName.text.toString())
        assertEquals("Accounts and activities of the Samiti for 2023.", details.binding.tvDescription.text.toString().trim())
        assertEquals("Treasurer", details.binding.tvPostedBy.text.toString())

        // The download icon starts the service, which saves the file into the app's Downloads folder
        val received = ArrayList<Intent>()
        // The receiver is registered before the tap so that no progress broadcast is missed.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }, IntentFilter(app.packageName + ".DOWNLOAD_PROGRESS"))
        grantPublicationsPermissions()
        row.findViewById<View>(R.id.imgDownload).performClick()
        // Peeking leaves the intent in place so nextStartedService can take it next.
        waitUntil { shadowOf(publications).peekNextStartedService() != null }
        val start = shadowOf(publications).nextStartedService
        assertEquals(DownloadService::class.java.name, start.component!!.className)
        // Robolectric does not run a started service on its own, so the test builds one from the
        // captured intent and delivers it as startId 1.
        val service = Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1).get()
        // The file path arrives in a broadcast, and the service must also have stopped itself.
        waitUntil { received.any { it.hasExtra("filePath") } && shadowOf(service).isStoppedBySelf }
        val file = File(received.last().getStringExtra("filePath")!!)
        assertEquals(File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "annual-report-2023.pdf"), file)
        // ISO_8859_1 maps every byte to one character, so binary PDF content reads without
        // decoding errors.
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        val progress = received.first()
        // The first broadcast carries totalBytes, which must equal the saved file's length.
        assertEquals(file.length(), progress.getIntExtra("totalBytes", 0).toLong())

        // A download that fails stops the service too; with two at once, the first to end leaves it to the other
        val failed = download(server.url + "missing.pdf", 1).get()
        waitUntil { shadowOf(failed).isStoppedBySelf }
        // Port 0 lets the system pick a free port. Nothing ever reads from accepted connections,
        // so a request there hangs.
        val silent = ServerSocket(0) // a server that never answers
        val both = download("http://localhost:${silent.localPort}/slow.pdf", 1)
        download(start.getStringExtra("fileUrl")!!, 2, both)
        // Two file paths means the first successful download plus the one started here as startId
        // 2.
        waitUntil { received.count { it.hasExtra("filePath") } == 2 }
        // The hanging download is still open, so the service must not stop yet.
        assertFalse(shadowOf(both.get()).isStoppedBySelf)
        // Closing the socket makes the hanging request fail, which ends the last download and lets
        // the service stop.
        silent.close()
        waitUntil { shadowOf(both.get()).isStoppedBySelf }
    }

    @Test
    fun publicationErrorsShowDialogOrToast() {
        details(PublicationsDetailsActivity::class.java, "99")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(wrong, ShadowToast.getTextOfLatestToast())

        // Permissions are granted first, so the screen is not stopped by a permission request
        // before it checks the network.
        grantPublicationsPermissions()
        val main = welcome()
        offline()
        section(R.id.tile_publications, PublicationsActivity::class.java, main)
        assertOfflineDialog()
    }

    // ------------------------------------------------------------------ 5. News and events

    @Test
    fun newsListAndOpenDetails() {
        val news = section(R.id.tile_news_events, NewsEventsActivity::class.java)
        val row = rows(news, 3)[0]
        assertEquals("Annual Samaj Sammelan 2024", row.text(R.id.tvName))
        assertEquals("The annual Samaj Sammelan will be held at Magh Mela ground, Prayagraj, on 14 January. All families are invited.",
            row.text(R.id.tvDescription).trim())
        row.performClick()
        val details = next(news, NewsEventsDetailsActivity::class.java)
        waitUntil { details.binding.tvName.text.isNotEmpty() }
        assertEquals("Annual Samaj Sammelan 2024", details.binding.tvName.text.toString())
        assertEquals("Admin", details.binding.tvPostedBy.text.toString())
        assertEquals("2024-01-02 10:00:00", details.binding.tvCreatedAt.text.toString())
        assertEquals("Active", details.binding.tvStatus.text.toString())
        // The image arrives after the text, so a separate wait is needed for the drawable.
        waitUntil { details.binding.imgView.drawable != null }
    }

    @Test
    fun newsWithoutPhotoHidesTheImage() {
        val news = section(R.id.tile_news_events, NewsEventsActivity::class.java)
        val rows = rows(news, 3)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.imgView).visibility)
        // The third news item has no photo, so its row hides the image view.
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.imgView).visibility)
        rows[2].performClick()
        val details = next(news, NewsEventsDetailsActivity::class.java)
        waitUntil { details.binding.tvName.text.isNotEmpty() }
        assertEquals("Blood donation camp", details.binding.tvName.text.toString())
        assertEquals(View.GONE, details.binding.imgView.visibility)

        // The row without a photo, reused for news with a photo, shows the photo
        val reused = news.findViewById<RecyclerView>(R.id.messages_view).findViewHolderForAdapterPosition(2) as NewsEventsAdapter.MyViewHolder
        // Binding position 0 into the holder that showed position 2 checks that binding sets the
        // image back to VISIBLE rather than keeping the GONE from before.
        news.adapter.onBindViewHolder(reused, 0)
        assertEquals(View.VISIBLE, reused.imgView.visibility)
    }

    @Test
    fun newsErrorsShowDialogOrToast() {
        details(NewsEventsDetailsActivity::class.java, "99")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(wrong, ShadowToast.getTextOfLatestToast())

        val main = welcome()
        offline()
        section(R.id.tile_news_events, NewsEventsActivity::class.java, main)
        assertOfflineDialog()
    }

    // ------------------------------------------------------------------ 6. Gallery

    @Test
    fun galleryListAndOpenImages() {
        val gallery = section(R.id.tile_gallery, GalleryActivity::class.java)
        val row = rows(gallery, 2)[1]
        assertEquals("Holi Milan", row.text(R.id.tvName))
        assertEquals("Holi Milan at the Samaj Bhawan.", row.text(R.id.tvDescription).trim())
        row.performClick()
        val details = next(gallery, GalleryDetailsActivity::class.java)
        waitUntil { details.binding.tvName.text.isNotEmpty() }
        assertEquals("Holi Milan", details.binding.tvName.text.toString())
        assertEquals("Youth Wing", details.binding.tvPostedBy.text.toString())
        // As with news, the gallery image loads after the text and needs its own wait.
        waitUntil { details.binding.imgView.drawable != null }
    }

    @Test
    fun galleryErrorsShowDialogOrToast() {
        details(GalleryDetailsActivity::class.java, "99")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(wrong, ShadowToast.getTextOfLatestToast())

        val main = welcome()
        offline()
        section(R.id.tile_gallery, GalleryActivity::class.java, main)
        assertOfflineDialog()
    }
}
