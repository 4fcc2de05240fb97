/*
 * Lets the user pick an address from a Google Places autocomplete field and hands the chosen text
 * back to the activity that opened this screen. The binding must be inflated by
 * getLayoutResourceId before startActivity runs, since the lateinit access would throw otherwise.
 */
package com.app.kesharwani.Modules.Activities

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.R
import com.app.kesharwani.databinding.ActivityLocationBinding
import `in`.madapps.placesautocomplete.PlaceAPI
import `in`.madapps.placesautocomplete.adapter.PlacesAutoCompleteAdapter
import `in`.madapps.placesautocomplete.model.Place

class LocationActivity : BaseActivity() {

    var queryText: String = "barhi h"
    lateinit var binding: ActivityLocationBinding

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityLocationBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Builds a Places client from the key in string resources and attaches it to the field through
     * PlacesAutoCompleteAdapter, so typing queries Places for suggestions.
     */
    override fun startActivity() {
        val googlePlacesApiKey = getString(R.string.google_maps_key)
        val placesApi = PlaceAPI.Builder()
            .apiKey(googlePlacesApiKey)
            .build(this)


        binding.etAddressLocation.setAdapter(PlacesAutoCompleteAdapter(this, placesApi))

        binding.etAddressLocation.setOnItemClickListener { adapterView, view, i, l ->

            val place = adapterView.getItemAtPosition(i) as Place
            binding.etAddressLocation.setText(place.description)
            hideKeyboard()

        }
    }


    private fun setText(text: String) {
        binding.etAddressLocation.setText(text.trim())

    }


    fun clickSubmit(view: View) {
        val intent = Intent()
        // The text is trimmed, so an empty or all-space field is returned as an empty string.
        intent.putExtra("MESSAGE", binding.etAddressLocation.text.trim().toString())
        setResult(420, intent)
        finish()
    }


    fun hideKeyboard() {
        // Only hides the keyboard when a view currently has focus
        if (currentFocus == null) View(this) else currentFocus?.let { hideKeyboard(it) }
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Sends the literal text "null" rather than a missing extra, so callers reading MESSAGE
        // always get a string and must compare against that text.
        intent.putExtra("MESSAGE", "null")
        setResult(420, intent)
        super.onBackPressed()
    }


}
