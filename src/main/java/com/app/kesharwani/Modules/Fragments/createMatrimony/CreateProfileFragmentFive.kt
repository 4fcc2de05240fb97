/*
 * Lets the user choose a matrimony profile photo from the gallery or camera and sends it as a
 * multipart upload through the Retrofit API from RetroClient. The from_value argument picks the
 * mode. In "editprofile" mode the submit button calls hitUpdateImage and closes the activity on
 * success. Otherwise it calls hitApiImage, which on success hides the main upload controls and
 * shows the additional-image and done buttons. Picker results arrive in onActivityResult, which
 * reads the shared flag uploadAdditional: it either stores the chosen path in IMAGE_PATH for the
 * submit button or uploads the image at once through uploadAdditionalImageApi. The camera target
 * file is kept across screen recreation through the saved instance state.
 */
package com.app.kesharwani.Modules.Fragments.createMatrimony

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.app.kesharwani.Modules.Model.matrimonyProfilePic.MatrimonyProfilePicModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.karumi.dexter.Dexter
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateProfileFragmentFive : Fragment() {

    lateinit var btnViewFive: RelativeLayout

    lateinit var btn_upload_image: RelativeLayout
    lateinit var img_chck: ImageView
    lateinit var btn_view_done: RelativeLayout
    lateinit var btn_upload_additional_image: RelativeLayout
    lateinit var vw: View
    private lateinit var photoFile: File
    /**
     * Only ever set to true in this class, so once the additional button is used, every later
     * gallery or camera result goes to uploadAdditionalImageApi instead of IMAGE_PATH.
     */
    var uploadAdditional = false
    /**
     * Empty means no main image has been chosen yet. It is written only by the non-additional
     * branches of onActivityResult, and both main upload methods stop on an empty value.
     */
    var IMAGE_PATH = ""
    private val PICK_IMAGE = 422
    /**
     * Stays a single space when the fragment has no arguments, so from_value never equals
     * "editprofile" and the submit button takes the new-profile path.
     */
    var profile_id = " "
    var from_value = " "

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private val REQUEST_IMAGE_GALLERY = 1

    private val REQUEST_IMAGE_CAMERA = 2


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vw = inflater.inflate(R.layout.fragment_create_profile_five, container, false)
        val extras = arguments
        if (extras != null) {
            // A Bundle without the key yields "" here, which differs from the " " default above.
            from_value = extras.getString("from_value", "")
            profile_id = extras.getString("profile_id", "")

        }
        // Restores the camera target written in onSaveInstanceState. Without it, a camera result
        // that arrives after recreation would read an uninitialized photoFile and throw.
        savedInstanceState?.getString("photoFile")?.let { photoFile = File(it) }
        initCtrls(vw)
        return vw

    }

    private fun initCtrls(vi: View?) {

        // vi is the view inflated in onCreateView, so the non-null assertion holds when called
        // from there.
        btn_upload_image = vi!!.findViewById(R.id.btn_upload_image)
        img_chck = vi.findViewById(R.id.img_pic)
        btn_view_done = vi!!.findViewById(R.id.btn_view_done)
        btn_upload_additional_image = vi!!.findViewById(R.id.btn_upload_additional_image)
        // Both upload buttons ask for the same permissions. The main button does not reset
        // uploadAdditional, so after an additional upload it also routes to the additional path.
        btn_upload_image.setOnClickListener {
            Dexter.withContext(requireActivity())
                .withPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(GalleryPermissionListener(this))
                .check()

        }
        btn_view_done.setOnClickListener {
            requireActivity().finish()

        }
        btn_upload_additional_image.setOnClickListener {
            uploadAdditional = true
            Dexter.withContext(requireActivity())
                .withPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(GalleryPermissionListener(this))
                .check()
        }
        btnViewFive = vi.findViewById(R.id.btn_view_five)
        btnViewFive.setOnClickListener {
            // In edit mode, pressing submit with no new photo just closes the screen. In the other
            // mode, hitApiImage shows its own toast when no image was picked.
            if (from_value == "editprofile") {
                Log.e(TAG, IMAGE_PATH)
                if (IMAGE_PATH.isNotEmpty()) {
                    hitUpdateImage()
                } else {
                    requireActivity().finish()
                }
            } else {
                hitApiImage()
            }


        }


    }

    internal fun pickImageFromGallery() {
        //Intent to pick image
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // The selected image's Uri comes back in onActivityResult under REQUEST_IMAGE_GALLERY.
        startActivityForResult(intent, REQUEST_IMAGE_GALLERY)
    }


    @Throws(IOException::class)
    private fun captureImageFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Assigned before the camera launches because the camera app writes the full image to this
        // file, and onActivityResult reads it from here rather than from the result intent.
        photoFile = createImageFile()


        val photoURI: Uri = FileProvider.getUriForFile(
            requireActivity(),
            "com.kamlapuri.mahasabha.app.fileprovider",
            photoFile

        )

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(intent, REQUEST_IMAGE_CAMERA)

    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable, and createTempFile
        // then falls back to the default temporary directory.
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    // The camera's file outlives the screen, which Android may recreate while the camera app is in front
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // photoFile is set only once the camera has been launched, and reading an uninitialized
        // lateinit property throws, hence the check.
        if (::photoFile.isInitialized) outState.putString("photoFile", photoFile.path)
    }

    private fun hitUpdateImage() {
        if (Common.isNetworkAvailable(requireActivity())) {
            LoaderDialog.startLoadingDialog(requireActivity())
            val id = profile_id.toRequestBody("text/plain".toMediaTypeOrNull())

            // The loader is already showing at this point, so it must be closed before returning
            // early.
            if (IMAGE_PATH == "") {
                Toast.makeText(requireActivity(), "Please select profile image", Toast.LENGTH_SHORT)
                    .show()
                LoaderDialog.closeDialog()
                return
            }
            val file = File(IMAGE_PATH)
            val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            // The multipart part is named "photo" and carries the file name from the last path
            // segment.
            val body = MultipartBody.Part.createFormData("photo", file.name, reqFile)


            val ai = RetroClient.retroApi(requireContext())
            // Differs from hitApiImage only in the API call and in what happens on success.
            val retro = ai.updateMatrimonyPhoto(id, body)

            retro.enqueue(object : Callback<MatrimonyProfilePicModel> {
                override fun onResponse(
                    call: Call<MatrimonyProfilePicModel>,
                    response: Response<MatrimonyProfilePicModel>
                ) {
                    LoaderDialog.closeDialog()
                    // isSuccessful accepts any 2xx code, but this also requires exactly 200, so
                    // for example a 201 shows the generic error. body()!! throws if a 200 response
                    // has no body.
                    if (response.isSuccessful && response.code() == 200) {
                        // The callback may run after the fragment is detached. context and
                        // activity are then null, so the toast and finish are skipped rather than
                        // crashing.
                        context?.let { Common.showToast(it, response.body()!!.message) }
                        activity?.finish()
                    } else {
                        context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                    }
                }

                override fun onFailure(call: Call<MatrimonyProfilePicModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }


                }


            })
        } else {
            InternetInfoDialogs.internetDialog(requireActivity())
        }
    }

    private fun hitApiImage() {
        if (Common.isNetworkAvailable(requireActivity())) {
            LoaderDialog.startLoadingDialog(requireActivity())
            val id = profile_id.toRequestBody("text/plain".toMediaTypeOrNull())

            if (IMAGE_PATH == "") {
                Toast.makeText(requireActivity(), "Please select profile image", Toast.LENGTH_SHORT)
                    .show()
                LoaderDialog.closeDialog()
                return
            }
            val file = File(IMAGE_PATH)
            val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("photo", file.name, reqFile)


            val ai = RetroClient.retroApi(requireContext())
            val retro = ai.uploadMatrimonyPhoto(id, body)

            retro.enqueue(object : Callback<MatrimonyProfilePicModel> {
                override fun onResponse(
                    call: Call<MatrimonyProfilePicModel>,
                    response: Response<MatrimonyProfilePicModel>
                ) {
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        context?.let { Common.showToast(it, response.body()!!.message) }
                        // After the main photo is uploaded, the submit and main upload buttons are
                        // hidden, so the main upload happens at most once on this screen. Only
                        // additional images or done remain.
                        btn_upload_additional_image.visibility = View.VISIBLE
                        btn_view_done.visibility = View.VISIBLE
                        btn_upload_image.visibility = View.GONE
                        btnViewFive.visibility = View.GONE
                    } else {
                        context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                    }
                }

                override fun onFailure(call: Call<MatrimonyProfilePicModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }


                }


            })
        } else {
            InternetInfoDialogs.internetDialog(requireActivity())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or camera leaves IMAGE_PATH and the preview as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_GALLERY) {
                val uri = data?.data
                if (uri != null) {
                    // The gallery returns a content Uri with no usable file path, so it is copied
                    // to a cache file that asRequestBody can read.
                    val imageFile = uriToFile(uri)
                    if (uploadAdditional) {
                        img_chck.setImageURI(uri)
                        btn_upload_additional_image.visibility = View.VISIBLE
                        btn_upload_image.visibility = View.GONE
                        // Additional images upload as soon as they are picked and do not wait for
                        // the submit button.
                        uploadAdditionalImageApi(imageFile.toString())

                    } else {
                        img_chck.setImageURI(uri)
                        IMAGE_PATH = imageFile.toString()

                    }

                }
            } else if (requestCode == REQUEST_IMAGE_CAMERA) {
                // The camera result intent is not used; the image is read from the file given as
                // EXTRA_OUTPUT.
                val imageUri = Uri.fromFile(photoFile)
                if (uploadAdditional) {
                    img_chck.setImageURI(imageUri)
                    btn_upload_additional_image.visibility = View.VISIBLE
                    btn_upload_image.visibility = View.GONE
                    uploadAdditionalImageApi(imageUri.path!!)

                } else {
                    img_chck.setImageURI(imageUri)
                    IMAGE_PATH = imageUri.path!!
                }
            }
        }
    }

    private fun uriToFile(uri: Uri): File {
        val fileName = File(uri.path!!).name
        // openInputStream can return null. Nothing is copied in that case, and the returned File
        // may not exist.
        val inputStream: InputStream? = requireActivity().contentResolver.openInputStream(uri)
        val outputFile = File(requireActivity().cacheDir, fileName)
        inputStream?.use { input ->
            FileOutputStream(outputFile).use { output ->
                input.copyTo(output)
            }
        }
        return outputFile
    }

    private fun uploadAdditionalImageApi(imagePath: String) {
        if (Common.isNetworkAvailable(requireActivity())) {
            LoaderDialog.startLoadingDialog(requireActivity())
            val post_id = profile_id.toRequestBody("text/plain".toMediaTypeOrNull())
            val community_id =
                Constants.COMUNITY_ID.toRequestBody("text/plain".toMediaTypeOrNull())
            // Throws if no user id has been cached.
            val user_id = CacheManager.getString(requireContext(), CacheManager.USER_ID)!!
                .toRequestBody("text/plain".toMediaTypeOrNull())
            // Sent as a fixed "matrimonial" value alongside the post, community and user ids.
            val type = "matrimonial".toRequestBody("text/plain".toMediaTypeOrNull())

            if (IMAGE_PATH == "") {
                Toast.makeText(requireActivity(), "Please select profile image", Toast.LENGTH_SHORT)
                    .show()
                LoaderDialog.closeDialog()
                return
            }
            val file = File(imagePath)
            val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("photo", file.name, reqFile)


            val ai = RetroClient.retroApi(requireContext())
            val retro = ai.uploadAdditionalMatrimonyPhoto(
                post_id,
                community_id,
                user_id,
                type,
                body
            )

            retro.enqueue(object : Callback<MatrimonyProfilePicModel> {
                override fun onResponse(
                    call: Call<MatrimonyProfilePicModel>,
                    response: Response<MatrimonyProfilePicModel>
                ) {
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        // A success only shows the server message. The preview and buttons were
                        // already updated in onActivityResult before the call.
                        context?.let { Common.showToast(it, response.body()!!.message) }

                    } else {
                        context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                    }
                }

                override fun onFailure(call: Call<MatrimonyProfilePicModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }


                }


            })
        } else {
            InternetInfoDialogs.internetDialog(requireActivity())
        }
    }


    companion object {
        /**
         * Fully qualified class name, used as the log tag for the submit button's path log.
         */
        val TAG: String = CreateProfileFragmentFive::class.java.name
    }
}
