/*
 * Shows one news or event item: startActivity reads the item id from the launching intent, wires
 * the back button and calls hitApi, which fetches that item's details over Retrofit while a loader
 * dialog is open. A 200 response goes to setupView, which fills the text views and loads the photo
 * with Glide. Any other reply or a failure closes the loader and shows a toast. With no network,
 * only the internet dialog appears and no request is made.
 */
package com.app.kesharwani.Modules.Activities

import android.text.Html
import android.view.View

import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Model.newEventDetailsModel.Data
import com.app.kesharwani.Modules.Model.newEventDetailsModel.NewsDetailsModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityNewsEventsDetailsBinding
import com.bumptech.glide.Glide
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsEventsDetailsActivity : BaseActivity() {
    /**
     * Assigned in getLayoutResourceId; startActivity and setupView both read it, so that call has
     * to come first.
     */
    lateinit var binding: ActivityNewsEventsDetailsBinding
    /**
     * Stays empty when the intent has no Constants.ID extra, and is then sent unchanged to the
     * API.
     */
    var id : String = ""
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityNewsEventsDetailsBinding.inflate(layoutInflater)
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
            val call: Call<NewsDetailsModel> = RetroClient.retroApi(this).
            newsDetailsApi(Constants.COMUNITY_ID ,id)
            call.enqueue(object : Callback<NewsDetailsModel> {
                override fun onResponse(call: Call<NewsDetailsModel>, response: Response<NewsDetailsModel>) {
                    LoaderDialog.closeDialog()
                    // Only status 200 counts as success, so other success codes such as 204 fall
                    // through to the toast branch.
                    if (response.code() == 200 && response.isSuccessful) {
                        setupView(response.body()!!.data)
                    } else {
                        Common.showToast(this@NewsEventsDetailsActivity, "Something went wrong! Please try after sometime.")
                    }
                }

                override fun onFailure(call: Call<NewsDetailsModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@NewsEventsDetailsActivity, "Something went wrong! Please try after sometime.")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    private fun setupView(data: Data) {
        binding.tvName.text = data.name
        // Decoded twice: the first pass turns escaped markup such as "&lt;b&gt;" into "<b>", and
        // the second pass renders that markup as styled text.
        binding.tvDescription.text = Html.fromHtml(Html.fromHtml(data.contents).toString())
        binding.tvPostedBy.text = data.posted_by
        binding.tvCreatedAt.text = data.created_at
        binding.tvStatus.text = data.status
        // An empty photo string hides the image view instead of loading an image.
        if (data.photo.isNotEmpty()) {
            Glide.with(this)
                .load(data.photo)
                .centerCrop()
                .into(binding.imgView)

        } else {
            binding.imgView.visibility = View.GONE
        }
    }
}
