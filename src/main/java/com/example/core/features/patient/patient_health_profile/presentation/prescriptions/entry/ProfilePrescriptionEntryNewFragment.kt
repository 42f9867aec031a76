/*
 * Lets the user enter one drug's name, dosage and type for a patient's health profile, in a mode
 * picked by the prescription navigation argument. In new-prescription mode the entry is stored in
 * the view model and the screen closes at once. In existing-prescription mode the entry is sent to
 * the view model, and the screen then waits for the view model's event flow: an update event
 * closes it and an error event lets the user retry. The view model is scoped to the activity, so
 * the entry is visible to the screen that opened this one.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.databinding.FragmentProfilePrescriptionEntryNewBinding
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.setCreateHealthProfileParamNote
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import kotlinx.coroutines.launch

class ProfilePrescriptionEntryNewFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profilePrescriptionsBinding: FragmentProfilePrescriptionEntryNewBinding
    private val prescriptionArgs: ProfilePrescriptionEntryNewFragmentArgs by navArgs()
    /**
     * Scoped to the activity rather than this fragment, so the same instance holds the entries and
     * emits the events that other fragments in the activity see.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private var prescriptionNoteAdapter: GenericRecyclerViewAdapter? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so notes added on this screen survive a rebuild
        // of its view, such as on return from the back stack.
        patientHealthProfileViewModel.clearNewNotes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profilePrescriptionsBinding = FragmentProfilePrescriptionEntryNewBinding.inflate(inflater, container, false)
        return profilePrescriptionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profilePrescriptionsBinding.topAppBar.setNavigateBack(this@ProfilePrescriptionEntryNewFragment)

        // Labels are set first, then the save handler, then the event collection, so the handler
        // is in place before any event can send the screen back.
        setViewTitle()
        getViewData()
        collectLatestStates()

        setCreateHealthProfileParamNote(profilePrescriptionsBinding.newPrescriptionEntryInstructionLl, patientHealthProfileViewModel)
    }

    private fun collectLatestStates() {
        // Only Error and PatientHealthProfileUpdated are handled here; every other event type
        // falls through to the empty else branch.
        this@ProfilePrescriptionEntryNewFragment.collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) { state ->
            when (state) {
                is PatientHealthProfileUiEvent.Error -> {
                    activity?.showLongSnackBar(profilePrescriptionsBinding.root, state.message, SnackBarType.ERROR)
                    // Puts the save control back in its starting state so the user can correct the
                    // fields and try again.
                    profilePrescriptionsBinding.newPrescriptionEntrySaveLl.resetTransition()
                }
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                    activity?.showLongToast(state.message)
                    // Leaves the screen only after the view model reports the update.
                    navigateUp()
                }
                else -> {}
            }
        }
    }

    private fun setViewTitle() {
        profilePrescriptionsBinding.apply {
            // The three fields reuse one layout with the same child views, so each hint label is
            // set here in code.
            newEntryDrugNameLl.oneTilTxtHintTxt.text = "Medicine name"
            newEntryDrugDosageLl.oneTilTxtHintTxt.text = "Dosage"
            newEntryDrugTypeLl.oneTilTxtHintTxt.text = "Drug type"
        }

        setCreateHealthProfileParamNote(profilePrescriptionsBinding.newPrescriptionEntryInstructionLl, patientHealthProfileViewModel)
    }

    private fun getViewData() {

        prescriptionArgs.prescription.let { prescription ->
            // -3 leaves the save button unset, -1 starts a new prescription, any other id adds to that prescription
            if (prescription == -3L) return

            // In new-prescription mode only the drug name is checked. For example, name
            // "Amoxicillin" with empty dosage and type is stored as it is, and the screen closes
            // without waiting for any view model event.
            if (prescription == -1L) {
                profilePrescriptionsBinding.newPrescriptionEntrySaveLl.setProperty {
                    if (profilePrescriptionsBinding.newEntryDrugNameLl.oneTilTxtInputL.getTextString().isNotEmpty()) {
                        patientHealthProfileViewModel.setNewPrescriptionEntry(
                            profilePrescriptionsBinding.newEntryDrugNameLl.oneTilTxtInputL.getTextString(),
                            profilePrescriptionsBinding.newEntryDrugDosageLl.oneTilTxtInputL.getTextString(),
                            profilePrescriptionsBinding.newEntryDrugTypeLl.oneTilTxtInputL.getTextString()
                        )

                        navigateUp()
                    } else {
                        activity?.showLongSnackBar(
                            profilePrescriptionsBinding.root,
                            "Drug name can not be null",
                            SnackBarType.ERROR
                        )

                        // Runs on lifecycleScope, so the reset is cancelled if the fragment is
                        // destroyed first.
                        lifecycleScope.launch {
                            profilePrescriptionsBinding.newPrescriptionEntrySaveLl.resetTransition()
                        }
                    }
                }
            } else if (prescription > -1L) {
                profilePrescriptionsBinding.newPrescriptionEntrySaveLl.setProperty {
                    // The fields are sent as typed, with no empty-name check. The screen stays
                    // open until the collector in collectLatestStates receives an update or an
                    // error.
                    patientHealthProfileViewModel.addPrescriptionEntry(
                        prescriptionArgs.prescription,
                        profilePrescriptionsBinding.newEntryDrugNameLl.oneTilTxtInputL.getTextString(),
                        profilePrescriptionsBinding.newEntryDrugDosageLl.oneTilTxtInputL.getTextString(),
                        profilePrescriptionsBinding.newEntryDrugTypeLl.oneTilTxtInputL.getTextString()
                    )
                }
            }
        }
    }
}
