/*
 * Shows a chat thread between the cached user and the user whose id comes in the intent, and sends
 * new messages. hitChatHistory loads the thread and copies it into the shared arrayList when the
 * message count changes. On success it also schedules refreshChatTask on mainHandler three seconds
 * later. That task calls hitChatHistoryUpdate, which repeats the load but does not schedule again.
 * onCreate, swipe-to-refresh and a sent message all go through hitChatHistory, and onStop and
 * onDestroy clear every pending callback on mainHandler.
 */
package com.app.kesharwani.Modules.Activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.kesharwani.Modules.Adapters.chatAdapter.ChatAdapter
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.peldanex.app.model.chatHistory.ChatHistoryData
import com.peldanex.app.model.chatHistory.ChatHistoryModel
import com.peldanex.app.model.insertChat.InsertChatModel
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.utils.Common

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var btn_back: RelativeLayout
    lateinit var tv_title: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var messages_view: RecyclerView
    lateinit var adapter: ChatAdapter
    lateinit var editText_message: EditText
    /**
     * Id of the other chat participant. It is sent with every history and send request and must be
     * present in the intent when onCreate runs.
     */
    var chat_user_id: String = ""
    lateinit var no_chat_view: LinearLayout

    /**
     * Backing list shared with ChatAdapter. It is changed in place and then notifyDataSetChanged
     * is called, so the adapter must keep this same instance.
     */
    var arrayList = ArrayList<ChatHistoryData>()

    lateinit var mainHandler: Handler

    // Delayed refresh of the chat history
    private val refreshChatTask = object : Runnable {
        // Only forwards to refreshChatHistory. It is posted by hitChatHistory and removed on a
        // Failed status, in onStop and in onDestroy.
        override fun run() {
            refreshChatHistory()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // The !! throws if the caller left out CHAT_USER_ID, so every launcher must pass it.
        chat_user_id = intent.getStringExtra("CHAT_USER_ID")!!
        btn_back = findViewById(R.id.btn_back)
        tv_title = findViewById(R.id.tv_title)
        no_chat_view = findViewById(R.id.no_chat_view)

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(this)

        btn_back.setOnClickListener {
            finish()
        }

        tv_title.text = intent.getStringExtra("CHAT_USER_NAME")
        messages_view = findViewById(R.id.messages_view)
        messages_view.layoutManager = LinearLayoutManager(this)

        adapter = ChatAdapter(arrayList, this)
        messages_view.adapter = adapter
        // arrayList is still empty at this point; messages arrive later through hitChatHistory.
        messages_view.scrollToPosition(adapter.itemCount - 1)

        editText_message = findViewById(R.id.editText_message)
        hitChatHistory()

        // mainHandler is created after the history request is enqueued. The callback that posts to
        // it runs only once the asynchronous response comes back.
        mainHandler = Handler()

    }

    /**
     * Loads the full thread for the cached USER_ID and chat_user_id, and is the only method that
     * schedules the delayed refresh. Without a network connection it shows the internet dialog and
     * sends no request.
     */
    private fun hitChatHistory() {
        if (Common.isNetworkAvailable(this)) {
            val data = RetroClient.retroApi(this@ChatActivity).chatHistoryAPI(
                CacheManager.getString(this@ChatActivity, CacheManager.USER_ID)!!,
                chat_user_id
            )

            data.enqueue(object : Callback<ChatHistoryModel> {
                override fun onResponse(
                    call: Call<ChatHistoryModel>,
                    response: Response<ChatHistoryModel>
                ) {
                    // Stops the swipe spinner for any HTTP response, whether it holds a thread, a
                    // Failed status or an error code.
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    if (response.isSuccessful && response.code() == 200) {

                        // A Failed status is handled as an empty thread: the list is hidden,
                        // no_chat_view is shown and any pending refresh is cancelled.
                        if (response.body()!!.status.equals("Failed")) {
                            no_chat_view.visibility = View.VISIBLE
                            swipeRefreshLayout.visibility = View.GONE
                            mainHandler.removeCallbacks(refreshChatTask)
                        } else {

                            no_chat_view.visibility = View.GONE
                            swipeRefreshLayout.visibility = View.VISIBLE
                            // Schedules one follow-up refresh 3000 ms after each successful load.
                            // It is posted before the counts are compared, so it is scheduled even
                            // when nothing changed.
                            mainHandler.postDelayed(refreshChatTask, 3000)
                            // The list is replaced only when the message count differs. For
                            // example, with 5 shown and 6 returned, all six are copied in and the
                            // view scrolls to position 5. A reply with the same count but
                            // different content is not shown.
                            if (arrayList.size != response.body()!!.data.size) {
                                arrayList.clear()
                                arrayList.addAll(response.body()!!.data)
                                adapter.notifyDataSetChanged()
                                messages_view.scrollToPosition(adapter.itemCount - 1)
                            }
                        }

                    }

                }

                override fun onFailure(call: Call<ChatHistoryModel>, t: Throwable) {
                    swipeRefreshLayout.isRefreshing = false
                    Common.showToast(this@ChatActivity, "Something went wrong please try after sometime")
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Same request and UI handling as hitChatHistory, used by the delayed refresh. It does not
     * post refreshChatTask again, and its onFailure does nothing, so a failed background refresh
     * shows no toast.
     */
    private fun hitChatHistoryUpdate() {
        if (Common.isNetworkAvailable(this)) {
            val data = RetroClient.retroApi(this@ChatActivity).chatHistoryAPI(
                CacheManager.getString(this@ChatActivity, CacheManager.USER_ID)!!,
                chat_user_id
            )

            data.enqueue(object : Callback<ChatHistoryModel> {
                override fun onResponse(
                    call: Call<ChatHistoryModel>,
                    response: Response<ChatHistoryModel>
                ) {
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    if (response.isSuccessful && response.code() == 200) {

                        if (response.body()!!.status.equals("Failed")) {
                            no_chat_view.visibility = View.VISIBLE
                            swipeRefreshLayout.visibility = View.GONE
                            mainHandler.removeCallbacks(refreshChatTask)
                        } else {

                            no_chat_view.visibility = View.GONE
                            swipeRefreshLayout.visibility = View.VISIBLE
                            if (arrayList.size != response.body()!!.data.size) {
                                arrayList.clear()
                                arrayList.addAll(response.body()!!.data)
                                adapter.notifyDataSetChanged()
                                messages_view.scrollToPosition(adapter.itemCount - 1)
                            }
                        }

                    }

                }

                override fun onFailure(call: Call<ChatHistoryModel>, t: Throwable) {
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * The view argument is not read. isEmpty only rejects zero-length text, so a message made only
     * of spaces is still sent.
     */
    fun clickSendSMS(view: View) {
        if (editText_message.text.toString().isEmpty()) {
            editText_message.error = "Please enter some message"
            editText_message.requestFocus()
        } else {
            hitAPI()
        }
    }

    /**
     * Sends the current EditText text. Only a Success status clears the field and reloads through
     * hitChatHistory, which also schedules a new delayed refresh. Any other status or HTTP error
     * leaves the text in place.
     */
    private fun hitAPI() {
        if (Common.isNetworkAvailable(this)) {
            val data = RetroClient.retroApi(this).sendSMSApi(
                CacheManager.getString(this@ChatActivity, CacheManager.USER_ID)!!,
                chat_user_id,
                editText_message.text.toString()
            )
            data.enqueue(object : Callback<InsertChatModel> {
                override fun onResponse(
                    call: Call<InsertChatModel>,
                    response: Response<InsertChatModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status.equals("Success")) {
                            editText_message.setText("")
                            hitChatHistory()
                        }
                    }
                }

                override fun onFailure(call: Call<InsertChatModel>, t: Throwable) {
                    Common.showToast(this@ChatActivity, "Something went wrong please try after sometime")
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Swipe-to-refresh does a full load, which also schedules the next delayed refresh.
     */
    override fun onRefresh() {
        hitChatHistory()
    }

    override fun onStop() {
        super.onStop()
        // Passing null removes every pending callback and message, so the delayed refresh cannot
        // fire while the activity is hidden. onResume does not restart it; polling starts again
        // only after a swipe refresh or a sent message.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Entry point for refreshChatTask.
     */
    fun refreshChatHistory() {
        hitChatHistoryUpdate()
    }

}
