/*
 * Lists the user's matrimony entries that are still unpaid and takes payment for one of them.
 * startActivity sets up the list and loads it through doApiCall. A tap in the adapter reaches
 * clickPayment, which stores recordId and starts launchPaymentFlow. That flow gets a hash from the
 * server and opens the payment gateway. When the gateway returns OK, onActivityResult calls
 * hitSavePaymentApi, which records the payment and reloads the list. The txId and recordId fields
 * carry one payment across these asynchronous steps, so they must not change between the gateway
 * launch and its result.
 */
package com.app.kesharwani.Modules.Activities

import android.app.AlertDialog
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.Modules.Adapters.subscriptionAdapter.SubscriptionAdapter
import com.app.kesharwani.Modules.Model.dashboard.DashboardApiModel
import com.app.kesharwani.Modules.Model.generateHashModel.GenerateHashModel
import com.app.kesharwani.Modules.Model.myMatrimonyModel.MyMatrimonyApiData
import com.app.kesharwani.Modules.Model.myMatrimonyModel.MyMatrimonyApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivitySubscriptionBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import com.payumoney.gateway.PaymentGatewayActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscriptionActivity : BaseActivity(), SubscriptionAdapter.SubscriptionInterface {

    /**
     * Set in getLayoutResourceId; because it is lateinit, reading it before that call throws.
     */
    lateinit var binding: ActivitySubscriptionBinding
    lateinit var adapter: SubscriptionAdapter
    /**
     * The adapter keeps this same list instance, so doApiCall refills it in place and then
     * notifies the adapter instead of replacing it.
     */
    var dataList = ArrayList<MyMatrimonyApiData>()

    lateinit var recyclerView: RecyclerView
    /**
     * Set in launchPaymentFlow and read again in hitSavePaymentApi, so the saved payment carries
     * the same id the gateway was given.
     */
    var txId = ""
    /**
     * Set by clickPayment and sent in both the hash request and the save-payment request.
     */
    var recordId = ""

    companion object {
        /**
         * The fully qualified class name.
         */
        private val TAG: String = SubscriptionActivity::class.java.name
        fun getTAG(): String {
            return TAG
        }
    }

    /**
     * Inflates the binding, keeps it in the field and hands it to the base class.
     */
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        // Back button
        binding.btnBack.setOnClickListener { finish() }

        // Adapter
        adapter = SubscriptionAdapter(dataList, this, this)
        // The list is looked up by id instead of through the binding.
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // The first load of unpaid entries.
        doApiCall()
    }

    // The payment's hash comes from the server, then the gateway takes the payment
    private fun launchPaymentFlow() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            // The current time in epoch milliseconds as a string, for example 1234 becomes "1234".
            txId = System.currentTimeMillis().toString()
            val amount = convertStringToDouble(Constants.due_payment!!).toString()
            // The arguments, in order, are merchant id and key, txId, amount, mobile, a fixed
            // product text, name, email and recordId, with the remaining fields empty.
            val hashCall: Call<GenerateHashModel> = RetroClient.retroApi(this).generateHashApi(
                Constants.MERCHANT_ID, Constants.MERCHANT_KEY, txId, amount,
                Constants.dashboard_Mobile, "Matrimonial Subscription", Constants.dashboard_name,
                Constants.dashboard_email, "", "", recordId, "", "", "", "", "", "", "", "", ""
            )
            hashCall.enqueue(object : Callback<GenerateHashModel> {
                override fun onResponse(
                    call: Call<GenerateHashModel>,
                    response: Response<GenerateHashModel>
                ) {
                    LoaderDialog.closeDialog()
                    // The gateway opens only on HTTP 200 with body status "Success". It gets the
                    // server's hash with the same txId and amount that were hashed.
                    if (response.isSuccessful && response.code() == 200 && response.body()!!.status == "Success") {
                        // The outcome comes back through onActivityResult under
                        // REQUEST_CODE_PAYMENT.
                        startActivityForResult(
                            PaymentGatewayActivity.intent(this@SubscriptionActivity, txId, amount, response.body()!!.hash),
                            PaymentGatewayActivity.REQUEST_CODE_PAYMENT
                        )
                    } else {
                        showAlert("Payment could not be started, please try after sometime")
                    }
                }

                override fun onFailure(call: Call<GenerateHashModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(
                        this@SubscriptionActivity,
                        "Something went wrong please try after sometime"
                    )
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    private fun convertStringToDouble(str: String): Double {
        return str.toDouble()
    }

    /**
     * The dialog cannot be cancelled, so only its Ok button closes it.
     */
    private fun showAlert(msg: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(msg)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("Ok") { dialogInterface, _ -> dialogInterface.dismiss() }
        alertDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes get only the superclass handling.
        if (requestCode == PaymentGatewayActivity.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK saves the payment; a cancel or any other result code shows the alert.
            if (resultCode == RESULT_OK) {
                hitSavePaymentApi()
            } else {
                showAlert("Payment was not completed")
            }
        }
    }

    private fun hitSavePaymentApi() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            // If no id is cached, Kotlin's toString on null sends the text "null".
            val id = CacheManager.getString(this, CacheManager.USER_ID)

            // Besides the user id, recordId and txId from the earlier steps, every other argument
            // is a fixed value.
            val responseBodyCall: Call<ResponseBody> = RetroClient.retroApi(this)
                .savePaymentApi(
                    id.toString(), "M", recordId, txId,
                    "PayUmoney", "1", "Success"
                )

            responseBodyCall.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    LoaderDialog.closeDialog()
                    // A non-200 response closes the loader with no message and no reload.
                    if (response.isSuccessful && response.code() == 200) {
                        // Reloading shows the list again without the paid entry, as long as the
                        // server no longer marks it "U".
                        doApiCall()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(
                        this@SubscriptionActivity,
                        "Something went wrong please try after sometime"
                    )
                }
            })

        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Fetches the dashboard, copies its fields into the shared Constants values, then opens
     * MainActivity and finishes this screen. No loader is shown.
     */
    fun hitDashboardApi() {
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
                    if (response.isSuccessful && response.code() == 200) {
                        // These globals are the same ones launchPaymentFlow sends as name, email
                        // and mobile.
                        Constants.dashboard_name = response.body()!!.data.userName
                        Constants.dashboard_email = response.body()!!.data.userEmail
                        Constants.dashboard_Mobile = response.body()!!.data.userMobile
                        Constants.dashboard_chatCount = response.body()!!.data.newMessages
                        Constants.dashboard_paymentDue = response.body()!!.data.paymentDue
                        Constants.dashboard_requestSent = response.body()!!.data.requestSent
                        Constants.dashboard_requestReceived = response.body()!!.data.requestRecieved

                        val intent = Intent(this@SubscriptionActivity, MainActivity::class.java)
                        this@SubscriptionActivity.startActivity(intent)
                        finish()
                    } else {
                        Common.serverErrorDialog(this@SubscriptionActivity, this@SubscriptionActivity)
                    }
                }

                override fun onFailure(call: Call<DashboardApiModel>, t: Throwable) {
                    Common.serverErrorDialog(this@SubscriptionActivity, this@SubscriptionActivity)
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    private fun doApiCall() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val userId = CacheManager.getString(this, CacheManager.USER_ID)

            // Throws at !! if no user id is cached.
            val data: Call<MyMatrimonyApiModel> =
                RetroClient.retroApi(this).myMatrimonialsAPI(userId!!)

            data.enqueue(object : Callback<MyMatrimonyApiModel> {
                override fun onResponse(
                    call: Call<MyMatrimonyApiModel>,
                    response: Response<MyMatrimonyApiModel>
                ) {
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        // Clearing first keeps a reload from duplicating entries.
                        dataList.clear()
                        // Only unpaid entries are listed
                        response.body()!!.data.forEach { hit ->
                            if (hit.payment == "U")
                                dataList.add(hit)
                        }
                        // On a non-200 response the old list stays on screen unchanged.
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<MyMatrimonyApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(
                        this@SubscriptionActivity,
                        "Something went wrong please try after sometime"
                    )
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Called by the adapter with the id of the tapped entry, which must be stored before the
     * payment flow starts.
     */
    override fun clickPayment(recorId: String) {
        this.recordId = recorId
        launchPaymentFlow()
    }
}
