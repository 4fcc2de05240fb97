/*
 * Edits the profile photo and the list of additional photos for one matrimony profile, identified
 * by the "profileId" extra. Photo picks go through checkPermissionAndPick and come back in
 * onActivityResult. There the fromAddImage flag decides the route: a main-photo pick is only
 * previewed and saved in IMAGE_PATH until the upload button calls hitUpdateImage, while an
 * additional-photo pick is uploaded at once. The adapter reports add and remove taps through the
 * EditImageCallback methods. After each successful upload or removal, getAllImagesApi refills
 * listArray and refreshes the list.
 */
package com.app.kesharwani.Modules.Activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.kesharwani.Modules.Adapters.editProfileImageAdapter.EditProfileImageAdapterBase
import com.app.kesharwani.Modules.Callbacks.EditImageCallback
import com.app.kesharwani.Modules.Model.allAdditionalImageModel.AllAdditionalApiData
import com.app.kesharwani.Modules.Model.allAdditionalImageModel.AllAdditionalApiModel
import com.app.kesharwani.Modules.Model.matrimonyProfilePic.MatrimonyProfilePicModel
import com.app.kesharwani.Modules.Model.removePhoto.RemovePhotoApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityEditProfileImageBinding
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileImageActivity : BaseActivity(), EditImageCallback {

    companion object {
        val TAG: String = EditProfileImageActivity::class.java.name
    }

    private lateinit var adapterRecyclerView: EditProfileImageAdapterBase
    lateinit var binding: ActivityEditProfileImageBinding
    /**
     * Routes the next gallery result: true after the adapter's addImage, false after a tap on the
     * main photo. uploadAdditionalImageApi resets it to false before uploading.
     */
    var fromAddImage: Boolean = false
    private lateinit var recyclerView: RecyclerView
    var postId = ""
    var matrimonyCode = ""
    /**
     * Cached copy of the picked main photo, set only in onActivityResult; hitUpdateImage refuses
     * to run while it is still empty.
     */
    var IMAGE_PATH: String = ""
    private val PICK_IMAGE = 422


    /**
     * Backing list handed to the adapter; getAllImagesApi clears and refills this same instance,
     * then notifies the adapter.
     */
    var listArray: ArrayList<AllAdditionalApiData> = ArrayList()

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityEditProfileImageBinding.inflate(layoutInflater)
        return binding
    }

    override fun startActivity() {
        val extras = intent.extras
        if (extras != null) {
            // When a bundle is present, both extras are required: the !! throws if either key is
            // missing.
            matrimonyCode = extras.getString("matrimonyCode")!!
            postId = extras.getString("profileId")!!
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.imgProfile.setOnClickListener {
            fromAddImage = false
            checkPermissionAndPick()
        }
        binding.btnUploadImage.setOnClickListener {
            hitUpdateImage()
        }

        // The request only runs asynchronously. Its response handler calls notifyDataSetChanged,
        // which relies on adapterRecyclerView being assigned further down in this method.
        getAllImagesApi()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter receives two view types, ITEM_A and ITEM_B, in that order.
        val listViewType: MutableList<Int> = mutableListOf()
        listViewType.add(EditProfileImageAdapterBase.ITEM_A)
        listViewType.add(EditProfileImageAdapterBase.ITEM_B)


        // This activity is passed both as the context and as the EditImageCallback, so removeImage
        // and addImage below receive the adapter's events.
        adapterRecyclerView = EditProfileImageAdapterBase(listViewType, listArray, this, this);
        recyclerView.adapter = adapterRecyclerView

    }

    private fun getAllImagesApi() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val data = RetroClient.retroApi(this).getAllAdditionalImagesApi(postId)
            data.enqueue(object : Callback<AllAdditionalApiModel> {
                override fun onResponse(
                    call: Call<AllAdditionalApiModel>,
                    response: Response<AllAdditionalApiModel>
                ) {
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        // The list is cleared even when the server returns no items, so an empty
                        // response shows an empty list. A non-200 response or a failure leaves the
                        // old list unchanged.
                        listArray.clear()
                        if (response.body()!!.data.size > 0) {
                            listArray.addAll(response.body()!!.data)
                        }
                        adapterRecyclerView.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<AllAdditionalApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }

    // Picks an image from the gallery once the permissions have been checked, as CreateProfileFragmentFive does
    private fun checkPermissionAndPick() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                // The gallery picker is opened from inside the listener, so the pick happens only
                // after Dexter has delivered its report.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, PICK_IMAGE)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    Toast.makeText(this@EditProfileImageActivity, "Please grant permission", Toast.LENGTH_SHORT).show()
                    // Continuing the token lets the system permission prompt go ahead after the
                    // toast.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; a cancelled pick or an Intent with no
        // Uri leaves everything unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE) {
            val uri = data?.data
            if (uri != null) {
                val path = uriToFile(uri).toString()
                // An additional photo is uploaded immediately, while the main photo is only
                // previewed and kept until the upload button is pressed.
                if (fromAddImage) {
                    uploadAdditionalImageApi(path)
                } else {
                    IMAGE_PATH = path
                    binding.imgProfile.setImageURI(uri)
                }
            }
        }
    }

    /**
     * Copies the picked content into the app cache directory and returns that copy, so the upload
     * code can read a plain File. The file name is the last segment of the Uri path. A later pick
     * with the same name overwrites the earlier copy.
     */
    private fun uriToFile(uri: Uri): File {
        val fileName = File(uri.path!!).name
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        val outputFile = File(cacheDir, fileName)
        inputStream?.use { input ->
            FileOutputStream(outputFile).use { output ->
                input.copyTo(output)
            }
        }
        return outputFile
    }

    /**
     * Uploads the main photo as a multipart request: the profile id goes as a text/plain part and
     * the image goes under the form field "photo".
     */
    private fun hitUpdateImage() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val id: RequestBody =
                postId.toRequestBody("text/plain".toMediaTypeOrNull())
            // The loader was started just above, so this early return must close it again after
            // the toast.
            if (IMAGE_PATH == "") {
                Toast.makeText(this, "Please select profile image", Toast.LENGTH_SHORT).show()
                LoaderDialog.closeDialog()
                return
            }

            val file = File(IMAGE_PATH)
            val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("photo", file.name, reqFile)
            val ai = RetroClient.retroApi(this)
            val retro = ai.updateMatrimonyPhoto(id, body)
            retro.enqueue(object : Callback<MatrimonyProfilePicModel> {
                override fun onResponse(
                    call: Call<MatrimonyProfilePicModel>,
                    response: Response<MatrimonyProfilePicModel>
                ) {
                    LoaderDialog.closeDialog()
                    // On success the screen closes. A non-200 response only closes the loader,
                    // with no message.
                    if (response.isSuccessful && response.code() == 200) {
                        Common.showToast(this@EditProfileImageActivity, response.body()!!.message)
                        finish()
                    }
                }

                override fun onFailure(call: Call<MatrimonyProfilePicModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@EditProfileImageActivity, "Something went wrong please try after sometime")
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }


    /**
     * Called by the adapter; it asks the user to confirm before anything is deleted.
     */
    override fun removeImage(id: String) {
        showRemoveDialog(id)
    }

    /**
     * Sets the flag before the picker opens, so that onActivityResult routes this pick to
     * uploadAdditionalImageApi.
     */
    override fun addImage() {
        fromAddImage = true
        checkPermissionAndPick()
    }

    private fun uploadAdditionalImageApi(path: String) {
        // The flag is reset first, so it is back to false on every path, including the offline
        // branch and the empty-path return.
        fromAddImage = false
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val post_id = postId.toRequestBody("text/plain".toMediaTypeOrNull())
            val community_id = Constants.COMUNITY_ID.toRequestBody("text/plain".toMediaTypeOrNull())
            // Four text/plain parts go with the photo: profile id, community id, cached user id
            // (the !! requires one to be stored), and the fixed type "matrimonial".
            val user_id = CacheManager.getString(this, CacheManager.USER_ID)!!.toRequestBody("text/plain".toMediaTypeOrNull())
            val type = "matrimonial".toRequestBody("text/plain".toMediaTypeOrNull())
            // This check runs after the loader has started, so it closes the loader itself before
            // returning.
            if (path == "") {
                Toast.makeText(this, "Please select profile image", Toast.LENGTH_SHORT).show()
                LoaderDialog.closeDialog()
                return
            }

            val file = File(path)
            val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("photo", file.name, reqFile)
            val ai = RetroClient.retroApi(this)
            val retro =
                ai.uploadAdditionalMatrimonyPhoto(post_id, community_id, user_id, type, body)
            retro.enqueue(object : Callback<MatrimonyProfilePicModel> {
                override fun onResponse(
                    call: Call<MatrimonyProfilePicModel>,
                    response: Response<MatrimonyProfilePicModel>
                ) {
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        Common.showToast(this@EditProfileImageActivity, response.body()!!.message)
                        // On success the full list is fetched again rather than patched locally,
                        // so the adapter shows the server's state.
                        getAllImagesApi()
                    }
                }

                override fun onFailure(call: Call<MatrimonyProfilePicModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@EditProfileImageActivity, "Something went wrong please try after sometime")
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }


    /**
     * The dialog cannot be cancelled, so only the yes or no button closes it; only yes goes on to
     * call removePhoto with the id.
     */
    private fun showRemoveDialog(id: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(com.app.kesharwani.R.layout.custom_layout_yes_no)
        val yesBtn: RelativeLayout = dialog.findViewById(com.app.kesharwani.R.id.yesBtn)
        val noBtn: RelativeLayout = dialog.findViewById(com.app.kesharwani.R.id.noBtn)
        yesBtn.setOnClickListener {
            dialog.dismiss()
            removePhoto(id)
        }
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Deletes one additional photo by the id that the adapter passed to removeImage.
     */
    private fun removePhoto(imageId: String) {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            val data = RetroClient.retroApi(this).removeAdditionalApi(imageId)
            data.enqueue(object : Callback<RemovePhotoApiModel> {
                override fun onResponse(
                    call: Call<RemovePhotoApiModel>,
                    response: Response<RemovePhotoApiModel>
                ) {
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        Common.showToast(this@EditProfileImageActivity, response.body()!!.message)
                        // On success the list is reloaded from the server, which removes the
                        // deleted photo from view.
                        getAllImagesApi()
                    }
                }

                // A failure only closes the loader; no message is shown and the list stays as it
                // was.
                override fun onFailure(call: Call<RemovePhotoApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                }

            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }
}
