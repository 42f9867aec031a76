/*
 * Shows one prescription's attached files and lets the user open its entries, attach a file or
 * delete the prescription. The profileContext nav argument picks the data source: the patient
 * health profile loads through PatientHealthProfileViewModel and sends uploads back through
 * updatePrescription, while the hospital visit contexts load through AppointmentViewModel. The
 * state flows of both view models rebuild the same file-list child fragment and write
 * prescriptionId, which the entries row needs before it can navigate. The progress bar stays
 * visible while either view model reports loading. Toolbar and system back both skip past
 * profilePrescriptionNewFragment when it sits directly below this screen.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentProfilePrescriptionDetailBinding
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.files_folder.FileFolderSubFragment
import com.example.core.features.file.presentation.upload_file.UploadFileBaseFragment
import com.example.core.features.file.presentation.utils.openAddUploadFile
import com.example.core.features.file.presentation.utils.registerForFileSelectorActivityResult
import com.example.core.features.file.presentation.utils.uploadAndGetUploadedFiles
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfilePrescriptionDetailFragment : UploadFileBaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profilePrescriptionsBinding: FragmentProfilePrescriptionDetailBinding

    /**
     * Stays null until a prescription id is known, and while it is null the entries row ignores
     * clicks. Each state emission from either view model overwrites it, with null when that state
     * holds no prescription, so the latest emission wins.
     */
    private var prescriptionId: Long? = null

    private val prescriptionArgs by navArgs<ProfilePrescriptionDetailFragmentArgs>()

    /**
     * Both view models are scoped to the activity, so the collectors first receive whatever state
     * the shared instances already hold.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profilePrescriptionsBinding =
            FragmentProfilePrescriptionDetailBinding.inflate(inflater, container, false)
        return profilePrescriptionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onTopActionBar()

        collectLatestValueVisit()

        profilePrescriptionsBinding.prescEntriesGroup.apply {

            featureOptionTitleTxt.text = "Prescription entries"
            // Passes the context, visit and permission arguments on unchanged, so the entries
            // screen reads from the same source with the same rights.
            root.setOnClickListener {
                prescriptionId?.let {
                    navigate(
                        ProfilePrescriptionDetailFragmentDirections.actionProfilePrescriptionDetailFragmentToProfilePrescriptionEntryAllFragment(
                            it, prescriptionArgs.profileContext, prescriptionArgs.visit,
                            prescriptionArgs.permission
                        )
                    )

                }
            }
        }

        collectLatestValuesProfile()

        // Context values other than the three handled here start no load, so the screen shows no
        // files.
        when (HealthProfileType.of(prescriptionArgs.profileContext)) {
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                // Seeded from the argument so the entries row works before the load finishes;
                // later profile state emissions replace it.
                prescriptionId = prescriptionArgs.prescription
                patientHealthProfileViewModel.getPrescription(prescriptionArgs.prescription)
                // Fires for each change to the pending upload list, and an empty list is skipped.
                // After an upload only the first returned id is passed to updatePrescription, so
                // selecting several files attaches one. A failed upload shows its message in an
                // error snackbar.
                bulkUploadHelperViewmodel.allFileToUpload.observe(viewLifecycleOwner) { files ->
                    if (files.isNotEmpty()) {
                        uploadAndGetUploadedFiles(bulkUploadHelperViewmodel, fileViewModel,
                            { ids ->
                                patientHealthProfileViewModel.updatePrescription(
                                    prescriptionArgs.prescription,
                                    ids.first(),
                                )
                            },
                            {
                                activity?.showLongSnackBar(
                                    profilePrescriptionsBinding.root,
                                    it,
                                    SnackBarType.ERROR
                                )
                            }
                        )
                    }
                }

            }

            // In these contexts prescriptionId stays null until scheduleUiState carries a
            // visitPrescription. The file selector callback set in onAttach is registered whatever
            // the context.
            HealthProfileType.DOCTOR_HOSP_VISIT, HealthProfileType.PATIENT_HOSP_VISIT -> {
                appointmentViewModel.getHospitalVisitPrescription(prescriptionArgs.visit)
            }

            else -> {
            }
        }
    }

    private fun collectLatestValuesProfile() {

        // Reads the other view model's loading flag too, so one finished load does not hide the
        // spinner while the other is still running.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiState
        ) { uiState ->
            profilePrescriptionsBinding.profileProgress.enableProgress(
                uiState.isLoading || appointmentViewModel.scheduleUiState.value.isLoading
            )

            prescriptionId = uiState.selectedPrescriptions?.id

            uiState.selectedPrescriptions?.let { dr ->

                val folderOne = dr.attachmentfolder?.let { listOf(it) } ?: emptyList()
                // Each emission that holds a prescription swaps in a new FileFolderSubFragment.
                // Attachments with isDeleted true are dropped and a null flag counts as kept. The
                // folder list holds zero or one folder, and the permission argument is passed
                // through to the file list.
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        profilePrescriptionsBinding.prescFiles.id,
                        FileFolderSubFragment(
                            dr.attachments?.filter { it.isDeleted != true } ?: emptyList(),
                            folderOne,
                            ArBasicPermission.of(prescriptionArgs.permission),
                            onAddFile = {
                                openAddUploadFile(
                                    uploadReason = UploadReason.JUST_SELECT_FILE
                                )
                            }
                        )
                    )
                    .commit()

            }
        }

        // Error events show a snackbar and update confirmations show a toast. Every other event is
        // ignored here.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent
        ) { uiEvent ->
            when (uiEvent) {
                is PatientHealthProfileUiEvent.Error -> {
                    activity?.showLongSnackBar(
                        profilePrescriptionsBinding.root,
                        uiEvent.message,
                        SnackBarType.ERROR
                    )
                }

                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                    activity?.showLongToast(uiEvent.message)
                }

                else -> {
                    // do nothing
                }
            }
        }

    }

    /**
     * Works like the profile collectors but reads visitPrescription, and it shows only error
     * events.
     */
    private fun collectLatestValueVisit() {

        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState) { uiState ->
            profilePrescriptionsBinding.profileProgress.enableProgress(
                uiState.isLoading || patientHealthProfileViewModel.patientHealthProfileUiState.value.isLoading
            )
            prescriptionId = uiState.visitPrescription?.id

            uiState.visitPrescription?.let { dr ->

                val folderOne = dr.attachmentfolder?.let { listOf(it) } ?: emptyList()
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        profilePrescriptionsBinding.prescFiles.id,
                        FileFolderSubFragment(
                            dr.attachments?.filter { it.isDeleted != true } ?: emptyList(),
                            folderOne,
                            ArBasicPermission.of(prescriptionArgs.permission),
                            onAddFile = {
                                openAddUploadFile(
                                    uploadReason = UploadReason.JUST_SELECT_FILE
                                )
                            }
                        )
                    )
                    .commit()

            }
        }

        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent
        ) { uiEvent ->
            when (uiEvent) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    activity?.showLongSnackBar(
                        profilePrescriptionsBinding.root,
                        uiEvent.message,
                        SnackBarType.ERROR
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }

    }


    private fun onTopActionBar() {
        profilePrescriptionsBinding.topAppBar.setNavigationOnClickListener {
            // Pops the new-prescription form along with this screen. For example, with a back
            // stack of list, new form, detail, the user lands on the list and not back in the
            // form.
            val previousEntry = findNavController().previousBackStackEntry
            if (previousEntry != null && previousEntry.destination.id == R.id.profilePrescriptionNewFragment) {
                findNavController().popBackStack(R.id.profilePrescriptionNewFragment, inclusive = true)
            } else {
                navigateUp()
            }
        }

        // View-only permission removes the delete action, and every other permission keeps it.
        when (ArBasicPermission.of(prescriptionArgs.permission)) {
            ArBasicPermission.VIEW -> {
                profilePrescriptionsBinding.topAppBar.menu.removeItem(R.id.delete_full_prescription)
            }

            else -> {
                // do nothing
            }
        }
        profilePrescriptionsBinding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete_full_prescription -> {

                    // The cancel action does nothing. The confirm action deletes by the
                    // prescription argument, even in visit contexts, and then calls navigateUp.
                    showAlertDialog(
                        "Delete prescription",
                        "Are you sure you want to delete this prescription",
                        "cancel", "Yes",
                        {

                        },
                        {
                            patientHealthProfileViewModel.deletePrescription(prescriptionArgs.prescription)
                            navigateUp()

                        })

                    // Returning true marks the delete click as handled, and other item ids return
                    // false.
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Registering the callback with this fragment as lifecycle owner ties it to the fragment's
     * lifecycle, so it handles back only while the fragment is at least started. The branch
     * repeats the toolbar navigation logic.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val previousEntry = findNavController().previousBackStackEntry
                    if (previousEntry != null && previousEntry.destination.id == R.id.profilePrescriptionNewFragment) {
                        findNavController().popBackStack(R.id.profilePrescriptionNewFragment, inclusive = true)
                    } else {
                        navigateUp()
                    }
                }
            }
        )
        // Activity result launchers must be registered before the fragment reaches the started
        // state, and onAttach meets that. A non-null fileId is attached to the prescription from
        // the arguments, and a null id changes nothing.
        fileSelectorContent = registerForFileSelectorActivityResult { str, fileId ->
                fileId?.let {
                    patientHealthProfileViewModel.updatePrescription(
                        prescriptionArgs.prescription,
                        it
                    )
                }
            }
    }

}
