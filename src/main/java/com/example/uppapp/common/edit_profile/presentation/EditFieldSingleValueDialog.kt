/*
 * Shows a full-screen dialog for editing one health or profile value and sends the typed value to
 * the shared BioDataViewModel. When the view is created, setViewBehaviour fills the header, hint,
 * starting text, input checks and unit suffix from uiOption, and handleOnClickEvent then sets what
 * the update button does. collectLatestStates listens to the view model's dialog update events. On
 * an update event it shows a message, reloads the bio data and closes the dialog. The binding, the
 * view model and uiOption are the state these three methods share, and the binding must be
 * inflated before any of them runs.
 */
package com.example.uppapp.common.edit_profile.presentation

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.databinding.DialogEditFieldSingleValueBinding
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.profile.domain.model.DialogUpdateProfileUiEvent
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.checkHeartRate
import com.example.core.features.profile.utils.checkHeight
import com.example.core.features.profile.utils.checkOxygenConcentration
import com.example.core.features.profile.utils.checkTemp
import com.example.core.features.profile.utils.checkWeight
import com.example.core.features.profile.utils.setData
import com.example.core.features.profile.utils.setErrorText
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Dialog for editing one profile value; uiOption decides the field shown, its units and what the
 * update button sends. A copy the system rebuilds (rotation, process restore) has no option and
 * closes itself, so the user can open it again.
 */
class EditFieldSingleValueDialog(private val uiOption: EditProfileUiOption? = null) : DialogFragment(){
    /**
     * Set in onCreateView. Any access before the view is inflated throws, so every method that
     * uses it must run from onViewCreated or later.
     */
    internal lateinit var editFieldSingleValueBinding: DialogEditFieldSingleValueBinding
    /**
     * Scoped to the activity, so the dialog and the screen that opened it share one
     * BioDataViewModel instance. That is how getUserBioData after a successful update refreshes
     * the data the opener shows.
     */
    private val bioDataViewModel : BioDataViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the full-screen setting is in place before
        // the dialog window is built.
        isFullScreenDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment attaches the returned root view
        // itself.
        editFieldSingleValueBinding = DialogEditFieldSingleValueBinding.inflate(inflater, container, false)
        return editFieldSingleValueBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() does not return from this method, so the three calls below still run. With a
        // null option, every when falls to its else branch. Only the close listener and the event
        // collection are then set up before the dialog closes.
        if (uiOption == null) dismiss()
        // The fields are filled first and the click actions set second. For the Edit* options, the
        // update button action from handleOnClickEvent is the one attached after the fields are
        // filled.
        setViewBehaviour()
        handleOnClickEvent()
        collectLatestStates()
    }
    /**
     * Sets the update button action for the Edit* options. The vital-sign branches share one
     * pattern. Empty input shows an error snackbar and restores the view after a delay. Otherwise
     * the text goes to getUserInputBioData through the one named argument that matches the field.
     */
    private fun handleOnClickEvent(){
        editFieldSingleValueBinding.editProfileCloseImg.setOnClickListener {
            dismiss()
        }
         // The cases are checked in order. Any option not listed here, the Generic* options and
         // null among them, reaches else and gets no update action from this method.
         when (uiOption) {
            is EditProfileUiOption.EditBloodOxygen -> {
                // Blood oxygen is always sent as SI, whatever the option holds. The empty check
                // uses isNullOrEmpty, while the other fields use isEmpty.
                editFieldSingleValueBinding.updateProfileBt.setProperty(
                    action = {
                        if (editFieldSingleValueBinding.singleValueHealthResTl.getTextString().isNullOrEmpty()){
                            activity?.let {
                                it.showLongSnackBar(view = editFieldSingleValueBinding.root, pMessage = "Blood oxygen cannot be empty",
                                    snackType = SnackBarType.ERROR)
                            }
                            // After two seconds setViewBehaviour runs again. It rewrites the
                            // header and hint and resets the text to the value stored in uiOption.
                            // It also calls listenToTextChange again on the same edit text.
                            launchOnMain {
                                delay(2.seconds)
                                setViewBehaviour()
                            }
                        } else {
                            // Only oxygenConc is passed. The result comes back through
                            // dialogUpdateProfile, which collectLatestStates handles.
                            bioDataViewModel.getUserInputBioData(
                                oxygenConc = editFieldSingleValueBinding.singleValueHealthResTl.getTextString(),
                                measurementSystem = MeasurementSystem.SI
                            )
                        }
                    }
                )
            }

             is EditProfileUiOption.EditHeight -> {
                 // A missing unit system falls back to SI. For example, a height option with a
                 // null system sends the typed text as an SI height.
                 val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {
                         if (editFieldSingleValueBinding.singleValueHealthResTl.getTextString().isEmpty()){
                             activity?.let {
                                 it.showLongSnackBar(view = editFieldSingleValueBinding.root, pMessage = "Height cannot be empty",
                                     snackType = SnackBarType.ERROR)
                             }
                             launchOnMain {
                                 delay(2.seconds)
                                 setViewBehaviour()
                             }
                         } else {
                             // The same unit system chosen above is passed along, so the value is
                             // read in the units the option held, with SI as the default.
                             bioDataViewModel.getUserInputBioData(
                                 heights = editFieldSingleValueBinding.singleValueHealthResTl.getTextString(),
                                 measurementSystem = measurementSystem
                             )
                         }
                     }
                 )
             }


             is EditProfileUiOption.EditPulseRate -> {
                 // Pulse rate has no unit choice and is always sent with MeasurementSystem.SI.
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {
                         if (editFieldSingleValueBinding.singleValueHealthResTl.getTextString().isEmpty()){
                             activity?.let {
                                 it.showLongSnackBar(view = editFieldSingleValueBinding.root, pMessage = "Pulse rate cannot be empty",
                                     snackType = SnackBarType.ERROR)
                             }
                             launchOnMain {
                                 delay(2.seconds)
                                 setViewBehaviour()
                             }
                         } else {
                             bioDataViewModel.getUserInputBioData(
                                 heartRate = editFieldSingleValueBinding.singleValueHealthResTl.getTextString(),
                                 measurementSystem = MeasurementSystem.SI
                             )
                         }
                     }
                 )
             }


             is EditProfileUiOption.EditTemperature -> {
                 // Temperature follows the height pattern: the option's system, or SI when it is
                 // null, goes along with the typed text.
                 val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {
                         if (editFieldSingleValueBinding.singleValueHealthResTl.getTextString().isEmpty()){
                             activity?.let {
                                 it.showLongSnackBar(view = editFieldSingleValueBinding.root, pMessage = "Temperature cannot be empty",
                                     snackType = SnackBarType.ERROR)
                             }
                             launchOnMain {
                                 delay(2.seconds)
                                 setViewBehaviour()
                             }
                         } else {
                             bioDataViewModel.getUserInputBioData(
                                 bodyTemp = editFieldSingleValueBinding.singleValueHealthResTl.getTextString(),
                                 measurementSystem = measurementSystem
                             )
                         }
                     }
                 )
             }


             is EditProfileUiOption.EditWeight -> {
                 // Weight follows the same pattern, with SI used when the option gives no system.
                 val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {
                         if (editFieldSingleValueBinding.singleValueHealthResTl.getTextString().isEmpty()){
                             activity?.let {
                                 it.showLongSnackBar(view = editFieldSingleValueBinding.root, pMessage = "Weight cannot be empty",
                                     snackType = SnackBarType.ERROR)
                             }
                             launchOnMain {
                                 delay(2.seconds)
                                 setViewBehaviour()
                             }
                         } else {
                             bioDataViewModel.getUserInputBioData(
                                 weight = editFieldSingleValueBinding.singleValueHealthResTl.getTextString(),
                                 measurementSystem = measurementSystem
                             )
                         }
                     }
                 )
             }

            is EditProfileUiOption.EditDoctorDescription -> {
                editFieldSingleValueBinding.updateProfileBt.setProperty(
                    action = {}
                )
            }

             is EditProfileUiOption.EditDoctorStartPracticeYear -> {
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {}
                 )
                 }

             is EditProfileUiOption.EditBloodOxygenHospVisit -> {
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {}
                 )
             }

             is EditProfileUiOption.EditHeightHospVisit -> {
                 val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {}
                 )
             }

             is EditProfileUiOption.EditPulseRateHospVisit -> {
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {}
                 )
             }

             is EditProfileUiOption.EditTemperatureHospVisit -> {
                 val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {}
                 )

             }

             is EditProfileUiOption.EditWeightHospVisit -> {
                 val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
                 editFieldSingleValueBinding.updateProfileBt.setProperty(
                     action = {}
                 )

             }
             else -> {}
         }
    }
    /**
     * Fills the dialog from uiOption: the header texts, the hint and the starting value, plus a
     * text listener that shows the result of the matching check function as the error text. It
     * also sets the unit suffix where the option has a unit system. It runs once from
     * onViewCreated and again after each empty-input snackbar.
     */
    private fun setViewBehaviour(){
        editFieldSingleValueBinding.editProfileCloseImg.setOnClickListener {
            dismiss()
        }
        // Only the Generic* vital-sign options and the two doctor options are handled here. Any
        // other option leaves the layout's default texts.
        when(uiOption){
            is EditProfileUiOption.GenericEditBloodOxygen -> {
        editFieldSingleValueBinding.editProfileHeaderLayout.setData(primeText = "Blood oxygen", secText = "Edit blood oxygen")
        editFieldSingleValueBinding.singleValueHealthResTl.hint = "Blood oxygen"
        // A null reading or value becomes an empty field, because toStringOrNull falls back to "".
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.setText( uiOption.bloodOxygen?.value.toStringOrNull() ?: "")
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.listenToTextChange { text ->
            editFieldSingleValueBinding.singleValueHealthResTl.setErrorText(text.checkOxygenConcentration())
        }
        // For this option the update button is set here, with no empty check. The typed text goes
        // straight to the view model as SI.
        editFieldSingleValueBinding.updateProfileBt.setProperty(
            action = {
                bioDataViewModel.getUserInputBioData(
                    oxygenConc = editFieldSingleValueBinding.singleValueHealthResTl.getTextString(),
                    measurementSystem = MeasurementSystem.SI
                )
            }
        )
                }

            is EditProfileUiOption.GenericEditHeight -> {
                // The same SI fallback is used for the shown value, the height check and the
                // suffix, so all three agree on one unit system.
                val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
        editFieldSingleValueBinding.editProfileHeaderLayout.setData(primeText = "Height", secText = "Edit height")
        editFieldSingleValueBinding.singleValueHealthResTl.hint = "Height"
        // The stored height is turned into text by returnCorrespondDataBaseMeasurementSystem for
        // the chosen system before it is shown.
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.setText( returnCorrespondDataBaseMeasurementSystem(uiOption.heights, measurementSystem = measurementSystem))
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.listenToTextChange { text ->
            editFieldSingleValueBinding.singleValueHealthResTl.setErrorText(text.checkHeight(measurementSystem))
        }
         // Only SI and US set a suffix. Any other system leaves whatever suffix the field already
         // had.
         if (measurementSystem == MeasurementSystem.SI){
             editFieldSingleValueBinding.singleValueHealthResTl.suffixText = "cm"
            } else if (measurementSystem == MeasurementSystem.US){
             editFieldSingleValueBinding.singleValueHealthResTl.suffixText = "feet"
        }

                 }
            is EditProfileUiOption.GenericEditPulseRate -> {
        editFieldSingleValueBinding.editProfileHeaderLayout.setData(primeText = "Pulse rate", secText = "Edit pulse rate")
        // The hint reads "Heart rate" while the header says "Pulse rate". The starting text comes
        // from the bpm value, or an empty field when it is null.
        editFieldSingleValueBinding.singleValueHealthResTl.hint = "Heart rate"
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.setText( uiOption.pulseRate?.bpm.toStringOrNull() ?: "")
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.listenToTextChange { text ->
            editFieldSingleValueBinding.singleValueHealthResTl.setErrorText(text.checkHeartRate())
        }
                }
            is EditProfileUiOption.GenericEditTemperature -> {
                // Temperature uses the same unit fallback for its shown value, its check and its
                // suffix.
                val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
        editFieldSingleValueBinding.editProfileHeaderLayout.setData(primeText = "Temperature", secText = "Edit temperature")
        editFieldSingleValueBinding.singleValueHealthResTl.hint = "Temperature"
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.setText(returnCorrespondDataBaseMeasurementSystem(uiOption.temperature, measurementSystem = measurementSystem))
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.listenToTextChange { text ->
            editFieldSingleValueBinding.singleValueHealthResTl.setErrorText(text.checkTemp(measurementSystem))
        }
        // SI shows degrees Celsius and US shows fahrenheit. Other systems keep the current suffix.
        if (measurementSystem == MeasurementSystem.SI){
            editFieldSingleValueBinding.singleValueHealthResTl.suffixText = "degrees Celsius"
        } else if (measurementSystem == MeasurementSystem.US){
            editFieldSingleValueBinding.singleValueHealthResTl.suffixText = "fahrenheit"
        }
                }
            is EditProfileUiOption.GenericEditWeight -> {
                // Weight uses the same unit fallback for its shown value, its check and its
                // suffix.
                val measurementSystem = uiOption.measurementSystem ?: MeasurementSystem.SI
        editFieldSingleValueBinding.editProfileHeaderLayout.setData(primeText = "Weight", secText = "Edit weight")
        editFieldSingleValueBinding.singleValueHealthResTl.hint = "Weight"
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.setText(returnCorrespondDataBaseMeasurementSystem(uiOption.weight, measurementSystem = measurementSystem) )
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.listenToTextChange { text ->
            editFieldSingleValueBinding.singleValueHealthResTl.setErrorText(text.checkWeight(measurementSystem))
        }
        // SI shows Kg and US shows pounds. Other systems keep the current suffix.
        if (measurementSystem == MeasurementSystem.SI){
            editFieldSingleValueBinding.singleValueHealthResTl.suffixText = "Kg"
        } else if (measurementSystem == MeasurementSystem.US){
            editFieldSingleValueBinding.singleValueHealthResTl.suffixText = "pounds"
        }
                }
            is EditProfileUiOption.EditDoctorDescription -> {
        // The description is free text, so this branch adds no check function and no suffix. A
        // null description shows as an empty field.
        editFieldSingleValueBinding.editProfileHeaderLayout.setData(primeText = "Description", secText = "Edit description")
        editFieldSingleValueBinding.singleValueHealthResTl.hint = "Description"
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.isSingleLine = false
        // Sets the field to the plain text input class, which replaces whatever input type the
        // layout gave it.
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.inputType = InputType.TYPE_CLASS_TEXT
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.setText(uiOption.description ?: "")
                }
            is EditProfileUiOption.EditDoctorStartPracticeYear -> {
        editFieldSingleValueBinding.editProfileHeaderLayout.setData(primeText = "Practice start year", secText = "Edit practice start year")
        editFieldSingleValueBinding.singleValueHealthResTl.hint = "Start year"
        // A null start year shows as an empty field. No check function or listener is attached for
        // this field.
        editFieldSingleValueBinding.singleValueHealthResTl.editText?.setText(uiOption.startPracticeYear.toStringOrNull() ?: "")
                }

             else -> {}
        }
    }
    private fun collectLatestStates() {
        // Reacts to each dialog update event from the shared view model. Error shows the event's
        // message. FieldUpdated shows a success message, reloads the bio data and closes the
        // dialog. Any other event type is ignored.
        collectLatestLifecycleFlow(bioDataViewModel.dialogUpdateProfile
        ) { state ->
            if (state is DialogUpdateProfileUiEvent.Error) {
                activity?.let {
                    it.showLongSnackBar(view = editFieldSingleValueBinding.root, pMessage = state.message, snackType = SnackBarType.ERROR)
                }
            } else if (state is DialogUpdateProfileUiEvent.FieldUpdated) {
                activity?.let {
                    it.showLongSnackBar(view = editFieldSingleValueBinding.root, pMessage = "Biodata updated", snackType = SnackBarType.SUCCESS)
                }
                // Reloads the stored bio data so the screen that shares this view model shows the
                // updated value.
                bioDataViewModel.getUserBioData()
                // The dialog closes only after a FieldUpdated event. After an Error event it stays
                // open, so the user can change the value and try again.
                dismiss()
            }
        }

    }

}
