/*
 * Inflates the autocomplete layout into binding and returns it to BaseActivity; startActivity adds
 * nothing, so the screen shows only that layout.
 */
package com.app.kesharwani.Modules.Activities

import androidx.viewbinding.ViewBinding

import com.app.kesharwani.databinding.ActivityAutoCompleteBinding
import com.google.android.libraries.places.api.net.PlacesClient

class PlaceAutocompleteActivity : BaseActivity() {
    lateinit var binding: ActivityAutoCompleteBinding
    private var placesClient: PlacesClient? = null

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityAutoCompleteBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
    }
}
