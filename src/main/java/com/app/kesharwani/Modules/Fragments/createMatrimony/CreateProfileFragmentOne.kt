/*
 * Runs the first step of creating or editing a matrimony profile. It collects full name, father's
 * name and occupation as text, and picks profile-for, education and height from spinners filled
 * from the Constants lists. When the button is pressed, it packs these values into a Bundle for
 * CreateProfileFragmentTwo. The call order is startFragmentView, then initCtrl, then
 * setSpinnerValues. When FROM is "editprofile", setSpinnerValues also calls doApiCall, which
 * stores the fetched profile in Constants.updateProfileDate and runs setData to prefill the form.
 * Each display list shares its index positions with its Constants list, which is how a spinner
 * position maps back to a model name.
 */
package com.app.kesharwani.Modules.Fragments.createMatrimony

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.app.kesharwani.Modules.Activities.CreateMatrimonyProfileActivity
import com.app.kesharwani.Modules.Fragments.BaseFragment
import com.app.kesharwani.Modules.Model.commonModel.Education
import com.app.kesharwani.Modules.Model.commonModel.Height
import com.app.kesharwani.Modules.Model.commonModel.ProfileFor
import com.app.kesharwani.Modules.Model.moreInfo.MoreInfoViewModel
import com.app.kesharwani.Network.RetroClient
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.app.kesharwani.Utils.Constants
import com.google.android.material.textfield.TextInputEditText
import com.bribemex.app.Constants.dialog.InternetInfoDialogs
import com.bribemex.app.Constants.dialog.LoaderDialog
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateProfileFragmentOne : BaseFragment() {

    /**
     * These selection and argument fields start as a single space. startFragmentView overwrites
     * the argument fields with "" when their keys are missing, and the button handler overwrites
     * the selection fields.
     */
    var full_name: String = " "
    var father_name: String = " "
    var mother_name: String = " "
    var profile_for: String = " "
    var heightSelected: String = " "
    var educationSelected: String = " "
    var occupationSelected: String = " "
    var from_value: String = " "
    var matrimonyCode: String = " "
    var profileId: String = " "
    lateinit var btnViewOne: RelativeLayout
    lateinit var vi: View
    lateinit var spinnerProfileFor: Spinner
    lateinit var tvSpinnerProfileFor: TextView
    lateinit var spinnerEducation: Spinner
    lateinit var tvEducation: TextView
    lateinit var spinnerHeight: Spinner
    lateinit var tvHeight: TextView
    lateinit var etFullName: TextInputEditText
    lateinit var etFatherName: TextInputEditText
    lateinit var etOccupation: TextInputEditText
    /**
     * Display labels for the spinners, rebuilt by setSpinnerValues. Index i here matches index i
     * in the matching Constants list.
     */
    private val tempProfileForList = ArrayList<String>()
    private val tempEducationList = ArrayList<String>()
    private val temHeightList = ArrayList<String>()
    val tempOccupationList: ArrayList<String> =
        arrayListOf("Student", "Govt Job", "Private Job", "Business", "Any other occupation")

    /**
     * Arguments must be read before initCtrl, because setSpinnerValues checks from_value and
     * passes matrimonyCode to the request. With no arguments, from_value stays " " and no profile
     * is loaded.
     */
    override fun startFragmentView(view: View) {
        val extras = arguments
        if (extras != null) {
            from_value = extras.getString("FROM", "")
            profileId = extras.getString("profileId", "")
            matrimonyCode = extras.getString("matrimonyCode", "")
        }
        initCtrl(view)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_create_profile_one
    }

    /**
     * Binds the views, wires the placeholder and button click handlers, then fills the spinners
     * last, so the adapters and listeners are in place before any edit-mode load.
     */
    private fun initCtrl(vi: View) {
        spinnerProfileFor = vi.findViewById(R.id.spinner_profile_for)
        tvSpinnerProfileFor = vi.findViewById(R.id.tv_spinner_profile_for)
        spinnerEducation = vi.findViewById(R.id.spinner_education_for)
        tvEducation = vi.findViewById(R.id.tv_education_for)
        spinnerHeight = vi.findViewById(R.id.spinner_height_for)
        tvHeight = vi.findViewById(R.id.tv_height_for)
        etFullName = vi.findViewById(R.id.et_full_name)
        etFatherName = vi.findViewById(R.id.et_father_name)
        etOccupation = vi.findViewById(R.id.et_occupation)
        btnViewOne = vi.findViewById(R.id.btn_view_one)

        // Each TextView stands in front of its Spinner. A tap swaps the visibility and calls
        // performClick, so the dropdown opens on the first tap.
        tvSpinnerProfileFor.setOnClickListener {
            // Only the profile-for tap hides the soft keyboard before the dropdown opens.
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(vi.windowToken, 0)

            tvSpinnerProfileFor.visibility = View.GONE
            spinnerProfileFor.visibility = View.VISIBLE
            spinnerProfileFor.performClick()
        }

        tvEducation.setOnClickListener {
            tvEducation.visibility = View.GONE
            spinnerEducation.visibility = View.VISIBLE
            spinnerEducation.performClick()
        }

        tvHeight.setOnClickListener {
            tvHeight.visibility = View.GONE
            spinnerHeight.visibility = View.VISIBLE
            spinnerHeight.performClick()
        }

        // Reads each spinner's current position directly instead of the listener fields, so the
        // bundle matches what is shown. This relies on every Constants list being non-empty, since
        // an empty spinner reports position -1.
        btnViewOne.setOnClickListener {
            val pos_profile = spinnerProfileFor.selectedItemPosition
            // The !! throws if a profile-for or height entry has a null name. Education uses
            // toString, so a null name there becomes the text "null".
            profile_for = Constants.profileForList[pos_profile].name!!

            val height_profile = spinnerHeight.selectedItemPosition
            heightSelected = Constants.heightList[height_profile].name!!

            val edu_profile = spinnerEducation.selectedItemPosition
            educationSelected = Constants.educationList[edu_profile].name.toString()

            // Navigation happens only when Common.validateView accepts both the full name and the
            // father's name. Occupation is passed through without a check.
            if (Common.validateView(etFullName) && Common.validateView(etFatherName)) {
                val createProfileFragmentTwo = CreateProfileFragmentTwo()
                val bundle = Bundle()
                bundle.putString("fullName", etFullName.text.toString().trim())
                bundle.putString("fatherName", etFatherName.text.toString().trim())
                bundle.putString("profileFor", profile_for)
                bundle.putString("education", educationSelected)
                bundle.putString("height", heightSelected)
                bundle.putString("occupation", etOccupation.text.toString().trim())
                // from_value and profileId are forwarded unchanged from this fragment's own
                // arguments.
                bundle.putString("from_value", from_value)
                bundle.putString("profile_id", profileId)
                createProfileFragmentTwo.arguments = bundle
                (activity as CreateMatrimonyProfileActivity?)!!.replaceFragment(
                    createProfileFragmentTwo,
                    CreateProfileFragmentTwo.TAG,
                    CreateProfileFragmentTwo.TAG
                )
            }
        }
        setSpinnerValues()
    }


    /**
     * Clearing first keeps the label lists from growing duplicate entries if the view is built
     * again.
     */
    private fun setSpinnerValues() {
        tempProfileForList.clear()
        tempEducationList.clear()
        temHeightList.clear()
        for (profilefor in Constants.profileForList) {
            tempProfileForList.add(profilefor.name.toString())
        }

        for (education in Constants.educationList) {
            tempEducationList.add(education.name.toString())
        }

        for (height in Constants.heightList) {
            // Height labels get a " Feet" suffix; for example, a name of "5.2" is shown as "5.2
            // Feet". setData appends the same suffix when it matches a stored height.
            temHeightList.add(height.name + " Feet")
        }

        // Creating adapter for spinner
        val profileForAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tempProfileForList)
        profileForAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val educationAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tempEducationList)
        educationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val heightAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, temHeightList)
        heightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val occupationAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tempOccupationList)
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        spinnerProfileFor.adapter = profileForAdapter
        // Starts every spinner on its first entry, so selectedItemPosition is a valid index before
        // the user picks anything.
        spinnerProfileFor.setSelection(0, true)
        spinnerProfileFor.gravity = Gravity.CENTER
        spinnerEducation.adapter = educationAdapter
        spinnerEducation.setSelection(0, true)
        spinnerEducation.gravity = Gravity.CENTER
        spinnerHeight.adapter = heightAdapter
        spinnerHeight.setSelection(0, true)
        spinnerHeight.gravity = Gravity.CENTER
        // The listeners translate a position back to the Constants model name by the shared index.
        // A programmatic setSelection, such as the one in setData, can also update these fields.
        spinnerProfileFor.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                profile_for = Constants.profileForList[position].name!!
            }
        }

        spinnerEducation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                educationSelected = Constants.educationList[position].name!!
            }
        }


        spinnerHeight.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
               heightSelected = Constants.heightList[position].name.toString()
            }
        }
        // The edit-mode fetch starts only after the adapters are attached, because setData selects
        // spinner items by index.
        if (from_value.equals("editprofile")) {
            doApiCall(matrimonyCode)
        }
    }


    /**
     * Does nothing but show a dialog when offline. Otherwise it shows the loader and requests the
     * profile by matrimony code and the cached USER_ID. The Retrofit callback arrives later, on
     * the main thread.
     */
    private fun doApiCall(matrimonyCode: String) {
        if (Common.isNetworkAvailable(requireActivity())) {
            LoaderDialog.startLoadingDialog(requireActivity())
            val service = RetroClient.retroApi(requireActivity())
            val getData = service.viewMatrimonyProfileApi(
                matrimonyCode,
                CacheManager.getString(
                    requireActivity(),
                    CacheManager.USER_ID
                ).toString()
            )
            getData.enqueue(object : Callback<MoreInfoViewModel> {
                override fun onResponse(
                    call: Call<MoreInfoViewModel>,
                    response: Response<MoreInfoViewModel>
                ) {
                    // The loader is closed before any branch, so it is dismissed on success, on an
                    // error code and, in onFailure, on a network error.
                    LoaderDialog.closeDialog()
                    if (response.isSuccessful && response.code() == 200) {
                        // Only a body status of exactly "Success" stores the result and prefills
                        // the form. Any other status closes the loader silently, with no toast.
                        if (response.body()!!.status.equals("Success")) {
                            // Stored in the shared Constants holder; setData reads it from there
                            // instead of from the response.
                            Constants.updateProfileDate = response.body()
                            Log.e(
                                "CreateProfileFragmentOne",
                                Constants.updateProfileDate!!.data.toString()
                            )
                            setData()
                        }
                    } else {
                        // context?.let skips the toast when the fragment is no longer attached by
                        // the time the response arrives.
                        context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                    }
                }

                override fun onFailure(call: Call<MoreInfoViewModel>, t: Throwable) {
                    LoaderDialog.closeDialog()
                    context?.let { Common.showToast(it, "Something went wrong please try after sometime") }
                }
            })
        } else {
            // No request is made and the loader is never shown in this branch.
            InternetInfoDialogs.internetDialog(requireContext())
        }

    }

    /**
     * Name fields are set only when the stored values are non-null. Each spinner is matched by
     * exact label text; on a match its placeholder is hidden and that index is selected. With no
     * match, the placeholder stays visible and the spinner keeps index 0.
     */
    private fun setData() {
        if (Constants.updateProfileDate!!.data.name != null) {
            etFullName.setText(Constants.updateProfileDate!!.data.name)
        }
        if (Constants.updateProfileDate!!.data.fatherName != null) {
            etFatherName.setText(Constants.updateProfileDate!!.data.fatherName)
        }
        tempProfileForList.forEachIndexed { index, s ->
            if (s.equals(Constants.updateProfileDate!!.data.profile_for)){
                tvSpinnerProfileFor.visibility = View.GONE
                spinnerProfileFor.visibility = View.VISIBLE
                spinnerProfileFor.setSelection(index)
            }
        }

        tempEducationList.forEachIndexed { index, s ->
            if (s.equals(Constants.updateProfileDate!!.data.education)){
                tvEducation.visibility = View.GONE
                spinnerEducation.visibility = View.VISIBLE
                spinnerEducation.setSelection(index)
            }
        }

        temHeightList.forEachIndexed { index, s ->
            if (s.equals(Constants.updateProfileDate!!.data.height + " Feet")){
                tvHeight.visibility = View.GONE
                spinnerHeight.visibility = View.VISIBLE
                spinnerHeight.setSelection(index)
            }
        }
        etOccupation.setText(Constants.updateProfileDate!!.data.occupation.toString())

    }
}
