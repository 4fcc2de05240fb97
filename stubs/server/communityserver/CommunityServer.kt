// Stand-in for the community's REST server (which can't be had), used by the tests (started in-process on a free port)
// and by the README's run command (communityserver.CommunityServerKt, port from args[0], default 8080).
// It keeps members, OTPs, matrimonial profiles, photos, requests, chats and payments in memory, serves the community's
// content from community-data.json, and answers the endpoints of Network/ApiInterface.kt the way each screen expects.
// Failures answer "status":"Failed" + message: with HTTP 200 where the screen reads the status or the message,
// with the 401/404 that login, ForgotPassword and RetrieveAccount expect, and with a 4xx where the screen judges by the
// HTTP code alone (so it takes its failure path). What a real server would send by SMS or email goes to `outbox`.
package communityserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

class CommunityServer {
    val members = mutableListOf<Member>()
    val matrimonials = mutableListOf<Matrimonial>()
    val photos = mutableListOf<AdditionalPhoto>()          // additional photos of matrimonial profiles
    val uploads = linkedMapOf<String, Upload>()            // "uploads/<n>_<file>" -> bytes, served at GET /uploads/...
    val requests = mutableListOf<InterestRequest>()
    val chats = mutableListOf<ChatMessage>()
    val payments = mutableListOf<Payment>()
    val outbox = mutableListOf<OutboxMessage>()

    /** community-data.json as loaded: community, dropdowns, news, galleries, businesses, careers, publications, places, seeds. */
    val content: JsonObject = loadData()
    val community: JsonObject get() = content.getAsJsonObject("community")
    val communityId: Int get() = community["id"].asInt

    /** Base URL ending in "/", set by start(). */
    var url: String = ""
        private set

    private val server = MockWebServer()
    private val random = SecureRandom()
    private val seq = HashMap<String, Int>()

    init {
        for (e in content.getAsJsonArray("members")) {
            val o = e.asJsonObject
            members += Member(next("member"), o.str("name"), o.str("mobile"), o.str("email"), o.str("password"),
                o.str("location"), o["active"].asBoolean, now()).apply {
                aboutMe = o.str("about_me"); jobCompany = o.str("job_company"); designation = o.str("designation")
            }
        }
        val seeds = content.getAsJsonArray("matrimonials")
        seeds.forEachIndexed { i, e ->
            val o = e.asJsonObject
            val owner = members.first { it.mobile == o.str("owner") }
            val created = LocalDateTime.now().minusDays((seeds.size() - i).toLong()).format(STAMP)
            val p = newMatrimonial(owner.id, created)
            Matrimonial.FIELDS.forEach { p.fields[it] = o.str(it) }
            p.fields["date_of_birth"] = LocalDate.now().minusYears(o["age"].asLong).minusDays(45).toString()
            p.status = o.str("status"); p.payment = o.str("payment"); p.photo = o.str("photo")
        }
    }

    fun start(port: Int = 0): CommunityServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                while (server.takeRequest(0, TimeUnit.SECONDS) != null) Unit // keep no log of past requests
                return try {
                    val req = parseRequest(request)
                    synchronized(this@CommunityServer) { route(req) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    failed("Server error: $e", 500)
                }
            }
        }
        server.start(port)
        url = "http://localhost:${server.port}/"
        return this
    }

    fun shutdown() = server.shutdown()

    /** The last SMS/email text sent to this phone number or email address. */
    fun lastMessageTo(address: String): String? = synchronized(this) { outbox.lastOrNull { it.to == address }?.text }

    private fun route(r: Req): MockResponse {
        member(r)?.lastSeen = System.currentTimeMillis()
        return when (r.path) {
            "api/login" -> login(r)
            "api/register1" -> register(r)
            "api/verifyOTP" -> verifyOtp(r)
            "api/resendOTP" -> resendOtp(r)
            "api/ForgotPassword" -> forgotPassword(r)
            "api/RetrieveAccount" -> retrieveAccount(r)
            "api/CloseAccount" -> closeAccount(r)
            "api/verifyAccountCloseOTP" -> verifyCloseOtp(r)
            "api/Dashboard" -> dashboard(r)
            "api/all_dropdowns" -> dropdowns()
            "api/CommunityProfile" -> communityProfile(r)
            "api/NewsList" -> list(r, "news")
            "api/NewsDetails" -> details(r, "news", "news_id")
            "api/Galleries" -> list(r, "galleries")
            "api/GalleryImages" -> galleryImages(r)
            "api/BusinessesList" -> list(r, "businesses")
            "api/BusinessesDetails" -> details(r, "businesses", "business_id")
            "api/CareerList" -> list(r, "careers")
            "api/PlublicationList" -> list(r, "publications")
            "api/PublicationDetails" -> details(r, "publications", "publication_id")
            "api/ViewProfile" -> viewProfile(r)
            "api/updateProfile" -> updateProfile(r)
            "api/UploadProfilePic" -> uploadProfilePic(r)
            "api/MatrimonyList" -> matrimonyList(r)
            "api/SaveMatrimonialNew" -> saveMatrimonial(r)
            "api/Update_matrimonial_ProfileDetails" -> updateMatrimonial(r)
            "api/MatrimonyDetails" -> matrimonyDetails(r)
            "api/MyMatrimonials" -> myMatrimonials(r)
            "api/Update_matrimonial_status" -> matrimonialStatus(r)
            "api/Update_matrimonial_profilePhoto" -> matrimonialPhoto(r)
            "api/UploadAdditionalPhotos" -> uploadAdditionalPhoto(r)
            "api/AllAdditionalPhotos" -> additionalPhotos(r)
            "api/RemoveAdditionalPhotos" -> removeAdditionalPhoto(r)
            "api/ExpressInterest" -> expressInterest(r)
            "api/my_requests" -> myRequests(r)
            "api/save_response_text" -> saveResponse(r)
            "api/fetch_user" -> chatUsers(r)
            "api/insert_chat" -> insertChat(r)
            "api/fetch_user_chat_history" -> chatHistory(r)
            "api/payUmoneyHashGenerator" -> payUHash(r)
            "api/Save_Payment" -> savePayment(r)
            "maps/api/place/autocomplete/json" -> places(r)
            else -> when {
                r.path in contentFiles -> if (r.path.endsWith(".pdf")) file("application/pdf", pdfFor(r.path.substringAfterLast('/')))
                                          else file(contentTypeOf(r.path), pngFor(r.path))
                r.path in uploads -> uploads.getValue(r.path).let { file(it.contentType, it.bytes) }
                else -> failed("Not found: /${r.path}", 404)
            }
        }
    }

    // ---------------------------------------------------------------- account

    private fun login(r: Req): MockResponse {
        val m = byPhoneOrEmail(r["email"])   // the field holds the phone number or the email
        if (m == null || m.password != (r.fields["password"] ?: "")) return failed("Wrong email or password", 404, "data" to emptyList<Any>())
        if (!m.active) return failed("Your account is not active, please verify it first", 200, "data" to emptyList<Any>())
        m.lastSeen = System.currentTimeMillis()
        return success("Login successful", "data" to listOf(mapOf(
            "id" to m.id, "community_id" to communityId, "name" to m.name, "email" to m.email, "mobile" to m.mobile)))
    }

    private fun register(r: Req): MockResponse {
        val password = r.fields["password"] ?: ""
        if (r["name"].isEmpty() || r["mobile"].isEmpty() || r["email"].isEmpty() || password.isEmpty())
            return failed("Name, mobile, email and password are required")
        if (members.any { it.mobile == r["mobile"] }) return failed("This mobile number is already registered")
        if (members.any { it.email.equals(r["email"], ignoreCase = true) }) return failed("This email is already registered")
        val m = Member(next("member"), r["name"], r["mobile"], r["email"], password, r["location"], false, now())
        members += m
        m.otp = newOtp()
        send(m, "Your Kesharwani Samaj verification OTP is ${m.otp}", m.otp)
        return success("Registered successfully. Please verify your account with the OTP sent to your mobile and email")
    }

    private fun verifyOtp(r: Req): MockResponse {
        val m = members.find { !it.active && it.otp.isNotEmpty() && it.otp == r["otp"] } ?: return failed("Invalid OTP")
        m.active = true
        m.otp = ""
        return success("Your account is verified, please login")
    }

    private fun resendOtp(r: Req): MockResponse {
        val m = members.find { it.mobile == r["mobile"] } ?: return failed("No account with this mobile number", 404)
        if (m.active) return failed("This account is already verified", 400)
        m.otp = newOtp()
        send(m, "Your Kesharwani Samaj verification OTP is ${m.otp}", m.otp)
        return success("A new OTP has been sent")
    }

    private fun forgotPassword(r: Req): MockResponse {
        val m = byPhoneOrEmail(r["string_key"]) ?: return failed("No account with these details", 404)
        if (!m.active) return failed("Your account is not active", 401)
        newPassword(m)
        return success("A new password has been sent to your registered mobile number and email")
    }

    private fun retrieveAccount(r: Req): MockResponse {
        val m = members.find {
            it.mobile == r["mobile"] && it.email.equals(r["email"], ignoreCase = true) && it.name.equals(r["name"], ignoreCase = true)
        } ?: return failed("Details provided do not match our records", 401)
        m.active = true   // retrieved: the details match, the new password goes to the registered email and phone
        m.otp = ""
        newPassword(m)
        return success("New password generated and sent to your email")
    }

    private fun closeAccount(r: Req): MockResponse {
        val m = byPhoneOrEmail(r["string_key"])?.takeIf { it.active } ?: return failed("No account with this email", 404)
        m.deletionOtp = newOtp()
        send(m, "Your OTP to close your Kesharwani Samaj account is ${m.deletionOtp}", m.deletionOtp)
        return success("An OTP to close the account has been sent")
    }

    private fun verifyCloseOtp(r: Req): MockResponse {
        val m = members.find { it.deletionOtp.isNotEmpty() && it.deletionOtp == r["deletion_OTP"] } ?: return failed("Invalid OTP", 401)
        val mine = matrimonials.filter { it.userId == m.id }.map { it.id }.toSet()
        matrimonials.removeAll { it.id in mine }
        photos.removeAll { it.postId in mine || it.userId == m.id }
        requests.removeAll { it.fromUserId == m.id || it.toUserId == m.id }
        chats.removeAll { it.fromUserId == m.id || it.toUserId == m.id }
        members.remove(m)
        return success("Your account has been closed")
    }

    private fun dashboard(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 404, "data" to emptyMap<String, Any>())
        val due = (community.str("due_payment").toIntOrNull() ?: 0) * matrimonials.count { it.userId == m.id && it.payment == "U" }
        return success("Dashboard", "data" to mapOf(
            "user_name" to m.name, "user_email" to m.email, "user_mobile" to m.mobile,
            "new_messages" to chats.count { it.toUserId == m.id && !it.read },
            "payment_due" to due.toString(),
            "request_sent" to requests.count { it.fromUserId == m.id && it.status == 0 },
            "request_recieved" to requests.count { it.toUserId == m.id && it.status == 0 },
            "matrimonials_count" to matrimonials.count { it.userId == m.id }))
    }

    private fun viewProfile(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 200, "data" to emptyList<Any>())
        return success("Profile", "data" to listOf(mapOf(
            "id" to m.id, "name" to m.name, "about_me" to m.aboutMe, "location" to m.location, "email" to m.email,
            "status" to if (m.active) "Active" else "InActive", "mobile" to m.mobile, "job_company" to m.jobCompany,
            "designation" to m.designation, "avtar" to fileUrl(m.avtar))))
    }

    private fun updateProfile(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member")
        if (r["name"].isEmpty() || r["email"].isEmpty()) return failed("Name and email are required")
        if (members.any { it !== m && it.email.equals(r["email"], ignoreCase = true) }) return failed("This email is used by another member")
        m.name = r["name"]; m.email = r["email"]; m.location = r["location"]
        m.jobCompany = r["job_company"]; m.designation = r["designation"]; m.aboutMe = r["about_me"]
        return success("Profile updated successfully")
    }

    private fun uploadProfilePic(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 404)
        val f = photoPart(r) ?: return failed("No photo uploaded", 400)
        m.avtar = store(f)
        return success("Profile picture updated", "data" to fileUrl(m.avtar))
    }

    // ---------------------------------------------------------------- community content

    private fun dropdowns(): MockResponse {
        val d = content.getAsJsonObject("dropdowns")
        fun named(key: String) = d.getAsJsonArray(key).mapIndexed { i, e -> mapOf("id" to i + 1, "name" to e) }
        return success("Dropdowns",
            "ages" to named("ages"), "heights" to named("heights"), "weights" to named("weights"),
            "complexion" to named("complexion"), "marital" to named("marital"), "profile_for" to named("profile_for"),
            "educations" to d.getAsJsonArray("educations").mapIndexed { i, e ->
                mapOf("id" to i + 1, "name" to e.asJsonArray[0].asString, "edu_value" to e.asJsonArray[1].asInt)
            })
    }

    private fun communityProfile(r: Req): MockResponse {
        if (r["community_id"] != communityId.toString()) return failed("No such community", 404, "data" to emptyList<Any>())
        val data = absolute(community).asJsonObject
        member(r)?.avtar?.takeIf { it.isNotEmpty() }?.let { data.addProperty("photo", fileUrl(it)) }  // the member's avatar
        return success("Community profile", "data" to listOf(data))
    }

    private fun list(r: Req, key: String): MockResponse {
        if (r["community_id"] != communityId.toString()) return failed("No such community", 200, "data" to emptyList<Any>())
        return success("$key list", "data" to content.getAsJsonArray(key).map { absolute(it).asJsonObject.apply { remove("images") } })
    }

    private fun details(r: Req, key: String, idField: String): MockResponse {
        val item = content.getAsJsonArray(key).map { it.asJsonObject }.find { it["id"].asString == r[idField] }
            ?: return failed("Not found", 404, "data" to emptyMap<String, Any>())
        return success("$key details", "data" to absolute(item))
    }

    private fun galleryImages(r: Req): MockResponse {
        val g = content.getAsJsonArray("galleries").map { it.asJsonObject }.find { it["id"].asString == r["gallery_id"] }
            ?: return failed("Not found", 404, "data" to emptyList<Any>())
        val images = g.getAsJsonArray("images").map { it.asString }.ifEmpty { listOf(g.str("photo")) }
        return success("Gallery images", "data" to images.mapIndexed { i, image ->
            linkedMapOf<String, Any>("id" to i + 1, "name" to g.str("name"), "contents" to g.str("contents"), "posted_by" to g.str("posted_by"),
                "created_at" to g.str("created_at"), "status" to g.str("status"), "photo" to fileUrl(image))
        })
    }

    /**
     * Answers in the shape of the Google Places autocomplete web service, but it never reads the
     * key query parameter, whereas that service answers REQUEST_DENIED for a missing or invalid
     * key; the predictions here are every listed place whose text contains the input, ignoring
     * case.
     */
    private fun places(r: Req): MockResponse {
        val input = (r.query["input"] ?: "").trim()
        val found = if (input.isEmpty()) emptyList() else
            content.getAsJsonArray("places").mapIndexed { i, e -> i to e.asString }.filter { it.second.contains(input, ignoreCase = true) }
        val predictions = found.map { (i, place) ->
            var offset = 0
            val terms = place.split(", ").map { t -> mapOf("offset" to offset, "value" to t).also { offset += t.length + 2 } }
            val main = place.substringBefore(", ")
            val at = place.indexOf(input, ignoreCase = true)
            val match = listOf(mapOf("length" to input.length, "offset" to at))
            mapOf("description" to place, "place_id" to "place-${i + 1}", "reference" to "place-${i + 1}",
                "matched_substrings" to match,
                "structured_formatting" to mapOf<String, Any>("main_text" to main, "secondary_text" to place.substringAfter(", ", ""),
                    "main_text_matched_substrings" to if (at + input.length <= main.length) match else emptyList(),
                    "secondary_text_matched_substrings" to emptyList<Any>()),
                "terms" to terms, "types" to listOf("locality", "political", "geocode"))
        }
        return json(200, mapOf("predictions" to predictions, "status" to if (predictions.isEmpty()) "ZERO_RESULTS" else "OK"))
    }

    // ---------------------------------------------------------------- matrimony

    private fun matrimonyList(r: Req): MockResponse {
        val page = r.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val heightFrom = r["height_from"].toDoubleOrNull()
        val heightTo = r["height_to"].toDoubleOrNull()
        val ageFrom = r["age_from"].toIntOrNull()
        val ageTo = r["age_to"].toIntOrNull()
        val gender = r["gender"]
        val found = matrimonials.filter { p ->
            val height = p.height.toDoubleOrNull()
            val age = p.age()
            p.status == "Active" && member(p.userId)?.active == true &&
                (gender.isEmpty() || p.gender.equals(gender, ignoreCase = true)) &&
                (heightFrom == null || (height != null && height >= heightFrom)) &&
                (heightTo == null || (height != null && height <= heightTo)) &&
                (ageFrom == null || (age != null && age >= ageFrom)) &&
                (ageTo == null || (age != null && age <= ageTo))
        }.sortedByDescending { it.id }
        val data = found.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { profileJson(it) }
        return success("Matrimony list", "data" to data)
    }

    private fun saveMatrimonial(r: Req): MockResponse {
        val m = member(r)?.takeIf { it.active } ?: return failed("No such member", 404)
        if (r["name"].isEmpty() || r["gender"].isEmpty()) return failed("Name and gender are required", 400)
        val p = newMatrimonial(m.id, now())
        Matrimonial.FIELDS.forEach { p.fields[it] = r[it] }
        return success("Matrimonial profile saved", "data" to profileJson(p))
    }

    private fun updateMatrimonial(r: Req): MockResponse {
        val p = matrimonial(r["matrimonial_id"]) ?: return failed("No such matrimonial profile", 404)
        if (r["user_id"] != p.userId.toString()) return failed("This profile is not yours", 403)
        Matrimonial.FIELDS.filter { it in r.fields }.forEach { p.fields[it] = r[it] }
        p.updatedAt = now()
        return success("Matrimonial profile updated", "data" to profileJson(p))
    }

    private fun matrimonyDetails(r: Req): MockResponse {
        val p = matrimonials.find { it.code == r["matrimonial_code"] } ?: return failed("No such matrimonial profile", 200,
            "data" to emptyMap<String, Any>(), "additional_photos" to emptyList<Any>(), "mine" to emptyList<Any>())
        val viewer = member(r)?.id
        return success("Matrimonial profile",
            "data" to profileJson(p),
            "additional_photos" to photos.filter { it.postId == p.id }.map { photoJson(it) },
            "mine" to matrimonials.filter { it.userId == viewer }.map { profileJson(it) })
    }

    private fun myMatrimonials(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 200, "data" to emptyList<Any>())
        return success("My matrimonials", "data" to matrimonials.filter { it.userId == m.id }.map { profileJson(it) })
    }

    private fun matrimonialStatus(r: Req): MockResponse {
        val p = matrimonial(r["matrimonial_id"]) ?: return failed("No such matrimonial profile", 404)
        val status = r["status"]
        if (status != "Active" && status != "InActive") return failed("Status is Active or InActive", 400)
        p.status = status
        return success("Status changed to $status")
    }

    private fun matrimonialPhoto(r: Req): MockResponse {
        val p = matrimonial(r["matrimonial_id"]) ?: return failed("No such matrimonial profile", 404)
        val f = photoPart(r) ?: return failed("No photo uploaded", 400)
        p.photo = store(f)
        return success("Profile photo uploaded successfully", "data" to fileUrl(p.photo))
    }

    private fun uploadAdditionalPhoto(r: Req): MockResponse {
        val p = matrimonial(r["post_id"]) ?: return failed("No such matrimonial profile", 404)
        val f = photoPart(r) ?: return failed("No photo uploaded", 400)
        val photo = AdditionalPhoto(next("photo"), p.id, r["user_id"].toIntOrNull() ?: p.userId, store(f))
        photos += photo
        return success("Photo uploaded successfully", "data" to fileUrl(photo.fileName))
    }

    private fun additionalPhotos(r: Req): MockResponse {
        val p = matrimonial(r["post_id"]) ?: return failed("No such matrimonial profile", 200, "data" to emptyList<Any>())
        return success("Additional photos", "data" to photos.filter { it.postId == p.id }.map { photoJson(it) })
    }

    private fun removeAdditionalPhoto(r: Req): MockResponse {
        val photo = photos.find { it.id.toString() == r["id"] } ?: return failed("No such photo")
        photos.remove(photo)
        return success("Photo removed successfully")
    }

    // ---------------------------------------------------------------- requests and chat

    private fun expressInterest(r: Req): MockResponse {
        val m = member(r)?.takeIf { it.active } ?: return failed("No such member", 404)
        val p = matrimonial(r["to_user_id"]) ?: return failed("No such matrimonial profile", 404)   // the app sends the profile's id
        if (p.userId == m.id) return failed("This is your own profile", 400)   // the app judges by the HTTP code alone
        if (p.status != "Active") return failed("This profile is not active", 400)
        val earlier = requests.find { it.fromUserId == m.id && it.profileId == p.id && it.status != 2 }
        if (earlier != null) return failed(if (earlier.status == 0) "You have already sent a request for this profile" else "Your request for this profile is already accepted", 409)
        requests += InterestRequest(next("request"), m.id, p.userId, p.id, r["post_id"], r["for_id"],
            r["message"].ifEmpty { "I am interested in your profile" }, r["type"], now())
        return success("Your request has been sent")
    }

    private fun myRequests(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 200, "data_recieved" to emptyList<Any>(), "data_sent" to emptyList<Any>())
        val received = requests.filter { it.toUserId == m.id && it.status != 2 }.sortedByDescending { it.id }.map { q ->
            val from = member(q.fromUserId)
            mapOf("id" to q.id, "name" to (from?.name ?: ""), "message" to q.message, "created_at" to q.createdAt,
                "photo" to fileUrl(from?.avtar ?: ""), "to_user_id" to q.fromUserId, "status" to q.status,
                "matrimonial_code" to (matrimonial(q.profileId.toString())?.code ?: ""), "response_text" to q.responseText)
        }
        val sent = requests.filter { it.fromUserId == m.id }.sortedByDescending { it.id }.mapNotNull { q ->
            val p = matrimonial(q.profileId.toString()) ?: return@mapNotNull null
            mapOf("id" to q.id, "name" to p.name, "message" to q.message, "created_at" to q.createdAt, "photo" to fileUrl(p.photo),
                "matrimonial_code" to p.code, "to_user_id" to p.id, "post_id" to (q.postId.toIntOrNull() ?: p.id),
                "for_id" to (q.forId.toIntOrNull() ?: 0), "status" to q.status, "response_text" to q.responseText)
        }
        return success("My requests", "data_recieved" to received, "data_sent" to sent)
    }

    private fun saveResponse(r: Req): MockResponse {
        val q = requests.find { it.id.toString() == r["request_id"] } ?: return failed("No such request", 404)
        val status = r["status"].toIntOrNull()
        if (status != 1 && status != 2) return failed("Status is 1 (accept) or 2 (decline)", 400)
        q.status = status
        q.responseText = r["response_text"]
        return success("Response saved")
    }

    private fun partners(id: Int): List<Member> = requests.filter { it.status == 1 && (it.fromUserId == id || it.toUserId == id) }
        .map { if (it.fromUserId == id) it.toUserId else it.fromUserId }.distinct().mapNotNull { member(it) }

    private fun chatUsers(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 200, "data" to emptyList<Any>())
        val fiveMinutesAgo = System.currentTimeMillis() - 5 * 60 * 1000
        return success("Chat users", "data" to partners(m.id).map { p ->
            mapOf("ID" to p.id, "name" to p.name, "status" to if (p.lastSeen >= fiveMinutesAgo) "Online" else "Offline",
                "unseen" to chats.count { it.fromUserId == p.id && it.toUserId == m.id && !it.read }.toString(), "action" to "")
        })
    }

    private fun insertChat(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 200, "data" to "")
        val to = member(r["to_user_id"].toIntOrNull() ?: -1) ?: return failed("No such member to write to", 200, "data" to "")
        if (r["chat_message"].isEmpty()) return failed("The message is empty", 200, "data" to "")
        if (to !in partners(m.id)) return failed("You can chat only with members whose request you accepted or who accepted yours", 200, "data" to "")
        val c = ChatMessage(next("chat"), m.id, to.id, r["chat_message"], LocalDateTime.now())
        chats += c
        return success("Message sent", "data" to c.id.toString())
    }

    private fun chatHistory(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 200, "data" to emptyList<Any>())
        val partner = r["from_user_id"].toIntOrNull() ?: -1
        val messages = chats.filter { (it.fromUserId == m.id && it.toUserId == partner) || (it.fromUserId == partner && it.toUserId == m.id) }
            .sortedWith(compareBy({ it.sentAt }, { it.id }))
        if (messages.isEmpty()) return failed("No chat yet", 200, "data" to emptyList<Any>())
        messages.filter { it.toUserId == m.id }.forEach { it.read = true }
        val partnerName = member(partner)?.name ?: ""
        var lastDay: LocalDate? = null
        return success("Chat history", "data" to messages.map { c ->
            val day = c.sentAt.toLocalDate()
            val dateShow = if (day != lastDay) day.format(DAY) else ""
            lastDay = day
            mapOf("chat_message" to c.text, "date_show" to dateShow, "time" to c.sentAt.format(TIME),
                "username" to if (c.fromUserId == m.id) "You" else partnerName)
        })
    }

    // ---------------------------------------------------------------- payments

    private fun payUHash(r: Req): MockResponse {
        if (r["MerchantKey"] != community.str("merchant_key")) return failed("Unknown merchant key", 200, "hash" to "")
        if (r["TxnId"].isEmpty() || r["Amount"].isEmpty()) return failed("TxnId and Amount are required", 200, "hash" to "")
        val text = listOf(r["MerchantKey"], r["TxnId"], r["Amount"], r["ProductName"], r["FirstName"], r["Email"],
            r["udf1"], r["udf2"], r["udf3"], r["udf4"], r["udf5"], "", "", "", "", "", community.str("merchant_salt")).joinToString("|")
        val hash = MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
        return success("Hash generated", "hash" to hash)
    }

    private fun savePayment(r: Req): MockResponse {
        val m = member(r) ?: return failed("No such member", 404)
        if (r["transaction_id"].isEmpty()) return failed("transaction_id is required", 400)
        val p = if (r["type"] == "M") matrimonial(r["record_id"]) ?: return failed("No such matrimonial profile", 404) else null
        if (p != null && p.userId != m.id) return failed("This profile is not yours", 403)
        payments += Payment(next("payment"), m.id, r["type"], r["record_id"], r["transaction_id"], r["payment_via"], r["status"], now())
        if (p != null && r["status"] == "Success") p.payment = "P"
        return success("Payment saved")
    }

    // ---------------------------------------------------------------- helpers

    private fun member(id: Int): Member? = members.find { it.id == id }
    private fun member(r: Req): Member? = r["user_id"].toIntOrNull()?.let { member(it) }
    private fun byPhoneOrEmail(key: String): Member? =
        members.find { key.isNotEmpty() && (it.mobile == key || it.email.equals(key, ignoreCase = true)) }
    private fun matrimonial(id: String): Matrimonial? = matrimonials.find { it.id.toString() == id }

    private fun newMatrimonial(userId: Int, createdAt: String): Matrimonial {
        val id = next("matrimonial", 101)
        return Matrimonial(id, userId, "KSM$id", createdAt).also { matrimonials += it }
    }

    private fun next(kind: String, first: Int = 1): Int = ((seq[kind] ?: (first - 1)) + 1).also { seq[kind] = it }

    private fun now(): String = LocalDateTime.now().format(STAMP)

    /** A fresh 6-digit OTP, unique among the pending ones (verifyOTP gets the OTP alone). */
    private fun newOtp(): String {
        while (true) {
            val otp = (100000 + random.nextInt(900000)).toString()
            if (members.none { it.otp == otp || it.deletionOtp == otp }) return otp
        }
    }

    private fun newPassword(m: Member) {
        val letters = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        m.password = (1..8).map { letters[random.nextInt(letters.length)] }.joinToString("")
        send(m, "Your new Kesharwani Samaj password is ${m.password}", m.password)
    }

    /** "Sends" by SMS and by email: into the outbox and onto the console. */
    private fun send(m: Member, text: String, code: String) {
        outbox += OutboxMessage(m.mobile, text, code)
        outbox += OutboxMessage(m.email, text, code)
        println("[community server] SMS to ${m.mobile} and email to ${m.email}: $text")
    }

    private fun photoPart(r: Req): FilePart? = r.file?.takeIf { it.name == "photo" }

    private fun store(f: FilePart): String {
        val safe = f.fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "photo" }
        val name = "uploads/${next("upload")}_$safe"
        val type = if ('*' in f.contentType || f.contentType == "application/octet-stream") contentTypeOf(safe) else f.contentType
        uploads[name] = Upload(name, type, f.bytes)
        return name
    }

    /** Absolute URL of a file on this server ("" stays "": the app hides the image then). */
    private fun fileUrl(name: String): String = if (name.isEmpty()) "" else url + name

    /** A copy with every "files/..." name made an absolute URL. */
    private fun absolute(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, absolute(v)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(absolute(it)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("files/") -> JsonPrimitive(fileUrl(e.asString))
        else -> e
    }

    /** The "files/..." names the content uses: the server makes them (PNG, or PDF for .pdf). */
    private val contentFiles: Set<String> = HashSet<String>().also { names ->
        fun walk(e: JsonElement) {
            when {
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { walk(it.value) }
                e.isJsonArray -> e.asJsonArray.forEach { walk(it) }
                e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("files/") -> names += e.asString
            }
        }
        walk(content)
    }

    private fun photoJson(p: AdditionalPhoto) = mapOf("id" to p.id, "file_name" to fileUrl(p.fileName))

    /** Every field that the app's matrimony models declare (list item, details, mine, my matrimonials, saved profile). */
    private fun profileJson(p: Matrimonial): Map<String, Any> {
        val json = linkedMapOf<String, Any>("id" to p.id, "user_id" to p.userId, "community_id" to communityId, "matrimonial_code" to p.code)
        Matrimonial.FIELDS.forEach { json[it] = p[it] }
        json += mapOf("about_me" to p["about"], "dob" to p["date_of_birth"], "age" to (p.age()?.toString() ?: ""),
            "photo" to fileUrl(p.photo), "status" to p.status, "payment" to p.payment, "approval" to "Approved",
            "posted_by" to (member(p.userId)?.name ?: ""), "created_by" to p.userId, "cron" to 0,
            "created_at" to p.createdAt, "updated_at" to p.updatedAt)
        listOf("email_id", "family_status", "gotra", "kul_devta", "kundli", "feedback", "reason", "mobile1", "Mobile2").forEach { json[it] = "" }
        return json
    }

    companion object {
        const val PAGE_SIZE = 10
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        private val TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
        private val quietLog: Logger = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }

        private fun loadData(): JsonObject {
            val stream = CommunityServer::class.java.getResourceAsStream("/community-data.json")
                ?: error("community-data.json is not on the classpath (stubs/server-data is a resource root)")
            return stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
        }

        private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    }
}

fun main(args: Array<String>) {
    val server = CommunityServer().start(args.getOrNull(0)?.toIntOrNull() ?: 8080)
    Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
    println("Community server stand-in running at ${server.url}")
    println("Demo member: phone 9876543210 (or ramesh@example.com), password pass123")
    Thread.currentThread().join()
}
