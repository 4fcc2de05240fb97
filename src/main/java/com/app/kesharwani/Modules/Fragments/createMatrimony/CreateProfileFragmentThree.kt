/*
 * Third step of a multi-step matrimony profile wizard: it takes the values handed over by the
 * previous step in its arguments, collects birth place, date and time of birth, hobby, about text,
 * address, mother's name and a diet choice, then passes everything on to
 * CreateProfileFragmentFour. startFragmentView copies the arguments into fields first and then
 * calls initCtrls, which wires the views and, when from_value is "editprofile", prefills them from
 * the shared Constants.updateProfileDate. The address can be typed or picked in LocationActivity,
 * whose reply comes back through onActivityResult. On the next button the fields are checked, and
 * the carried-over and newly entered values are bundled under string keys for the next step.
 */
package com.app.kesharwani.Modules.Fragments.createMatrimony

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.app.kesharwani.Modules.Activities.CreateMatrimonyProfileActivity
import com.app.kesharwani.Modules.Activities.LocationActivity
import com.app.kesharwani.Modules.Fragments.BaseFragment
import com.app.kesharwani.R
import com.app.kesharwani.Utils.Constants
import com.google.android.material.textfield.TextInputEditText
import com.bribemex.app.Constants.utils.Common
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The next-button handler casts the host activity to CreateMatrimonyProfileActivity, so this
 * fragment must be hosted by that activity.
 */
class CreateProfileFragmentThree : BaseFragment() {

    /**
     * If no arguments bundle is present, the let block is skipped and every field keeps its
     * declared initial value: a single space for the first eight and an empty string for the rest.
     */
    override fun startFragmentView(view: View) {

        arguments?.let {

            // Each assignment below reads its key twice. A null or empty value yields "", and the
            // !! is reached only when the value is non-empty, so it cannot throw. For example, a
            // missing "fullName" key leaves full_name as "". The same key names are used again
            // when forwarding at the next button, so they must match what the sending step wrote.
            full_name =  if (!arguments?.getString("fullName").isNullOrEmpty()){
                arguments?.getString("fullName")!!
            }
            else{
                ""
            }

            father_name =  if (!arguments?.getString("fatherName").isNullOrEmpty()){
                arguments?.getString("fatherName")!!
            }
            else{
                ""
            }

            profile_for = if (!arguments?.getString("profileFor").isNullOrEmpty()){
                arguments?.getString("profileFor")!!
            }
            else{
                ""
            }

            ageSelected= if (!arguments?.getString("age").isNullOrEmpty()){
                arguments?.getString("age")!!
            }
            else{
                ""
            }

            educationSelected = if (!arguments?.getString("education").isNullOrEmpty()){
                arguments?.getString("education")!!
            }
            else{
                ""
            }
            heightSelected =  if (!arguments?.getString("height").isNullOrEmpty()){
                arguments?.getString("height")!!
            }
            else{
                ""
            }

            occupationSelected = if (!arguments?.getString("occupation").isNullOrEmpty()){
                arguments?.getString("occupation")!!
            }
            else{
                ""
            }

            weightSelected = if (!arguments?.getString("weight").isNullOrEmpty()){
                arguments?.getString("weight")!!
            }
            else{
                ""
            }
            skinTypeSelected =if (!arguments?.getString("skinTypeSelected").isNullOrEmpty()){
                arguments?.getString("skinTypeSelected")!!
            }
            else{
                ""
            }
            maritialStatusSelected =  if (!arguments?.getString("maritialStatusSelected").isNullOrEmpty()){
                arguments?.getString("maritialStatusSelected")!!
            }
            else{
                ""
            }
            genderSelected = if (!arguments?.getString("genderSelected").isNullOrEmpty()){
                arguments?.getString("genderSelected")!!
            }
            else{
                ""
            }
            manglikSelected = if (!arguments?.getString("manglikSelected").isNullOrEmpty()){
                arguments?.getString("manglikSelected")!!
            }
            else{
                ""
            }
            incomeSelected =  if (!arguments?.getString("incomeSelected").isNullOrEmpty()){
                arguments?.getString("incomeSelected")!!
            }
            else{
                ""
            }
            fatherOccupationSelected =  if (!arguments?.getString("fatherOccupationSelected").isNullOrEmpty()){
                arguments?.getString("fatherOccupationSelected")!!
            }
            else{
                ""
            }
            motherOccupationSelected =if (!arguments?.getString("motherOccupationSelected").isNullOrEmpty()){
                arguments?.getString("motherOccupationSelected")!!
            }
            else{
                ""
            }
            brotherOccupationSelected = if (!arguments?.getString("brotherOccupationSelected").isNullOrEmpty()){
                arguments?.getString("brotherOccupationSelected")!!
            }
            else{
                ""
            }

            sisterOccupationSelected =  if (!arguments?.getString("sisterOccupationSelected").isNullOrEmpty()){
                arguments?.getString("sisterOccupationSelected")!!
            }
            else{
                ""
            }

            // The value "editprofile" switches initCtrls into edit mode, and the value is
            // forwarded unchanged to the next step.
            from_value =  if (!arguments?.getString("from_value").isNullOrEmpty()){
                arguments?.getString("from_value")!!
            }
            else{
                ""
            }

            // profile_id is not used here; it is only passed through to the next step.
            profile_id= if (!arguments?.getString("profile_id").isNullOrEmpty()){
                arguments?.getString("profile_id")!!
            }
            else{
                ""
            }
        }
        // This call must come after the argument copy, because initCtrls tests from_value to
        // decide whether to prefill from saved data.
        initCtrls(view)

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_create_profile_three
    }

    companion object {
        val TAG = CreateProfileFragmentThree::class.java.name
    }


    /**
     * These values come from earlier steps and are forwarded as they are. mother_name is neither
     * read nor sent; the mother name forwarded comes from et_mother_name.
     */
    var full_name =" "
    var father_name =" "
    var mother_name =" "
    var profile_for =" "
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
    var dobSelected =""
    var hobbySelected =""
    var aboutSelected =""
    var addressSelected =""

    var fatherOccupationSelected =""
    var motherOccupationSelected =""
    var brotherOccupationSelected =""
    var sisterOccupationSelected =""
    /**
     * This holds "Veg", "Non-Veg" or "Veg & Non-veg". It is set by the radio listener or by
     * setUpdateData and stays empty until one of those runs. It is passed to Common.validateString
     * before the next step is opened.
     */
    var veg_non_veg_selected = ""


    var from_value =""
    var profile_id =""

    // Request code for picking an address in LocationActivity
    private val REQUEST_LOCATION = 420


    lateinit var vi: View
    lateinit var etBirthPlace: TextInputEditText
    lateinit var et_birthtime: TextInputEditText

    lateinit var etDateOfBirth: TextInputEditText
    lateinit var etHobby: TextInputEditText
    lateinit var etAbout: TextInputEditText
    lateinit var etAddress: TextInputEditText

    lateinit var btnViewThree: RelativeLayout
    lateinit var img_location: ImageView

    lateinit var et_mother_name: TextInputEditText
    lateinit var radioGroupVegNonVeg: RadioGroup
    lateinit var vegButton:RadioButton
    lateinit var nonveg_button:RadioButton
    lateinit var veg_nonveg_both_button:RadioButton

    /**
     * Binds the views and attaches the diet, location, time, next and date listeners. It prefills
     * data only at the end, so the listeners are already in place when the saved values are
     * applied.
     */
    private fun initCtrls(vi: View) {

        etBirthPlace = vi.findViewById(R.id.et_birthplace)
        etDateOfBirth = vi.findViewById(R.id.et_date_of_birth)
        etHobby = vi.findViewById(R.id.et_hobby)
        etAbout = vi.findViewById(R.id.et_about_description)
        etAddress = vi.findViewById(R.id.et_address)
        img_location = vi.findViewById(R.id.img_location)
        et_birthtime = vi.findViewById(R.id.et_birthtime)
        et_mother_name = vi.findViewById(R.id.et_mother_name)
        radioGroupVegNonVeg = vi.findViewById(R.id.radioGroupVegNonVeg)
        vegButton = vi.findViewById(R.id.vegButton)
        nonveg_button = vi.findViewById(R.id.nonveg_button)
        veg_nonveg_both_button = vi.findViewById(R.id.veg_nonveg_both_button)
        // The three strings stored here must match the ones compared in setUpdateData, so a fresh
        // choice and an edit-mode prefill produce the same value. A checked id that matches none
        // of the buttons leaves the previous value unchanged.
        radioGroupVegNonVeg.setOnCheckedChangeListener { group, checkedId ->

            Log.e(TAG,checkedId.toString())

            if (checkedId == vegButton.id){
                veg_non_veg_selected = "Veg"
            }
            else if (checkedId == nonveg_button.id){
                veg_non_veg_selected = "Non-Veg"
            }
            else if (checkedId == veg_nonveg_both_button.id){
                veg_non_veg_selected = "Veg & Non-veg"
            }
        }

        // Opens the location picker. Its reply is matched by REQUEST_LOCATION in onActivityResult,
        // which then writes the address into etAddress.
        img_location.setOnClickListener {

            etAddress.isClickable = false
            etAddress.isFocusableInTouchMode = true

            val ine = Intent(requireActivity(), LocationActivity::class.java)

            startActivityForResult(ine, REQUEST_LOCATION)
        }



        // The same Calendar is used by the time listener and by the click handler. Reopening the
        // picker therefore starts at the last chosen time, or at the current time on first use.
        // Picking hour 7 and minute 5 sets the field to "07:05" in 24-hour form.
        val cal = Calendar.getInstance()

        val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            val time = SimpleDateFormat("HH:mm").format(cal.time)
            et_birthtime.setText(time)
        }

        et_birthtime.setOnClickListener {
            TimePickerDialog(context,timeSetListener,cal.get(Calendar.HOUR_OF_DAY),cal.get(Calendar.MINUTE),true).show()
        }

        // This finds the same view as the earlier img_location lookup.
        img_location = vi.findViewById(R.id.img_location)
        btnViewThree = vi.findViewById(R.id.btn_view_three)
        btnViewThree.setOnClickListener {


            // The && chain checks birth place, date of birth, hobby, about and address in that
            // order and stops at the first failure. Birth time and mother name are not checked, so
            // they may be forwarded empty.
            if (Common.validateView(etBirthPlace) && Common.validateView(etDateOfBirth) && Common.validateView(etHobby) && Common.validateView(etAbout) && Common.validateView(etAddress))
            {

                if (Common.validateString(veg_non_veg_selected,requireContext())){
                    Log.e(TAG,veg_non_veg_selected)

                    // The bundle carries the earlier-step values under the keys this fragment
                    // read, plus the new fields ending in "Selected". CreateProfileFragmentFour
                    // must read exactly these names. The text fields are trimmed, so an input of "
                    // Delhi " is sent as "Delhi".
                    val createProfileFragmentFour = CreateProfileFragmentFour()
                    val bundle = Bundle()
                    bundle.putString("fullName", full_name)
                    bundle.putString("fatherName", father_name)
                    bundle.putString("motherName", et_mother_name.text.toString().trim())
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
                    bundle.putString("incomeSelected", incomeSelected)
                    bundle.putString("birthPlaceSelected", etBirthPlace.text.toString().trim())
                    bundle.putString("dobSelected", etDateOfBirth.text.toString().trim())
                    bundle.putString("hobbySelected", etHobby.text.toString().trim())
                    bundle.putString("aboutSelected", etAbout.text.toString().trim())
                    bundle.putString("addressSelected", etAddress.text.toString().trim())
                    bundle.putString("birthtimeSelected", et_birthtime.text.toString().trim())
                    bundle.putString("fatherOccupationSelected", fatherOccupationSelected)
                    bundle.putString("motherOccupationSelected", motherOccupationSelected)
                    bundle.putString("brotherOccupationSelected", brotherOccupationSelected)
                    bundle.putString("sisterOccupationSelected", sisterOccupationSelected)
                    bundle.putString("veg_non_veg_selected", veg_non_veg_selected)
                    bundle.putString("from_value", from_value)
                    bundle.putString("profile_id", profile_id)

                    // Hands the next step to the host activity, passing
                    // CreateProfileFragmentFour.TAG for both tag arguments.
                    createProfileFragmentFour.setArguments(bundle)
                    (activity as CreateMatrimonyProfileActivity).replaceFragment(
                        createProfileFragmentFour,
                        CreateProfileFragmentFour.TAG,
                        CreateProfileFragmentFour.TAG
                    )

                }



            }

        }

        // The date is only set through the picker; setDateOfBirth writes the formatted result into
        // this field.
        etDateOfBirth.setOnClickListener {
            setDateOfBirth()
        }

        // This runs after all listeners are attached, so the radio button checked in setUpdateData
        // also fires the diet listener. That listener stores the same string again.
        if(from_value!!.equals("editprofile")){
            setUpdateData()

        }


    }

    /**
     * Only REQUEST_LOCATION is handled, and resultCode is not examined: any non-null reply fills
     * the address. Whenever data is returned, it is expected to carry a "MESSAGE" string extra.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION) {
            if (data != null) {
                resultMessage = data.getStringExtra("MESSAGE")!!

                etAddress.setText(resultMessage)
                etAddress.isFocusableInTouchMode = true
                img_location.visibility = View.VISIBLE
            }
        }



    }


    var resultMessage: String = ""

    /**
     * c supplies today's date as the picker's starting point, and cal receives the chosen date.
     * Calendar months are zero-based, like monthOfYear, so they can be set directly: picking 3
     * March 1995 arrives as month 2 and is written as "1995-03-03". Locale.US keeps the digits in
     * ASCII form whatever the device locale is.
     */
    private fun setDateOfBirth() {
        val c = Calendar.getInstance()
        val cal = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                etDateOfBirth.setText(sdf.format(cal.time))
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * Requires Constants.updateProfileDate to be non-null, since each access uses !!. Each field
     * is overwritten only when its stored value is non-null, so any missing value leaves the field
     * as it already was.
     */
    private fun setUpdateData() {

        if(Constants.updateProfileDate!!.data.dateOfBirth != null){
            etDateOfBirth.setText(Constants.updateProfileDate!!.data.dateOfBirth)
        }

        if(Constants.updateProfileDate!!.data.hobby != null){
            etHobby.setText(Constants.updateProfileDate!!.data.hobby)
        }

        if(Constants.updateProfileDate!!.data.aboutMe != null){
            etAbout.setText(Constants.updateProfileDate!!.data.aboutMe)
        }

        if(Constants.updateProfileDate!!.data.location != null){
            etAddress.setText(Constants.updateProfileDate!!.data.location)
        }

        if(Constants.updateProfileDate!!.data.birth_place != null){
            etBirthPlace.setText(Constants.updateProfileDate!!.data.birth_place)
        }

        if(Constants.updateProfileDate!!.data.birth_time != null){
            et_birthtime.setText(Constants.updateProfileDate!!.data.birth_time)
        }

        if(Constants.updateProfileDate!!.data.motherName != null){
            et_mother_name.setText(Constants.updateProfileDate!!.data.motherName.toString())
        }

        // An absent diet value becomes "". The validation at the next button then checks that
        // empty string until the user makes a choice.
        veg_non_veg_selected = Constants.updateProfileDate!!.data.vegNonveg?.toString() ?: ""



            // Buttons are chosen by child position 0, 1 and 2, so the layout order must be veg,
            // non-veg, both. A stored string other than these three checks no button, but
            // veg_non_veg_selected still keeps that string.
            if (Constants.updateProfileDate!!.data.vegNonveg != null){

                if (Constants.updateProfileDate!!.data.vegNonveg.toString() == "Veg"){
                    val rb = radioGroupVegNonVeg.getChildAt(0)  as RadioButton
                    rb.isChecked = true
                }
                else if (Constants.updateProfileDate!!.data.vegNonveg.toString() == "Non-Veg"){
                    val rb = radioGroupVegNonVeg.getChildAt(1)  as RadioButton
                    rb.isChecked = true
                }
                else if (Constants.updateProfileDate!!.data.vegNonveg.toString() == "Veg & Non-veg"){
                    val rb = radioGroupVegNonVeg.getChildAt(2)  as RadioButton
                    rb.isChecked = true
                }

            }



    }


}
