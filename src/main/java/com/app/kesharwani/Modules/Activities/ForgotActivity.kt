/*
 * Runs a two-stage password recovery for a phone number on one screen. clickForgotButton checks
 * the phone field, and hitApi sends it. A "Success" status closes the screen. An HTTP 401 instead
 * hides liMainForgot and shows liSecondForgot under a new title. In that second form,
 * clickSubmitButton reads the same phone field plus name and email and sends all three through
 * hitRetriveAccountApi. Both requests are skipped for a no-internet dialog when Common reports no
 * network. Otherwise they open the loader before enqueueing and close it first in each callback.
 */
package com.app.kesharwani.Modules.Activities

import android.view.View

import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Model.forgotModel.ForgotModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.databinding.ActivityForgotBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotActivity : BaseActivity() {

    lateinit var binding: ActivityForgotBinding
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityForgotBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Starts on the first form only, so the retrieval fields stay hidden until a 401 switches the
     * layouts.
     */
    override fun startActivity() {
        binding.tvTitle.setText("Forgot Password")
        binding.liMainForgot.visibility = View.VISIBLE
        binding.liSecondForgot.visibility = View.GONE
        binding.buttonBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The View argument is not read, and the phone is taken from the binding.
     */
    fun clickForgotButton(view: View) {
        val phone = binding.etPhoneNumber.text.toString().trim()
        // The value is trimmed first, so input made only of spaces counts as blank and never
        // reaches the request.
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
            val call = RetroClient.retroApi(this).forgotApi(phone)
            call.enqueue(object : Callback<ForgotModel> {
                override fun onResponse(call: Call<ForgotModel>, response: Response<ForgotModel>) {
                    LoaderDialog.closeDialog()
                    // Both isSuccessful and an exact 200 are needed, so a 204 skips this block. A
                    // 200 whose status is not "Success" falls through to the checks below and ends
                    // in the generic error toast.
                    if (response.isSuccessful && response.code() == 200) {
                        if (response.body()!!.status == "Success") {
                            Common.showToast(this@ForgotActivity, response.body()!!.message)
                            finish()
                            // Returning here keeps the generic error toast below from also showing
                            // after the screen closes.
                            return
                        }
                    }
                    if (response.code() == 401) {
                        // Inactive account: switch to the account retrieval form
                        Common.showToast(this@ForgotActivity, "Sorry! Your Account Not Active")
                        binding.tvTitle.setText("Retrieve your account")
                        binding.liMainForgot.visibility = View.GONE
                        binding.liSecondForgot.visibility = View.VISIBLE
                    } else {
                        Common.showToast(
                            this@ForgotActivity, "Something went wrong please try after sometime"
                        )
                    }
                }

                // Called for transport or parsing errors, where no HTTP code exists to check.
                override fun onFailure(call: Call<ForgotModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@ForgotActivity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * The fields are checked in order (phone, name, email), and each check returns early. With all
     * three blank, only the phone error is set and focus goes there.
     */
    fun clickSubmitButton(view: View) {
        val phone = binding.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) {
            binding.etPhoneNumber.error = "Phone number should not be left blank"
            binding.etPhoneNumber.requestFocus()
            return
        }
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            binding.etName.error = "Name should not be left blank"
            binding.etName.requestFocus()
            return
        }
        val email = binding.etEmail.text.toString().trim()
        if (email.isEmpty()) {
            binding.etEmail.error = "Email should not be left blank"
            binding.etEmail.requestFocus()
            return
        }
        // Arguments go in the order name, email, phone, which differs from the order the fields
        // were checked.
        hitRetriveAccountApi(name, email, phone)
    }

    private fun hitRetriveAccountApi(name: String, email: String, phone: String) {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val call = RetroClient.retroApi(this).retriveAccountApi(name, email, phone)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    LoaderDialog.closeDialog()
                    // On success, a fixed message is shown, and the response body is not read.
                    if (response.isSuccessful && response.code() == 200) {
                        Common.showToast(this@ForgotActivity, "Success! New Password Generated successfully & Sent on Email ")
                        finish()
                    }
                    // This is a separate if rather than an else. Since a 200 cannot also be 401,
                    // at most one of the two toasts appears.
                    if (response.code() == 401) {
                       Common.showToast(this@ForgotActivity, "Sorry! Details provided is not matching as per our records")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@ForgotActivity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

}
