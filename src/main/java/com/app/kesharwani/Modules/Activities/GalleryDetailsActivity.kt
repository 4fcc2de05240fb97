/*
 * Shows the details of one gallery entry opened from the list screen. startActivity copies the
 * Constants.ID extra into gallery_id before calling hitApi. hitApi sends that id with
 * Constants.COMUNITY_ID and hands the first element of the returned data to setUiView. setUiView
 * fills the text fields and either loads the photo with Glide or hides the image view.
 */
package com.app.kesharwani.Modules.Activities

import android.text.Html
import android.view.View

import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Model.galleryDetailModel.Data
import com.app.kesharwani.Modules.Model.galleryDetailModel.GalleryDetailsApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityGalleryDetailsBinding
import com.bumptech.glide.Glide
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityGalleryDetailsBinding
    /**
     * If the Constants.ID extra is missing, this keeps its initial value and is sent as is.
     */
    var gallery_id: String = ""
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityGalleryDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        if (intent.hasExtra(Constants.ID)) {
            gallery_id = intent.getStringExtra(Constants.ID)!!
        }
        binding.buttonBack.setOnClickListener {
            finish()
        }
        // Must come after gallery_id is set, because the request reads it.
        hitApi()
    }

    private fun hitApi() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val call: Call<GalleryDetailsApiModel> =
                RetroClient.retroApi(this).GalleryImagesDetailsApi(Constants.COMUNITY_ID,gallery_id)

            call.enqueue(object : Callback<GalleryDetailsApiModel> {
                override fun onResponse(
                    call: Call<GalleryDetailsApiModel>,
                    response: Response<GalleryDetailsApiModel>
                ) {
                    LoaderDialog.closeDialog()
                    // The && chain short-circuits, so body()!! is evaluated only once the code is
                    // 200 and successful. An empty data list goes to the toast instead of indexing
                    // data[0].
                    if (response.code() == 200 && response.isSuccessful && response.body()!!.data.isNotEmpty()) {
                        // Only the first entry is shown, and any further entries are ignored.
                        setUiView(response.body()!!.data[0])
                    } else {
                        Common.showToast(
                            this@GalleryDetailsActivity,
                            "Something went wrong! Please try after sometime."
                        )
                    }
                }

                override fun onFailure(call: Call<GalleryDetailsApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(
                        this@GalleryDetailsActivity,
                        "Something went wrong! Please try after sometime."
                    )
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    private fun setUiView(it: Data) {
        binding.tvName.setText(it.name)
        // Contents arrive HTML-escaped, so they are decoded twice
        binding.tvDescription.setText(Html.fromHtml(Html.fromHtml(it.contents).toString()))
        binding.tvPostedBy.setText(it.posted_by)
        binding.tvCreatedAt.setText(it.created_at)
        binding.tvStatus.setText(it.status)
        // An empty photo string hides imgView instead of asking Glide to load it. A non-empty one
        // is loaded center-cropped.
        if (it.photo.length > 0) {
            Glide.with(this).load(it.photo).centerCrop().into(binding.imgView)
        } else {
            binding.imgView.visibility = View.GONE
        }
    }
}
