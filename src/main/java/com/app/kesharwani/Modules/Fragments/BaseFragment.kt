/*
 * Gives subclasses a fixed creation order: onCreateView inflates the layout they name and passes
 * the view to startFragmentView before returning it. Subclasses therefore set up their views there
 * instead of overriding onCreateView.
 */
package com.app.kesharwani.Modules.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.kesharwani.R

abstract class BaseFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutResourceId(), container, false)
        startFragmentView(view)
        return view
    }

    abstract fun getLayoutResourceId(): Int
    abstract fun startFragmentView(view: View)

    /**
     * Replaces whatever is in the activity's flFragment container and commits at once.
     */
    fun replaceFragment(fragment: Fragment, tag: String, backStackStateName: String) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.flFragment, fragment, tag)
            .commit()
    }
}
