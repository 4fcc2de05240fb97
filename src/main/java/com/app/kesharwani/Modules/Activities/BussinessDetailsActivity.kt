/*
 * Shows the details of one business, fetched from the server by an ID that the launching intent
 * passes in. The view binding is assigned only in getLayoutResourceId, so that method must run
 * before startActivity touches binding. startActivity reads the ID, wires the back button and
 * calls hitApi. hitApi checks the network, shows the loader and sends the request asynchronously.
 * On a 200 reply, setUpView copies the returned fields into the layout's views; any other reply or
 * a failed request shows a toast.
 */
package com.app.kesharwani.Modules.Activities

import android.text.Html
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.Modules.Model.businessDetailsModel.BusinessDetailsModel
import com.app.kesharwani.Modules.Model.businessDetailsModel.Data
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityBussinessDetailsBinding
import com.bumptech.glide.Glide
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BussinessDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityBussinessDetailsBinding
    /**
     * Holds the business ID read from the intent; if the extra is absent it keeps this initial
     * value and is still sent in the request.
     */
    var id=""

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityBussinessDetailsBinding.inflate(layoutInflater)
        return binding
    }
    override fun startActivity() {


        if (intent.hasExtra(Constants.ID)) {
         id =  intent.getStringExtra(Constants.ID)!!
        }

        binding.buttonBack.setOnClickListener { finish() }
        hitApi()
    }

    private fun hitApi() {
        if (Common.isNetworkAvailable(this@BussinessDetailsActivity)) {
            LoaderDialog.startLoadingDialog(this@BussinessDetailsActivity)
            // The request carries both the fixed community ID and this business's ID.
            val retrofitAPICall = RetroClient.retroApi(this@BussinessDetailsActivity).bussinessListDetailsApi(Constants.COMUNITY_ID,id)
            retrofitAPICall.enqueue(object  : Callback<BusinessDetailsModel> {
                override fun onResponse(
                    call: Call<BusinessDetailsModel>,
                    response: Response<BusinessDetailsModel>
                ) {
                    // The loader is closed before the status check, so it is dismissed on every
                    // reply, including error codes.
                    LoaderDialog.closeDialog()
                    // Only an exact 200 counts as success; other 2xx codes fall through to the
                    // toast.
                    if (response.code() == 200) {
                        setUpView(response.body()!!.data!!)
                    } else {
                        Common.showToast(this@BussinessDetailsActivity,"Something went wrong! Please try after sometime.")
                    }
                }

                override fun onFailure(call: Call<BusinessDetailsModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@BussinessDetailsActivity,"Something went wrong! Please try after sometime.")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this@BussinessDetailsActivity)
        }
    }

    private fun setUpView(data: Data) {
        binding.tvName.text=data.name
        binding.tvPhNo.text=data.contact_no
        // First pass decodes the escaped markup, second pass renders it
        binding.tvDescription.text= Html.fromHtml(Html.fromHtml(data.about).toString())


        binding.tvCategory.text=data.category
        binding.tvEmail.text=data.contact_email
        binding.tvLocation.text=data.location
        binding.tvCreatedAt.text=data.created_at
        binding.tvStatus.text=data.status
        // Glide loads the photo URL asynchronously and centre-crops it to fill the image view.
        Glide.with(this).load(data.photo).centerCrop().into(binding.imgView)

    }
}
