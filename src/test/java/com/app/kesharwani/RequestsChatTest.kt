/*
 * Exercises the requests tab with its sent and received pages, the chat partner list and the
 * conversation screen against the test server. Each test seeds server.requests and server.chats
 * before the screen that reads them loads. request() files an interest request addressed to the
 * owner of a listing. Status 0 is a new request; cancelling or declining sets 2 and accepting sets
 * 1. The chat tests first store a status 1 request between the two members. Most tests log in
 * through the login screen and pick tabs from the bottom navigation. The conversation tests open
 * ChatActivity directly, with the acting member's id written into CacheManager, so that one test
 * can act as both sides.
 */
package com.app.kesharwani

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.ChatActivity
import com.app.kesharwani.Modules.Activities.LoginActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Modules.Activities.MoreInfoActivity
import com.app.kesharwani.Modules.Fragments.ChatFragment
import com.app.kesharwani.Modules.Fragments.ReceivedRequestFragment
import com.app.kesharwani.Modules.Fragments.RequestsFragment
import com.app.kesharwani.Modules.Fragments.SendRequestFragment
import com.app.kesharwani.Modules.Fragments.WelcomeFragment
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import communityserver.ChatMessage
import communityserver.InterestRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDateTime

/**
 * Seeded member ids are used throughout: 1, 2, 3 and 4 are the four seeded members, and member 3
 * owns listings 103 to 105.
 */
class RequestsChatTest : AppTest() {

    // Members of the seed: Ramesh 1, Suresh 2, Anita 3 (owns profiles 103-105), Mahesh 4
    private val anita = "9876500002"

    /** A connect request from member `from` for matrimonial profile `profileId`, received by the profile's owner. */
    private fun request(from: Int, profileId: Int, status: Int = 0): InterestRequest {
        // The receiver is whoever owns the listing, so tests give only the sender and the listing.
        val owner = server.matrimonials.first { it.id == profileId }.userId
        // The id follows the requests already stored. Two further fields repeat the sender id as
        // text, and the request's type is matrimonials.
        return InterestRequest(server.requests.size + 1, from, owner, profileId, "$from", "$from", "Hello", "matrimonials", "2026-01-05 10:00:00")
            .also { it.status = status; server.requests += it }
    }

    /** Logs the member in on the login screen (its Dashboard call sets the badges) and opens the main screen. */
    private fun logIn(phone: String): MainActivity {
        val login = launchApp() as LoginActivity
        login.binding.etPhoneNumber.setText(phone)
        login.binding.etPassword.setText("pass123")
        login.binding.buttonLogin.performClick()
        // Only peeked, so the intent stays queued for next to take.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, MainActivity::class.java)
    }

    private inline fun <reified T : Fragment> tab(main: MainActivity, id: Int): T {
        // Selecting the item swaps the fragment in flFragment after the call, not at once.
        main.binding.bottomNavigationView.selectedItemId = id
        // The safe cast yields null while the previous tab is still in place, so the wait keeps
        // polling instead of throwing.
        waitUntil { (main.supportFragmentManager.findFragmentById(R.id.flFragment) as? T)?.view != null }
        return main.supportFragmentManager.findFragmentById(R.id.flFragment) as T
    }

    private inline fun <reified T : Fragment> page(requests: RequestsFragment): T {
        // The sent and received pages are child fragments that the pager creates after the
        // requests tab is shown.
        waitUntil { requests.childFragmentManager.fragments.any { it is T && it.view != null } }
        // single() fails the test if the pager holds two pages of the type.
        return requests.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The member `asMember` opens the conversation with member `with`, as the requests and chat tabs start it. */
    private fun openChat(asMember: Int, with: Int, name: String): ChatActivity {
        val context = RuntimeEnvironment.getApplication()
        // ChatActivity reads the signed-in member from the cache, so changing this id switches
        // which side the test acts as.
        CacheManager.setString(context, CacheManager.USER_ID, "$asMember")
        // The same two extra keys the lists put on their chat intents, which the tests below
        // check.
        val intent = Intent(context, ChatActivity::class.java).putExtra("CHAT_USER_ID", "$with").putExtra("CHAT_USER_NAME", name)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    /** Row `i` of the list once it has `count` rows laid out. */
    private fun RecyclerView.row(i: Int, count: Int): View {
        // Waits for both the item count and a bound view holder, because the adapter can hold the
        // item before layout creates its view.
        waitUntil { adapter!!.itemCount == count && findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as false.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Colour at the middle of a chat user's online/offline dot, null until it is drawn. */
    private fun View.dot(): Int? = (findViewById<ImageView>(R.id.img_status).drawable as? BitmapDrawable)?.bitmap
        ?.let { it.getPixel(it.width / 2, it.height / 2) }

    // ---------------------------------------------------------------- 1. Requests tab

    @Test
    fun requestsTabHoldsTheSentAndReceivedTabs() {
        // Member 2 asks for listing 103, so its owner, the logged-in member, has one received
        // request.
        request(from = 2, profileId = 103)
        val requests = tab<RequestsFragment>(logIn(anita), R.id.tab_requests)
        val tabs = requests.tabLayout!!
        // The two tabs are labelled in this order.
        assertEquals(listOf("Sent Request", "Received Request"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Selecting the tab moves the pager, and the pager's adapter gives the page at the current
        // index.
        tabs.getTabAt(1)!!.select()
        val shown = (requests.viewPager!!.adapter as FragmentPagerAdapter).getItem(requests.viewPager!!.currentItem)
        assertTrue(shown is ReceivedRequestFragment)
        assertEquals("Suresh Gupta", (shown as ReceivedRequestFragment).recyclerView.row(0, 1).text(R.id.tv_title))
    }

    // ---------------------------------------------------------------- 2. Sent requests

    @Test
    fun sentRequestIsListedAndCancelled() {
        // Member 1 has one pending request for listing 103.
        val sent = request(from = 1, profileId = 103)
        val page = page<SendRequestFragment>(tab(logIn("9876543210"), R.id.tab_requests))
        val row = page.recyclerView.row(0, 1)
        assertEquals("Neha Kesharwani", row.text(R.id.tv_title))

        // Cancel sets the request's status to 2 on the server. The emptied list is then swapped
        // for the no-data view.
        row.findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { page.no_data.visibility == View.VISIBLE }
        assertEquals(2, sent.status)
        assertEquals(View.GONE, page.recyclerView.visibility)
    }

    @Test
    fun sentRequestsHideCancelledOnesAndOpenMoreInfo() {
        // A request already at status 2 is left out, so only the pending one is listed.
        request(from = 1, profileId = 106, status = 2)
        request(from = 1, profileId = 103)
        val main = logIn("9876543210")
        val row = page<SendRequestFragment>(tab(main, R.id.tab_requests)).recyclerView.row(0, 1)
        assertEquals("Neha Kesharwani", row.text(R.id.tv_title))
        // A pending sent request offers only cancel: no accept and no chat.
        assertTrue(row.shown(R.id.btn_cancel))
        assertFalse(row.shown(R.id.btn_accept_request) || row.shown(R.id.btn_chat))

        // Tapping the row opens MoreInfoActivity. Its four extras are checked as strings.
        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MoreInfoActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("KSM103", "103", "1", "1"), listOf("Matrimony_Code", "to_user_id", "post_id", "for_id").map { intent.getStringExtra(it) })
    }

    // ---------------------------------------------------------------- 3. Received requests

    @Test
    fun receivedRequestIsAcceptedAndLeadsToTheChat() {
        val received = request(from = 2, profileId = 103)
        val main = logIn(anita)
        val page = page<ReceivedRequestFragment>(tab(main, R.id.tab_requests))
        var row = page.recyclerView.row(0, 1)
        assertEquals("Suresh Gupta", row.text(R.id.tv_title))
        // Chat stays hidden until the request is accepted.
        assertFalse(row.shown(R.id.btn_chat))

        row.findViewById<View>(R.id.btn_accept_request).performClick()
        // The button appears only after the server answers and the list redraws. The holder is
        // fetched afresh on each poll instead of reusing the old row.
        waitUntil { page.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.shown(R.id.btn_chat) == true }
        assertEquals(1, received.status)
        // Accepting stores a fixed reply text with the request.
        assertEquals("Hi How're you", received.responseText)
        // Fetched again, since the redraw may have bound a new view.
        row = page.recyclerView.row(0, 1)
        assertFalse(row.shown(R.id.btn_accept_request) || row.shown(R.id.btn_cancel))

        // Chat opens the conversation with the request's sender, id 2.
        row.findViewById<View>(R.id.btn_chat).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("CHAT_USER_ID"))
        assertEquals("Suresh Gupta", intent.getStringExtra("CHAT_USER_NAME"))
    }

    @Test
    fun declinedRequestLeavesTheReceivedList() {
        val received = request(from = 2, profileId = 103)
        val main = logIn(anita)
        val page = page<ReceivedRequestFragment>(tab(main, R.id.tab_requests))
        // Declining sets status 2, just as cancelling a sent request does.
        page.recyclerView.row(0, 1).findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { page.no_data.visibility == View.VISIBLE }
        assertEquals(2, received.status)
        // A decline stores a fixed reply text of its own.
        assertEquals("Not interested", received.responseText)
        assertEquals(View.GONE, page.recyclerView.visibility)

        // a decline whose answer comes after the tab is left: nothing crashes
        val other = request(from = 4, profileId = 104)
        // Going home and back makes the requests tab load again and pick up the new request.
        tab<WelcomeFragment>(main, R.id.tab_home)
        page<ReceivedRequestFragment>(tab(main, R.id.tab_requests)).recyclerView.row(0, 1).findViewById<View>(R.id.btn_cancel).performClick()
        // The tab is left before the decline's answer returns, yet the status below still changes
        // on the server.
        leaveForHome(main)
        assertEquals(2, other.status)
    }

    // ---------------------------------------------------------------- 4. Chat users

    @Test
    fun chatTabListsPartnersAndOpensAConversation() {
        // An accepted request makes member 2 a chat partner. The message is from member 2 to
        // member 3, the logged-in member.
        request(from = 2, profileId = 103, status = 1)
        server.chats += ChatMessage(101, 2, 3, "Hello Anita", LocalDateTime.now())
        val main = logIn(anita)
        // The chat badge set at login counts that one unread message.
        assertEquals(1, main.binding.bottomNavigationView.getBadge(R.id.tab_chat)!!.number)

        val chat = tab<ChatFragment>(main, R.id.tab_chat)
        val row = chat.recyclerView.row(0, 1)
        // Opening the chat tab removes the badge.
        assertNull(main.binding.bottomNavigationView.getBadge(R.id.tab_chat))
        assertEquals("Suresh Gupta", row.text(R.id.chat_user_name))

        row.findViewById<View>(R.id.rootView).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("CHAT_USER_ID"))
        assertEquals("Suresh Gupta", intent.getStringExtra("CHAT_USER_NAME"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the dots are drawn, so that their colour can be read
    fun chatTabShowsNoDataWithoutPartnersAndOnlineOfflineDots() {
        val main = logIn(anita)
        val chat = tab<ChatFragment>(main, R.id.tab_chat)
        // Without any accepted request the empty view shows.
        waitUntil { chat.no_data.visibility == View.VISIBLE }

        request(from = 2, profileId = 103, status = 1)
        request(from = 4, profileId = 104, status = 1)
        // A last-seen time of now marks the member online.
        server.members.first { it.id == 2 }.lastSeen = System.currentTimeMillis()   // Suresh is online, Mahesh is not
        // Going home and back reloads the list with the two new partners.
        tab<WelcomeFragment>(main, R.id.tab_home)
        val again = tab<ChatFragment>(main, R.id.tab_chat)
        val suresh = again.recyclerView.row(0, 2)
        val mahesh = again.recyclerView.row(1, 2)
        assertEquals(View.GONE, again.no_data.visibility)
        assertEquals("Mahesh Chaurasia", mahesh.text(R.id.chat_user_name))
        // The dots are set after the rows bind, so both must hold a bitmap before their colours
        // are read.
        waitUntil { suresh.dot() != null && mahesh.dot() != null }
        assertEquals(Color.parseColor("#4CAF50"), suresh.dot())   // green_circle
        assertEquals(Color.parseColor("#F44336"), mahesh.dot())   // red_circle
    }

    // ---------------------------------------------------------------- 5. Conversation

    @Test
    fun conversationShowsTheHistoryAndSendsAMessage() {
        // Two messages, one from each side. The earlier one takes the first row.
        request(from = 2, profileId = 103, status = 1)
        server.chats += ChatMessage(101, 2, 3, "Hello Anita", LocalDateTime.of(2026, 1, 5, 10, 30))
        server.chats += ChatMessage(102, 3, 2, "Hi Suresh", LocalDateTime.of(2026, 1, 6, 9, 15))
        // Opened as member 3, talking with member 2.
        val chat = openChat(asMember = 3, with = 2, name = "Suresh Gupta")
        assertEquals("Suresh Gupta", chat.tv_title.text.toString())
        val his = chat.messages_view.row(0, 2)
        val mine = chat.messages_view.row(1, 2)
        // A message from the other side fills the there_ fields with date, body and 12-hour time,
        // and its own-message block stays hidden.
        assertEquals(listOf("05 Jan 2026", "Hello Anita", "10:30 AM"), listOf(R.id.date_show, R.id.there_message_body, R.id.there_message_time).map { his.text(it) })
        assertFalse(his.shown(R.id.li_myView))
        // An own message uses the my_ fields, and the other side's block stays hidden.
        assertEquals(listOf("06 Jan 2026", "Hi Suresh", "09:15 AM"), listOf(R.id.date_show, R.id.my_message_body, R.id.my_message_time).map { mine.text(it) })
        assertFalse(mine.shown(R.id.li_there))

        chat.editText_message.setText("How are you?")
        chat.findViewById<View>(R.id.btn_send_sms).performClick()
        // Sending appends the message as a third row and clears the input.
        val sent = chat.messages_view.row(2, 3)
        assertEquals("How are you?", sent.text(R.id.my_message_body))
        assertTrue(chat.editText_message.text.isBlank())
        val message = server.chats.last()
        assertFalse(message.read)   // unread for Suresh until he opens the conversation

        // Opening the same conversation as member 2 marks the message read on the server.
        val suresh = openChat(asMember = 2, with = 3, name = "Anita Kesharwani")
        assertEquals("How are you?", suresh.messages_view.row(2, 3).text(R.id.there_message_body))
        assertTrue(message.read)
    }

    @Test
    fun conversationStartsEmptyRefusesEmptyMessagesAndRefreshes() {
        request(from = 2, profileId = 103, status = 1)
        val chat = openChat(asMember = 3, with = 2, name = "Suresh Gupta")
        // With no messages the refresh layout is hidden and the no-chat view is shown.
        waitUntil { chat.no_chat_view.visibility == View.VISIBLE }
        assertEquals(View.GONE, chat.swipeRefreshLayout.visibility)

        // An empty input sets an error on the field and sends nothing.
        chat.findViewById<View>(R.id.btn_send_sms).performClick()
        assertEquals("Please enter some message", chat.editText_message.error)
        assertTrue(server.chats.isEmpty())

        // Suresh writes: a pull on the list shows it, and a second one shows 3 s after that load
        server.chats += ChatMessage(101, 2, 3, "Hello Anita", LocalDateTime.now())
        // Called directly, as a pull on the list would call it.
        chat.onRefresh()
        // Waiting for the row shows that the refresh loaded the message.
        chat.messages_view.row(0, 1)
        assertEquals(View.GONE, chat.no_chat_view.visibility)
        server.chats += ChatMessage(102, 2, 3, "Are you there?", LocalDateTime.now())
        // idleFor moves the looper clock forward without real waiting, so the timed reload runs at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Are you there?", chat.messages_view.row(1, 2).text(R.id.there_message_body))

        Constants.BASE_URL = "http://localhost:1/"   // a message that can't be sent: a toast, no crash
        chat.editText_message.setText("Hello?")
        chat.findViewById<View>(R.id.btn_send_sms).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong please try after sometime" }
    }

    // ---------------------------------------------------------------- the lists when the server can't be reached

    @Test
    fun listsToastWhenTheServerCannotBeReached() {
        val main = logIn(anita)
        Constants.BASE_URL = "http://localhost:1/"
        // Toasts are counted from here, so those shown during the login do not count.
        val before = ShadowToast.shownToastCount()
        tab<RequestsFragment>(main, R.id.tab_requests)
        waitUntil { ShadowToast.shownToastCount() == before + 2 }   // the sent and the received list
        tab<ChatFragment>(main, R.id.tab_chat)
        // The chat list adds a third toast.
        waitUntil { ShadowToast.shownToastCount() == before + 3 }
        assertEquals("Something went wrong please try after sometime", ShadowToast.getTextOfLatestToast())

        Constants.BASE_URL = server.url + "missing/"   // an error status: the same toast for both request lists
        tab<RequestsFragment>(main, R.id.tab_requests)
        // Each of the two request pages toasts once more.
        waitUntil { ShadowToast.shownToastCount() == before + 5 }

        // a tab left before the failures arrive: nothing crashes
        Constants.BASE_URL = "http://localhost:1/"
        // Each tab is opened and then left for home before its failing calls return.
        for (id in listOf(R.id.tab_chat, R.id.tab_requests)) {
            main.binding.bottomNavigationView.selectedItemId = id
            // Runs the tab switch now instead of on a later looper pass, so the fragment exists
            // for the lookup below.
            main.supportFragmentManager.executePendingTransactions()
            (main.supportFragmentManager.findFragmentById(R.id.flFragment) as? RequestsFragment)?.viewPager?.measure(0, 0)   // the pages load
            leaveForHome(main)
        }
    }
}
