/*
 * Takes an OTP typed by the user and verifies it with the server. The "close_account" extra
 * decides which of two endpoints receives it. The verify button rejects blank input, then calls
 * hitCloseApi in close-account mode or hitApi otherwise. A close-account success logs the user
 * out. A normal success closes this screen and shows the server's message.
 */
package com.app.kesharwani.Modules.Activities

import androidx.viewbinding.ViewBinding
import com.app.kesharwani.Modules.Model.verifyOtpModel.VerifyOtpModelApi
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.databinding.ActivityVerifyOtpBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyOtpActivity : BaseActivity() {

    lateinit var binding: ActivityVerifyOtpBinding
    /**
     * Stays false unless the launching intent carries "close_account" set to true.
     */
    var isCloseAccoutn: Boolean = false;


    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {

        // getBooleanExtra falls back to false, so the hasExtra check changes nothing for a missing
        // extra.
        if (intent.hasExtra("close_account")){
            isCloseAccoutn = intent.getBooleanExtra("close_account",false)
        }

        binding.tvTitle.text = "Verify OTP"

        binding.buttonBack.setOnClickListener {
            finish()
        }

        binding.verifyOtpButton.setOnClickListener {
            // Trimmed, so "  1234 " is sent as "1234".
            val otp =binding.etPhoneNumber.text.toString().trim()

            // Input made only of spaces counts as blank, so the error appears and no request is
            // sent.
            if (binding.etPhoneNumber.text.toString().trim().isEmpty()){
                binding.etPhoneNumber.error = "OTP should not be left blank"
                binding.etPhoneNumber.requestFocus()
                return@setOnClickListener
            }
            if (isCloseAccoutn){
                hitCloseApi(otp)
            }else{
                hitApi(otp)
            }

            }
        }

        /**
         * Sends the OTP to the account-close endpoint, with no response body parsed.
         */
        private fun hitCloseApi(otp: String) {
            if (Common.isNetworkAvailable(this)){
                LoaderDialog.startLoadingDialog(this)

                val data: Call<ResponseBody> = RetroClient.retroApi(this).verifyAccountCloseOTPApi(otp)

                data.enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        LoaderDialog.closeDialog()
                        // Success here depends only on HTTP 200; the body is never read.
                        if (response.isSuccessful && response.code() == 200) {
                            // After logout this screen is neither finished nor left with a
                            // message.
                            CacheManager.logout(this@VerifyOtpActivity)
                        } else {
                            Common.showToast(this@VerifyOtpActivity, "Something went wrong please try after sometime")
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        LoaderDialog.closeDialog()
                        Common.showToast(this@VerifyOtpActivity, "Something went wrong please try after sometime")
                    }
                })
            }else{
                InternetInfoDialogs.internetDialog(this)
            }
        }

        private fun hitApi(otp: String) {
            if (Common.isNetworkAvailable(this)){
                LoaderDialog.startLoadingDialog(this)

                val data: Call<VerifyOtpModelApi> = RetroClient.retroApi(this).verifyApi(otp)

                data.enqueue(object : Callback<VerifyOtpModelApi?> {
                    override fun onResponse(
                        call: Call<VerifyOtpModelApi?>,
                        response: Response<VerifyOtpModelApi?>
                    ) {
                        LoaderDialog.closeDialog()
                        // A 200 whose body status is not "Success" falls to the else branch and
                        // shows the server's message.
                        if (response.isSuccessful && response.code() == 200 && response.body()!!.status == "Success"){
                            // finish comes before the toast, and the toast still uses this
                            // activity as its context.
                            finish()
                            Common.showToast(this@VerifyOtpActivity, response.body()!!.message)
                        }else{
                            // A missing body, as on an HTTP error, falls back to the generic text.
                            Common.showToast(this@VerifyOtpActivity, response.body()?.message ?: "Something went wrong please try after sometime")
                        }
                    }

                    override fun onFailure(call: Call<VerifyOtpModelApi?>, t: Throwable) {
                        LoaderDialog.closeDialog()
                        Common.showToast(this@VerifyOtpActivity, "Something went wrong please try after sometime")
                    }
                })

            }else{
                InternetInfoDialogs.internetDialog(this)
            }
        }
    }
