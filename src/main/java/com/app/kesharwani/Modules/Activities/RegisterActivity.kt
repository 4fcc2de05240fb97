/*
 * Collects a user's name, email, phone, password and address, checks that none is blank, and sends
 * them with the community id to the signup endpoint. Tapping register first passes a checkbox
 * gate, then the field checks, then the network call. A successful reply moves the user to OTP
 * verification. The location icon opens a picker, and the text it returns fills the address field
 * through the activity result.
 */
package com.app.kesharwani.Modules.Activities

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.Modules.Model.registerModel.RegisterApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityRegisterBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : BaseActivity() {
    /**
     * Set in getLayoutResourceId. startActivity and every callback read it, so that method must
     * run first or the lateinit access throws.
     */
    lateinit var binding: ActivityRegisterBinding
    /**
     * Request code that links the location picker launch to its result in onActivityResult.
     */
    private val REQUEST_LOCATION = 420
    /**
     * Holds the last address text returned by the picker and stays empty until one arrives.
     */
    var resultMessage: String = ""
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        if (binding.clickRegister != null) {
            binding.clickRegister.setOnClickListener {

                // Registration goes ahead only when the community checkbox is ticked. Otherwise a
                // short toast asks the user to tick it, and no field is validated.
                if (binding.checkboxSamaj.isChecked) {
                    clickRegister()
                } else {
                    Toast.makeText(
                        this@RegisterActivity,
                        "if you are from Keshri samaj then Please check the checkbox",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }


        binding.tvTitle.setText("Register")
        binding.buttonBack.setOnClickListener {
            finish()
        }

        binding.imgLocation.setOnClickListener{
            val ine = Intent(this@RegisterActivity, LocationActivity::class.java)
            // The picked location comes back through onActivityResult under this request code.
            startActivityForResult(ine,REQUEST_LOCATION)

        }
    }

    /**
     * Checks the trimmed fields in a fixed order and stops at the first blank one, setting its
     * error and focus. For example, with both email and phone blank, only the email error shows.
     * Input made only of spaces counts as blank after trimming.
     */
    private fun clickRegister() {
        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val phone = binding.etPhoneNumber.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val address = binding.etAddress.text.toString().trim()
        if (name.isEmpty()) {
            binding.etName.error = "Name should not be left blank"
            binding.etName.requestFocus()
            return
        }
        if (email.isEmpty()) {
            binding.etEmail.error = "Email should not be left blank"
            binding.etEmail.requestFocus()
            return
        }
        if (phone.isEmpty()) {
            binding.etPhoneNumber.error = "Phone number should not be left blank"
            binding.etPhoneNumber.requestFocus()
            return
        }
        if (password.isEmpty()) {
            binding.etPassword.error = "Password should not be left blank"
            binding.etPassword.requestFocus()
            return
        }
        if (address.isEmpty()) {
            binding.etAddress.error = "Address should not be left blank"
            binding.etAddress.requestFocus()
            return
        }
        hitApi(
            Constants.COMUNITY_ID,
          name,email,phone,password,address
        )
    }

    private fun hitApi(
        comId: String, name:String,email:String,phone:String,pass:String, address: String
    ) {
        // With no connection the internet dialog shows and no request is made.
        if (Common.isNetworkAvailable(this)) {
            // The loader stays open until one of the two callbacks closes it.
            LoaderDialog.startLoadingDialog(this)
            // Phone is passed before email here, unlike in this method's own parameter list.
            val register =
                RetroClient.retroApi(this).signupApi(
                    comId,name,phone,email,pass,address
                )

            register.enqueue(object : Callback<RegisterApiModel> {
                override fun onResponse(
                    call: Call<RegisterApiModel>,
                    response: Response<RegisterApiModel>
                ) {
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        // The status text must equal "Success" exactly. Any other status shows the
                        // server's message as a long toast and keeps the form open.
                        if (response.body()!!.status.toString() == "Success") {
                            Toast.makeText(
                                this@RegisterActivity,
                                response.body()!!.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            val inn = Intent(this@RegisterActivity, VerifyOtpActivity::class.java)
                            startActivity(inn)
                            // Finishing removes this screen, so pressing back from OTP
                            // verification doesn't return to the form.
                            finish()
                        } else {
                            Toast.makeText(
                                this@RegisterActivity,
                                response.body()!!.message,
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    } else {
                        Toast.makeText(
                            this@RegisterActivity,
                            response.body()?.message ?: "Something went wrong please try again",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Runs on transport or conversion errors. The throwable's details are not shown to
                // the user.
                override fun onFailure(call: Call<RegisterApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Toast.makeText(
                        this@RegisterActivity,
                        "Something went wrong please try again",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })

        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    // Fills the address field with the location picked in LocationActivity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return that carries an Intent updates the address.
        if (requestCode == REQUEST_LOCATION) {
            if (data != null) {
                try {
                    // A missing MESSAGE extra throws at the non-null assertion, and the catch
                    // leaves the field unchanged.
                    resultMessage = data.getStringExtra("MESSAGE")!!
                    binding.etAddress.setText(resultMessage)
                    binding.etAddress.setFocusableInTouchMode(true)
                    binding.imgLocation.visibility=View.VISIBLE
                } catch (e: Exception) {
                }
            }
        }
    }

}
