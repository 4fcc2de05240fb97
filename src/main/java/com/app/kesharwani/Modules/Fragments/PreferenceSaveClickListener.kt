/*
 * A click handler that holds the age, height and gender spinners, the gender options and an
 * AtomicReference to a dialog. On click it forwards them, with the clicked view, to
 * HomeFragment.handleSpinnerClick.
 */
package com.app.kesharwani.Modules.Fragments

import android.view.View
import android.widget.Spinner
import java.util.concurrent.atomic.AtomicReference

class PreferenceSaveClickListener(
    val fragment: HomeFragment,
    val minAgeSpinner: Spinner,
    val maxAgeSpinner: Spinner,
    val minHeightSpinner: Spinner,
    val maxHeightSpinner: Spinner,
    val genders: Array<String>,
    val genderSpinner: Spinner,
    val dialog: AtomicReference<Any?>
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.handleSpinnerClick(minAgeSpinner, maxAgeSpinner, minHeightSpinner, maxHeightSpinner, genders, genderSpinner, dialog, v)
    }
}
