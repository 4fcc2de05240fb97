/*
 * Lists publications and lets the user open or download each one. startActivity asks for storage
 * permissions through Dexter, and the result callback then runs hitApi. It also sets up the back
 * button and the RecyclerView, whose PublicationAdapter shares arrayList with hitApi. hitApi
 * appends the fetched items to arrayList and refreshes the adapter, so the list fills only after
 * both the permission callback and the network reply. Adapter callbacks either start
 * DownloadService with the file URL and a name taken from its path, or open
 * PublicationsDetailsActivity with the item id.
 */
package com.app.kesharwani.Modules.Activities

import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.app.kesharwani.Modules.Adapters.publicationAdapter.PublicationAdapter
import com.app.kesharwani.Modules.Model.publicationApiModel.Data
import com.app.kesharwani.Modules.Model.publicationApiModel.PublicationsApiModel
import com.app.kesharwani.Modules.services.DownloadService
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ActivityPublicationsBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import java.io.File
import java.net.URI

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PublicationsActivity : BaseActivity() {
    lateinit var binding: ActivityPublicationsBinding
    lateinit var adapter : PublicationAdapter
    lateinit var messages_view : RecyclerView
    /**
     * The activity owns this list and hands it to the adapter by reference; hitApi adds to it, so
     * the adapter must be notified after every change.
     */
    var arrayList: ArrayList<Data> = ArrayList()

    override fun getLayoutResourceId(): ViewBinding {
        binding = ActivityPublicationsBinding.inflate(layoutInflater)
        return binding
    }


    override fun startActivity() {
        Dexter.withContext(this)
            .withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE ,  android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Runs whatever the user chose, because the report is not inspected, so the
                    // list loads even when storage access is denied.
                    hitApi()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    Toast.makeText(this@PublicationsActivity, "Please grant permission", Toast.LENGTH_SHORT).show()
                    // Continues the request to the system permission prompt after the toast.
                    token.continuePermissionRequest()
                }

            })
            .check()

        binding.buttonBack.setOnClickListener {
            finish()
        }
        messages_view = findViewById(R.id.messages_view)
        messages_view.layoutManager = LinearLayoutManager(this)
        // The callback object decides what happens for each row: downloadClick receives the row's
        // position and file URL, and itemClick receives its id.
        adapter = PublicationAdapter(arrayList , this , object : PublicationAdapter.PublicationCallback{
            override fun downloadClick(position: Int , url: String) {

                // From Android 9 (API 28), FOREGROUND_SERVICE is requested before the download
                // starts; older versions start DownloadService straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    Dexter.withContext(this@PublicationsActivity)
                        .withPermissions(
                            android.Manifest.permission.FOREGROUND_SERVICE
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // The URI constructor throws URISyntaxException on a malformed
                                // url. For a path of "/files/report.pdf", getName yields
                                // "report.pdf", which is passed on as fileName.
                                val uri = URI(url)
                                val fileName = File(uri.getPath()).getName()

                                val startIntent = Intent(this@PublicationsActivity, DownloadService::class.java)
                                // "fileUrl" and "fileName" are the extra keys DownloadService
                                // receives, and both branches must use the same keys.
                                startIntent.putExtra("fileUrl", url)
                                startIntent.putExtra("fileName", fileName)
                                startService(startIntent)
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                Toast.makeText(
                                    this@PublicationsActivity,
                                    "Please grant permission",
                                    Toast.LENGTH_SHORT
                                ).show()
                                token.continuePermissionRequest()
                            }
                        })
                        .check()
                }else {

                    // Derives the name and starts the service the same way as the API 28+ branch,
                    // but skips the permission step.
                    val uri = URI(url)
                    val fileName = File(uri.getPath()).getName()

                    val startIntent = Intent(this@PublicationsActivity, DownloadService::class.java)
                    startIntent.putExtra("fileUrl", url)
                    startIntent.putExtra("fileName", fileName)
                    startService(startIntent)
                }
            }

            override fun itemClick(id: String) {
                var intent = Intent(this@PublicationsActivity , PublicationsDetailsActivity ::class.java)
                // PublicationsDetailsActivity reads this Constants.ID extra as the id of the
                // publication to fetch.
                intent.putExtra(Constants.ID , id)
                startActivity(intent)


            }

        })
        messages_view.adapter = adapter

    }

    private fun hitApi() {
        if (Common.isNetworkAvailable(this)) {
            LoaderDialog.startLoadingDialog(this)
            CacheManager.getString(this , CacheManager.USER_ID)!!
            val call: Call<PublicationsApiModel> = RetroClient.retroApi(this).publicationListApi(Constants.COMUNITY_ID)
            call.enqueue(object : Callback<PublicationsApiModel> {
                override fun onResponse(call: Call<PublicationsApiModel>, response: Response<PublicationsApiModel>) {
                    LoaderDialog.closeDialog()
                    // Items are appended only for a successful HTTP reply whose status is
                    // "Success" and whose data is non-empty. Any other reply closes the loader and
                    // leaves the list unchanged without a message.
                    if (response.isSuccessful){
                        if (response.body()!!.status == "Success"){
                            if (response.body()!!.data.size>0){
                                // Appends to the existing items, and notifyDataSetChanged then
                                // redraws every row.
                                arrayList.addAll(response.body()!!.data)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<PublicationsApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(this@PublicationsActivity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(this)
        }
    }
}
