/*
 * Edits a user's date of birth in a full-screen dialog backed by BioDataViewModel, which is shared
 * with the hosting activity. onCreateView inflates the binding, then onViewCreated prefills the
 * day, month and year fields from the passed option, hooks the update button to send those three
 * strings to the view model, and starts collecting its dialogUpdateProfile events. An Error event
 * shows an error snackbar and calls resetTransition on the button. A FieldUpdated event shows a
 * success snackbar, asks the view model to reload bio data and closes the dialog. The binding is
 * set in onCreateView and read by every later step, so those steps must run after it.
 */
package com.example.core.features.profile.presentation.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.databinding.DialogEditDateOfBirthBinding
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.profile.domain.model.DialogUpdateProfileUiEvent
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.setData
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

/**
 * The uiOption passed in decides everything this dialog shows. Only
 * EditProfileUiOption.EditDateOfBirth fills the fields and wires the update button; any other
 * option leaves an empty dialog that can only be closed. A copy the system rebuilds (rotation,
 * process restore) has no option and closes itself, so the user can open it again.
 */
class EditDateOfBirthDialog(
    private val uiOption: EditProfileUiOption? = null
) : DialogFragment() {

    private lateinit var editDateOfBirthBinding: DialogEditDateOfBirthBinding
    /**
     * Scoped to the hosting activity, so this instance and its event flow outlive the dialog and
     * are shared with other fragments of that activity that use activityViewModels.
     */
    private val bioDataViewModel: BioDataViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before onCreateView, so the setting is applied before the view is
        // inflated.
        isFullScreenDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment adds the returned root itself; later steps
        // read the binding from this lateinit field.
        editDateOfBirthBinding = DialogEditDateOfBirthBinding.inflate(inflater, container, false)

        return editDateOfBirthBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() does not return early, so the following steps still run; onUiAction does
        // nothing for a null option.
        if (uiOption == null) dismiss()

        onUiAction()

        editDateOfBirthBinding.editProfileCloseImg.setOnClickListener { dismiss() }


        collectLatestStates()
    }


    private fun onUiAction() {
        // The smart cast from this check lets the block read dateOfBirth; any other option type
        // skips both the prefill and the button handler.
        if (uiOption is EditProfileUiOption.EditDateOfBirth) {
            editDateOfBirthBinding.editProfileHeaderLayout.setData(
                "Date of birth", "Update date of birth"
            )

            // If dateOfBirth or its day is null and toStringOrNull yields null, the elvis falls
            // back to an empty string, so the field starts blank.
            editDateOfBirthBinding.birthDayUserInfoTl.editText?.setText(
                uiOption.dateOfBirth?.day.toStringOrNull() ?: ""
            )
            editDateOfBirthBinding.birthMonthUserInfoTl.editText?.setText(
                uiOption.dateOfBirth?.month.toStringOrNull() ?: ""
            )
            editDateOfBirthBinding.birthYearUserInfoTl.editText?.setText(
                uiOption.dateOfBirth?.year.toStringOrNull() ?: ""
            )


            editDateOfBirthBinding.updateDateBt.setProperty {
                // Values are read at click time, so the user's edits are sent; they stay strings
                // and are passed to the view model without parsing.
                val day = editDateOfBirthBinding.birthDayUserInfoTl.getTextString()
                val month = editDateOfBirthBinding.birthMonthUserInfoTl.getTextString()
                val year = editDateOfBirthBinding.birthYearUserInfoTl.getTextString()


                // The dialog stays open here and waits for the view model to emit on
                // dialogUpdateProfile, which collectLatestStates handles.
                bioDataViewModel.getUserInputBioData(
                    dayBirth = day, monthBirth = month, yearBirth = year, measurementSystem = MeasurementSystem.SI
                )
            }

        }

    }

    private fun collectLatestStates() {
        // Only Error and FieldUpdated are handled; the when is a statement, so any other event
        // does nothing.
        collectLatestLifecycleFlow(bioDataViewModel.dialogUpdateProfile) { event ->
            when (event) {
                is DialogUpdateProfileUiEvent.Error -> {
                    // The safe call skips the snackbar when the fragment is no longer attached to
                    // an activity.
                    activity?.showLongSnackBar(
                        view = editDateOfBirthBinding.root,
                        pMessage = event.message,
                        snackType = SnackBarType.ERROR
                    )

                    // After a failure the dialog stays open with the entered values, so the user
                    // can press update again.
                    editDateOfBirthBinding.updateDateBt.resetTransition()
                }

                is DialogUpdateProfileUiEvent.FieldUpdated -> {
                    activity?.showLongSnackBar(
                        view = editDateOfBirthBinding.root,
                        pMessage = "Date of birth updated",
                        snackType = SnackBarType.SUCCESS
                    )

                    // Asks the shared view model to reload bio data before this dialog closes.
                    bioDataViewModel.getUserBioData()

                    this.dismiss()
                }
            }
        }
    }


}
