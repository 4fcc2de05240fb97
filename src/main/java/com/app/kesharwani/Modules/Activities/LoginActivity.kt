/*
 * Checks the phone and password fields, logs the user in through Retrofit, caches the returned
 * user fields in CacheManager, and then loads dashboard figures into Constants before opening
 * MainActivity. The two requests are chained: the dashboard call reads the USER_ID that the login
 * success path has just cached, so it must only run after that write. The loader dialog opened for
 * login stays up through the dashboard call and is closed on each path that ends the flow.
 */
package com.app.kesharwani.Modules.Activities

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.Modules.Model.dashboard.DashboardApiModel
import com.app.kesharwani.Modules.Model.loginModel.LoginModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityLoginBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding

    /**
     * Fills the lateinit binding that initListerners and the request callbacks depend on, so it
     * must run before startActivity.
     */
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        initListerners()
    }

    private fun initListerners() {

        binding.buttonResendOtp.setOnClickListener {
            val inn = Intent(this, GetOTPActivity::class.java)
            startActivity(inn)
        }

        binding.buttonVerifyOtp.setOnClickListener {
            val inn = Intent(this, VerifyOtpActivity::class.java)
            startActivity(inn)
        }
        binding.buttonLogin.setOnClickListener {
            clickLogin()
        }
    }

    /**
     * Both fields are trimmed and checked only for emptiness. The first empty field gets the error
     * and focus and stops the flow, so a password error appears only once a phone number has been
     * entered.
     */
    fun clickLogin() {

        var phone = binding.etPhoneNumber.text.toString().trim()
        var password = binding.etPassword.text.toString().trim()

        if (phone.isEmpty()) {

            binding.etPhoneNumber.setError("Phone number is not valid")
            binding.etPhoneNumber.requestFocus()
            return
        }

        if (password.isEmpty()) {

            binding.etPassword.setError("Password is not valid")
            binding.etPassword.requestFocus()
            return
        }

        hitApi(phone, password)

    }

    /**
     * When there is no network, only the internet dialog is shown and no loader or request is
     * started.
     */
    private fun hitApi(phone: String, password: String) {

        if (Common.isNetworkAvailable(this)) {

            LoaderDialog.startLoadingDialog(this)

            val login: Call<LoginModel> =
                RetroClient.retroApi(this).loginApi(phone, password)
            login.enqueue(object : Callback<LoginModel> {
                override fun onResponse(
                    call: Call<LoginModel>,
                    response: Response<LoginModel>
                ) {

                    // isSuccessful accepts any 2xx code, but the extra check sends codes such as
                    // 201 or 204 to the error branch as well.
                    if (response.isSuccessful && response.code() == 200) {
                        // A 200 response with a null body throws here through the non-null
                        // assertion. Only a status equal to "Success" counts as a login.
                        if (response.body()!!.status == "Success") {
                            // All four cached values come from the first element of data; an empty
                            // list throws before anything is cached.
                            CacheManager.setString(
                                this@LoginActivity,
                                CacheManager.USER_ID,
                                response.body()!!.data[0].id.toString()
                            )

                            CacheManager.setString(
                                this@LoginActivity,
                                CacheManager.COMMUNITY_ID,
                                response.body()!!.data[0].communityId.toString()
                            )

                            CacheManager.setString(
                                this@LoginActivity,
                                CacheManager.USER_NAME,
                                response.body()!!.data[0].name.toString()
                            )

                            CacheManager.setString(
                                this@LoginActivity,
                                CacheManager.USER_EMAIL,
                                response.body()!!.data[0].email.toString()
                            )

                            // The loader is deliberately left open here because the dashboard
                            // callback closes it once that second request ends.
                            hitApi()


                        } else {

                            LoaderDialog.closeDialog()
                            if (response.code() == 404) {
                                Common.showToast(
                                    this@LoginActivity,
                                    "Wrong email password"
                                )
                            } else {
                                Common.showToast(
                                    this@LoginActivity,
                                    "Your Account is not Active Please Verify using your Email or Contact Support"
                                )
                            }
                        }
                    } else {

                        LoaderDialog.closeDialog()
                        // A 404 is reported as wrong credentials, while any other non-200 code
                        // shows the inactive-account message.
                        if (response.code() == 404) {
                            Common.showToast(
                                this@LoginActivity,
                                "Wrong email password"
                            )
                        } else {
                            Common.showToast(
                                this@LoginActivity,
                                "Your Account is not Active Please Verify using your Email or Contact Support"
                            )
                        }
                    }
                }


                // A transport or conversion failure closes the loader and shows the
                // inactive-account text instead of a network-specific message.
                override fun onFailure(call: Call<LoginModel>, t: Throwable) {

                    LoaderDialog.closeDialog()
                    Common.showToast(
                        this@LoginActivity,
                        "Your Account is not Active " +
                                "Please Verify using your Email or Contact Support."
                    )
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    fun clickRegister(view: View) {
        val inn = Intent(this, RegisterActivity::class.java)
        startActivity(inn)
    }

    fun clickForgot(view: View) {
        val inn = Intent(this, ForgotActivity::class.java)
        startActivity(inn)
    }

    /**
     * Uses the USER_ID cached by the login success path. Calling toString on the result passes its
     * text form to dashBoardApi.
     */
    private fun hitApi() {
        if (Common.isNetworkAvailable(this)) {
            val id = CacheManager.getString(this, CacheManager.USER_ID)
            val retro: Call<DashboardApiModel> = RetroClient.retroApi(this).dashBoardApi(
                id.toString()
            )

            retro.enqueue(object : Callback<DashboardApiModel> {
                override fun onResponse(
                    call: Call<DashboardApiModel>,
                    response: Response<DashboardApiModel>
                ) {

                    // The loader is dismissed before branching, so it closes on both success and
                    // server error.
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        // The dashboard figures are stored in Constants' fields rather than passed
                        // in the intent, so MainActivity has to read them from there.
                        Constants.dashboard_name = response.body()!!.data.userName
                        Constants.dashboard_email = response.body()!!.data.userEmail
                        Constants.dashboard_Mobile = response.body()!!.data.userMobile
                        Constants.dashboard_chatCount = response.body()!!.data.newMessages
                        Constants.dashboard_paymentDue = response.body()!!.data.paymentDue
                        Constants.dashboard_requestSent = response.body()!!.data.requestSent
                        Constants.dashboard_requestReceived = response.body()!!.data.requestRecieved
                        Constants.dashboard_matrimonialsCount = response.body()!!.data.matrimonialsCount

                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        startActivity(intent)
                        // Finishing removes the login screen from the back stack, so pressing Back
                        // in MainActivity does not return here.
                        finish()
                    } else {
                        // A non-200 dashboard response leaves the user on this screen with the
                        // server error dialog, even though the login data has already been cached.
                        Common.serverErrorDialog(this@LoginActivity, this@LoginActivity)
                    }
                }

                override fun onFailure(call: Call<DashboardApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.serverErrorDialog(this@LoginActivity, this@LoginActivity)
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }

    }
}
