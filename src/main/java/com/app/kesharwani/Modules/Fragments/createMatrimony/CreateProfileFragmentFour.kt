/*
 * Collects the partner-preference step of a multi-step matrimony profile form and then submits the
 * whole profile. Values gathered by earlier steps arrive as string arguments, which
 * startFragmentView copies into fields before calling initCtrls. initCtrls binds the views and
 * wires the labels and the submit button. Its last step, setSpinnerData, fills the four age and
 * height spinners and, in edit mode, calls setUpdateData to preselect them from
 * Constants.updateProfileDate. On submit, the from_value argument chooses between hitApi (create)
 * and updateProfileApi (update), which both post every value as a text/plain part and pass a
 * profile id on to CreateProfileFragmentFive after an HTTP 200.
 */
package com.app.kesharwani.Modules.Fragments.createMatrimony

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.app.kesharwani.Modules.Activities.CreateMatrimonyProfileActivity
import com.app.kesharwani.Modules.Fragments.BaseFragment
import com.app.kesharwani.Modules.Model.saveMatrimonial.SaveMatrimonyApiModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.google.android.material.textfield.TextInputEditText
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateProfileFragmentFour : BaseFragment() {

    /**
     * View references assigned in initCtrls; because they are lateinit, reading any of them before
     * startFragmentView has run throws UninitializedPropertyAccessException.
     */
    lateinit var etProfession: TextInputEditText
    lateinit var etPreferredLocation: TextInputEditText
    lateinit var spinnerExpectedAgeFrom: Spinner
    lateinit var spinnerExpectedAgeTo: Spinner
    lateinit var tvExpectedAgeFrom: TextView
    lateinit var tvExpectedAgeTo: TextView
    lateinit var spinnerExpectedHeightFrom: Spinner
    lateinit var spinnerExpectedHeightTo: Spinner
    lateinit var tvExpectedHeightFrom: TextView
    lateinit var tvExpectedHeightTo: TextView
    lateinit var btnViewFour: RelativeLayout
    /**
     * The first eight fields start as a single space and the rest start empty. All of them are
     * overwritten only when arguments is non-null; a missing key then yields the empty-string
     * default given to getString.
     */
    var full_name = " "
    var father_name = " "
    var mother_name = " "
    var profile_for = " "
    var ageSelected = " "
    var heightSelected = " "
    var educationSelected = " "
    var occupationSelected = " "
    var weightSelected = ""
    var skinTypeSelected = ""
    var maritialStatusSelected = ""

    var genderSelected = ""
    var manglikSelected = ""
    var incomeSelected = ""
    var birthPlaceSelected = ""
    var dobSelected = ""
    var hobbySelected = ""
    var aboutSelected = ""
    var addressSelected = ""
    /**
     * Preference range values hold the list names without the " Years" or " Feet" display suffix.
     * The spinner listeners set them, and the submit handler sets them again from the current
     * positions.
     */
    var expectedAgeFromSelected = ""
    var expectedAgeToSelected = ""
    var expectedHeightFromSelected = ""
    var expectedHeightToSelected = ""
    var fatherOccupationSelected = ""
    var motherOccupationSelected = ""
    var brotherOccupationSelected = ""
    var sisterOccupationSelected = ""
    var veg_non_veg_selected = ""
    var birthtimeSelected = ""
    /**
     * Only the exact value "editprofile" turns on edit mode, which preselects stored data and
     * calls the update endpoint. profile_id is used only on that path.
     */
    var from_value = ""
    var profile_id = ""


    /**
     * Layout that BaseFragment inflates before it calls startFragmentView.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_create_profile_four
    }

    /**
     * Arguments must be copied before initCtrls runs, because setSpinnerData at the end of
     * initCtrls reads from_value to decide whether to preselect stored values.
     */
    override fun startFragmentView(view: View) {
        val extras = arguments
        if (extras != null) {
            full_name = extras.getString("fullName", "")
            father_name = extras.getString("fatherName", "")
            mother_name = extras.getString("motherName", "")
            profile_for = extras.getString("profileFor", "")
            ageSelected = extras.getString("age", "")
            educationSelected = extras.getString("education", "")
            heightSelected = extras.getString("height", "")
            occupationSelected = extras.getString("occupation","")
            weightSelected = extras.getString("weight", "")
            skinTypeSelected = extras.getString("skinTypeSelected", "")
            maritialStatusSelected = extras.getString("maritialStatusSelected", "")
            genderSelected = extras.getString("genderSelected", "")
            manglikSelected = extras.getString("manglikSelected", "")
            incomeSelected = extras.getString("incomeSelected", "")
            birthPlaceSelected = extras.getString("birthPlaceSelected", "")
            dobSelected = extras.getString("dobSelected", "")
            hobbySelected = extras.getString("hobbySelected", "")
            aboutSelected = extras.getString("aboutSelected", "")
            addressSelected = extras.getString("addressSelected", "")
            fatherOccupationSelected = extras.getString("fatherOccupationSelected", "")
            motherOccupationSelected = extras.getString("motherOccupationSelected", "")
            brotherOccupationSelected = extras.getString("brotherOccupationSelected", "")
            sisterOccupationSelected = extras.getString("sisterOccupationSelected", "")
            veg_non_veg_selected = extras.getString("veg_non_veg_selected", "")
            birthtimeSelected = extras.getString("birthtimeSelected", "")
            from_value = extras.getString("from_value", "")
            profile_id = extras.getString("profile_id", "")
        }
        initCtrls(view)
    }

    /**
     * Binds the views, attaches the click handlers, and finishes with setSpinnerData. The handlers
     * read spinner state only when clicked, so they can be attached before the adapters exist.
     */
    private fun initCtrls(vi: View) {


        etProfession = vi.findViewById(R.id.et_profession)
        etPreferredLocation = vi.findViewById(R.id.et_preferred_location)

        spinnerExpectedAgeFrom = vi.findViewById(R.id.spinner_expected_age_from)
        spinnerExpectedAgeTo = vi.findViewById(R.id.spinner_expected_age_to)
        tvExpectedAgeFrom = vi.findViewById(R.id.tv_expected_age_from)
        tvExpectedAgeTo = vi.findViewById(R.id.tv_expected_age_to)

        spinnerExpectedHeightFrom = vi.findViewById(R.id.spinner_expected_height_from)
        spinnerExpectedHeightTo = vi.findViewById(R.id.spinner_expected_height_to)
        tvExpectedHeightFrom = vi.findViewById(R.id.tv_expected_height_from)
        tvExpectedHeightTo = vi.findViewById(R.id.tv_expected_height_to)
        btnViewFour = vi.findViewById(R.id.btn_view_four)


        // Tapping a placeholder label swaps it for its spinner and opens it
        tvExpectedAgeFrom.setOnClickListener {
            tvExpectedAgeFrom.visibility = View.GONE
            spinnerExpectedAgeFrom.visibility = View.VISIBLE
            spinnerExpectedAgeFrom.performClick()

        }

        tvExpectedAgeTo.setOnClickListener {
            tvExpectedAgeTo.visibility = View.GONE
            spinnerExpectedAgeTo.visibility = View.VISIBLE
            spinnerExpectedAgeTo.performClick()

        }

        tvExpectedHeightFrom.setOnClickListener {
            tvExpectedHeightFrom.visibility = View.GONE
            spinnerExpectedHeightFrom.visibility = View.VISIBLE
            spinnerExpectedHeightFrom.performClick()

        }

        tvExpectedHeightTo.setOnClickListener {
            tvExpectedHeightTo.visibility = View.GONE
            spinnerExpectedHeightTo.visibility = View.VISIBLE
            spinnerExpectedHeightTo.performClick()

        }



        // Reads the current position of all four spinners instead of relying on the
        // listener-updated fields. It then validates the two text fields and routes to create or
        // update.
        btnViewFour.setOnClickListener {


           val height_profileFrom =spinnerExpectedHeightFrom.selectedItemPosition
           // A position indexes Constants.heightList directly, because temHeightList was built
           // from that list in the same order. For example, position 3 gives heightList[3].name,
           // which is shown as that name plus " Feet". setSpinnerData selects position 0 on every
           // spinner, so a valid position exists here.
           expectedHeightFromSelected = Constants.heightList[height_profileFrom].name

            val height_profileTo =spinnerExpectedHeightTo.selectedItemPosition
            expectedHeightToSelected = Constants.heightList[height_profileTo].name


            val age_profileFrom = spinnerExpectedAgeFrom.selectedItemPosition
            // Same mapping for age, except the name is converted with toString before it is
            // stored.
            expectedAgeFromSelected = Constants.agesList[age_profileFrom].name.toString()

            val age_profileTo = spinnerExpectedAgeTo.selectedItemPosition
            expectedAgeToSelected = Constants.agesList[age_profileTo].name.toString()

 // Both fields must pass Common.validateView. Because && short-circuits, the location field is
 // checked only after the profession field passes.
 if (Common.validateView(etProfession) &&

     Common.validateView(etPreferredLocation) ) {


                // Any value other than "editprofile" creates a new profile, including the empty
                // default used when the argument was absent.
                if (from_value == "editprofile") {
                   updateProfileApi(profile_id)
                } else {
                    hitApi()
                }
            }
        }
        setSpinnerData()
    }

    /**
     * Create path: each collected value becomes its own text/plain RequestBody part for
     * createMatrimonialNewAPI. The loader opens before the call and closes in both callbacks.
     */
    private fun hitApi() {
        // The cast requires the fragment to be attached to an Activity. Without a network
        // connection nothing is built, and only the internet dialog is shown.
        if (Common.isNetworkAvailable(context as Activity)) {
            LoaderDialog.startLoadingDialog(context as Activity)
            // Precondition: a user id must be cached under CacheManager.USER_ID. Otherwise the !!
            // throws a NullPointerException before the request is sent.
            val user_iid: RequestBody = (CacheManager.getString(requireContext(),CacheManager.USER_ID))!!.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val community_id: RequestBody = Constants.COMUNITY_ID.toRequestBody("text/plain".toMediaTypeOrNull())
            val profile_for_: RequestBody = (profile_for).toRequestBody("text/plain".toMediaTypeOrNull())
            val educationSelected_: RequestBody = (educationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val full_name_: RequestBody = (full_name).toRequestBody("text/plain".toMediaTypeOrNull())
            val father_name_: RequestBody = (father_name).toRequestBody("text/plain".toMediaTypeOrNull())
            val addressSelected_: RequestBody = (addressSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val heightSelected_: RequestBody = (heightSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val skinTypeSelected_: RequestBody = (skinTypeSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val dobSelected_: RequestBody = (dobSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val genderSelected_: RequestBody = (genderSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val aboutSelected_: RequestBody = (aboutSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val hobbySelected_: RequestBody = (hobbySelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val manglikSelected_: RequestBody = (manglikSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val maritialStatusSelected_: RequestBody = (maritialStatusSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            // Only the two text fields on this screen are trimmed. All other values are sent
            // exactly as they arrived in the arguments.
            val etProfession_: RequestBody = (etProfession.text.toString().trim()).toRequestBody("text/plain".toMediaTypeOrNull())
            val etPreferredLocation_: RequestBody = (etPreferredLocation.text.toString().trim()).toRequestBody("text/plain".toMediaTypeOrNull())
            val incomeSelected_: RequestBody = (incomeSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val birthPlaceSelected_: RequestBody = (birthPlaceSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val weightSelected_: RequestBody = (weightSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val occupation_: RequestBody = (occupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val motherName_: RequestBody = (mother_name).toRequestBody("text/plain".toMediaTypeOrNull())
            val fatherOccupation_: RequestBody = (fatherOccupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val motherOccupation_: RequestBody = (motherOccupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val brotherOccupation_: RequestBody = (brotherOccupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val sisterOccupation_: RequestBody = (sisterOccupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val veg_nonveg_: RequestBody = (veg_non_veg_selected).toRequestBody("text/plain".toMediaTypeOrNull())
            val birthTime_: RequestBody = (birthtimeSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            // These four values were set by the submit handler just before this method was called.
            val expectedAgeFromSelected_: RequestBody = (expectedAgeFromSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val expectedAgeToSelected_: RequestBody = (expectedAgeToSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val expectedHeightFromSelected_: RequestBody = (expectedHeightFromSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val expectedHeightToSelected_: RequestBody = (expectedHeightToSelected).toRequestBody("text/plain".toMediaTypeOrNull())


            // Arguments are positional and must follow createMatrimonialNewAPI's parameter order,
            // not the order the parts are built above. For example, birth place is passed sixth,
            // right after full name.
            val newData: Call<SaveMatrimonyApiModel> = RetroClient.retroApi(requireContext()).createMatrimonialNewAPI(

                user_iid,
                community_id,
                profile_for_,
                educationSelected_,
                full_name_,
                birthPlaceSelected_,
                father_name_,
                addressSelected_,
                heightSelected_,
                weightSelected_,
                skinTypeSelected_,
                aboutSelected_,
                genderSelected_,
                occupation_,
                dobSelected_,
                hobbySelected_,
                fatherOccupation_,
                motherOccupation_,
                motherName_,
                brotherOccupation_,
                sisterOccupation_,
                manglikSelected_,
                maritialStatusSelected_,
                expectedHeightFromSelected_,
                expectedHeightToSelected_,
                expectedAgeFromSelected_,
                expectedAgeToSelected_,
                etProfession_,
                etPreferredLocation_,
                veg_nonveg_,
                incomeSelected_,
                birthTime_)

            // enqueue returns immediately, and Retrofit on Android delivers these callbacks on the
            // main thread, so the UI work inside them runs on that thread.
            newData.enqueue(object : Callback<SaveMatrimonyApiModel> {

                override fun onResponse(
                    call: Call<SaveMatrimonyApiModel>,
                    response: Response<SaveMatrimonyApiModel>,
                ) {
                    LoaderDialog.closeDialog()
                    // isSuccessful covers every code from 200 to 299. The extra check narrows
                    // success to exactly 200, so a 201 response falls through to the error toast.
                    if (response.isSuccessful && response.code() == 200) {
                        val createProfileFragmentFive = CreateProfileFragmentFive()
                        val bundle = Bundle()
                        // The next step receives "noo" as its mode, so it does not run in edit
                        // mode. It also receives the id of the newly created profile, taken from
                        // the response body's data.id.
                        bundle.putString("from_value", "noo")
                        bundle.putString("profile_id", response.body()!!.data.id.toString())
                        createProfileFragmentFive.arguments = bundle
                        (activity as CreateMatrimonyProfileActivity?)?.replaceFragment(
                                createProfileFragmentFive,
                                CreateProfileFragmentFive.TAG,
                                CreateProfileFragmentFive.TAG)
                    } else {
                        // context?.let skips the toast if the fragment has detached before the
                        // response arrives.
                        context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                    }
                }

                // Runs on network or conversion failure: it closes the loader and shows the same
                // message as a non-200 response.
                override fun onFailure(call: Call<SaveMatrimonyApiModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                }
            })
        } else {
            // No request is made, so the loader is never opened on this path.
            InternetInfoDialogs.internetDialog(context as Activity)
        }
    }

    /**
     * Display strings for the spinners, index-aligned with Constants.agesList and heightList.
     * setUpdateData searches them by display text, so the " Years" and " Feet" suffixes must stay
     * identical in both places.
     */
    val temAgeList: ArrayList<String> = ArrayList()
    val temHeightList: ArrayList<String> = ArrayList()
    private fun setSpinnerData() {
        // Clearing first prevents a repeated call from appending duplicates, which would break the
        // index alignment with the Constants lists.
        temAgeList.clear()
        temHeightList.clear()
        for (i in Constants.agesList) {
            temAgeList.add("${i.name} Years")
        }
        for (i in Constants.heightList) {
            temHeightList.add(i.name + " Feet")
        }

        // Each adapter is shared by the From and To spinners of its kind, so both show the same
        // list in the same order.
        val ageAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, temAgeList)
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val heightAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, temHeightList)
        heightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinnerExpectedAgeFrom.adapter = ageAdapter
        // Selecting position 0 up front gives selectedItemPosition a valid index even if the user
        // never opens the spinner.
        spinnerExpectedAgeFrom.setSelection(0, true)
        spinnerExpectedAgeFrom.gravity = Gravity.CENTER

        spinnerExpectedHeightFrom.adapter = heightAdapter
        spinnerExpectedHeightFrom.setSelection(0, true)
        spinnerExpectedHeightFrom.gravity = Gravity.CENTER

        spinnerExpectedAgeFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Mirrors the chosen position into the field. The submit handler recomputes the
                // same value from the spinner, so the two agree.
                expectedAgeFromSelected = Constants.agesList[position].name.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        spinnerExpectedHeightFrom.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                expectedHeightFromSelected = Constants.heightList[position].name.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

        // The To spinners reuse the adapters built above, so a position means the same entry in
        // both spinners of each pair.
        spinnerExpectedAgeTo.adapter = ageAdapter
        spinnerExpectedAgeTo.setSelection(0, true)
        spinnerExpectedAgeTo.gravity = Gravity.CENTER

        spinnerExpectedHeightTo.adapter = heightAdapter
        spinnerExpectedHeightTo.setSelection(0, true)
        spinnerExpectedHeightTo.gravity = Gravity.CENTER

        spinnerExpectedAgeTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                expectedAgeToSelected = Constants.agesList[position].name.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        spinnerExpectedHeightTo.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                expectedHeightToSelected = Constants.heightList[position].name.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

        // Edit-mode preselection runs last, after every adapter is set, because setSelection needs
        // the items to be in place.
        if (from_value == "editprofile") {
            setUpdateData()
        }
    }

    // Preselects the spinners and fields with the values of the profile being edited
    private fun setUpdateData() {
        // counter++ returns the current value and then advances it, so index is the position of i.
        // For example, the third entry gives index 2. Constants.updateProfileDate must be non-null
        // in edit mode, or the !! throws.
        var counter = 0
        for (i in temAgeList) {
            val index = counter++
            if (i == "${Constants.updateProfileDate!!.data.ageFrom} Years") {
                tvExpectedAgeFrom.visibility = View.GONE
                spinnerExpectedAgeFrom.visibility = View.VISIBLE
                spinnerExpectedAgeFrom.setSelection(index)
            }
        }

        counter = 0
        for (i in temAgeList) {
            val index = counter++
            if (i == "${Constants.updateProfileDate!!.data.ageTo} Years") {
                tvExpectedAgeTo.visibility = View.GONE
                spinnerExpectedAgeTo.visibility = View.VISIBLE
                spinnerExpectedAgeTo.setSelection(index)
            }
        }

        counter = 0
        for (i in temHeightList) {
            val index = counter++
            if (i == "${Constants.updateProfileDate!!.data.preferenceHeightFrom} Feet") {
                tvExpectedHeightFrom.visibility = View.GONE
                spinnerExpectedHeightFrom.visibility = View.VISIBLE
                spinnerExpectedHeightFrom.setSelection(index)
            }
        }

        counter = 0
        for (i in temHeightList) {
            val index = counter++
            if (i == "${Constants.updateProfileDate!!.data.preferenceHeightTo} Feet") {
                tvExpectedHeightTo.visibility = View.GONE
                spinnerExpectedHeightTo.visibility = View.VISIBLE
                spinnerExpectedHeightTo.setSelection(index)
            }
        }

        // The text fields are filled only when the stored values are non-null; otherwise they keep
        // their current text.
        if (Constants.updateProfileDate!!.data.preferenceLocation != null)
            etPreferredLocation.setText(Constants.updateProfileDate!!.data.preferenceLocation)
        if (Constants.updateProfileDate!!.data.preferenceService != null)
            etProfession.setText(Constants.updateProfileDate!!.data.preferenceService)
    }

    /**
     * Update path: sends the same parts as hitApi, with profile_id added first, to
     * updateMatrimonialNewAPI. The response is read as a raw ResponseBody, so the id passed on is
     * the one received here, not one from the server.
     */
    private fun updateProfileApi(profile_id: String) {
        if (Common.isNetworkAvailable(context as Activity)) {
            LoaderDialog.startLoadingDialog(context as Activity)
            val profile_id_: RequestBody = (profile_id.toString()).toRequestBody("text/plain".toMediaTypeOrNull())
            // Same cached-user-id precondition as in hitApi.
            val user_iid: RequestBody = (CacheManager.getString(requireContext(), CacheManager.USER_ID))!!.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val community_id: RequestBody = Constants.COMUNITY_ID.toRequestBody("text/plain".toMediaTypeOrNull())
            val profile_for_: RequestBody = (profile_for).toRequestBody("text/plain".toMediaTypeOrNull())
            val educationSelected_: RequestBody = (educationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val full_name_: RequestBody = (full_name).toRequestBody("text/plain".toMediaTypeOrNull())
            val father_name_: RequestBody = (father_name).toRequestBody("text/plain".toMediaTypeOrNull())
            val addressSelected_: RequestBody = (addressSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val heightSelected_: RequestBody = (heightSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val skinTypeSelected_: RequestBody = (skinTypeSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val dobSelected_: RequestBody = (dobSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val genderSelected_: RequestBody = (genderSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val aboutSelected_: RequestBody = (aboutSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val hobbySelected_: RequestBody = (hobbySelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val manglikSelected_: RequestBody = (manglikSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val maritialStatusSelected_: RequestBody = (maritialStatusSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val etProfession_: RequestBody = (etProfession.text.toString().trim()).toRequestBody("text/plain".toMediaTypeOrNull())
            val etPreferredLocation_: RequestBody = (etPreferredLocation.text.toString().trim()).toRequestBody("text/plain".toMediaTypeOrNull())
            val incomeSelected_: RequestBody = (incomeSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val birthPlaceSelected_: RequestBody = (birthPlaceSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val weightSelected_: RequestBody = (weightSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val occupation_: RequestBody = (occupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val motherName_: RequestBody = (mother_name).toRequestBody("text/plain".toMediaTypeOrNull())
            val fatherOccupation_: RequestBody = (fatherOccupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val motherOccupation_: RequestBody = (motherOccupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val brotherOccupation_: RequestBody = (brotherOccupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val sisterOccupation_: RequestBody = (sisterOccupationSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val veg_nonveg_: RequestBody = (veg_non_veg_selected).toRequestBody("text/plain".toMediaTypeOrNull())
            val birthTime_: RequestBody = (birthtimeSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val expectedAgeFromSelected_: RequestBody = (expectedAgeFromSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val expectedAgeToSelected_: RequestBody = (expectedAgeToSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val expectedHeightFromSelected_: RequestBody = (expectedHeightFromSelected).toRequestBody("text/plain".toMediaTypeOrNull())
            val expectedHeightToSelected_: RequestBody = (expectedHeightToSelected).toRequestBody("text/plain".toMediaTypeOrNull())

            // Positional order: profile id first, then the same sequence hitApi passes to
            // createMatrimonialNewAPI.
            val data: Call<ResponseBody> = RetroClient.retroApi(requireContext()).updateMatrimonialNewAPI(
                profile_id_,
                user_iid,
                community_id,
                profile_for_,
                educationSelected_,
                full_name_,
                birthPlaceSelected_,
                father_name_,
                addressSelected_,
                heightSelected_,
                weightSelected_,
                skinTypeSelected_,
                aboutSelected_,
                genderSelected_,
                occupation_,
                dobSelected_,
                hobbySelected_,
                fatherOccupation_,
                motherOccupation_,
                motherName_,
                brotherOccupation_,
                sisterOccupation_,
                manglikSelected_,
                maritialStatusSelected_,
                expectedHeightFromSelected_,
                expectedHeightToSelected_,
                expectedAgeFromSelected_,
                expectedAgeToSelected_,
                etProfession_,
                etPreferredLocation_,
                veg_nonveg_,
                incomeSelected_,
                birthTime_
            )

            data.enqueue(object : Callback<ResponseBody> {
                override fun onResponse( call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    LoaderDialog.closeDialog()
                    // Same rule as the create path: only an exact 200 counts as success.
                    if (response.isSuccessful && response.code() == 200) {
                        val createProfileFragmentFive = CreateProfileFragmentFive()
                        val bundle = Bundle()
                        // from_value is passed on unchanged, so the next step also runs in edit
                        // mode and uses the same profile id.
                        bundle.putString("from_value", from_value)
                        bundle.putString("profile_id", profile_id)
                        createProfileFragmentFive.arguments = bundle
                        (activity as CreateMatrimonyProfileActivity?)?.replaceFragment(
                            createProfileFragmentFive,
                            CreateProfileFragmentFive.TAG,
                            CreateProfileFragmentFive.TAG
                        )
                        // The toast is requested after the fragment replacement, and it is skipped
                        // if the fragment is no longer attached.
                        context?.let { Common.showToast(it, "You Have Succesfully updated Matrimonils Details") }
                    } else {
                        context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                    }
                }

                // Closes the loader and prints the stack trace before showing its own failure
                // message, whose wording differs from the one for a non-200 response.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    t.printStackTrace()
                    Log.e(TAG, Unit.toString())
                    context?.let { Common.showToast(it, "Something went wrong Please try again") }
                }
            })
        } else {
            InternetInfoDialogs.internetDialog(context as Activity)
        }
    }

    companion object {
        /**
         * Fully qualified class name. The activity uses it as the fragment tag, and
         * updateProfileApi uses it as the log tag.
         */
        val TAG: String = CreateProfileFragmentFour::class.java.name
    }
}
