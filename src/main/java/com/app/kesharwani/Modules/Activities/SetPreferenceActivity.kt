/*
 * Inflates its preference layout into binding and leaves startActivity empty, so the screen shows
 * that layout with no listeners or data loading.
 */
package com.app.kesharwani.Modules.Activities

import androidx.viewbinding.ViewBinding
import com.app.kesharwani.databinding.ActivitySetPreferenceBinding

class SetPreferenceActivity : BaseActivity() {
    lateinit var binding: ActivitySetPreferenceBinding
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivitySetPreferenceBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
    }
}
