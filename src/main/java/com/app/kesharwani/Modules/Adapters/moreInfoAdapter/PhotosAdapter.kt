/*
 * Backs a view pager with one AdditionalPhotosFragment for each URL in urlsString. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.app.kesharwani.Modules.Adapters.moreInfoAdapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.app.kesharwani.Modules.Fragments.AdditionalPhotosFragment

class PhotosAdapter(val context: Context, fm: FragmentManager, val urlsString: ArrayList<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // The fragment gets a one-based page number: position 0 passes 1 together with the first
        // URL.
        return AdditionalPhotosFragment.newInstance(position + 1, urlsString.get(position))
    }

    override fun getCount(): Int {
        return urlsString.size
    }
}
