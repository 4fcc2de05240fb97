// Stand-in for the community's REST server (which can't be had), used by the tests and by the README's run command:
// the state it keeps in memory. Plain classes, public so that tests can check what the server holds.
package communityserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period

/** A registered member; `active` once the registration OTP is verified. Files (avtar) are names like "uploads/3_me.jpg". */
class Member(
    val id: Int,
    var name: String,
    var mobile: String,
    var email: String,
    var password: String,
    var location: String,
    var active: Boolean,
    val createdAt: String,
) {
    var otp = ""            // registration OTP, "" when none is pending
    var deletionOtp = ""    // account-closing OTP, "" when none is pending
    var aboutMe = ""
    var jobCompany = ""
    var designation = ""
    var avtar = ""
    var lastSeen = 0L       // millis of the member's last call to the server
}

/** A matrimonial profile: the wizard's text parts in `fields`, plus what the server decides. */
class Matrimonial(val id: Int, val userId: Int, val code: String, val createdAt: String) {
    val fields = linkedMapOf<String, String>()
    var status = "Active"   // "Active" / "InActive"
    var payment = "U"       // "U" unpaid, "P" paid (premium)
    var photo = ""
    var updatedAt = createdAt

    operator fun get(key: String): String = fields[key] ?: ""
    val name get() = this["name"]
    val gender get() = this["gender"]
    val height get() = this["height"]

    /** Age in whole years from date_of_birth (yyyy-MM-dd), null when that is not a date. */
    fun age(today: LocalDate = LocalDate.now()): Int? =
        runCatching { Period.between(LocalDate.parse(this["date_of_birth"]), today).years }.getOrNull()

    companion object {
        /** The text parts that SaveMatrimonialNew and Update_matrimonial_ProfileDetails send, besides user_id and community_id. */
        val FIELDS = listOf(
            "profile_for", "education", "name", "birth_place", "father_name", "location", "height", "weight",
            "complexion", "about", "gender", "occupation", "date_of_birth", "hobby", "father_occupation",
            "mother_occupation", "mother_name", "brother_occupation", "sister_occupation", "manglik", "marital_status",
            "preference_height_from", "preference_height_to", "age_from", "age_to", "preference_service",
            "preference_location", "veg_nonveg", "income", "birth_time",
        )
    }
}

/** An additional photo of a matrimonial profile (post). */
class AdditionalPhoto(val id: Int, val postId: Int, val userId: Int, val fileName: String)

/** An uploaded file, served back at GET /<name>. */
class Upload(val name: String, val contentType: String, val bytes: ByteArray)

/**
 * An expression of interest from member `fromUserId` in matrimonial profile `profileId`, owned by `toUserId`.
 * status: 0 pending, 1 accepted, 2 declined or cancelled.
 */
class InterestRequest(
    val id: Int,
    val fromUserId: Int,
    val toUserId: Int,
    val profileId: Int,
    val postId: String,
    val forId: String,
    val message: String,
    val type: String,
    val createdAt: String,
) {
    var status = 0
    var responseText = ""
}

class ChatMessage(val id: Int, val fromUserId: Int, val toUserId: Int, val text: String, val sentAt: LocalDateTime) {
    var read = false
}

class Payment(
    val id: Int,
    val userId: Int,
    val type: String,
    val recordId: String,
    val transactionId: String,
    val paymentVia: String,
    val status: String,
    val createdAt: String,
)

/** What a real server would have sent by SMS or email; `code` is the OTP or password it carries. */
class OutboxMessage(val to: String, val text: String, val code: String)
