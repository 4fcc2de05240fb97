package com.app.kesharwani.Modules.Fragments

import android.view.View
import android.widget.Spinner
import java.util.concurrent.atomic.AtomicReference

class PreferenceSaveClickListener(
    val fragment: HomeFragment,
    val firstSpinner: Spinner,
    val secondSpinner: Spinner,
    val thirdSpinner: Spinner,
    val fourthSpinner: Spinner,
    val items: Array<String>,
    val fifthSpinner: Spinner,
    val selection: AtomicReference<Any?>
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.handleSpinnerClick(firstSpinner, secondSpinner, thirdSpinner, fourthSpinner, items, fifthSpinner, selection, v)
    }
}
