/*
 * Lists the users the member has chats with and opens a conversation on tap. The adapter is bound
 * once to dataList in startFragmentView. Each onResume clears the badge and refetches, and the
 * response refills that same list in place and notifies the adapter. A tapped user opens
 * ChatActivity with their id and name as extras.
 */
package com.app.kesharwani.Modules.Fragments

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.ChatActivity
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Modules.Adapters.chatUserListAdapter.ChatUserListAdapter
import com.app.kesharwani.Modules.Callbacks.ChatUserListCallback
import com.app.kesharwani.Modules.Model.chatUsersListModel.ChatUserListApiModel
import com.app.kesharwani.Modules.Model.chatUsersListModel.ChatUserListData
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatFragment : BaseFragment(), ChatUserListCallback {

    lateinit var recyclerView: RecyclerView
    lateinit var no_data: TextView
    lateinit var adapter: ChatUserListAdapter
    /**
     * Shared with the adapter; it is refilled in place and never replaced, so the adapter always
     * sees the current data.
     */
    var dataList: ArrayList<ChatUserListData> = arrayListOf()

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_chat
    }

    override fun startFragmentView(view: View) {
        init(view)
    }

    private fun init(vi: View) {
        no_data = vi.findViewById(R.id.no_data)
        adapter = ChatUserListAdapter(dataList, requireActivity(), this@ChatFragment)
        recyclerView = vi.findViewById(R.id.rv_chat_users)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
    }

    /**
     * Runs on every return to this tab, including after leaving ChatActivity, so the list is
     * refetched each time.
     */
    override fun onResume() {
        super.onResume()
        // The chat tab is open: its unread badge goes away
        (activity as MainActivity).removeBadge()
        doApiCall()
    }

    /**
     * With no network it shows the internet dialog. A success replaces the rows and switches
     * between the list and no_data; any error keeps the old rows and shows a toast.
     */
    private fun doApiCall() {
        if (Common.isNetworkAvailable(requireActivity())) {
            val userId = CacheManager.getString(requireContext(), CacheManager.USER_ID)!!
            val call = RetroClient.retroApi(requireContext()).chatUsersListApi(userId)
            call.enqueue(object : Callback<ChatUserListApiModel> {
                override fun onResponse(
                    call: Call<ChatUserListApiModel>,
                    response: Response<ChatUserListApiModel>
                ) {
                    if (response.isSuccessful && response.code() == 200) {
                        dataList.clear()
                        dataList.addAll(response.body()!!.data)
                        // Example: an empty data array hides the list and shows no_data.
                        if (dataList.isNotEmpty()) {
                            no_data.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                        } else {
                            no_data.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // context is null once the fragment is detached, and then no toast is
                        // shown.
                        context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                    }
                }

                override fun onFailure(call: Call<ChatUserListApiModel>, t: Throwable) {
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(requireActivity())
        }
    }

    override fun onClickUser(id: Int, position: Int, name: String) {
        val intent = Intent(requireContext(), ChatActivity::class.java)
        intent.putExtra("CHAT_USER_ID", id.toString())
        intent.putExtra("CHAT_USER_NAME", name)
        startActivity(intent)
    }
}
