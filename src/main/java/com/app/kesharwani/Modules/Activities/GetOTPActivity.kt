/*
 * Re-sends a request for the phone number the user enters. clickResendButton rejects a blank
 * trimmed number and otherwise calls hitApi. hitApi posts the number through resendOtpApi behind
 * the loader dialog. Only a 200 shows the confirmation and closes the screen. Any other code or a
 * transport failure shows the generic toast and leaves the screen open for another try.
 */
package com.app.kesharwani.Modules.Activities

import android.view.View

import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.databinding.ActivityGetOTPBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOTPActivity : BaseActivity() {

    lateinit var binding: ActivityGetOTPBinding
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityGetOTPBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        binding.tvTitle.setText("Resend OTP")
        binding.buttonBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The View argument is not read, and the phone is taken from the binding.
     */
    fun clickResendButton(view: View) {
        val phone = binding.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) {
            binding.etPhoneNumber.error = "Phone number should not be left blank"
            binding.etPhoneNumber.requestFocus()
            return
        }
        hitApi(phone = phone)
    }

    private fun hitApi(phone: String) {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val call = RetroClient.retroApi(this).resendOtpApi(phone)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    LoaderDialog.closeDialog()
                    // Any other code, including other 2xx codes such as 204, takes the error
                    // branch. The response body is never read.
                    if (response.isSuccessful && response.code() == 200) {
                        Common.showToast(this@GetOTPActivity,"Link send to your email please check")
                        finish()
                    } else {
                        Common.showToast(this@GetOTPActivity, "Something went wrong please try after sometime")
                    }
                }

                // The loader is closed here too, so it never stays open after a failed call.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@GetOTPActivity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }
}
