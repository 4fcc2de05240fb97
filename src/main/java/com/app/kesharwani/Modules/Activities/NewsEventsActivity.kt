/*
 * Shows the news and events for the community in Constants.COMUNITY_ID. startActivity wires the
 * back button and attaches a NewsEventsAdapter built on arrayList to the RecyclerView, then calls
 * hitApi. The hitApi callback appends the fetched items to that same list and refreshes the
 * adapter. The activity is also the adapter's callback, so itemClick opens the detail screen with
 * the given id.
 */
package com.app.kesharwani.Modules.Activities

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Adapters.newsEventAdapter.NewsEventsAdapter
import com.app.kesharwani.Modules.Model.newsEventsModel.Data
import com.app.kesharwani.Modules.Model.newsEventsModel.NewsEventsApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityNewsEventsBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsEventsActivity : BaseActivity(), NewsEventsAdapter.NewsEventsCallback {
    lateinit var binding: ActivityNewsEventsBinding
    /**
     * Handed to the adapter at construction; hitApi only appends to it and then notifies the
     * adapter.
     */
    var arrayList= ArrayList<Data>()
    lateinit var messages_view:RecyclerView
    lateinit var adapter: NewsEventsAdapter
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityNewsEventsBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        binding.buttonBack.setOnClickListener {
            finish()
        }

        // The adapter must be set before hitApi runs, because the callback calls
        // notifyDataSetChanged on the lateinit adapter field.
        messages_view = findViewById(R.id.messages_view)
        messages_view?.layoutManager = LinearLayoutManager(this)
        adapter = NewsEventsAdapter(arrayList,this,this)
        messages_view?.adapter = adapter

        hitApi()
    }


    private fun hitApi() {
        if (Common.isNetworkAvailable(this)) {
            // The loader is shown only on the network path and closed in both callbacks, so each
            // started request closes it once.
            LoaderDialog.startLoadingDialog(this)
            // Throws before any request is sent if no user id is cached.
            CacheManager.getString(this,CacheManager.USER_ID)!!

            val data: Call<NewsEventsApiModel>? =
                RetroClient.retroApi(this)?.newsListApi(
                    Constants.COMUNITY_ID
                )

            data?.enqueue(object : Callback<NewsEventsApiModel?> {
                override fun onResponse(
                    call: Call<NewsEventsApiModel?>,
                    response: Response<NewsEventsApiModel?>,
                ) {

                    LoaderDialog.closeDialog()

                    // Items are added only when the reply is 2xx, the status is exactly Success
                    // (case-sensitive) and data is non-empty; any other reply just closes the
                    // loader.
                    if (response.isSuccessful) {
                        if (response.body()!!.status.equals("Success")){
                            if (response.body()!!.data.size>0){
                                // New items are appended after whatever arrayList already holds,
                                // and then the whole list is redrawn.
                                arrayList.addAll(response.body()!!.data)
                                adapter.notifyDataSetChanged()
                            }
                        }

                    }
                }

                override fun onFailure(call: Call<NewsEventsApiModel?>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@NewsEventsActivity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Implements the adapter's callback: the given id is passed under Constants.ID to
     * NewsEventsDetailsActivity.
     */
    override fun itemClick(id: String) {
        val intent = Intent(this, NewsEventsDetailsActivity::class.java)
        intent.putExtra(Constants.ID, id)
        startActivity(intent)
    }
}
