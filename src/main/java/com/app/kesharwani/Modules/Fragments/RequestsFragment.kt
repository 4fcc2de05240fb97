package com.app.kesharwani.Modules.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.kesharwani.Modules.Adapters.requestsAdapter.RequestViewPagerAdapter
import com.app.kesharwani.R
import com.google.android.material.tabs.TabLayout

class RequestsFragment : Fragment() {
    companion object {
        val TAG = RequestsFragment::class.java.name
    }

    lateinit var vw: View
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        vw = inflater.inflate(R.layout.fragment_requests, container, false)

        initCtrls(vw)
        return vw
    }

    private fun initCtrls(vw: View) {
        tabLayout = vw.findViewById(R.id.tabLayout)
        viewPager = vw.findViewById(R.id.viewPager)

        setupViewPager(viewPager!!)
        // The adapter must already be set, because TabLayout builds its tabs from the pager's
        // adapter.
        tabLayout!!.setupWithViewPager(viewPager)
    }

    private fun setupViewPager(viewpager: ViewPager) {
        // The pages are nested inside this fragment, so they use childFragmentManager and their
        // lifecycle follows this fragment's.
        val adapter = RequestViewPagerAdapter(childFragmentManager)
        // The order of addFragment calls fixes the tab order: sent requests first, received
        // second.
        adapter.addFragment(SendRequestFragment(), "Sent Request")
        adapter.addFragment(ReceivedRequestFragment(), "Received Request")
        viewpager.adapter = adapter
    }
}
