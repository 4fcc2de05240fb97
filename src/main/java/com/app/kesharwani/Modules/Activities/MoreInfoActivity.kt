/*
 * Shows one matrimonial profile in full and lets the member send a connect request to it.
 * startActivity reads the intent extras, wires the buttons, builds three tabs and then starts the
 * profile request. When the response has status "Success", the body is kept in moreInfoDetails and
 * setupView fills the header, the three info panels and the photo pager. The contact button opens
 * the request dialog only once moreInfoDetails is set. The companion dialog and its send call take
 * the activity and details as arguments, so they keep no state of their own.
 */
package com.app.kesharwani.Modules.Activities

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter

import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Adapters.moreInfoAdapter.PhotosAdapter
import com.app.kesharwani.Modules.Model.moreInfo.MoreInfoData
import com.app.kesharwani.Modules.Model.moreInfo.MoreInfoViewModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityMoreInfoBinding
import com.app.kesharwani.databinding.DialogConnectRequestBinding
import com.bumptech.glide.Glide
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import com.google.android.material.tabs.TabLayout

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreInfoActivity : BaseActivity() {
    lateinit var binding: ActivityMoreInfoBinding
    /**
     * Profile code sent to viewMatrimonyProfileApi; empty when the extra is missing.
     */
    var matrimonyCode: String = ""
    /**
     * Passed unchanged through the connect dialog to the express-interest call.
     */
    var toUserId: String = ""
    var postId: String = ""
    var forId: String = ""
    /**
     * Stays null until a response with status "Success" arrives; the contact button checks it
     * before opening the dialog.
     */
    var moreInfoDetails: MoreInfoViewModel? = null

    /**
     * Assigns the lateinit binding, so this must run before any view is touched; reading binding
     * earlier throws.
     */
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityMoreInfoBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        // Each missing extra falls back to an empty string, so none of these fields is ever null.
        matrimonyCode = intent.getStringExtra("Matrimony_Code") ?: ""
        toUserId = intent.getStringExtra("to_user_id") ?: ""
        postId = intent.getStringExtra("post_id") ?: ""
        forId = intent.getStringExtra("for_id") ?: ""

        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        // A tap before the profile has loaded, or after the load failed, gives a toast instead of
        // a dialog with no data.
        binding.btnContactRequest.setOnClickListener {
            if (moreInfoDetails != null) {
                showConnectRequestDialog(this, moreInfoDetails!!, toUserId, postId)
            } else {
                Common.showToast(this, "Something went wrong please try after sometime")
            }
        }
        // setTabs ends by showing panel 0, so the personal panel is visible before any data
        // arrives.
        setTabs()
        hitApi()
    }

    /**
     * Tab positions 0, 1 and 2 must match the panel checks in showInfoTab; adding or reordering a
     * tab means changing both places.
     */
    private fun setTabs() {
        binding.tabMatrimonyInfo.addTab(binding.tabMatrimonyInfo.newTab().setText("Personal"))
        binding.tabMatrimonyInfo.addTab(binding.tabMatrimonyInfo.newTab().setText("Family"))
        binding.tabMatrimonyInfo.addTab(binding.tabMatrimonyInfo.newTab().setText("Expectation"))
        binding.tabMatrimonyInfo.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                showInfoTab(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The first tab was selected while no listener was attached, so its panel has to be shown
        // by hand.
        showInfoTab(0)
    }

    /**
     * Shows exactly one of the three panels; any position other than 0, 1 or 2 hides all of them.
     */
    private fun showInfoTab(position: Int) {
        binding.viewPersonalInfo.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.viewFamilyInfo.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.viewExpectationInfo.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    /**
     * With no network it shows the internet dialog and sends nothing. Otherwise it opens the
     * loader and sends the profile code with the cached user id. Both callbacks close the loader
     * before doing anything else.
     */
    private fun hitApi() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val userId = CacheManager.getString(this, CacheManager.USER_ID)
            val call: Call<MoreInfoViewModel> = RetroClient.retroApi(this)
                .viewMatrimonyProfileApi(matrimonyCode, userId)
            call.enqueue(object : Callback<MoreInfoViewModel> {
                override fun onResponse(call: Call<MoreInfoViewModel>, response: Response<MoreInfoViewModel>) {
                    LoaderDialog.closeDialog()
                    // Only a 200 whose body status is exactly "Success" is accepted; anything else
                    // leaves moreInfoDetails null, so the contact button keeps showing the toast.
                    if (response.code() == 200 && response.isSuccessful
                        && response.body()!!.status.equals("Success")) {
                        moreInfoDetails = response.body()
                        setupView(response.body()!!)
                    } else {
                        Common.showToast(this@MoreInfoActivity, "Something went wrong please try after sometime")
                    }
                }

                override fun onFailure(call: Call<MoreInfoViewModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@MoreInfoActivity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Copies the response into the views; fields that may arrive as numbers go through showValue,
     * and the rest are assigned as they come.
     */
    private fun setupView(details: MoreInfoViewModel) {
        val data: MoreInfoData = details.data
        // Header
        binding.tvUserName.text = data.name
        // Example: age 25 and height 5.6 give "25 Years | 5.6 feet".
        binding.tvAgeHeightMoreinfo.text = "${data.age} Years | ${data.height} feet"
        binding.tvPostedFor.text = "Profile for:- ${data.profile_for}"
        binding.tvPostedBy.text = "Posted by:- ${data.postedBy}"
        binding.tvStatus.text = data.status
        // The user icon is shown both while the photo loads and when loading fails.
        Glide.with(this)
            .load(data.photo)
            .centerCrop()
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(binding.userImage)

        // Personal
        binding.tvGender.text = data.gender
        binding.tvDob.text = data.dateOfBirth
        binding.tvMStatus.text = data.maritalStatus
        binding.tvComplexion.text = data.complexion
        binding.tvManglik.text = data.manglik
        binding.tvGotra.text = showValue(data.gotra)
        binding.tvEducation.text = data.education
        binding.tvOccupation.text = data.occupation
        binding.tvJobProfile.text = data.occupation
        binding.tvIncome.text = data.income
        binding.tvVegNonveg.text = showValue(data.vegNonveg)
        binding.tvHobby.text = data.hobby
        binding.tvAddress.text = data.location
        binding.tvAboutme.text = data.aboutMe

        // Family
        binding.tvFname.text = data.fatherName
        binding.tvFoccupation.text = showValue(data.fatherOccupation)
        binding.tvMname.text = showValue(data.motherName)
        binding.tvMoccupation.text = showValue(data.motherOccupation)
        binding.tvBoccupation.text = showValue(data.brotherOccupation)
        binding.tvSoccupation.text = showValue(data.sisterOccupation)

        // Expectation
        binding.tvAgeFrom.text = showValue(data.ageFrom)
        binding.tvAgeTo.text = showValue(data.ageTo)
        binding.tvHeightFrom.text = showValue(data.preferenceHeightFrom)
        binding.tvHeightTo.text = showValue(data.preferenceHeightTo)
        binding.tvPreferredLocation.text = data.preferenceLocation
        binding.tvPreferredService.text = data.preferenceService

        // Photos: the main photo first, then the additional ones
        val urls = ArrayList<String>()
        // The list is never empty: data.photo fills page 0 even when there are no additional
        // photos.
        urls.add(data.photo)
        for (photo in details.additionalPhotos)
            urls.add(photo.fileName)
        binding.viewPager.adapter = PhotosAdapter(this, supportFragmentManager, urls)
        // setupWithViewPager rebuilds tabLayout's tabs from the adapter's pages, one per URL.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    // Fields typed Any come from Gson as String, Double (21 -> 21.0) or null
    private fun showValue(value: Any?): String {
        // Example: 21.0 gives "21" because 21.0 % 1.0 is 0.0; 5.5 keeps its fraction as "5.5";
        // null gives an empty string.
        if (value is Double && value % 1.0 == 0.0) {
            return value.toLong().toString()
        }
        return value?.toString() ?: ""
    }

    companion object {
        // The connect-request dialog: send an interest (api/ExpressInterest) to a matrimonial
        // profile on behalf of one of the member's own profiles (details.mine).
        fun showConnectRequestDialog(activity: Activity, details: MoreInfoViewModel, toUserId: String, postId: String) {
            // With no own profiles there is nothing to send the interest for, so the dialog is not
            // opened.
            if (details.mine.isEmpty()) {
                Common.showToast(activity, "Please create your matrimonial profile first")
                return
            }
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DialogConnectRequestBinding.inflate(activity.layoutInflater)
            dialog.setContentView(dialogBinding.root)
            // Removes the default window background and stretches the dialog to full width, with
            // its height fitted to the content.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            dialogBinding.tvUserName.text = details.data.name

            // Spinner labels follow the order of details.mine, so a spinner position is also an
            // index into details.mine.
            val tempMineList = ArrayList<String>()
            for (mine in details.mine)
                tempMineList.add(mine.name)
            val mineAdapter = ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, tempMineList)
            mineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            dialogBinding.spinnerMatrimonyFor.adapter = mineAdapter

            dialogBinding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.btnSend.setOnClickListener {
                // Nothing is sent while validateView rejects the message field.
                if (Common.validateView(dialogBinding.etMessage)) {
                    val position = dialogBinding.spinnerMatrimonyFor.selectedItemPosition
                    // A position below 0 means nothing is selected, so the first profile is used;
                    // it exists because mine was checked to be non-empty.
                    val forId = details.mine[if (position < 0) 0 else position].id.toString()
                    hitExpressInterestApi(activity, dialog, toUserId, postId, forId,
                        dialogBinding.etMessage.text.toString().trim())
                }
            }
            dialog.show()
        }

        /**
         * Sends the interest with the cached user id, a fixed community id and the fixed type
         * "matrimonials". The dialog is dismissed only on a 200 success, so a failed send leaves
         * it open with the typed message for another try.
         */
        private fun hitExpressInterestApi(activity: Activity, dialog: Dialog, toUserId: String,
                                          postId: String, forId: String, message: String) {
            if (Common.isNetworkAvailable(activity)) {
                LoaderDialog.startLoadingDialog(activity)
                val call: Call<ResponseBody> = RetroClient.retroApi(activity).expressInterestAPI(
                    CacheManager.getString(activity, CacheManager.USER_ID),
                    Constants.COMUNITY_ID,
                    toUserId,
                    postId,
                    forId,
                    message,
                    "matrimonials"
                )
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        LoaderDialog.closeDialog()
                        if (response.isSuccessful && response.code() == 200) {
                            Common.showToast(activity, "Request sent successfully")
                            dialog.dismiss()
                        } else {
                            Common.showToast(activity, "Something went wrong please try after sometime")
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        LoaderDialog.closeDialog()
                        Common.showToast(activity, "Something went wrong please try after sometime")
                    }
                })
            } else {
                InternetInfoDialogs.internetDialog(activity)
            }
        }
    }
}
