/*
 * Hosts the main screen: five tab fragments are created once and swapped in by the bottom
 * navigation view, with the welcome tab shown first. On start it puts count badges on the chat and
 * requests tabs from counters held in Constants. It then fires two asynchronous Retrofit requests,
 * and their results are written into shared Constants lists and fields. removeBadge and
 * openMatrimonialPage both use binding, so getLayoutResourceId must have run before either is
 * called.
 */
package com.app.kesharwani.Modules.Activities

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Fragments.ChatFragment
import com.app.kesharwani.Modules.Fragments.MyMatrimonyFragment
import com.app.kesharwani.Modules.Fragments.ProfileFragment
import com.app.kesharwani.Modules.Fragments.RequestsFragment
import com.app.kesharwani.Modules.Fragments.WelcomeFragment
import com.app.kesharwani.Modules.Model.commonModel.CommonDropdownModel
import com.app.kesharwani.Modules.Model.communityModel.CommunityModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityMainBinding
import com.google.android.material.badge.BadgeDrawable
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.utils.Common

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding

    /**
     * Keeps the inflated binding in the lateinit field before returning it, so every other method
     * here depends on this having run first.
     */
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Each fragment is built once here, so the listener reuses the same instances on every tab
     * switch instead of creating new ones.
     */
    override fun startActivity() {
        val firstFragment = WelcomeFragment()
        val secondFragment = RequestsFragment()
        val thirdFragment = ChatFragment()
        val fourthFragment = MyMatrimonyFragment()
        val fifthFragment = ProfileFragment()

        setCurrentFragment(firstFragment)

        // Returning true for every item, including ids the when does not match, marks the tapped
        // item as selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.tab_chat -> setCurrentFragment(thirdFragment)
                R.id.tab_home -> setCurrentFragment(firstFragment)
                R.id.tab_notfication -> setCurrentFragment(fourthFragment)
                R.id.tab_requests -> setCurrentFragment(secondFragment)
                R.id.tab_settings -> setCurrentFragment(fifthFragment)
            }
            true
        }
        // A badge is added only for a positive count, so a zero count leaves the tab without one.
        if (Constants.dashboard_chatCount > 0)
            addBadge(Constants.dashboard_chatCount)
        if (Constants.dashboard_requestReceived > 0)
            addBadgeRequests(Constants.dashboard_requestReceived)
        // Both requests start back to back and run independently, so their callbacks can arrive in
        // either order.
        dropDownApi()
        communityApi()
    }


    /**
     * With maxCharacterCount 2 the badge has room for one digit plus the overflow mark, so a count
     * of 12 shows as 9+.
     */
    private fun addBadge(count: Int) {
        val badge: BadgeDrawable =
            binding.bottomNavigationView.getOrCreateBadge(R.id.tab_chat)
        badge.number = count
        badge.backgroundColor = ContextCompat.getColor(this, R.color.background_color)
        badge.badgeGravity = BadgeDrawable.TOP_END
        badge.badgeTextColor = ContextCompat.getColor(this, R.color.white)
        badge.maxCharacterCount = 2
        badge.isVisible = true
    }

    private fun addBadgeRequests(count: Int) {
        val badge: BadgeDrawable =
            binding.bottomNavigationView.getOrCreateBadge(R.id.tab_requests)
        badge.number = count
        badge.backgroundColor = ContextCompat.getColor(this, R.color.background_color)
        badge.badgeGravity = BadgeDrawable.TOP_END
        badge.badgeTextColor = ContextCompat.getColor(this, R.color.white)
        badge.maxCharacterCount = 2
        badge.isVisible = true
    }

    /**
     * Only the chat tab's badge is removed; the requests badge set by addBadgeRequests stays.
     */
    public fun removeBadge() {
        binding?.bottomNavigationView?.removeBadge(R.id.tab_chat)
    }

    /*............get all drop down items through api and add them to the lists in Constants.............*/
    fun dropDownApi() {
        // Without a network the dialog is shown and no request is made, so the dropdown lists keep
        // whatever they held before.
        if (Common.isNetworkAvailable(this)) {

            val data: Call<CommonDropdownModel>? =
                RetroClient.retroApi(this)?.allDropDownsAPI()

            data?.enqueue(object : Callback<CommonDropdownModel?> {
                override fun onResponse(
                    call: Call<CommonDropdownModel?>,
                    response: Response<CommonDropdownModel?>,
                ) {

                    // isSuccessful covers any 2xx code, so the extra check narrows it to exactly
                    // 200; a 201 or 204 reply falls to the toast branch.
                    if (response.isSuccessful && response.code() == 200) {

                        // All seven lists are cleared before refilling, so a repeated call
                        // replaces their contents rather than appending to them.
                        listOf(Constants.agesList, Constants.complexionList, Constants.educationList, Constants.heightList,
                            Constants.martialStatusList, Constants.profileForList, Constants.weightList).forEach { it.clear() }
                        Constants.agesList.addAll(response.body()!!.ages)
                        Constants.complexionList.addAll(response.body()!!.complexion)
                        Constants.educationList.addAll(response.body()!!.educations)
                        Constants.heightList.addAll(response.body()!!.heights)
                        Constants.martialStatusList.addAll(response.body()!!.marital)
                        Constants.profileForList!!.addAll(response.body()!!.profileFor)
                        Constants.weightList!!.addAll(response.body()!!.weights)
                    }
                    else{
                        Common.showToast(this@MainActivity,"Something went wrong please try after sometime")
                    }
                }

                override fun onFailure(call: Call<CommonDropdownModel?>, t: Throwable) {
                    Common.showToast(this@MainActivity,"Something went wrong please try after sometime")
                }

            })
        }
        else{
            InternetInfoDialogs.internetDialog(this)
        }
    }
    /*..................get community constants through API and store them in Constants................*/

    fun communityApi(){
        if (Common.isNetworkAvailable(this)) {
            // The cached id is sent as text; with Kotlin's toString on a nullable value, a missing
            // id becomes the string null rather than failing.
            val userid = CacheManager.getString(this,CacheManager.USER_ID)
            val data: Call<CommunityModel>? =
                RetroClient.retroApi(this)?.communityProfileAPI(userid.toString(),Constants.COMUNITY_ID)

            data?.enqueue(object : Callback<CommunityModel?> {
                override fun onResponse(
                    call: Call<CommunityModel?>,
                    response: Response<CommunityModel?>,
                ) {

                    // Only the first record is used, and only when the list is non-empty; an empty
                    // list or a non-200 reply leaves the Constants fields unchanged and shows no
                    // message, unlike dropDownApi.
                    if (response.isSuccessful && response.code() == 200 && response.body()!!.data.isNotEmpty()) {

                        // Copies the first record's fields, payment settings included, into the
                        // shared Constants fields.
                        Constants.contact_us= response.body()!!.data.get(0).contactUs
                        Constants.about_us = response.body()!!.data.get(0).aboutUs
                        Constants.terms_conditions = response.body()!!.data.get(0).termsConditions
                        Constants.communty_phone = response.body()!!.data.get(0).communtyPhone
                        Constants.communty_email = response.body()!!.data.get(0).communtyEmail
                        Constants.communty_photo = response.body()!!.data.get(0).photo
                        Constants.due_payment = response.body()!!.data.get(0).duePayment
                        Constants.MERCHANT_ID = response.body()!!.data.get(0).merchantId
                        Constants.MERCHANT_KEY = response.body()!!.data.get(0).merchantKey
                    }
                }

                override fun onFailure(call: Call<CommunityModel?>, t: Throwable) {
                    Common.showToast(this@MainActivity,"Something went wrong please try after sometime")
                }

            })
        }
        else{
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Selecting the item in code runs the listener set in startActivity, so the matrimony fragment
     * is shown as if the tab were tapped.
     */
    fun openMatrimonialPage() {
        binding?.bottomNavigationView?.selectedItemId = R.id.tab_notfication
    }
}
