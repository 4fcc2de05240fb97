/*
 * Lists the community's gallery entries in a vertical RecyclerView and opens the detail screen for
 * a tapped one. startActivity builds the adapter over arrayList and then calls hitApi. hitApi
 * appends the returned entries to that same list and calls notifyDataSetChanged. The activity
 * passes itself to the adapter as the GalleryImagesCallback. onItemClick forwards the string it
 * receives as the Constants.ID extra to GalleryDetailsActivity.
 */
package com.app.kesharwani.Modules.Activities

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Adapters.galleryImagesAdapter.GalleryImagesAdapter
import com.app.kesharwani.Modules.Model.galleryImagesModel.GalleryImageApiData
import com.app.kesharwani.Modules.Model.galleryImagesModel.GalleryImageApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityGalleryBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryActivity : BaseActivity(), GalleryImagesAdapter.GalleryImagesCallback {
    lateinit var binding: ActivityGalleryBinding
    /**
     * This view is looked up with findViewById instead of through binding.
     */
    lateinit var messages_view: RecyclerView

    lateinit var adapter: GalleryImagesAdapter
    /**
     * Passed to the adapter at construction and later filled by hitApi. It starts empty, so the
     * list shows nothing until a response arrives.
     */
    var arrayList: ArrayList<GalleryImageApiData> = ArrayList()

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        binding.buttonBack.setOnClickListener {
            finish()
        }
        messages_view = findViewById<RecyclerView>(R.id.messages_view)
        messages_view.layoutManager = LinearLayoutManager(this)
        adapter = GalleryImagesAdapter(arrayList, this, this)
        messages_view.adapter = adapter
        // Called after adapter is assigned, because the response callback uses the lateinit
        // adapter, which would throw if still unset.
        hitApi()
    }

    private fun hitApi() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            // A stored user id is required here
            CacheManager.getString(this, CacheManager.USER_ID)!!
            val call: Call<GalleryImageApiModel> =
                RetroClient.retroApi(this).GalleryImagesApi(Constants.COMUNITY_ID)
            call.enqueue(object : Callback<GalleryImageApiModel> {
                override fun onResponse(
                    call: Call<GalleryImageApiModel>,
                    response: Response<GalleryImageApiModel>
                ) {
                    LoaderDialog.closeDialog()
                    // A failed HTTP status, a status other than "Success", or empty data all leave
                    // the list unchanged with no message. Only onFailure shows a toast.
                    if (response.isSuccessful) {
                        if (response.body()!!.status=="Success") {
                            // The size check skips addAll and the refresh when nothing came back.
                            if (response.body()!!.data.size > 0) {
                                arrayList.addAll(response.body()!!.data)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<GalleryImageApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@GalleryActivity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * The string from the adapter is passed on unchanged and read back by GalleryDetailsActivity
     * under the same key.
     */
    override fun onItemClick(string: String) {
        val intent = Intent(this, GalleryDetailsActivity::class.java)
        intent.putExtra(Constants.ID, string)
        startActivity(intent)
    }
}
