/*
 * Shows the home feed of matrimony profiles for the community in Constants.COMUNITY_ID, loading it
 * page by page through RetroClient and letting the user narrow it by age, height and gender. Setup
 * runs from init once the view exists: header text comes from the dashboard values in Constants,
 * then the list and its scroll listener are wired, and two more requests decide on the profile
 * prompt and the matrimonial banner. The filter fields and currentPage are shared state: every
 * page request reads them, and both refresh and a saved filter reset the page to 1 and clear the
 * adapter before fetching again. Item taps arrive from the adapter through HomeCallback.
 */
package com.app.kesharwani.Modules.Fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.kotlin.recylerviewpagination.modelHome.HomeModel
import android.kotlin.recylerviewpagination.modelHome.HomeModelData
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dranono.recyclerviewpagination.HomeRecycelerAdapter
import com.app.kesharwani.Modules.Activities.MainActivity
import com.app.kesharwani.Modules.Activities.MoreInfoActivity
import com.app.kesharwani.Modules.Activities.ViewProfileActivity
import com.app.kesharwani.Modules.Callbacks.HomeCallback
import com.app.kesharwani.Modules.Model.moreInfo.MoreInfoViewModel
import com.app.kesharwani.Modules.Model.myMatrimonyModel.MyMatrimonyApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.atomic.AtomicReference

/**
 * Acts as the adapter's HomeCallback and as the swipe-to-refresh listener, and the same instance
 * is handed to the pagination listener, the page callback and the save-button listener.
 */
class HomeFragment : BaseFragment(), HomeCallback, SwipeRefreshLayout.OnRefreshListener {
    var mRecyclerView: RecyclerView? = null
    var adapter: HomeRecycelerAdapter? = null
    /**
     * Paging flags are public vars so objects outside this class can read and set them; here only
     * onRefresh touches isLastPage, setting it back to false.
     */
    var isLastPage = false
    var isLoading = false
    var swipeRefresh: SwipeRefreshLayout? = null
    lateinit var vi: View
    /**
     * Filter values sent with every page request. They start empty, so the first load goes out
     * unfiltered. They hold the list entry's name without the " Years" or " Feet" suffix shown in
     * the spinners.
     */
    var ageFrom: String = ""
    var ageTo: String = ""
    var heightFrom: String = ""
    var heightTo: String = ""
    var genderValue: String = ""
    /**
     * Page number last requested; onRefresh and a saved filter set it back to 1 before loading.
     */
    var currentPage: Int = 1
    val totalPage = 1000
    var itemCount: Int = 1
    lateinit var tv_user_name: TextView
    lateinit var tv_email: TextView
    lateinit var tv_mobile: TextView
    lateinit var tv_payment_due: TextView
    lateinit var tv_no_acnt_info: TextView
    lateinit var li_no_acnt_info: LinearLayout
    lateinit var btnSetPreference: TextView

    /**
     * Hook called with the fragment's root view. Anything that needs the view has to start here,
     * because onCreateView only defers to the base class.
     */
    override fun startFragmentView(view: View) {
        // init instance when view is created
        init(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)

    }

    /**
     * Layout id this fragment reports to BaseFragment.
     */
    override fun getLayoutResourceId(): Int = R.layout.fragment_home

    /**
     * Order matters: the header views are bound before their text is set, and the adapter must
     * exist before any response can arrive, so setRecyclerView runs before the other requests.
     */
    private fun init(vi: View) {
        tv_user_name = vi.findViewById(R.id.tv_user_name)
        tv_email = vi.findViewById(R.id.tv_email)
        tv_mobile = vi.findViewById(R.id.tv_mobile)
        tv_payment_due = vi.findViewById(R.id.tv_payment_due)
        tv_no_acnt_info = vi.findViewById(R.id.tv_no_acnt_info)
        li_no_acnt_info = vi.findViewById(R.id.li_no_acnt_info)
        btnSetPreference = vi.findViewById(R.id.btn_set_preference)
        // Each header line is filled only when its Constants value is non-null; otherwise the
        // layout's own text stays.
        if (Constants.dashboard_name != null)
            tv_user_name.text = ("Welcome  " + Constants.dashboard_name!!.capitalize())

        if (Constants.dashboard_email != null)
            tv_email.text = " " + Constants.dashboard_email
        if (Constants.dashboard_Mobile != null)
            tv_mobile.text = " " + Constants.dashboard_Mobile
        if (Constants.dashboard_paymentDue != null)
            tv_payment_due.text = "Your due payment is : " + Constants.dashboard_paymentDue
         btnSetPreference.setOnClickListener {
             openPreferenceDialog()
         }
         // The cast assumes the hosting activity is MainActivity; any other host throws
         // ClassCastException on tap.
         li_no_acnt_info.setOnClickListener {
             val activity= (activity as MainActivity)
             activity.openMatrimonialPage()
         }

        setRecyclerView(vi)

        // A missing or empty dashboard email is taken as an incomplete profile and opens the
        // blocking update prompt.
        if (Constants.dashboard_email == null || Constants.dashboard_email!!.isEmpty()) {
            openUpdateProfileDialog()
        }
        doMatrimonialCall()
    }


    /**
     * Builds an empty adapter and requests page currentPage at once, so the first page shows
     * without any scrolling. Later pages are driven by HomePaginationListener, which gets the
     * layout manager and this fragment.
     */
    private fun setRecyclerView(vi: View) {
        swipeRefresh = vi.findViewById(R.id.swipeRefresh);
        mRecyclerView = vi.findViewById(R.id.rv_list)
        swipeRefresh!!.setOnRefreshListener(this);
        mRecyclerView!!.setHasFixedSize(true)
        //give the layout manager to recycler view
        val linearLayoutManager: LinearLayoutManager?
        linearLayoutManager = LinearLayoutManager(this.requireActivity())
        linearLayoutManager.isAutoMeasureEnabled=true
        mRecyclerView!!.layoutManager = linearLayoutManager
        //pass the data set to it
        adapter = HomeRecycelerAdapter(
            ArrayList<HomeModelData>(),
            this.requireContext(),
            this
        )
        mRecyclerView!!.adapter = adapter

        // Issued before the scroll listener is attached.
        doApiCall(currentPage,Constants.COMUNITY_ID)
        mRecyclerView!!.addOnScrollListener(HomePaginationListener(linearLayoutManager, this))
    }



    /**
     * Requests one page for the community id with the current filters. The page goes out as text,
     * so page 3 is sent as "3", followed by height, age and gender values in that order. When
     * offline, nothing is sent and the internet dialog is shown instead.
     */
    fun doApiCall(pages: Int, id: String) {

        if (Common.isNetworkAvailable(this.requireActivity())) {
            // A fresh list per request, passed with this fragment to MatrimonyPageCallback, which
            // handles the result.
            val arrayList = ArrayList<HomeModelData>()
            val api: Call<HomeModel> = RetroClient.retroApi(this@HomeFragment.requireContext())
                .matrimonyListApi(
                    pages.toString(),
                    id,
                    heightFrom,
                    heightTo,
                    ageFrom,
                    ageTo,
                    genderValue
                )
            api.enqueue(MatrimonyPageCallback(arrayList, this))
        }else
        {
            InternetInfoDialogs.internetDialog(this.requireActivity())
        }
    }
     companion object
     {
         private const val TAG: String = "HomeFragment"
     }

    /**
     * Opens MoreInfoActivity for the tapped profile. The four extra keys are plain string
     * literals, so whatever reads them must use the same spelling.
     */
    override fun clickList(
        position: Int,
        matrimonyCode: String,
        to_user_id: String,
        post_id: String,
        for_id: String
    ) {
        val inten = Intent(context, MoreInfoActivity::class.java)
        inten.putExtra("Matrimony_Code", matrimonyCode)
        inten.putExtra("to_user_id", to_user_id)
        inten.putExtra("post_id", post_id)
        inten.putExtra("for_id", for_id)
        startActivity(inten)
    }

    /**
     * Fetches the profile for matrimonyCode as seen by the cached user, then shows
     * MoreInfoActivity's connect request dialog with the response, id and that user id. The
     * activity is captured once so the callback can still use it after the request returns.
     */
    override fun clickConnect(position: Int, matrimonyCode: String, id: String) {
        val activity = requireActivity()
        if (Common.isNetworkAvailable(activity)) {
            // The loader is closed on both the response path and the failure path, so every
            // outcome removes it.
            LoaderDialog.startLoadingDialog(activity)
            val userId = CacheManager.getString(activity, CacheManager.USER_ID).toString()
            val api: Call<MoreInfoViewModel> =
                RetroClient.retroApi(activity).viewMatrimonyProfileApi(matrimonyCode, userId)
            api.enqueue(object : Callback<MoreInfoViewModel> {
                override fun onResponse(call: Call<MoreInfoViewModel>, response: Response<MoreInfoViewModel>) {
                    LoaderDialog.closeDialog()
                    // Only an HTTP 200 whose body status is exactly "Success" opens the dialog.
                    // The match is case sensitive, and any other code or status falls through to
                    // the toast.
                    if (response.isSuccessful && response.code() == 200
                        && response.body()!!.status.equals("Success")) {
                        // to_user_id / post_id as clickList passes them to MoreInfoActivity
                        MoreInfoActivity.showConnectRequestDialog(activity, response.body()!!, id, userId)
                    } else {
                        Common.showToast(activity, "Something went wrong please try after sometime")
                    }
                }

                override fun onFailure(call: Call<MoreInfoViewModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    Common.showToast(activity, "Something went wrong please try after sometime")
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(activity)
        }
    }
    /**
     * Builds the full-screen filter dialog. Each placeholder text hides itself and opens its
     * spinner, and the spinners write the chosen values into the filter fields. The save button
     * hands everything to handleSpinnerClick through PreferenceSaveClickListener.
     */
    private fun openPreferenceDialog() {
        // Declared before it is assigned so the back button's listener can close over it; that
        // listener only runs after the dialog is created below.
        lateinit var dialog: Dialog

        // Requires the fragment's context to be an Activity.
        val inflater = (context as Activity).layoutInflater
        val view = inflater.inflate(R.layout.set_preference_dialog, null)
        val max_age_spinner = view.findViewById<Spinner>(R.id.max_age_spinner)
        val min_age_spinner = view.findViewById<Spinner>(R.id.min_age_spinner)
        val min_height = view.findViewById<Spinner>(R.id.min_height)
        val max_height = view.findViewById<Spinner>(R.id.max_height)
        val btn_back = view.findViewById<ImageView>(R.id.btn_back)
        val gender_array = view.findViewById<Spinner>(R.id.gender_array)
        val btn_save_data = view.findViewById<RelativeLayout>(R.id.btn_save_data)

        val tv_min_age_spinner= view.findViewById<TextView>(R.id.tv_min_age_spinner)
        val tv_max_age_spinner= view.findViewById<TextView>(R.id.tv_max_age_spinner)
        val tv_min_height= view.findViewById<TextView>(R.id.tv_min_height)
        val tv_max_height= view.findViewById<TextView>(R.id.tv_max_height)
        val tv_gender_array= view.findViewById<TextView>(R.id.tv_gender_array)

        // A tap on a placeholder swaps it for its spinner and opens the spinner's list at once, so
        // one tap both reveals and opens it.
        tv_min_age_spinner.setOnClickListener {
            tv_min_age_spinner.visibility=View.GONE
                min_age_spinner.visibility=View.VISIBLE
            min_age_spinner.performClick()
        }
        tv_max_age_spinner.setOnClickListener {
            tv_max_age_spinner.visibility=View.GONE
            max_age_spinner.visibility=View.VISIBLE
            max_age_spinner.performClick()
        }
        tv_min_height.setOnClickListener {
            tv_min_height.visibility=View.GONE
            min_height.visibility=View.VISIBLE
            min_height.performClick() }
        tv_max_height.setOnClickListener {
            tv_max_height.visibility=View.GONE
            max_height.visibility=View.VISIBLE
            max_height.performClick()
        }
        tv_gender_array.setOnClickListener {
            tv_gender_array.visibility=View.GONE
            gender_array.visibility=View.VISIBLE
            gender_array.performClick()
        }

        val temAgeList= ArrayList<String>()
        val temHeightList= ArrayList<String>()
        val tempGenderList = arrayOf<String>("Male", "Female")
        // The min and max spinners share one adapter per kind, so both show the same list.
        val ageAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item, temAgeList
        )
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val heightAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item, temHeightList
        )
        heightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val genderAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item, tempGenderList
        )
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)


        // The lists are filled after the adapters were built, and because the adapters keep a
        // reference to these lists, the entries still appear. Each shown entry lines up by index
        // with Constants.agesList or heightList, and the listeners rely on that: an entry named 30
        // is shown as "30 Years", and its position maps back to the name "30".
        for(age in Constants.agesList)
            temAgeList.add("${age.name} Years")
        for(height in Constants.heightList)
            temHeightList.add(height.name+" Feet")

        btn_back.setOnClickListener {
            dialog.dismiss()
        }

        max_age_spinner.adapter = ageAdapter;
        // Default selections are index numbers into the lists built above, so changing the order
        // or length of Constants.agesList or heightList changes which value is preselected.
        max_age_spinner.setSelection(7, true)
        max_age_spinner.setPrompt("Max Age")
        max_age_spinner.setGravity(Gravity.CENTER)

        min_age_spinner.adapter = ageAdapter;
        min_age_spinner.setSelection(3, true)
        min_age_spinner.setPrompt("Min Age")
        min_age_spinner.setGravity(Gravity.CENTER)

        min_height.adapter = heightAdapter;
        min_height.setSelection(14, true)
        min_height.setPrompt("Min Height")
        min_height.setGravity(Gravity.CENTER)

        max_height.adapter = heightAdapter;
        max_height.setSelection(17, true)
        max_height.setPrompt("Max Height")
        max_height.setGravity(Gravity.CENTER)

        // Position 0 is "Male" and position 1 is "Female", so the default shows "Female".
        gender_array.adapter = genderAdapter;
        gender_array.setSelection(1, true)
        gender_array.setPrompt("Select your gender")
        gender_array.setGravity(Gravity.CENTER)

        // Each listener stores the chosen entry's name in its filter field at once. The value
        // stays even if the dialog is then closed with the back button.
        if (min_age_spinner != null) {
            min_age_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int,
                    id: Long
                ) {
                    ageFrom=Constants.agesList.get(position).name.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        if (max_age_spinner != null) {
            max_age_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int,
                    id: Long
                ) {
                    ageTo=Constants.agesList.get(position).name.toString()

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        if (min_height != null) {
            min_height.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int,
                    id: Long
                ) { heightFrom=Constants.heightList.get(position).name.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        if (max_height != null) {
            max_height.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int,
                    id: Long
                ){ heightTo=Constants.heightList.get(position).name.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        if (gender_array != null) {
            gender_array.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?,view: View?, position: Int,id: Long) {
                    // Indexes tempGenderList directly, so genderValue becomes "Male" or "Female".
                    genderValue=tempGenderList.get(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }



        // The save listener is built before the dialog exists, so it gets this holder instead. The
        // holder is filled right after the dialog is created and before show, so a click always
        // finds it.
        val dialogRef = AtomicReference<Any?>()
        btn_save_data.setOnClickListener(PreferenceSaveClickListener(this, min_age_spinner, max_age_spinner,
            min_height, max_height, tempGenderList, gender_array, dialogRef))
        // Full-screen, title-less theme. Unlike the profile prompt, this dialog keeps the platform
        // default for cancelling.
        dialog = Dialog(context as Activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialogRef.set(dialog)
        dialog.setContentView(view)
        dialog.show()
    }
    /**
     * Reads the final spinner positions back into the filter fields, then restarts the list from
     * page 1 with those filters and closes the dialog. Positions index Constants.agesList and
     * heightList as built in openPreferenceDialog, so those lists must not change in between.
     */
    fun handleSpinnerClick(min_age_spinner: Spinner, max_age_spinner: Spinner, min_height: Spinner,
        max_height: Spinner, tempGenderList: Array<String>, gender_array: Spinner,
        dialog: AtomicReference<Any?>, view: View) {
        ageFrom=Constants.agesList.get( min_age_spinner.selectedItemPosition).name.toString()
        ageTo=Constants.agesList.get( max_age_spinner.selectedItemPosition).name.toString()
        heightFrom=Constants.heightList.get( min_height.selectedItemPosition).name.toString()
        heightTo=Constants.heightList.get( max_height.selectedItemPosition).name.toString()
        genderValue=tempGenderList.get( gender_array.selectedItemPosition)
        // The adapter is cleared before the request so the filtered page does not appear below old
        // results.
        adapter!!.clear()
        currentPage = 1
        doApiCall(1,Constants.COMUNITY_ID)
        (dialog.get() as Dialog).dismiss()
    }

    /**
     * Pull-to-refresh resets the paging state, empties the list and reloads page 1 with the
     * current filters.
     */
    override fun onRefresh() {
        itemCount = 1
        currentPage = 1
        isLastPage = false
        adapter!!.clear()
        doApiCall(currentPage,Constants.COMUNITY_ID)

    }

    /**
     * Modal prompt shown when no email is known.
     */
    private fun openUpdateProfileDialog()
    {
        val dialog: Dialog
        dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back presses and outside taps don't close it. The update button is
        // the only way out, and it opens ViewProfileActivity.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_layout_update_profile)


        val yesBtn = dialog.findViewById<View>(R.id.updateBtn) as RelativeLayout
        yesBtn.setOnClickListener {
            dialog.dismiss()
            val inten = Intent(requireContext(), ViewProfileActivity::class.java)
            startActivity(inten)
        }
        dialog.show()
    }
    /**
     * Asks for the cached user's own matrimonial entries and shows or hides the banner based on
     * the count.
     */
    private fun doMatrimonialCall() {
        if (Common.isNetworkAvailable(this.requireActivity())) {
            // The cached user id must be present, since !! throws before any request is made.
            val userId = CacheManager.getString(requireContext(), CacheManager.USER_ID)!!
            val api: Call<MyMatrimonyApiModel> =
                RetroClient.retroApi(requireContext())
                    .myMatrimonialsAPI(userId)
            api.enqueue(object : Callback<MyMatrimonyApiModel> {
                override fun onResponse(call: Call<MyMatrimonyApiModel?>, response: Response<MyMatrimonyApiModel?>) {
                    // The banner shows only when the response is 200 and its data has at least one
                    // entry. An empty list or any other code hides it.
                    if (response.isSuccessful && (response.code() == 200)) {
                        if (response.body()!!.data.size > 0) {
                            li_no_acnt_info.visibility =View.VISIBLE
                            tv_no_acnt_info.visibility =View.VISIBLE
                        }else{
                            li_no_acnt_info.visibility =View.GONE
                            tv_no_acnt_info.visibility =View.GONE
                        }
                    }else{
                        li_no_acnt_info.visibility =View.GONE
                        tv_no_acnt_info.visibility =View.GONE
                    }
                }

                // The fragment may already be detached when this runs, so the toast is skipped
                // when context is null.
                override fun onFailure(call: Call<MyMatrimonyApiModel?>, t: Throwable) {
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                }
            })
        }else
        {
            InternetInfoDialogs.internetDialog(this.requireActivity())
        }
    }

}
