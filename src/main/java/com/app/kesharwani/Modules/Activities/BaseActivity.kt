/*
 * Lets a subclass supply its view binding and set-up code, and swaps fragments into fixed
 * containers. onCreate sets the binding's root as the content view before calling the subclass's
 * startActivity hook.
 */
package com.app.kesharwani.Modules.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.R

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutResourceId runs before startActivity, so a subclass that stores its binding
        // here can use it in startActivity.
        setContentView(getLayoutResourceId().root)
        startActivity()
    }


    protected abstract fun getLayoutResourceId(): ViewBinding
    protected abstract fun startActivity()



    /**
     * Replaces whatever fragment is in flFragment and commits at once; the returned transaction is
     * already committed.
     */
    fun setCurrentFragment(fragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flFragment, fragment)
        transaction.commit()
        return transaction
    }

    fun setCreateProfileFragment(fragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container_create_profile, fragment)
        transaction.commit()
        return transaction
    }


}
