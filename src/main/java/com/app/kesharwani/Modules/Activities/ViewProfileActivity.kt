/*
 * Shows the signed-in user's profile from the server and lets the user edit it, replace the
 * profile photo, or start closing the account. startActivity wires the buttons and calls
 * getProfileData, whose response fills the views through setData. Tapping the photo runs a
 * permission check, then the gallery or camera picker. The picked image comes back through
 * onActivityResult to hitApiImage, and a successful upload refreshes the community data and the
 * profile. State is shared with other screens through the global Constants fields:
 * isProfileUpdated triggers a reload in onResume, and isProfilePicUpdated is set here after an
 * upload.
 */
package com.app.kesharwani.Modules.Activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Model.communityModel.CommunityModel
import com.app.kesharwani.Modules.Model.dashboard.DashboardApiModel
import com.app.kesharwani.Modules.Model.uploadUserProfilePic.UploadUserProfilePicModel
import com.app.kesharwani.Modules.Model.viewProfile.ViewProfileData
import com.app.kesharwani.Modules.Model.viewProfile.ViewProfileModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityViewProfileBinding
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import java.io.File
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewProfileActivity : BaseActivity() {
    /**
     * The two request codes must differ, since onActivityResult uses them to tell a gallery result
     * from a camera result.
     */
    private val REQUEST_IMAGE_GALLERY = 1
    private val REQUEST_IMAGE_CAMERA = 2
    lateinit var view_personal_info: LinearLayout
    lateinit var btn_delete : ImageView
    /**
     * Set by captureImageFromCamera and read when the camera result arrives, so it must be
     * assigned before REQUEST_IMAGE_CAMERA is handled.
     */
    private lateinit var photoFile: File
    lateinit var binding: ActivityViewProfileBinding
    /**
     * Assigns binding here, so every later binding access depends on this having run first.
     */
    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityViewProfileBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        // These two views are looked up by id instead of through binding, so they must exist in
        // the content view already set.
        view_personal_info = findViewById(R.id.view_personal_info)
        btn_delete = findViewById(R.id.btn_delete)
        // Only the positive button calls hitDeleteApi; dismissing or choosing no leaves the
        // account untouched.
        btn_delete.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.app_name))
            builder.setMessage(getString(R.string.are_you_sure_delete))

            builder.setPositiveButton(android.R.string.yes) { dialog, _ ->
                dialog.dismiss()
                hitDeleteApi()
            }
            builder.setNegativeButton(android.R.string.no){dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        // The edit screen receives the text currently shown, not fresh server data, so whatever
        // the views hold at tap time is passed on.
        binding.btnEditprofile.setOnClickListener {
            val inte = Intent(this, EditProfileActivity::class.java)
            inte.putExtra("tv_user_name", binding.tvUserName.text.toString())
            inte.putExtra("tv_aboutme", binding.tvAboutme.text.toString())
            inte.putExtra("tv_city", binding.tvCity.text.toString())
            inte.putExtra("tv_email", binding.tvEmail.text.toString())
            inte.putExtra("tv_status", binding.tvStatus.text.toString())
            inte.putExtra("tv_mobile", binding.tvMobile.text.toString())
            inte.putExtra("tv_job_profile", binding.tvJobProfile.text.toString())
            inte.putExtra("tv_designation", binding.tvDesignation.text.toString())
            startActivity(inte)
        }

        // Camera and storage permissions are requested together, and
        // ProfileImagePermissionListener receives the outcome for this activity.
        binding.userImage.setOnClickListener {
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(ProfileImagePermissionListener(this))
                .check()
        }
        // Runs on every startActivity, so the views are refilled from the server each time the
        // screen is set up.
        getProfileData()
    }

    internal fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_IMAGE_GALLERY)
    }

    internal fun captureImageFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file is created before launch so its location can be passed as EXTRA_OUTPUT, and the
        // camera writes the full image there instead of returning it in the result intent.
        photoFile = createImageFile()
        val photoURI = FileProvider.getUriForFile(
            this,
            "com.kamlapuri.mahasabha.app.fileprovider",
            photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(intent, REQUEST_IMAGE_CAMERA)
    }

    private fun createImageFile(): File {
        // The pattern gives 15 characters of digits and one underscore. Locale.US keeps them
        // ASCII, and createTempFile inserts random digits before ".jpg", so two captures in the
        // same second still get different names.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // App-specific pictures folder, which needs no storage permission. If it returns null,
        // createTempFile falls back to the system temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timestamp}_", ".jpg", storageDir)
    }

    // The camera's file outlives the screen, which Android may recreate while the camera app is in front
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized guard is needed because a gallery-only session never assigns the
        // lateinit field, and reading it would throw.
        if (::photoFile.isInitialized) outState.putString("photoFile", photoFile.path)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls onRestoreInstanceState before onActivityResult, so the camera branch sees
        // the restored file after the activity is recreated.
        savedInstanceState.getString("photoFile")?.let { photoFile = File(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks return a non-OK code and start no upload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_GALLERY) {
                data?.data?.let { uri ->
                    val imageFile = uriToFile(uri)
                    hitApiImage(imageFile.toString())
                }
            } else if (requestCode == REQUEST_IMAGE_CAMERA) {
                // Converting to a file URI and back to its path yields photoFile's own absolute
                // path, the same file the camera wrote.
                val imageUri = Uri.fromFile(photoFile)
                val path = imageUri.path!!
                hitApiImage(path)
            }
        }
    }
    private fun hitDeleteApi() {
        if (Common.isNetworkAvailable(this)) {
            // The cached USER_EMAIL value is the id sent to close the account.
            val id = CacheManager.getString(this, CacheManager.USER_EMAIL)
            val retro = RetroClient.retroApi(this).closeAccountApi(id.toString())
            retro.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // isSuccessful accepts any 2xx code, but the extra check means a 201 or 204
                    // still opens the error dialog.
                    if (response.isSuccessful && response.code() == 200) {
                        val inn = Intent(this@ViewProfileActivity, VerifyOtpActivity::class.java)
                        // The close_account flag tells VerifyOtpActivity that this OTP step
                        // belongs to account closure.
                        inn.putExtra("close_account", true)
                        startActivity(inn)
                    } else {
                        Common.serverErrorDialog(this@ViewProfileActivity, this@ViewProfileActivity)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Common.serverErrorDialog(this@ViewProfileActivity, this@ViewProfileActivity)

                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    private fun getProfileData() {
        if (Common.isNetworkAvailable(this)) {
            // The loader is closed first in both callbacks, so it never stays on screen after a
            // response or failure.
            LoaderDialog.startLoadingDialog(this)
            val id = CacheManager.getString(this, CacheManager.USER_ID)
            val getData = RetroClient.retroApi(this)
                .viewProfileApi(id.toString())
            getData.enqueue(object : Callback<ViewProfileModel> {
                override fun onResponse(
                    call: Call<ViewProfileModel>,
                    response: Response<ViewProfileModel>
                ) {
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        // A body whose status is not "Success" leaves the views unchanged and
                        // shows no message.
                        if (response.body()!!.status == "Success") {
                            setData(response.body()!!.data)
                        }
                    } else {
                        Common.showToast(
                            this@ViewProfileActivity,
                            "Something went wrong please try after sometime"
                        )

                    }
                }

                override fun onFailure(call: Call<ViewProfileModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(
                        this@ViewProfileActivity,
                        "Something went wrong please try after sometime"
                    )
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Shows only the first entry, so the list must hold at least one item.
     */
    private fun setData(data: List<ViewProfileData>) {
        binding.tvUserName.text = data[0].name
        binding.tvAboutme.text = data[0].aboutMe
        binding.tvCity.text = data[0].location
        binding.tvEmail.text = data[0].email
        binding.tvStatus.text = data[0].status
        binding.tvMobile.text = data[0].mobile
        binding.tvJobProfile.text = data[0].jobCompany
        binding.tvDesignation.text = data[0].designation
        // Glide loads the avatar asynchronously, tied to this activity's lifecycle, and crops it
        // to fill the view.
        Glide.with(this)
            .load(data[0].avtar)
            .centerCrop()
            .into(binding.userImage)
    }

    private fun hitApiImage(imagePath: String) {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val id = CacheManager.getString(this, CacheManager.USER_ID)
            // Sends the user id as a text/plain form part next to the image part.
            val number = id!!.toRequestBody("text/plain".toMediaTypeOrNull())
            // The loader was already started above, so this early exit must close it before
            // returning.
            if (imagePath == "") {
                Toast.makeText(this, "Please select profile image", Toast.LENGTH_SHORT).show()
                LoaderDialog.closeDialog()
                return
            } else {
                val file = File(imagePath)
                val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                val body =
                    MultipartBody.Part.createFormData("photo", file.name, reqFile)
                val ai = RetroClient.retroApi(this)
                val retro = ai.uploadProfilePhoto(
                    number,
                    body
                )
                retro.enqueue(object : Callback<UploadUserProfilePicModel> {
                    override fun onResponse(
                        call: Call<UploadUserProfilePicModel>,
                        response: Response<UploadUserProfilePicModel>
                    ) {
                        LoaderDialog.closeDialog()
                        if (response.isSuccessful && response.code() == 200) {
                            // After a successful upload, community info and the profile are
                            // refetched so the new picture appears. The global flag lets other
                            // screens that read it know the picture changed.
                            communityApi()
                            getProfileData()
                            Constants.isProfilePicUpdated = true
                        } else {
                            Common.showToast(this@ViewProfileActivity, "Something went wrong please try after sometime")
                        }
                    }

                    override fun onFailure(call: Call<UploadUserProfilePicModel>, t: Throwable) {
                        LoaderDialog.closeDialog()
                        Common.showToast(
                            this@ViewProfileActivity,
                            "Something went wrong please try after sometime"
                        )
                    }
                })
            }
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    /**
     * Fetches community info for this user and Constants.COMUNITY_ID and copies the first entry
     * into global Constants fields. An empty list or a non-2xx reply leaves them unchanged without
     * any message, and only a network failure shows a toast.
     */
    fun communityApi() {
        if (Common.isNetworkAvailable(this)) {
            val userid = CacheManager.getString(this, CacheManager.USER_ID)
            val data: Call<CommunityModel> =
                RetroClient.retroApi(this).communityProfileAPI(userid.toString(), Constants.COMUNITY_ID)
            data.enqueue(object : Callback<CommunityModel> {
                override fun onResponse(
                    call: Call<CommunityModel>,
                    response: Response<CommunityModel>
                ) {
                    if (response.isSuccessful && response.code() == 200 && response.body()!!.data.isNotEmpty()) {
                        Constants.contact_us = response.body()!!.data[0].contactUs
                        Constants.about_us = response.body()!!.data[0].aboutUs
                        Constants.terms_conditions = response.body()!!.data[0].termsConditions
                        Constants.communty_phone = response.body()!!.data[0].communtyPhone
                        Constants.communty_email = response.body()!!.data[0].communtyEmail
                        Constants.communty_photo = response.body()!!.data[0].photo
                    }
                }

                override fun onFailure(call: Call<CommunityModel>, t: Throwable) {
                    Common.showToast(
                        this@ViewProfileActivity,
                        "Something went wrong please try after sometime"
                    )
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each time another screen sets it the profile
        // and dashboard are refetched just once.
        if (Constants.isProfileUpdated) {
            Constants.isProfileUpdated = false
            getProfileData()
            hitDashboardApi()
        }
    }

    /**
     * Refreshes the dashboard figures held in global Constants fields (name, email, counts,
     * payment due) so other screens show the updated values.
     */
    private fun hitDashboardApi() {
        if (Common.isNetworkAvailable(this)) {
            val id = CacheManager.getString(this, CacheManager.USER_ID)
            val retro = RetroClient.retroApi(this).dashBoardApi(id.toString())
            retro.enqueue(object : Callback<DashboardApiModel> {
                override fun onResponse(
                    call: Call<DashboardApiModel>,
                    response: Response<DashboardApiModel>
                ) {
                    if (response.isSuccessful && response.code() == 200) {
                        Constants.dashboard_name = response.body()!!.data.userName
                        Constants.dashboard_email = response.body()!!.data.userEmail
                        Constants.dashboard_Mobile = response.body()!!.data.userMobile
                        Constants.dashboard_chatCount = response.body()!!.data.newMessages
                        Constants.dashboard_paymentDue = response.body()!!.data.paymentDue
                        Constants.dashboard_requestSent = response.body()!!.data.requestSent
                        Constants.dashboard_requestReceived = response.body()!!.data.requestRecieved

                    } else {
                        Common.serverErrorDialog(this@ViewProfileActivity, this@ViewProfileActivity)
                    }
                }

                override fun onFailure(call: Call<DashboardApiModel>, t: Throwable) {
                    Common.serverErrorDialog(this@ViewProfileActivity, this@ViewProfileActivity)
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }
    private fun uriToFile(uri: Uri): File {
        // Takes the last path segment of the URI as the name. A later pick with the same name
        // overwrites the earlier copy in cacheDir.
        val fileName = File(uri.path).name // Get the name of the file from the URI
        val inputStream = contentResolver.openInputStream(uri)
        val file = File(cacheDir, fileName) // Create a file in the app's cache directory

        // use closes both streams even if the copy throws. If openInputStream returns null,
        // nothing is written, and the returned File may not exist.
        inputStream?.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }

        return file
    }
}
