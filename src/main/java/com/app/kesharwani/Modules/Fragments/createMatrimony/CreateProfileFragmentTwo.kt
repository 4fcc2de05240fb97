/*
 * Middle step of the create or edit matrimonial profile flow. It receives earlier answers in its
 * arguments, collects weight, complexion, marital status, gender, manglik and five text fields,
 * and passes everything on to CreateProfileFragmentThree in a new bundle. Each choice starts as a
 * label that, once tapped, is replaced by its spinner. When from_value is "editprofile", setData
 * preselects choices and fills text fields from Constants.updateProfileDate. Spinner positions
 * become values again by indexing the same Constants lists the spinners were built from.
 */
package com.app.kesharwani.Modules.Fragments.createMatrimony

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.app.kesharwani.Modules.Activities.CreateMatrimonyProfileActivity
import com.app.kesharwani.Modules.Fragments.BaseFragment
import com.app.kesharwani.R
import com.app.kesharwani.Utils.Constants
import com.google.android.material.textfield.TextInputEditText
import com.bribemex.app.Constants.utils.Common

class CreateProfileFragmentTwo : BaseFragment() {

    companion object {
        /**
         * Full class name, for use as a fragment transaction tag.
         */
        val TAG = CreateProfileFragmentTwo::class.java.name
    }

    /**
     * full_name through occupationSelected, from_value and profile_id come from the arguments and
     * are forwarded unchanged; the other five are set from the spinners when next is tapped.
     */
    var full_name = ""
    var father_name = ""
    var profile_for = ""
    var ageSelected = ""
    var educationSelected = ""
    var heightSelected = ""
    var occupationSelected = ""
    var weightSelected = ""
    var skinTypeSelected = ""
    var maritialStatusSelected = ""
    var genderSelected = ""
    var manglikSelected = ""
    /**
     * Holds "editprofile" when editing; that value makes setSpinnerValues call setData.
     */
    var from_value = ""
    var profile_id = ""

    /**
     * Each spinner is paired with a placeholder label, and tapping the label makes the spinner
     * visible.
     */
    lateinit var spinnerWeight: Spinner
    lateinit var tvWeight: TextView
    lateinit var spinnerSkinType: Spinner
    lateinit var tvSkinType: TextView
    lateinit var spinnerMaritalStatus: Spinner
    lateinit var tvMaritalStatus: TextView
    lateinit var spinnerGender: Spinner
    lateinit var tvGender: TextView
    lateinit var spinnerManglik: Spinner
    lateinit var tvManglik: TextView
    lateinit var etIncome: TextInputEditText
    lateinit var etFatherOccupation: TextInputEditText
    lateinit var etMotherOccupation: TextInputEditText
    lateinit var etBrotherOccupation: TextInputEditText
    lateinit var etSisterOccupation: TextInputEditText
    lateinit var btnViewTwo: RelativeLayout

    /**
     * Display strings built in the same order as their Constants lists, so one spinner position
     * indexes both lists.
     */
    private val tempWeightList = ArrayList<String>()
    private val tempComplexionList = ArrayList<String>()
    private val tempMaritalStatusList = ArrayList<String>()
    /**
     * Fixed choices; the chosen string itself is what goes forward and what setData matches
     * against.
     */
    private val tempGenderList: ArrayList<String> = arrayListOf("Male", "Female")
    private val tempManglikList: ArrayList<String> = arrayListOf("Yes", "No")

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_create_profile_two
    }

    /**
     * Arguments are read before initCtrl, because initCtrl ends in setSpinnerValues, which checks
     * from_value to decide whether to load saved data.
     */
    override fun startFragmentView(view: View) {
        val extras = arguments
        if (extras != null) {
            // Each missing key falls back to an empty string.
            full_name = extras.getString("fullName", "")
            father_name = extras.getString("fatherName", "")
            profile_for = extras.getString("profileFor", "")
            ageSelected = extras.getString("age", "")
            educationSelected = extras.getString("education", "")
            heightSelected = extras.getString("height", "")
            occupationSelected = extras.getString("occupation", "")
            from_value = extras.getString("from_value", "")
            profile_id = extras.getString("profile_id", "")
        }
        initCtrl(view)
    }

    /**
     * Finds the views, wires the label and next listeners, then fills the spinners; the spinners
     * need their adapters before setData can select items.
     */
    private fun initCtrl(vi: View) {
        spinnerWeight = vi.findViewById(R.id.spinner_weight_for)
        tvWeight = vi.findViewById(R.id.tv_weight_for)
        spinnerSkinType = vi.findViewById(R.id.spinner_skin_type_for)
        tvSkinType = vi.findViewById(R.id.tv_skin_type_for)
        spinnerMaritalStatus = vi.findViewById(R.id.spinner_marital_status_for)
        tvMaritalStatus = vi.findViewById(R.id.tv_marital_status_for)
        spinnerGender = vi.findViewById(R.id.spinner_gender)
        tvGender = vi.findViewById(R.id.tv_gender)
        spinnerManglik = vi.findViewById(R.id.spinner_manglik)
        tvManglik = vi.findViewById(R.id.tv_manglik)
        etIncome = vi.findViewById(R.id.et_income)
        etFatherOccupation = vi.findViewById(R.id.et_father_occupation)
        etMotherOccupation = vi.findViewById(R.id.et_mother_occupation)
        etBrotherOccupation = vi.findViewById(R.id.et_brother_occupation)
        etSisterOccupation = vi.findViewById(R.id.et_sister_occupation)
        btnViewTwo = vi.findViewById(R.id.btn_view_two)

        // Tapping a placeholder label swaps it for its spinner and opens it
        tvGender.setOnClickListener {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard from this view's window before the dropdown opens.
            imm.hideSoftInputFromWindow(vi.windowToken, 0)

            // Swaps the label for the spinner, and performClick then opens the dropdown, so one
            // tap both reveals and opens it.
            tvGender.visibility = View.GONE
            spinnerGender.visibility = View.VISIBLE
            spinnerGender.performClick()
        }

        tvWeight.setOnClickListener {
            tvWeight.visibility = View.GONE
            spinnerWeight.visibility = View.VISIBLE
            spinnerWeight.performClick()
        }

        tvSkinType.setOnClickListener {
            tvSkinType.visibility = View.GONE
            spinnerSkinType.visibility = View.VISIBLE
            spinnerSkinType.performClick()
        }

        tvMaritalStatus.setOnClickListener {
            tvMaritalStatus.visibility = View.GONE
            spinnerMaritalStatus.visibility = View.VISIBLE
            spinnerMaritalStatus.performClick()
        }

        tvManglik.setOnClickListener {
            tvManglik.visibility = View.GONE
            spinnerManglik.visibility = View.VISIBLE
            spinnerManglik.performClick()
        }

        // Reads all five spinner choices, then moves on only if income, father occupation and
        // mother occupation pass validateView; brother and sister occupation are not validated.
        btnViewTwo.setOnClickListener {
            val weight_profile = spinnerWeight.selectedItemPosition
            // Positions map back into Constants.weightList by index, which works because
            // tempWeightList was built from that list in order. Example: position 2 sends
            // weightList[2].name, not the shown text with " Kg".
            weightSelected = Constants.weightList[weight_profile].name.toString()

            val skin_profile = spinnerSkinType.selectedItemPosition
            skinTypeSelected = Constants.complexionList[skin_profile].name

            val marital_profile = spinnerMaritalStatus.selectedItemPosition
            maritialStatusSelected = Constants.martialStatusList[marital_profile].name

            // Gender and manglik send the shown string itself, e.g. "Female" or "No".
            genderSelected = tempGenderList[spinnerGender.selectedItemPosition]
            manglikSelected = tempManglikList[spinnerManglik.selectedItemPosition]

            if (Common.validateView(etIncome) && Common.validateView(etFatherOccupation) &&
                Common.validateView(etMotherOccupation)
            ) {
                val createProfileFragmentThree = CreateProfileFragmentThree()
                val bundle = Bundle()
                bundle.putString("fullName", full_name)
                bundle.putString("fatherName", father_name)
                bundle.putString("profileFor", profile_for)
                bundle.putString("age", ageSelected)
                bundle.putString("education", educationSelected)
                bundle.putString("height", heightSelected)
                bundle.putString("occupation", occupationSelected)
                bundle.putString("weight", weightSelected)
                bundle.putString("skinTypeSelected", skinTypeSelected)
                bundle.putString("maritialStatusSelected", maritialStatusSelected)
                bundle.putString("genderSelected", genderSelected)
                bundle.putString("manglikSelected", manglikSelected)
                // Text fields are trimmed before they go forward.
                bundle.putString("incomeSelected", etIncome.text.toString().trim())
                bundle.putString("fatherOccupationSelected", etFatherOccupation.text.toString().trim())
                bundle.putString("motherOccupationSelected", etMotherOccupation.text.toString().trim())
                bundle.putString("brotherOccupationSelected", etBrotherOccupation.text.toString().trim())
                bundle.putString("sisterOccupationSelected", etSisterOccupation.text.toString().trim())
                bundle.putString("from_value", from_value)
                bundle.putString("profile_id", profile_id)
                // The bundle carries this step's values plus all earlier ones, from_value and
                // profile_id, so step three receives the whole form so far.
                createProfileFragmentThree.arguments = bundle
                (activity as CreateMatrimonyProfileActivity?)!!.replaceFragment(
                    createProfileFragmentThree,
                    CreateProfileFragmentThree.TAG,
                    CreateProfileFragmentThree.TAG
                )
            }
        }
        // Runs after the listeners are set and on every view creation, so the spinners are rebuilt
        // whenever the view is recreated.
        setSpinnerValues()
    }

    /**
     * Clears and rebuilds the three Constants-based lists so a recreated view gets no duplicate
     * entries. It then gives each spinner its adapter and selects position 0, and for edits calls
     * setData last, once the adapters exist.
     */
    private fun setSpinnerValues() {
        tempWeightList.clear()
        tempComplexionList.clear()
        tempMaritalStatusList.clear()
        for (weight in Constants.weightList) {
            // Example: a weight named "60" shows as "60 Kg"; setData depends on this suffix when
            // matching.
            tempWeightList.add("${weight.name} Kg")
        }

        for (complexion in Constants.complexionList) {
            tempComplexionList.add(complexion.name.toString())
        }

        for (marital in Constants.martialStatusList) {
            tempMaritalStatusList.add(marital.name.toString())
        }

        // Creating adapter for spinner
        val weightAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tempWeightList)
        weightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val complexionAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tempComplexionList)
        complexionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val maritalStatusAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tempMaritalStatusList)
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val genderAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tempGenderList)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val manglikAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tempManglikList)
        manglikAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        spinnerWeight.adapter = weightAdapter
        // setSelection(0, true) starts every spinner on its first item, so a label that is never
        // tapped still sends that first choice.
        spinnerWeight.setSelection(0, true)
        spinnerWeight.gravity = Gravity.CENTER
        spinnerSkinType.adapter = complexionAdapter
        spinnerSkinType.setSelection(0, true)
        spinnerSkinType.gravity = Gravity.CENTER
        spinnerMaritalStatus.adapter = maritalStatusAdapter
        spinnerMaritalStatus.setSelection(0, true)
        spinnerMaritalStatus.gravity = Gravity.CENTER
        spinnerGender.adapter = genderAdapter
        spinnerGender.setSelection(0, true)
        spinnerGender.gravity = Gravity.CENTER
        spinnerManglik.adapter = manglikAdapter
        spinnerManglik.setSelection(0, true)
        spinnerManglik.gravity = Gravity.CENTER

        // equals is exact and case-sensitive; only "editprofile" loads saved values.
        if (from_value.equals("editprofile")) {
            setData()
        }
    }

    /**
     * Matches each saved value against the display list; on a match, that spinner is shown at the
     * matched index. With no match the label stays and position 0 remains selected. Text fields
     * are set only for saved values that are not null.
     */
    private fun setData() {
        // Requires Constants.updateProfileDate to be loaded before an edit opens this step.
        val data = Constants.updateProfileDate!!.data

        // Example: a saved weight "60" is compared as "60 Kg", which matches the entry built in
        // setSpinnerValues.
        tempWeightList.forEachIndexed { index, s ->
            if (s.equals(data.weight + " Kg")) {
                tvWeight.visibility = View.GONE
                spinnerWeight.visibility = View.VISIBLE
                spinnerWeight.setSelection(index)
            }
        }

        tempComplexionList.forEachIndexed { index, s ->
            if (s.equals(data.complexion)) {
                tvSkinType.visibility = View.GONE
                spinnerSkinType.visibility = View.VISIBLE
                spinnerSkinType.setSelection(index)
            }
        }

        tempMaritalStatusList.forEachIndexed { index, s ->
            if (s.equals(data.maritalStatus)) {
                tvMaritalStatus.visibility = View.GONE
                spinnerMaritalStatus.visibility = View.VISIBLE
                spinnerMaritalStatus.setSelection(index)
            }
        }

        // Gender and manglik are compared with the fixed strings, so a saved "male" would not
        // match "Male".
        tempGenderList.forEachIndexed { index, s ->
            if (s.equals(data.gender)) {
                tvGender.visibility = View.GONE
                spinnerGender.visibility = View.VISIBLE
                spinnerGender.setSelection(index)
            }
        }

        tempManglikList.forEachIndexed { index, s ->
            if (s.equals(data.manglik)) {
                tvManglik.visibility = View.GONE
                spinnerManglik.visibility = View.VISIBLE
                spinnerManglik.setSelection(index)
            }
        }

        // income is set as it is; the occupations are converted with toString first.
        if (data.income != null) {
            etIncome.setText(data.income)
        }
        if (data.fatherOccupation != null) {
            etFatherOccupation.setText(data.fatherOccupation.toString())
        }
        if (data.motherOccupation != null) {
            etMotherOccupation.setText(data.motherOccupation.toString())
        }
        if (data.brotherOccupation != null) {
            etBrotherOccupation.setText(data.brotherOccupation.toString())
        }
        if (data.sisterOccupation != null) {
            etSisterOccupation.setText(data.sisterOccupation.toString())
        }
    }
}
