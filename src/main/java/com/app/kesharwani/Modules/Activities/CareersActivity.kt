/*
 * Shows a scrolling list of career entries for the fixed community, fetched once when the screen
 * opens. onCreate inflates the layout and sets it as the content view, then calls startActivity,
 * which attaches a RecyclerView and an adapter before starting the request. The adapter is given
 * the same arrayList instance that the response handler later fills, so appending to that list and
 * calling notifyDataSetChanged is what updates the screen. Entries are added only when the request
 * succeeds, the body's status is "Success" and data is non-empty.
 */
package com.app.kesharwani.Modules.Activities

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Adapters.careerAdapter.CareerAdapter
import com.app.kesharwani.Modules.Model.careerModel.CareerModel
import com.app.kesharwani.Modules.Model.careerModel.Data
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityCareersBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CareersActivity : Activity() {
    lateinit var binding : ActivityCareersBinding
    lateinit var messages_view : RecyclerView
    /**
     * Shared with the adapter by reference: change it in place, because assigning a new list would
     * disconnect the adapter.
     */
    var arrayList = ArrayList<Data>()
    lateinit var adapter : CareerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       binding = ActivityCareersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so that findViewById in startActivity can find messages_view.
        startActivity()

        binding.buttonBack.setOnClickListener {
            finish()
        }

    }

    fun startActivity(){
        messages_view = findViewById(com.app.kesharwani.R.id.messages_view)
        messages_view.layoutManager = LinearLayoutManager(this)
        adapter = CareerAdapter(arrayList, this)
        messages_view.adapter = adapter
        hitApi()


    }

    private fun hitApi(){
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val user_id = CacheManager.getString(this,CacheManager.USER_ID)!!
            val retrofitAPICall = RetroClient.retroApi(this).careerListApi(Constants.COMUNITY_ID)
            retrofitAPICall.enqueue(object : Callback<CareerModel> {
                override fun onResponse(
                    call: Call<CareerModel>,
                    response: Response<CareerModel>
                ) {
                    LoaderDialog.closeDialog()
                    // isSuccessful accepts any 2xx code, and the body's own status field must also
                    // equal "Success".
                    if (response.isSuccessful) {
                        if (response.body()!!.status == "Success") {
                            if (response.body()!!.data.size > 0) {
                                // Appends to whatever the list already holds rather than replacing
                                // it.
                                arrayList.addAll(response.body()!!.data)
                                adapter.notifyDataSetChanged()
                            }
                        }

                    }
                }

                // A failed request only closes the loader; the list stays empty and no message is
                // shown.
                override fun onFailure(call: Call<CareerModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                }
            })
        } else {
            // When offline, no loader is shown and no request is made.
            InternetInfoDialogs.internetDialog(this)
        }

    }
}
