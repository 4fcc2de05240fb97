/*
 * Builds the profile screen: it binds its views, shows the cached user name and photo, fills in
 * the app version, and wires each row to its own action. startFragmentView must run before
 * onResume, because onResume reads the lateinit views it assigns. Name, photo and the
 * photo-updated flag are read from shared Constants fields. The profile photo is always loaded
 * once at view setup, and onResume loads it again only when another screen has set
 * Constants.isProfilePicUpdated.
 */
package com.app.kesharwani.Modules.Fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.app.kesharwani.Modules.Activities.DetailsActivity
import com.app.kesharwani.Modules.Activities.SubscriptionActivity
import com.app.kesharwani.Modules.Activities.ViewProfileActivity
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.bumptech.glide.Glide

class ProfileFragment : BaseFragment() {
    lateinit var tv_user_name:TextView
    lateinit var tv_app_version:TextView
    lateinit var tv_logout:TextView
    lateinit var img_profile:ImageView
    lateinit var btnViewProfile:TextView
    lateinit var btn_contact_us:RelativeLayout
    lateinit var btn_about_us:RelativeLayout
    lateinit var btn_terms_condition:RelativeLayout
    lateinit var btn_subscription:RelativeLayout
    lateinit var btn_rate_us:RelativeLayout
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_profile
    }

    /**
     * The name is re-read on every resume, so a change made on another screen shows when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        tv_user_name.text = Constants.dashboard_name.toString()
        if (Constants.isProfilePicUpdated) {
            // The flag is cleared before the load starts, so the photo is fetched again only once
            // per update, not on every later resume.
            Constants.isProfilePicUpdated = false
            Glide.with(requireContext())
                .load(Constants.communty_photo)
                .centerCrop()
                .placeholder(requireContext().resources.getDrawable(R.drawable.back_image))
                .into(img_profile)
        }
    }

    override fun startFragmentView(view: View) {
        tv_user_name = view.findViewById(R.id.tv_user_name)
        tv_app_version = view.findViewById(R.id.tv_app_version)

        tv_logout = view.findViewById(R.id.tv_logout)
        tv_logout.setOnClickListener {
            // activity is null when the fragment is detached; logout is then skipped instead of
            // throwing.
            activity?.let { it1 -> CacheManager.logout(it1) }
        }

        img_profile = view.findViewById(R.id.img_profile)
        btnViewProfile = view.findViewById(R.id.btn_viewProfile)


        btn_contact_us = view.findViewById(R.id.btn_contact_us)
        btn_about_us = view.findViewById(R.id.btn_about_us)
        btn_terms_condition = view.findViewById(R.id.btn_terms_condition)
        btn_rate_us = view.findViewById(R.id.btn_rate_us)
        btn_subscription = view.findViewById(R.id.btn_subscription)

        btn_subscription.setOnClickListener {
            val inten = Intent(context, SubscriptionActivity::class.java)
            startActivity(inten)
        }

        btnViewProfile.setOnClickListener {
            val inten = Intent(context, ViewProfileActivity::class.java)
            startActivity(inten)
        }

        btn_contact_us.setOnClickListener {
            val inten = Intent(context, DetailsActivity::class.java)
            // All three DetailsActivity rows build the same intent. Only the "OBJECT" string
            // differs ("contact_us", "about_us", "terms_condition_us"), so that string alone tells
            // the screens apart.
            inten.putExtra("OBJECT", "contact_us")
            startActivity(inten)
        }

        btn_about_us.setOnClickListener {
            val inten = Intent(context, DetailsActivity::class.java)
            inten.putExtra("OBJECT", "about_us")
            startActivity(inten)
        }
        btn_terms_condition.setOnClickListener {
            val inten = Intent(context, DetailsActivity::class.java)
            inten.putExtra("OBJECT", "terms_condition_us")
            startActivity(inten)
        }

        btn_rate_us.setOnClickListener {
            val uri: Uri =
                Uri.parse("market://details?id=" + requireContext().applicationContext.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT together with
            // MULTIPLE_TASK opens it in its own task.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // No store app installed: open the store page in a browser instead
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().applicationContext.packageName)
                    )
                )
            }
        }


        // This first load runs whatever the flag says, and back_image shows until the photo
        // arrives.
        Glide.with(requireContext())
            .load(Constants.communty_photo)
            .centerCrop()
            .placeholder(requireContext().resources.getDrawable(R.drawable.back_image))
            .into(img_profile)

        try {
            // Reads versionName from this app's own package info, with no extra flags requested.
            val pInfo: PackageInfo =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            val version = pInfo.versionName
            tv_app_version.text = version.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure the version text keeps whatever the layout set, and the error is only
            // logged.
            e.printStackTrace()
        }

    }

}
