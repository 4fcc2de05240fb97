/*
 * Process-wide mutable state shared by screens through this object: the server address, merchant
 * id and key, community texts, lookup lists, dashboard figures, update flags and received
 * requests. None of it is saved, so a new process starts each value at null, zero, empty or false.
 */
package com.app.kesharwani.Utils

import com.app.kesharwani.Modules.Model.commonModel.Age
import com.app.kesharwani.Modules.Model.commonModel.Complexion
import com.app.kesharwani.Modules.Model.commonModel.Education
import com.app.kesharwani.Modules.Model.commonModel.Height
import com.app.kesharwani.Modules.Model.commonModel.Marital
import com.app.kesharwani.Modules.Model.commonModel.ProfileFor
import com.app.kesharwani.Modules.Model.commonModel.Weight
import com.app.kesharwani.Modules.Model.moreInfo.MoreInfoViewModel
import com.app.kesharwani.Modules.Model.myRequestsModel.DataRecieved

object Constants {

    // Address of the community's server; a setting, pointed elsewhere by the runner and the tests
    var BASE_URL = "http://localhost:8080/"

    /**
     * A fixed value, "1", not a key name like CacheManager.COMMUNITY_ID, despite the similar
     * spelling.
     */
    const val COMUNITY_ID = "1"
    const val ID = "ID"

    var MERCHANT_ID: String? = null
    var MERCHANT_KEY: String? = null

    var contact_us: String? = null
    var about_us: String? = null
    var terms_conditions: String? = null
    var communty_phone: String? = null
    var communty_email: String? = null
    var communty_photo: String? = null
    var due_payment: String? = null

    /**
     * These lists, and receivedRequesList below, are val but mutable, so the reference never
     * changes while their contents are cleared and refilled in place.
     */
    val agesList = ArrayList<Age>()
    val complexionList = ArrayList<Complexion>()
    val educationList = ArrayList<Education>()
    val heightList = ArrayList<Height>()
    val martialStatusList = ArrayList<Marital>()
    val profileForList = ArrayList<ProfileFor>()
    val weightList = ArrayList<Weight>()

    /**
     * Only dashboard_name, dashboard_chatCount and dashboard_requestReceived have non-null start
     * values, "" and 0; the rest stay null until set.
     */
    var dashboard_name: String = ""
    var dashboard_email: String? = null
    var dashboard_Mobile: String? = null
    var dashboard_chatCount: Int = 0
    var dashboard_paymentDue: String? = null
    var dashboard_requestSent: Int? = null
    var dashboard_requestReceived: Int = 0
    var dashboard_matrimonialsCount: Int? = null

    var isProfileUpdated = false
    var isProfilePicUpdated = false

    val receivedRequesList = ArrayList<DataRecieved>()

    var updateProfileDate: MoreInfoViewModel? = null
}
