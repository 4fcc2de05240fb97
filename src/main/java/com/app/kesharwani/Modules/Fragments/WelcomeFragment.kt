/*
 * Dashboard screen that lists welcome entries and routes a tap on an entry to another screen. It
 * supplies its layout through getLayoutResourceId and builds the list in startFragmentView, where
 * the adapter receives listner to report taps. listner turns the tapped position into either a
 * fragment swap or the launch of an activity.
 */
package com.app.kesharwani.Modules.Fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.BussinessActivity
import com.app.kesharwani.Modules.Activities.CareersActivity
import com.app.kesharwani.Modules.Activities.GalleryActivity
import com.app.kesharwani.Modules.Activities.NewsEventsActivity
import com.app.kesharwani.Modules.Activities.PublicationsActivity
import com.app.kesharwani.Modules.Adapters.welcomeAdapter.WelcomeAdapter
import com.app.kesharwani.Modules.Callbacks.WelcomeCallback
import com.app.kesharwani.Modules.Model.welcomeModel.WelcomeModel
import com.app.kesharwani.R
import com.app.kesharwani.Utils.Constants
import com.bribemex.app.Constants.utils.Common

class WelcomeFragment : BaseFragment() {


    lateinit var rvHome: RecyclerView

    /**
     * Position 0 replaces the current fragment with HomeFragment, passing "HomeFragment" for both
     * name arguments. Positions 1 to 5 each start one activity. Any other value, such as 6 or -1,
     * shows a "Coming Soon..." toast and does not navigate.
     */
    val listner = object : WelcomeCallback {
        override fun clickEvent(pos: Int) {
            when (pos) {
                0 -> {
                    replaceFragment(HomeFragment(), "HomeFragment", "HomeFragment")
                }
                1 -> {
                    val value = Intent(requireActivity(), CareersActivity::class.java)
                    startActivity(value)
                }
                2 -> {
                    val value = Intent(requireActivity(), BussinessActivity::class.java)
                    startActivity(value)
                }
                3 -> {
                    val value = Intent(requireActivity(), PublicationsActivity::class.java)
                    startActivity(value)
                }
                4 -> {
                    val value = Intent(requireActivity(), NewsEventsActivity::class.java)
                    startActivity(value)
                }
                5 -> {
                    val value = Intent(requireActivity(), GalleryActivity::class.java)
                    startActivity(value)
                }
                else -> {
                    Common.showToast(requireActivity(), "Coming Soon...")
                }
            }

        }

    }

    override fun startFragmentView(view: View) {
        // Builds two entries, with ids 1 and 2, both titled Constants.dashboard_name;
        // WelcomeAdapter decides how each one is drawn.
        val list = ArrayList<WelcomeModel>()
        list.add(WelcomeModel(1, Constants.dashboard_name))
        list.add(WelcomeModel(2, Constants.dashboard_name))

        // listner is a property initialized when the fragment is constructed, so it already exists
        // when the adapter receives it here.
        val adapter = WelcomeAdapter(requireActivity(), list, listner)
        rvHome = view.findViewById(R.id.rv_home)
        rvHome.layoutManager = LinearLayoutManager(requireActivity())
        rvHome.adapter = adapter
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_welcome
    }

}
