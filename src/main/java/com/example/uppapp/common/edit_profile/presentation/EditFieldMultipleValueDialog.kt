/*
 * A full-screen dialog for editing a biodata field made of two values: visual acuity (left and
 * right eye) or blood pressure (systolic and diastolic). Once the view exists, the selected option
 * sets the header, the hints and the prefilled text, and wires the submit button. Submitting
 * checks that at least one field has text and then passes both strings to the activity-scoped
 * BioDataViewModel. The outcome comes back on the view model's dialogUpdateProfile stream. An
 * error shows a snackbar and frees the button for another try, while a success shows a snackbar,
 * reloads the biodata and closes the dialog.
 */
package com.example.uppapp.common.edit_profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.databinding.DialogEditFieldMultipleValueBinding
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.profile.domain.model.DialogUpdateProfileUiEvent
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.checkVisualAcuity
import com.example.core.features.profile.utils.setData
import com.example.core.features.profile.utils.setErrorText
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

/**
 * uiOption picks the header, the hints, the prefilled values and the submit action wired to the
 * button. A copy the system rebuilds (rotation, process restore) has no option and closes itself,
 * so the user can open it again.
 */
class EditFieldMultipleValueDialog(private val uiOption : EditProfileUiOption? = null) : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it from onCreate or earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editFieldMultipleValuesBinding : DialogEditFieldMultipleValueBinding

    /**
     * Scoped to the host activity, so the host and other fragments share the same instance, and
     * the reload triggered after a successful update reaches them too.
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

         // Passing false for attachToParent leaves attaching the returned root to the
         // DialogFragment.
         editFieldMultipleValuesBinding = DialogEditFieldMultipleValueBinding.inflate(inflater, container, false)

        return editFieldMultipleValuesBinding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // dismiss() does not return from this method, so the calls below still run. With a null
        // option each when falls to its empty else branch, and only the close buttons and the
        // state collector get wired.
        if (uiOption == null) dismiss()

        setViewBehaviour()

        handleOnClickEvent()

        collectLatestStates()

    }



    private fun handleOnClickEvent(){

        // setViewBehaviour has already set this same close action. A View keeps only one click
        // listener, so this one replaces the earlier one.
        editFieldMultipleValuesBinding.editProfileCloseImg.setOnClickListener {
            dismiss()
        }

        when(uiOption){

            is EditProfileUiOption.EditVisualAcuity -> {

                // The existing comments below show that a press puts the button into a loading
                // state. Each early exit and each error must call resetTransition, or the button
                // stays stuck in that state.
                editFieldMultipleValuesBinding.updateNameBt.setProperty {

                    // Submission is blocked only when both fields are empty. For example, a filled
                    // left field with an empty right field passes, and the right value is sent as
                    // an empty string.
                    if(editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.getTextString().isEmpty()
                        && editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.getTextString().isEmpty()){

                        activity?.showLongSnackBar(
                            view = editFieldMultipleValuesBinding.root,
                            pMessage = "Please provide at least one visual acuity value",
                            snackType = SnackBarType.ERROR
                        )

                        // Take the button out of its loading state again
                        launchOnMain {
                            // The reset is posted to the main thread because it changes the view.
                            editFieldMultipleValuesBinding.updateNameBt.resetTransition()
                        }

                        // The labelled return leaves only the click lambda, so the view model is
                        // not called.
                        return@setProperty
                    }

                    // The first field maps to the left eye and the second to the right eye, and
                    // the unit system is fixed to SI. This call returns nothing here; the outcome
                    // arrives through collectLatestStates.
                    bioDataViewModel.getUserInputBioData(
                        visualAccLeft = editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.getTextString(),
                        visualAccRight = editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.getTextString(),
                        measurementSystem = MeasurementSystem.SI
                    )

                }

            }

            is EditProfileUiOption.EditVisualAcuityHospVisit -> {

                editFieldMultipleValuesBinding.updateNameBt.setProperty {


                }

            }

            is EditProfileUiOption.EditBloodPressure -> {


                editFieldMultipleValuesBinding.updateNameBt.setProperty {

                    // Blood pressure uses the same rule: the submit is rejected only when both
                    // fields are empty.
                    if(editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.getTextString().isEmpty()
                        && editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.getTextString().isEmpty()){

                        activity?.showLongSnackBar(
                            view = editFieldMultipleValuesBinding.root,
                            pMessage = "Please provide at least one blood pressure value",
                            snackType = SnackBarType.ERROR
                        )

                        // Take the button out of its loading state again
                        launchOnMain {
                            editFieldMultipleValuesBinding.updateNameBt.resetTransition()
                        }

                        return@setProperty
                    }

                    // The first field is sent as systolic and the second as diastolic, both as raw
                    // strings, because these fields have no live check.
                    bioDataViewModel.getUserInputBioData(
                        sysBloodPressure = editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.getTextString(),
                        diasBloodPressure = editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.getTextString(),
                        measurementSystem = MeasurementSystem.SI
                    )

                }

            }

            is EditProfileUiOption.EditBloodPressureHospVisit -> {

                editFieldMultipleValuesBinding.updateNameBt.setProperty {


                }

            }

            else -> {}

        }

    }


    /**
     * Only the Generic option types are handled here. Any other option leaves the layout's default
     * header, hints and text in place.
     */
    private fun setViewBehaviour(){

        editFieldMultipleValuesBinding.editProfileCloseImg.setOnClickListener {
            dismiss()
        }

        when(uiOption){

                is EditProfileUiOption.GenericEditVisualAcuity -> {

                editFieldMultipleValuesBinding.editProfileHeaderLayout.setData(
                    primeText = "Visual acuity",
                    secText = "Edit visual acuity"
                )

                editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.hint = "Left eye"
                editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.hint = "Right eye"

                // If the visualAcuity object or one eye's value is null, toStringOrNull yields
                // null, and the elvis operator turns that into a blank field instead of text such
                // as "null".
                editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.editText?.setText(uiOption.visualAcuity?.leftEye.toStringOrNull() ?: "")
                editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.editText?.setText(uiOption.visualAcuity?.rightEye.toStringOrNull() ?: "")

                    editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.editText?.listenToTextChange {

                    // Each field is checked on its own. Whatever checkVisualAcuity returns for the
                    // current text goes to setErrorText, so the two fields can show different
                    // errors.
                    editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.setErrorText(it.checkVisualAcuity())

                }

                editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.editText?.listenToTextChange {

                    editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.setErrorText(it.checkVisualAcuity())

                }

            }

            is EditProfileUiOption.GenericEditBloodPressure -> {

                editFieldMultipleValuesBinding.editProfileHeaderLayout.setData(
                    primeText = "Blood pressure",
                    secText = "Edit blood pressure"
                )

                editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.hint = "Systolic"
                editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.hint = "Diastolic"

                // Same null-to-blank fallback as for visual acuity.
                editFieldMultipleValuesBinding.editMultipleValueFirstValueTl.editText?.setText(uiOption.bloodPressure?.systolic.toStringOrNull() ?: "")
                editFieldMultipleValuesBinding.editMultipleValueSecondValueTl.editText?.setText(uiOption.bloodPressure?.diastolic.toStringOrNull() ?: "")

            }

            else -> {

            }

        }
    }


    private fun collectLatestStates(){

        // The stream comes from the shared view model, so it also delivers outcomes of updates
        // that other screens start on that view model.
        collectLatestLifecycleFlow(bioDataViewModel.dialogUpdateProfile){

            when(it){

                is DialogUpdateProfileUiEvent.Error -> {

                    // The dialog stays open with the user's input intact. The message text comes
                    // from the view model.
                    activity?.showLongSnackBar(
                        view = editFieldMultipleValuesBinding.root,
                        pMessage = it.message,
                        snackType = SnackBarType.ERROR
                    )

                    // Take the button out of its loading state again
                    launchOnMain {
                        editFieldMultipleValuesBinding.updateNameBt.resetTransition()
                    }

                }

                is DialogUpdateProfileUiEvent.FieldUpdated -> {

                    activity?.showLongSnackBar(
                        view = editFieldMultipleValuesBinding.root,
                        pMessage = "Biodata updated",
                        snackType = SnackBarType.SUCCESS
                    )

                    // The biodata is reloaded through the shared view model before closing, so
                    // screens observing it can show the new values.
                    bioDataViewModel.getUserBioData()

                    dismiss()

                }

            }

        }

    }



}
