/*
 * Shows one of three static info panels, contact, about or terms, chosen by the OBJECT extra. It
 * fills their texts from Constants as plain text.
 */
package com.app.kesharwani.Modules.Activities

import android.text.Html
import android.view.View

import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityDetailsBinding

class DetailsActivity : BaseActivity() {

    lateinit var binding: ActivityDetailsBinding

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {

        intent.extras?.let {
            // OBJECT decides which panel is visible; a missing or unknown value leaves all three
            // at their layout visibility.
            if(it.getString("OBJECT")=="contact_us"){
                binding.viewContactUs.visibility =
                    View.VISIBLE

                binding.viewAboutUs.visibility =
                    View.GONE

                binding.viewTermsCond.visibility =
                    View.GONE
            }else if(it.getString("OBJECT")=="about_us"){
                binding.viewContactUs.visibility =
                    View.GONE

                binding.viewAboutUs.visibility =
                    View.VISIBLE

                binding.viewTermsCond.visibility =
                    View.GONE
            }else if(it.getString("OBJECT")=="terms_condition_us"){
                binding.viewContactUs.visibility =
                    View.GONE

                binding.viewAboutUs.visibility =
                    View.GONE

                binding.viewTermsCond.visibility =
                    View.VISIBLE
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Html.fromHtml runs twice. The inner result is joined to a String, which drops its spans,
        // and the outer pass decodes the text again, so &amp;amp; ends up as &. toString keeps
        // only plain text, with no links or styling. Phone and email are set whichever panel is
        // shown.
        binding.tvCall.setText(
            Html.fromHtml(
                "" + Html.fromHtml(
                    Constants.communty_phone
                )
            ).toString()
        )

        binding.tvMailus.setText(
            Html.fromHtml(
                "" + Html.fromHtml(
                    Constants.communty_email
                )
            ).toString()
        )

        // The about and terms bodies get the same double decoding, and both are filled even when
        // their panel is hidden.
        binding.tvDescriptionAboutUs.setText(Html.fromHtml( ""+ Html.fromHtml(Constants.about_us)).toString())
        binding.tvDescriptionTermsCond.setText(Html.fromHtml( ""+ Html.fromHtml(Constants.terms_conditions)).toString())
    }

}
