/*
 * Shows one prescription entry of a patient's health profile, with its drug name, dosage, type and
 * instruction notes, and lets the user edit fields or delete the entry. The entry comes from the
 * shared view model's UI state: each emission with a selected entry re-renders the screen. The
 * permission in the navigation args decides whether edit icons, the add-instruction control and
 * the delete menu item stay. Edit dialogs and the delete action send the prescription and entry
 * ids from the args to the view model. A PatientHealthProfileUpdated event then leaves the screen.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentProfilePrescriptionEntryDetailBinding
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.presentation.notes.NewDoctorNoteDialog
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.features.patient.patient_health_profile.util.setUpNotesAdapter
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

/**
 * Both toolbar navigation and system back pop to the all-entries destination rather than simply
 * going up one step.
 */
class ProfilePrescriptionEntryDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profilePrescriptionsBinding: FragmentProfilePrescriptionEntryDetailBinding
    /**
     * Supplies the permission string and the prescription and entry ids that every update and
     * delete call passes on.
     */
    private val prescriptionArgs: ProfilePrescriptionEntryDetailFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the selected entry set on an earlier screen is visible here, and
     * updates made here reach the other screens.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        profilePrescriptionsBinding =
            FragmentProfilePrescriptionEntryDetailBinding.inflate(inflater, container, false)
        return profilePrescriptionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delete menu item is removed and the edit listeners are set before collection starts,
        // so the first state emission finds a fully wired view.
        onTopActionBar()
        setUpdateEntry()
        when (HealthProfileType.of(prescriptionArgs.profileContext)) {
            else -> {}
        }
        collectLatestStates()
    }

    /**
     * Runs on every state emission that carries a selected entry. Under VIEW, the permission
     * branch targets whole rows, so an empty field disappears entirely, and it hides all edit
     * controls. Any other permission skips that branch, keeping rows and edit icons.
     */
    private fun setPrescriptionEntry(prescriptionEntryResponse: PrescriptionEntryResponse) {
        when (ArBasicPermission.of(prescriptionArgs.permission)) {
            ArBasicPermission.VIEW -> {
                prescriptionEntryResponse.drugName.setViewToGoneIfNullOrEmpty(
                    listOf(profilePrescriptionsBinding.prescEntryDrugName.root)
                )
                prescriptionEntryResponse.dosage.setViewToGoneIfNullOrEmpty(
                    listOf(profilePrescriptionsBinding.prescEntryDrugDosage.root)
                )
                prescriptionEntryResponse.type.setViewToGoneIfNullOrEmpty(
                    listOf(profilePrescriptionsBinding.prescEntryDrugType.root)
                )
                profilePrescriptionsBinding.prescEntryDrugName.docProfileOneItemEditImg.visibility =
                    View.GONE
                profilePrescriptionsBinding.prescEntryDrugDosage.docProfileOneItemEditImg.visibility =
                    View.GONE
                profilePrescriptionsBinding.prescEntryDrugType.docProfileOneItemEditImg.visibility =
                    View.GONE
                // A viewer cannot add instruction notes, so the add text is hidden.
                profilePrescriptionsBinding.prescEntryDrugInstruction.docProfileMultValAddTxt.visibility =
                    View.GONE
                // Shows the instruction section only for a non-null, non-empty list. For example,
                // an empty list gives GONE, while one note gives VISIBLE.
                if (prescriptionEntryResponse.instructions.isNullOrEmpty() == false) {
                    profilePrescriptionsBinding.prescEntryDrugInstruction.root.visibility =
                        View.VISIBLE
                } else {
                    profilePrescriptionsBinding.prescEntryDrugInstruction.root.visibility =
                        View.GONE
                }
            }

            else -> {}
        }
        // Runs for every permission but targets only the value text. In edit modes the row and its
        // edit icon therefore remain even when the value is missing, so it can still be filled in.
        prescriptionEntryResponse.drugName.setViewToGoneIfNullOrEmpty(
            listOf(profilePrescriptionsBinding.prescEntryDrugName.docProfileOneItemValueTxt)
        )
        prescriptionEntryResponse.dosage.setViewToGoneIfNullOrEmpty(
            listOf(profilePrescriptionsBinding.prescEntryDrugDosage.docProfileOneItemValueTxt)
        )
        prescriptionEntryResponse.type.setViewToGoneIfNullOrEmpty(
            listOf(profilePrescriptionsBinding.prescEntryDrugType.docProfileOneItemValueTxt)
        )
        // A null field assigns null text, which a TextView shows as empty.
        profilePrescriptionsBinding.prescEntryDrugName.docProfileOneItemValueTxt.text =
            prescriptionEntryResponse.drugName
        profilePrescriptionsBinding.prescEntryDrugDosage.docProfileOneItemValueTxt.text =
            prescriptionEntryResponse.dosage
        profilePrescriptionsBinding.prescEntryDrugType.docProfileOneItemValueTxt.text =
            prescriptionEntryResponse.type
        // A null instruction list leaves the recycler as it was. Otherwise the notes adapter is
        // set up again on this emission and given the list.
        prescriptionEntryResponse.instructions?.let {
            setUpNotesAdapter(
                profilePrescriptionsBinding.prescEntryDrugInstruction.docProfileMultValRecycler
            ).setData(
                it
            )
        }
    }

    /**
     * Each single-field dialog is prefilled with the currently displayed value and sends only the
     * one field it edits, along with the two ids.
     */
    private fun setUpdateEntry() {
        profilePrescriptionsBinding.prescEntryDrugName.docProfileOneItemEditImg.setOnClickListener {
            // Read from the text view, not from the response, so the prefill is whatever the last
            // render wrote.
            val name =
                profilePrescriptionsBinding.prescEntryDrugName.docProfileOneItemValueTxt.text.toString()
            SingleEditTextDialog(
                title = "Update prescription entry",
                hint = "Medicine name",
                finishText = "Update",
                text = name
            ) {
                patientHealthProfileViewModel.updatePrescriptionEntry(
                    prescriptionId = prescriptionArgs.prescription,
                    prescriptionEntryId = prescriptionArgs.prescriptionEntry,
                    pMedicineName = it
                )
            }.show(parentFragmentManager, "")
        }
        profilePrescriptionsBinding.prescEntryDrugDosage.docProfileOneItemEditImg.setOnClickListener {
            val dosage =
                profilePrescriptionsBinding.prescEntryDrugDosage.docProfileOneItemValueTxt.text.toString()
            SingleEditTextDialog(
                title = "Update prescription entry",
                hint = "Medicine dosage",
                finishText = "Update",
                text = dosage
            ) {
                patientHealthProfileViewModel.updatePrescriptionEntry(
                    prescriptionId = prescriptionArgs.prescription,
                    prescriptionEntryId = prescriptionArgs.prescriptionEntry,
                    pDosage = it
                )
            }.show(parentFragmentManager, "")
        }
        profilePrescriptionsBinding.prescEntryDrugType.docProfileOneItemEditImg.setOnClickListener {
            val type =
                profilePrescriptionsBinding.prescEntryDrugType.docProfileOneItemValueTxt.text.toString()
            SingleEditTextDialog(
                title = "Update prescription entry",
                hint = "Medicine type",
                finishText = "Update",
                text = type
            ) {
                patientHealthProfileViewModel.updatePrescriptionEntry(
                    prescriptionId = prescriptionArgs.prescription,
                    prescriptionEntryId = prescriptionArgs.prescriptionEntry,
                    pDrugType = it
                )
            }.show(parentFragmentManager, "")
        }
        // The dialog reports a high-alert flag and the note text. The flag is stored as
        // isPrivateToDoctor, and an empty note sends nothing.
        profilePrescriptionsBinding.prescEntryDrugInstruction.docProfileMultValAddTxt.setOnClickListener {
            NewDoctorNoteDialog { isHighAlert, noteString ->
                if (noteString.isNotEmpty()) {
                    patientHealthProfileViewModel.updatePrescriptionEntry(
                        prescriptionId = prescriptionArgs.prescription,
                        prescriptionEntryId = prescriptionArgs.prescriptionEntry,
                        instruction = DoctorNoteResponse(
                            data = noteString,
                            isPrivateToDoctor = isHighAlert
                        )
                    )
                }
            }.show(parentFragmentManager, "")
        }

    }

    private fun onTopActionBar() {
        profilePrescriptionsBinding.topAppBar.setNavigationOnClickListener {
            // With inclusive set to false, the all-entries destination stays on the back stack and
            // becomes current. If it is absent, popBackStack returns false and nothing changes.
            findNavController().popBackStack(
                R.id.profilePrescriptionEntryAllFragment,
                false
            )
        }
        when (ArBasicPermission.of(prescriptionArgs.permission)) {
            ArBasicPermission.VIEW -> {
                // Under VIEW the item is removed, so the delete branch below can only be reached
                // with other permissions.
                profilePrescriptionsBinding.topAppBar.menu.removeItem(R.id.delete_prescription_entry)
            }

            else -> {}
        }
        profilePrescriptionsBinding.topAppBar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.delete_prescription_entry -> {
                    // Navigation happens right after the delete request is issued, without waiting
                    // for its outcome. Cancel does nothing and keeps the screen open.
                    showAlertDialog(
                        title = "Delete prescription entry",
                        message = "Are you sure you want to delete this entry",
                        negativeText = "cancel",
                        positiveText = "Yes",
                        negativeAction = {},
                        positiveAction = {
                            patientHealthProfileViewModel.deletePrescriptionEntry(
                                prescriptionId = prescriptionArgs.prescription,
                                prescriptionEntryId = prescriptionArgs.prescriptionEntry
                            )
                            navigateUp()
                        }
                    )
                    // Returning true marks the click as handled; unknown items return false so
                    // other handling can proceed.
                    return@setOnMenuItemClickListener true
                }

                else -> {
                    return@setOnMenuItemClickListener false
                }
            }
        }
    }

    private fun collectLatestStates() {
        // Entries are re-rendered from state, so a successful update that changes
        // selectedPrescriptionEntry refreshes the fields without an explicit reload.
        collectLatestLifecycleFlow(
            flow = patientHealthProfileViewModel.patientHealthProfileUiState,
            collect = {
                it.selectedPrescriptionEntry?.let { prescriptionEntryResponse ->
                    setPrescriptionEntry(prescriptionEntryResponse)
                }
            }
        )
        collectLatestLifecycleFlow(
            flow = patientHealthProfileViewModel.patientHealthProfileUiEvent,
            collect = {
                when (it) {
                    is PatientHealthProfileUiEvent.Error -> {
                        // Skipped when the fragment is no longer attached to an activity. The
                        // snackbar is anchored to this screen's root view.
                        activity?.let { act ->
                            act.showLongSnackBar(
                                profilePrescriptionsBinding.root,
                                pMessage = it.message,
                                snackType = SnackBarType.ERROR
                            )
                        }
                    }

                    is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                        activity?.let { act ->
                            act.showLongToast(it.message)
                        }
                        // Any update event leaves the screen, including one that follows an
                        // instruction added here. Navigation runs even when no activity is
                        // attached for the toast.
                        navigateUp()
                    }

                    else -> {}
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(
                    R.id.profilePrescriptionEntryAllFragment,
                    false
                )
            }
        })
    }

}
