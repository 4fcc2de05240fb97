/*
 * Shows one publication: startActivity takes the id from the intent extra set by
 * PublicationsActivity, wires the back button and calls hitApi. hitApi fetches that publication's
 * details while a loader dialog is open. A 200 response goes to setupUI, which fills the name,
 * description, author, date and status views and loads the photo with Glide. Any other reply or a
 * failure shows a toast instead. With no network, the internet dialog appears and nothing is
 * requested.
 */
package com.app.kesharwani.Modules.Activities

import android.text.Html

import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Model.publicationdetailsModel.Data
import com.app.kesharwani.Modules.Model.publicationdetailsModel.PublicationsDetailsApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityPublicationsDetailsBinding
import com.bumptech.glide.Glide
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PublicationsDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityPublicationsDetailsBinding
    /**
     * Stays empty when no Constants.ID extra was passed, and hitApi then sends it unchanged.
     */
    var id : String = ""
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityPublicationsDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        if (intent.hasExtra(Constants.ID)){
            id = intent.getStringExtra(Constants.ID)!!
        }
        binding.buttonBack.setOnClickListener {
            finish()
        }
        hitApi()
    }
    private fun hitApi() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val call: Call<PublicationsDetailsApiModel> = RetroClient.retroApi(this).
            publicationListDetailsApi(Constants.COMUNITY_ID ,id)
            call.enqueue(object : Callback<PublicationsDetailsApiModel> {
                override fun onResponse(call: Call<PublicationsDetailsApiModel>, response: Response<PublicationsDetailsApiModel>) {
                    LoaderDialog.closeDialog()
                    // Only code 200 reaches setupUI; other success codes take the toast branch.
                    if (response.code() == 200 && response.isSuccessful) {
                        setupUI(response.body()!!.data)
                    } else {
                        Common.showToast(this@PublicationsDetailsActivity, "Something went wrong! Please try after sometime.")
                    }
                }
                override fun onFailure(call: Call<PublicationsDetailsApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@PublicationsDetailsActivity, "Something went wrong! Please try after sometime.")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    private fun setupUI(data: Data) {
        binding.tvName.text = data.name
        // Two passes: the first turns entity-escaped text such as "&lt;p&gt;" into "<p>", and the
        // second renders that markup.
        binding.tvDescription.text = Html.fromHtml(Html.fromHtml(data.contents).toString())
        binding.tvPostedBy.text = data.posted_by
        binding.tvCreatedAt.text = data.created_at
        binding.tvStatus.text = data.status
        // Unlike the news details screen, the photo is loaded without checking for an empty value,
        // and the image view's visibility is never changed here.
        Glide.with(this)
                .load(data.photo)
                .centerCrop()
                .into(binding.imgView)
    }
}
