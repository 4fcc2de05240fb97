package com.app.kesharwani.Modules.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.ChatActivity
import com.app.kesharwani.Modules.Adapters.receivedRequestAdapter.ReceivedRequestAdapter
import com.app.kesharwani.Modules.Callbacks.ReceivedRequestCallback
import com.app.kesharwani.Modules.Model.myRequestsModel.DataRecieved
import com.app.kesharwani.Modules.Model.myRequestsModel.MyRequestsModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.utils.Common
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceivedRequestFragment : Fragment() {
    companion object {
        val TAG = ReceivedRequestFragment::class.java.name
    }

    lateinit var adapter: ReceivedRequestAdapter
    lateinit var vw: View

    lateinit var recyclerView: RecyclerView
    var dataList: ArrayList<DataRecieved> = ArrayList<DataRecieved>()
    lateinit var no_data: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        vw = inflater.inflate(R.layout.fragment_received_request, container, false)
        initCtrls(vw)
        return vw
    }

    private fun initCtrls(vi: View) {

        // dataList now refers to the same list object as Constants.receivedRequesList, and the
        // adapter is built over it, so clearing and refilling it in doApiCall changes what the
        // adapter shows.
        dataList = Constants.receivedRequesList
        var callback: ReceivedRequestCallback = object : ReceivedRequestCallback {
            override fun clickMoreInfo(position: Int, matrimonyCode: String) {

            }

            override fun clickAcceptRequest(id: String) {
                responseAPI(id, "1", "Hi How're you ")

            }

            override fun clickCancelRequest(id: String) {
                responseAPI(id, "2", "Not interested ")
            }

            override fun clickChatButton(toUserId: String, toUserName: String) {
                var intent = Intent(requireContext(), ChatActivity::class.java)

                intent.putExtra("CHAT_USER_ID", toUserId)
                intent.putExtra("CHAT_USER_NAME", toUserName)
                startActivity(intent)
            }

        }
        adapter = ReceivedRequestAdapter(dataList, requireActivity(), callback)
        no_data = vi.findViewById(R.id.no_data)
        recyclerView = vi.findViewById(R.id.rv_received_requests)
        recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        recyclerView.setAdapter(adapter)

        // The first load starts as soon as the views are bound. Rows appear only when the
        // asynchronous response arrives.
        doApiCall()
    }

    private fun doApiCall() {
        if (Common.isNetworkAvailable(requireContext())) {
            // Throws if no user id has been cached, so this screen assumes a logged-in user.
            var userId = CacheManager.getString(requireContext(), CacheManager.USER_ID)!!
            val data = RetroClient.retroApi(requireContext())
                .receivedRequestListApi(userId, "matrimonials")
            data.enqueue(object : Callback<MyRequestsModel> {
                override fun onResponse(
                    call: Call<MyRequestsModel>,
                    response: Response<MyRequestsModel>
                ) {
                    if (!response.isSuccessful && response.code() != 200 && response.body()?.status != "Success") {
                        // The response can arrive after the fragment has been detached, so the
                        // toast needs a live context.
                        context?.let { Common.showToast(it, response.body()?.message ?: "Something went wrong please try after sometime") }
                        return
                    }
                    // The list is replaced rather than appended to, so a reload after accept or
                    // cancel does not duplicate rows.
                    if (dataList != null) dataList.clear()
                    if (response.body()!!.dataRecieved != null && response.body()!!.dataRecieved.size > 0) {
                        dataList.addAll(response.body()!!.dataRecieved)
                    }
                    // The empty-state text and the list are toggled opposite each other, based on
                    // the refreshed contents.
                    if (!dataList.isEmpty()) {
                        if (no_data != null) no_data.setVisibility(View.GONE)
                        if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE)
                    } else {
                        if (no_data != null) no_data.setVisibility(View.VISIBLE)
                        if (recyclerView != null) recyclerView.setVisibility(View.GONE)
                    }
                    // A full refresh is used because the whole list was replaced in place.
                    adapter.notifyDataSetChanged()

                }

                override fun onFailure(call: Call<MyRequestsModel>, t: Throwable) {
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                }

            })

        } else {
            InternetInfoDialogs.internetDialog(requireContext())
        }
    }

    /**
     * Accept sends status "1" and cancel sends "2", each with its own fixed text. Either outcome
     * triggers a reload of the received list.
     */
    fun responseAPI(id: String, status: String, responseText: String) {
        if (Common.isNetworkAvailable(requireActivity())) {
            val data = RetroClient.retroApi(requireContext())
                .saveResponseAPI(id, status, responseText)
            data.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful && response.code() == 200) {
                        // doApiCall uses requireContext, which throws once the fragment is
                        // detached, so the reload runs only while it is still added.
                        if (isAdded) doApiCall()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A failed save still reloads, so the list shows the server's current state.
                    if (isAdded) doApiCall()
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(requireActivity())
        }
    }
}
