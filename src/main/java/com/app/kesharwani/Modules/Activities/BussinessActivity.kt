/*
 * Shows a scrolling list of businesses for one community and opens a details screen when a row is
 * tapped. startActivity wires the back button and RecyclerView, then hitApi fetches the list
 * through RetroClient. Results go into arrayList, which the adapter also holds, and are then
 * announced with notifyDataSetChanged. Item taps come back through the BusinessCallback interface
 * as itemClick.
 */
package com.app.kesharwani.Modules.Activities

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.Modules.Adapters.bussinessAdapter.BussinessAdapter
import com.app.kesharwani.Modules.Model.bussinessModel.BussinessApiModel
import com.app.kesharwani.Modules.Model.bussinessModel.Data
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityBussinessBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BussinessActivity : BaseActivity(), BussinessAdapter.BusinessCallback {
    lateinit var binding: ActivityBussinessBinding
    lateinit var messages_view: RecyclerView
    lateinit var adapter: BussinessAdapter
    var arrayList: ArrayList<Data> = ArrayList()

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityBussinessBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        binding.buttonBack.setOnClickListener {
            finish()
        }

        // The view is looked up by id on the content view that BaseActivity set from the binding
        // root.
        messages_view = findViewById(R.id.messages_view)
        messages_view.layoutManager = LinearLayoutManager(this)
        // The adapter receives arrayList itself, so adding to that list and notifying is how
        // fetched rows reach the screen.
        adapter = BussinessAdapter(arrayList, this, this)
        messages_view.adapter = adapter

        hitApi()
    }

    private fun hitApi() {
        // With no network, only the internet dialog is shown and no request is made.
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            // If getString returns null, the !! throws here, before the loader is dismissed or any
            // request is sent.
            val userId = CacheManager.getString(this@BussinessActivity, CacheManager.USER_ID)!!
            val data = RetroClient.retroApi(this@BussinessActivity)
                .bussinessListApi(Constants.COMUNITY_ID)
            data.enqueue(object : Callback<BussinessApiModel> {
                override fun onResponse(
                    call: Call<BussinessApiModel>,
                    response: Response<BussinessApiModel>,
                ) {
                    // The loader is closed on both success and failure, before the response is
                    // checked.
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful) {
                        // Rows are appended only for a successful HTTP response whose body status
                        // equals "Success" and whose data is non-empty. addAll appends, so a
                        // second call would add the rows again.
                        if (response.body()!!.status.equals("Success")) {
                            if (response.body()!!.data.size > 0) {
                                arrayList.addAll(response.body()!!.data)
                                adapter.notifyDataSetChanged()
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<BussinessApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                }

            })


        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Passes the tapped business id to the details screen under Constants.ID.
     */
    override fun itemClick(id: String) {
        val intent = Intent(this, BussinessDetailsActivity::class.java)
        intent.putExtra(Constants.ID, id)
        startActivity(intent)
    }
}
