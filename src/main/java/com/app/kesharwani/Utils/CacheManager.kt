/*
 * Keeps the member's session as strings in one private SharedPreferences file; logout empties the
 * whole file before opening the login screen.
 */
package com.app.kesharwani.Utils

import android.content.Context
import android.content.Intent
import com.app.kesharwani.Modules.Activities.LoginActivity

object CacheManager {

    const val USER_ID = "USER_ID"
    const val COMMUNITY_ID = "COMMUNITY_ID"
    const val USER_NAME = "USER_NAME"
    const val USER_EMAIL = "USER_EMAIL"

    private const val PREFS_NAME = "kesharwani_prefs"

    /**
     * Returns null for a key that was never stored or that logout wiped.
     */
    fun getString(context: Context, key: String): String? {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null)
    }

    fun setString(context: Context, key: String, value: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    // Forget the member and go back to the login screen
    fun logout(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply()
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops every screen
        // beneath it so Back cannot return to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
