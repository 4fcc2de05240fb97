/*
 * Reports edit-profile, edit-image and status-change taps for a profile, each with its id and
 * code.
 */
package com.app.kesharwani.Modules.Callbacks

interface MyMatrimonialCallback {
    fun clickEditMatrimonyProfile(profileId: String, matrimonyCode: String)
    fun clickEditProfileImage(profileId: String, matrimonyCode: String)
    fun clickChangeStatus(profileId: String, matrimonyCode: String, status: String)
}
