/*
 * Shows a form that lets the user edit their profile text fields and sends the edits to the
 * server. The form is prefilled from string extras passed in the launching Intent. The location
 * field is filled from LocationActivity, which startActivityForResult opens and onActivityResult
 * reads back. The Update button calls hitApi, which posts every field with the cached user id. On
 * a 200 response it raises Constants.isProfileUpdated and closes the screen.
 */
package com.app.kesharwani.Modules.Activities

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.Modules.Model.updateProfle.UpdateProfileModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityEditProfileBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileActivity : BaseActivity() {
    lateinit var binding: ActivityEditProfileBinding

    /**
     * Request code that onActivityResult checks to tell that a result came back from
     * LocationActivity.
     */
    private val REQUEST_LOCATION = 420
    /**
     * Last location text returned by LocationActivity; it is kept after being copied into
     * etLocation.
     */
    var resultMessage = ""

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        // Prefill only runs when the Intent carries a bundle; each key maps to one field, so a
        // missing key still calls setText.
        val extras = intent.extras
        if (extras != null) {
            binding.tvUserName.setText(extras.getString("tv_user_name").toString())
            binding.tvEmail.setText(extras.getString("tv_email").toString())
            binding.tvAboutme.setText(extras.getString("tv_aboutme").toString())
            binding.etLocation.setText(extras.getString("tv_city").toString())
            binding.tvJobProfile.setText(extras.getString("tv_job_profile").toString())
            binding.tvDesignation.setText(extras.getString("tv_designation").toString())
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnUpdateprofile.setOnClickListener {
            hitApi()
        }
        // The icon and the location field both open the same picker with the same request code, so
        // either path ends in onActivityResult.
        binding.imgLocation.setOnClickListener {
            val ine = Intent(this, LocationActivity::class.java)
            startActivityForResult(ine, REQUEST_LOCATION)
        }
        binding.etLocation.setOnClickListener {
            val ine = Intent(this, LocationActivity::class.java)
            startActivityForResult(ine, REQUEST_LOCATION)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked here, so any return from LocationActivity that carries the
        // extra is accepted.
        if (requestCode == REQUEST_LOCATION) {
            // With no Intent or no "MESSAGE" extra, the elvis returns early and leaves the field
            // as it was.
            resultMessage = data?.getStringExtra("MESSAGE") ?: return
            binding.etLocation.setText(resultMessage)
            binding.etLocation.isFocusableInTouchMode = true
            binding.imgLocation.visibility = View.VISIBLE
        }
    }

    private fun hitApi() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val id = CacheManager.getString(this, CacheManager.USER_ID)
            // The argument order is id, name, email, location, job profile, designation, about-me;
            // each text value is trimmed first.
            val retro = RetroClient.retroApi(this).updateProfileApi(
                id.toString(),
                binding.tvUserName.text.toString().trim(),
                binding.tvEmail.text.toString().trim(),
                binding.etLocation.text.toString().trim(),
                binding.tvJobProfile.text.toString().trim(),
                binding.tvDesignation.text.toString().trim(),
                binding.tvAboutme.text.toString().trim()
            )

            retro.enqueue(object : Callback<UpdateProfileModel> {
                override fun onResponse(
                    call: Call<UpdateProfileModel>,
                    response: Response<UpdateProfileModel>
                ) {
                    LoaderDialog.closeDialog()
                    // Both checks must pass, so any 2xx status other than 200 takes the error
                    // toast; for example a 204 has isSuccessful true but fails code() == 200.
                    if (response.isSuccessful && response.code() == 200) {
                        Common.showToast(this@EditProfileActivity, response.body()!!.message.toString())
                        // The flag is set before finish() so that it already holds true when this
                        // screen closes.
                        Constants.isProfileUpdated = true
                        finish()
                    } else {
                        Common.showToast(this@EditProfileActivity, "Something went wrong please try after sometime")
                    }
                }

                override fun onFailure(call: Call<UpdateProfileModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@EditProfileActivity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

}
