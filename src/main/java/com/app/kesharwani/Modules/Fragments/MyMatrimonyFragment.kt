/*
 * Lists the current user's matrimony profiles and handles actions on them. init builds the list
 * view once, and every onResume fetches the profiles, clears dataList and refills it in place so
 * the adapter holding that list redraws. Row callbacks from the adapter open the create/edit or
 * image screens, or flip a profile's status with a second request that refetches the list
 * afterwards.
 */
package com.app.kesharwani.Modules.Fragments

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Activities.CreateMatrimonyProfileActivity
import com.app.kesharwani.Modules.Activities.EditProfileImageActivity
import com.app.kesharwani.Modules.Adapters.myMatrimonialAdapter.MyMatrimonialAdapter
import com.app.kesharwani.Modules.Callbacks.MyMatrimonialCallback
import com.app.kesharwani.Modules.Model.myMatrimonyModel.MyMatrimonyApiData
import com.app.kesharwani.Modules.Model.myMatrimonyModel.MyMatrimonyApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyMatrimonyFragment : BaseFragment() ,MyMatrimonialCallback {

    lateinit var recyclerView: RecyclerView
    /**
     * Passed to the adapter at construction and only mutated in place, never reassigned.
     */
    var dataList: ArrayList<MyMatrimonyApiData> = arrayListOf()
    lateinit var adapter: MyMatrimonialAdapter
    lateinit var onAddClick:RelativeLayout

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_my_matrimony
    }

    override fun startFragmentView(view: View) {
        init(view)
    }

    private fun init(vi:View) {
        onAddClick = vi.findViewById(R.id.btn_add_click)
        onAddClick.setOnClickListener {
            val inten = Intent(requireContext(), CreateMatrimonyProfileActivity::class.java)
            // Add mode sends "no" as FROM and fixed literal strings for the code and id, unlike
            // the edit path below.
            inten.putExtra("FROM","no")
            inten.putExtra("matrimonyCode","matrimonyCode")
            inten.putExtra("profileId","profileId")
            startActivity(inten)
        }

        // Given this fragment as its MyMatrimonialCallback, so row clicks reach the click methods
        // below.
        adapter = MyMatrimonialAdapter(dataList,requireActivity(), this@MyMatrimonyFragment)
        recyclerView = vi.findViewById(R.id.rv_my_matrimonials)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
    }

    /**
     * Refetching on each resume shows changes made in the create, edit or image screens that this
     * fragment launches.
     */
    override fun onResume() {
        super.onResume()
        doApiCall()
    }

    private fun doApiCall(){
        if (Common.isNetworkAvailable(requireActivity())) {
            // The non-null assertion throws here, before any request, if no user id is cached.
            val userId = CacheManager.getString(requireContext(), CacheManager.USER_ID)!!
            val call = RetroClient.retroApi(requireContext()).myMatrimonialsAPI(userId)
            call.enqueue(object : Callback<MyMatrimonyApiModel> {
                override fun onResponse(
                    call: Call<MyMatrimonyApiModel>,
                    response: Response<MyMatrimonyApiModel>
                ) {
                    // Any reply other than 200 leaves the current rows untouched and shows
                    // nothing.
                    if (response.isSuccessful && response.code() == 200) {
                        if (dataList != null) {
                            // Cleared before adding, so a refetch replaces the rows instead of
                            // appending duplicates.
                            dataList.clear()
                        }
                        dataList.addAll(response.body()!!.data)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<MyMatrimonyApiModel>, t: Throwable) {
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(requireActivity())
        }
    }
    /**
     * Opens the same screen as the add button, but with FROM "editprofile" and the row's own code
     * and id.
     */
    override fun clickEditMatrimonyProfile(profileId: String, matrimonyCode: String) {
        val inten = Intent(requireContext(), CreateMatrimonyProfileActivity::class.java)
        inten.putExtra("FROM","editprofile")
        inten.putExtra("matrimonyCode",matrimonyCode)
        inten.putExtra("profileId",profileId)
        startActivity(inten)
    }

    override fun clickEditProfileImage(profileId: String, matrimonyCode: String) {
        val inten = Intent(requireContext(), EditProfileImageActivity::class.java)
        inten.putExtra("matrimonyCode",matrimonyCode)
        inten.putExtra("profileId",profileId)
        startActivity(inten)
    }

    /**
     * Sends the opposite status. Exactly "Active" becomes "InActive", and any other value,
     * including "InActive" or a different casing, becomes "Active".
     */
    override fun clickChangeStatus(profileId: String, matrimonyCode: String, status: String) {
        val tempStatus = if (status.equals("Active")){
            "InActive"
        }else{
            "Active"
        }
        hitstatusChangeApi(profileId, tempStatus)
    }

    private fun hitstatusChangeApi(profileId: String, status: String) {
        if (Common.isNetworkAvailable(requireActivity())) {
            // The loader opens here and is closed in both callbacks, so every outcome must close
            // it.
            LoaderDialog.startLoadingDialog(requireActivity())
            val call = RetroClient.retroApi(requireContext()).statusChangeAPI(profileId,status)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    LoaderDialog.closeDialog()
                    if (!response.isSuccessful) context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                    // Refetches even after an unsuccessful status response, so the list shows
                    // whatever the server now holds.
                    doApiCall()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(requireActivity())
        }
    }

    companion object{
        val TAG = MyMatrimonyFragment::class.java.name
    }

}
