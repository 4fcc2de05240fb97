/*
 * Shows the user's sent matrimony requests in a list and lets them open a request's details or
 * cancel it, keeping the list in step with the server. onCreateView inflates the layout and hands
 * it to initCtrls, which wires the adapter, binds the views and starts the first load. doApiCall
 * refills dataList from the server, drops cancelled entries, switches between the list and the
 * empty-state text, and tells the adapter to redraw. A cancel goes through responseAPI, which
 * posts the new status and then calls doApiCall again so the list is reloaded.
 */
package com.app.kesharwani.Modules.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.MoreInfoActivity
import com.app.kesharwani.Modules.Adapters.sendRequestsAdapter.SendRequestAdapter
import com.app.kesharwani.Modules.Callbacks.SendRequestsCallback
import com.app.kesharwani.Modules.Model.myRequestsModel.DataSent
import com.app.kesharwani.Modules.Model.myRequestsModel.MyRequestsModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.utils.Common
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendRequestFragment : Fragment() {


    /**
     * Created once and handed to the adapter in initCtrls; each load clears and refills this same
     * instance before notifyDataSetChanged.
     */
    var dataList: ArrayList<DataSent> = ArrayList()
    lateinit var adapter: SendRequestAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var vw: View
    lateinit var no_data: TextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vw = inflater.inflate(R.layout.fragment_send_request, container, false)
        initCtrls(vw)
        return vw
    }

    private fun initCtrls(vi: View?) {
        // The adapter must exist before doApiCall runs, since the response handler calls
        // adapter.notifyDataSetChanged.
        adapter = SendRequestAdapter(dataList, requireActivity(), object : SendRequestsCallback {
            override fun clickMoreInfo(
                position: Int, matrimonyCode: String, to_user_id: String,
                post_id: String, for_id: String
            ) {
                // Passes the row's identifiers to the detail screen as string extras under these
                // four keys.
                val inten = Intent(context, MoreInfoActivity::class.java)
                inten.putExtra("Matrimony_Code", matrimonyCode)
                inten.putExtra("to_user_id", to_user_id)
                inten.putExtra("post_id", post_id)
                inten.putExtra("for_id", for_id)
                startActivity(inten)
            }

            // Sends status "2", the same value doApiCall filters out. For example, cancelling id
            // "17" calls saveResponseAPI("17", "2", "Not interested "), then responseAPI reloads,
            // and once the server reports that row with status 2 it is skipped.
            override fun clickCancelRequest(id: String) {
                responseAPI(id, "2", "Not interested ")
            }
        })
        // vi is the view just inflated in onCreateView, so the !! holds on this path.
        no_data = vi!!.findViewById(R.id.no_data)
        recyclerView = vi.findViewById(R.id.rv_send_requests)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
        // The first load starts only after no_data and recyclerView are bound, because the
        // response handler touches both.
        doApiCall()
    }


    private fun doApiCall() {
        // Without a network, this shows the connection dialog and sends no request, and the list
        // keeps its previous contents.
        if (Common.isNetworkAvailable(requireContext())) {
            // Loads requests for the cached user id under the "matrimonials" category; the !!
            // throws if no user id is cached.
            val data =
                RetroClient.retroApi(requireContext()).receivedRequestListApi(
                    CacheManager.getString(requireContext(), CacheManager.USER_ID)!!, "matrimonials"
                )
            data.enqueue(object : Callback<MyRequestsModel> {
                override fun onResponse(
                    call: Call<MyRequestsModel>,
                    response: Response<MyRequestsModel>
                ) {
                    // A successful response or a 200 falls through to parsing. For a non-2xx
                    // response Retrofit leaves body() null, so status is null and the check below
                    // passes. The fallback message is toasted before returning.
                    if (response.isSuccessful || response.code() == 200) {
                    } else {
                        if (response.body()?.status != "Success") {
                            context?.let { Common.showToast(it, response.body()?.message ?: "Something went wrong please try after sometime") }
                            return
                        }
                    }
                    // The list is cleared before adding so that rows are not duplicated when
                    // doApiCall runs again after a cancel.
                    if (dataList != null) {
                        dataList.clear()
                    }
                    if (response.body()!!.dataSent != null) {
                        if (response.body()!!.dataSent.size > 0) {
                            for (data in response.body()!!.dataSent) {
                                // status 2 marks a request that was cancelled
                                if (data.status != 2) {
                                    dataList.add(data)
                                }
                            }
                        }
                    }

                    // The empty-state text shows only when nothing survived the filter. For
                    // example, three rows that all have status 2 leave dataList empty and hide the
                    // RecyclerView.
                    if (dataList.isNotEmpty()) {
                        if (no_data != null) {
                            no_data.visibility = View.GONE
                        }
                        if (recyclerView != null) {
                            recyclerView.visibility = View.VISIBLE
                        }
                    } else {
                        if (no_data != null) {
                            no_data.visibility = View.VISIBLE
                        }
                        if (recyclerView != null) {
                            recyclerView.visibility = View.GONE
                        }
                    }
                    // This runs after the refill even when the list is empty, so rows from the
                    // previous load are removed from the screen.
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
     * Posts a response for request id with the given status and text, then reloads the list
     * whether the call succeeds or fails.
     */
    fun responseAPI(id: String, status: String, responseText: String) {
        if (Common.isNetworkAvailable(requireActivity())) {

            val data =
                RetroClient.retroApi(requireContext()).saveResponseAPI(id, status, responseText)
            data.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Both the success flag and code 200 are required here, so other 2xx codes do
                    // not trigger the reload in this branch.
                    if (response.isSuccessful && response.code() == 200) {
                        // isAdded guards the reload because doApiCall calls requireContext, which
                        // throws once the fragment is detached.
                        if (isAdded) doApiCall()

                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    if (isAdded) doApiCall()
                }

            })

        } else {
            InternetInfoDialogs.internetDialog(requireActivity())
        }
    }
    companion object {
        /**
         * Fully qualified class name, usable as a fragment or log tag.
         */
        val TAG = SendRequestFragment::class.java.name
    }
}
