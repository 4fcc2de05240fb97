/*
 * Hosts the matrimony profile form. It reads the launch mode and profile identifiers from the
 * intent, changes the title when editing, and passes the same three values to the first form
 * fragment as arguments.
 */
package com.app.kesharwani.Modules.Activities

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Fragments.createMatrimony.CreateProfileFragmentOne
import com.app.kesharwani.R
import com.app.kesharwani.databinding.ActivityCreateMatrimonyProfileBinding

class CreateMatrimonyProfileActivity : BaseActivity() {

    lateinit var binding: ActivityCreateMatrimonyProfileBinding

    val TAG: String = CreateMatrimonyProfileActivity::class.java.name
    var FROM: String = ""
    var matrimonyCode: String = ""
    var profileId:String = ""

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityCreateMatrimonyProfileBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        intent.extras?.let {
            // When any extras exist, all three keys must be present or the !! throws. With no
            // extras, the fields stay empty strings.
            FROM = it.getString("FROM")!!
            matrimonyCode = it.getString("matrimonyCode")!!
            profileId = it.getString("profileId")!!
        }

        // Only the exact value editprofile changes the title; any other FROM keeps the layout's
        // title.
        if(FROM == "editprofile"){
            binding.tvTitle.text = "Update Profile"
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        var fragment = CreateProfileFragmentOne()
        val bundle = Bundle()
        bundle.putString("FROM", FROM)
        bundle.putString("matrimonyCode", matrimonyCode)
        bundle.putString("profileId", profileId)
        fragment.arguments = bundle
        setCreateProfileFragment(fragment)
    }

    /**
     * Replaces the fragment in container_create_profile under fragmentTag. The transaction is
     * committed without addToBackStack, so the replaced fragment is not restored from the back
     * stack.
     */
    fun replaceFragment(fragment: Fragment, fragmentTag: String, backStackStateName: String) {
        val manager: FragmentManager = supportFragmentManager
        manager.beginTransaction().replace(R.id.container_create_profile, fragment, fragmentTag)
            .commit()
    }

}
