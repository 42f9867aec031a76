/*
 * Lets the user pick a gender and save it through a view model shared with the host activity.
 * onCreateView creates the binding, and onViewCreated starts listening for update events. onResume
 * then checks the stored gender's radio button and attaches the save handler. Saving turns the
 * checked button into a gender string. The view model's reply then either shows an error or closes
 * the dialog.
 */
package com.example.core.features.profile.presentation.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.example.core.databinding.DialogEditGenderBinding
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.profile.domain.model.DialogUpdateProfileUiEvent
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.setData
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

/**
 * Shows the gender choices and saves the checked one through the activity-scoped view model. The
 * dialog closes itself once the update succeeds. A copy the system rebuilds (rotation, process
 * restore) has no option and closes itself, so the user can open it again.
 */
class EditGenderDialog(val uiOption: EditProfileUiOption? = null) : DialogFragment() {
   /**
    * Set in onCreateView, and every later callback reads it, so nothing may touch it before the
    * view exists.
    */
   private lateinit var editGenderBinding: DialogEditGenderBinding
    /**
     * This instance is scoped to the activity, so it outlives the dialog.
     */
    private val bioDataViewModel : BioDataViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenDialog()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        editGenderBinding = DialogEditGenderBinding.inflate(inflater, container, false)
        editGenderBinding.editProfileCloseImg.setOnClickListener { dismiss() }
        editGenderBinding.editProfileHeaderLayout
            .setData( "Edit gender","What is your gender")
        return editGenderBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (uiOption == null) dismiss()
        collectLatestStates()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the button for the stored gender is checked again each time and
        // the save handler is attached again.
        setGender()
    }

    private fun setGender() {
        if (uiOption is EditProfileUiOption.EditGender){
            // The match is exact and case-sensitive. A null value or an unlisted one, such as
            // "male", leaves no button checked.
            when(uiOption.gender?.value){
                "MALE" -> editGenderBinding.maleRadioBt.isChecked = true
                "FEMALE" -> editGenderBinding.femaleRadioBt.isChecked = true
                "Other" -> editGenderBinding.otherRadioBt.isChecked = true
            }
        }

        editGenderBinding.saveGenderBt.setProperty{
            // A RadioGroup returns -1 when no button is checked, so the else branch sends an empty
            // gender.
            val genderValue = editGenderBinding.gengerRadioGroup.checkedRadioButtonId.let {
                when(it){
                    editGenderBinding.maleRadioBt.id -> "MALE"
                    editGenderBinding.femaleRadioBt.id -> "FEMALE"
                    editGenderBinding.otherRadioBt.id -> "Other"
                    else -> ""
                }
            }
            // The measurement system is always SI here, whatever the user normally uses.
            bioDataViewModel.getUserInputBioData(gender = genderValue, measurementSystem = MeasurementSystem.SI)
        }
    }
    private fun collectLatestStates(){
        collectLatestLifecycleFlow(bioDataViewModel.dialogUpdateProfile){
            // Only Error and FieldUpdated are handled, and all other events are ignored.
            when(it){
                is DialogUpdateProfileUiEvent.Error -> {
                    editGenderBinding.saveGenderBt.resetTransition()
                    activity?.showLongSnackBar(view = editGenderBinding.root, pMessage = it.message, snackType = SnackBarType.ERROR)
                }
                is DialogUpdateProfileUiEvent.FieldUpdated -> {
                    activity?.showLongSnackBar(view = editGenderBinding.root, pMessage = "Gender updated", snackType = SnackBarType.SUCCESS)
                    // Asks the view model for fresh bio data before closing, so the shared state
                    // can pick up the saved gender.
                    bioDataViewModel.getUserBioData()
                    dismiss()
                }
                else -> {

                }
            }
        }
    }

}
