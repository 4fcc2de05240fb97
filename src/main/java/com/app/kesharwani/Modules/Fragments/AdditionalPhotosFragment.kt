/*
 * Shows a single photo whose URL travels in the fragment arguments. newInstance stores the URL,
 * and onCreateView reads it back and loads it with Glide into the photo view.
 */
package com.app.kesharwani.Modules.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.app.kesharwani.R
import com.app.kesharwani.databinding.FragmentAdditionalPhotosBinding
import com.bumptech.glide.Glide

// One page of MoreInfoActivity's photo ViewPager (see PhotosAdapter)
class AdditionalPhotosFragment : Fragment() {
    lateinit var binding: FragmentAdditionalPhotosBinding

    companion object {
        private const val ARG_URL = "url"

        /**
         * The URL goes into the arguments bundle rather than a field, because arguments are
         * restored when the system recreates the fragment.
         */
        fun newInstance(position: Int, url: String): Fragment {
            val fragment = AdditionalPhotosFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdditionalPhotosBinding.inflate(inflater, container, false)
        // Missing arguments fall back to an empty URL; the placeholder and the error image are
        // both the user icon.
        val url = arguments?.getString(ARG_URL) ?: ""
        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(binding.photosAdditional)
        return binding.root
    }
}
