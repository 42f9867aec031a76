/*
 * Shows one patient medical-history record and, in the patient-health-profile context, lets the
 * user edit it. The record comes from one of two activity-scoped view models, chosen by the
 * navigation arguments; whichever state flow emits a record re-renders the whole screen through
 * setPatientDataHistory. Edits, notes, file attachments and deletion are all sent to the
 * health-profile view model using the history id from the arguments, and the updated record
 * returns through the same state flow. The collectors and listeners are set up in onViewCreated
 * before the load call, and the file-selector launcher is registered earlier, in onAttach.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.component.search_symptom.SearchSymptomDialogFull
import com.example.core.component.search_symptom.SearchSymptomType
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentProfilePatientHistoryDetailBinding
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
import com.example.core.features.patient.patient_health_profile.presentation.notes.NewDoctorNoteDialog
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.features.patient.patient_health_profile.util.setUpNotesAdapter
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.showDatePickerEndToday
import com.example.uppapp.core.utils.Extensions.getDateFromLong
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse

/**
 * Detail screen for one history entry, built on UploadFileBaseFragment, which supplies the upload
 * helpers used here: bulkUploadHelperViewmodel, fileViewModel and fileSelectorContent.
 */
class ProfilePatientHistoryDetailFragment : UploadFileBaseFragment() {

    /**
     * Navigation arguments: profileContext picks the data source, permission picks read-only or
     * editable rendering, patientHistory is the record id, and visit is used only for
     * hospital-visit loads.
     */
    private val patientHistoryArgs: ProfilePatientHistoryDetailFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so this fragment shares state with the other screens in the same
     * activity, including the history list it pops back to.
     */
    internal val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; any access before that throws, so every use must come from the
     * view callbacks or later.
     */
    private lateinit var patientHistoryBinding: FragmentProfilePatientHistoryDetailBinding

    private var patientHistoryNotesAdapter: GenericRecyclerViewAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        patientHistoryBinding = FragmentProfilePatientHistoryDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return patientHistoryBinding.root
    }

    /**
     * The state and event collectors start before the load call below, so the screen reacts to the
     * loading state and to the result that the load produces.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onTopActionBar()
        collectLatestStatesProfile()
        // Wires edit handlers only in the patient-profile context; in the other contexts the edit
        // icons get no click handlers.
        editHistory()
        collectLatestStatesVisit()

        // PATIENT_HEALTH_PROFILE loads into patientHealthProfileUiState.selectedPatientHistory,
        // and both hospital-visit contexts load into scheduleUiState.selectedVisitPatientHistory.
        // Any other context loads nothing, so the screen stays unfilled.
        when (HealthProfileType.of(patientHistoryArgs.profileContext)) {
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                patientHealthProfileViewModel.getSinglePatientMedicalHistory(
                    patientHistoryArgs.patientHistory
                )
            }
            HealthProfileType.DOCTOR_HOSP_VISIT, HealthProfileType.PATIENT_HOSP_VISIT-> {
                appointmentViewModel.getHospitalVisitPatientHistory(
                    visit = patientHistoryArgs.visit,
                    historyId = patientHistoryArgs.patientHistory
                )

            }
            else -> {}
        }
    }

    /**
     * Called on every state emission that carries a record, so all visibility and text must be set
     * from scratch each time rather than relying on the previous render.
     */
    private fun setPatientDataHistory(history: PatientHistoryResponse) {
        // The description edit icon is hidden on every render, whatever the permission, even
        // though editHistory attaches a click listener to it.
        patientHistoryBinding.historyEntityAbstract.docProfileOneItemEditImg.visibility = View.GONE
        // With VIEW permission, whole rows are hidden when their value is null or empty, and every
        // edit icon and the add-note button are removed. Other permissions keep the rows and icons
        // visible and hide only the empty value texts below.
        when (ArBasicPermission.of(patientHistoryArgs.permission)) {
            ArBasicPermission.VIEW -> {
                (history.entity?.name).setViewToGoneIfNullOrEmpty(
                    listOf(patientHistoryBinding.historyEntityName.root)
                )
                (history.entity?.abstract).setViewToGoneIfNullOrEmpty(
                    listOf(patientHistoryBinding.historyEntityAbstract.root)
                )
                history.category.setViewToGoneIfNullOrEmpty(
                    listOf(patientHistoryBinding.historyCategory.root)
                )
                history.type.setViewToGoneIfNullOrEmpty(
                    listOf(patientHistoryBinding.historyConditionType.root)
                )
                (history.date?.getFullDateFromLong()).setViewToGoneIfNullOrEmpty(
                    listOf(patientHistoryBinding.historyDiagnosisDate.root)
                )
                patientHistoryBinding.historyNotes.root.visibility = View.GONE
                patientHistoryBinding.historyEntityName.docProfileOneItemEditImg.visibility = View.GONE
                patientHistoryBinding.historyDiagnosisDate.docProfileOneItemEditImg.visibility = View.GONE
                patientHistoryBinding.historyCategory.docProfileOneItemEditImg.visibility = View.GONE
                patientHistoryBinding.historyConditionType.docProfileOneItemEditImg.visibility = View.GONE
                patientHistoryBinding.historyNotes.docProfileMultValAddTxt.visibility = View.GONE
                // This check decides the final notes visibility in read-only mode: the section
                // shows only when the record has at least one note.
                if (history.notes.isNullOrEmpty()) {
                    patientHistoryBinding.historyNotes.root.visibility = View.GONE
                } else {
                    patientHistoryBinding.historyNotes.root.visibility = View.VISIBLE
                }
            }

            else -> {}
        }

        (history.entity?.name).setViewToGoneIfNullOrEmpty(
            listOf(patientHistoryBinding.historyEntityName.docProfileOneItemValueTxt)
        )
        (history.entity?.abstract).setViewToGoneIfNullOrEmpty(
            listOf(patientHistoryBinding.historyEntityAbstract.docProfileOneItemValueTxt)
        )
        history.category.setViewToGoneIfNullOrEmpty(
            listOf(patientHistoryBinding.historyCategory.docProfileOneItemValueTxt)
        )
        history.type.setViewToGoneIfNullOrEmpty(
            listOf(patientHistoryBinding.historyConditionType.docProfileOneItemValueTxt)
        )

        // Null values set empty text. The date value text is not covered by the hide calls above,
        // so outside VIEW a missing date shows as a blank value.
        patientHistoryBinding.historyEntityName.docProfileOneItemValueTxt.text = history.entity?.name
        patientHistoryBinding.historyEntityAbstract.docProfileOneItemValueTxt.text =
            history.entity?.abstract
        patientHistoryBinding.historyCategory.docProfileOneItemValueTxt.text = history.category
        patientHistoryBinding.historyConditionType.docProfileOneItemValueTxt.text = history.type
        patientHistoryBinding.historyDiagnosisDate.docProfileOneItemValueTxt.text =
            history.date?.getFullDateFromLong()
        // Notes are rebound on every render; a null list leaves the recycler untouched, while an
        // empty list is passed through.
        history.notes?.let {
            setUpNotesAdapter(patientHistoryBinding.historyNotes.docProfileMultValRecycler)
                .setData(it)
        }
        // The record carries at most one attachment folder, so this list has zero or one entry.
        val folders =
            history.attachmentfolder?.let { listOf(it) }
                ?: listOf()
        // This runs on every state emission, replacing the files pane each time. The replace is
        // not added to the child back stack.
        childFragmentManager.beginTransaction().replace(
            patientHistoryBinding.historyFiles.id,
            FileFolderSubFragment(
                files = history.attachments?.filter { it.isDeleted != true } ?: listOf(),
                folders = folders,
                permissions = ArBasicPermission.of(patientHistoryArgs.permission),
                onAddFile = {
                    openAddUploadFile(UploadReason.JUST_SELECT_FILE)

                }
            )
        ).commit()
    }

    /**
     * Registers the observers and click handlers that turn user edits into updatePatientHistory
     * calls. Each call sends only the fields being changed, along with the history id.
     */
    fun editHistory() {
        when (HealthProfileType.of(patientHistoryArgs.profileContext)) {
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                // The base class fills allFileToUpload after the user picks files. A non-empty
                // list triggers an upload, and the first uploaded file is then attached to this
                // history record; an upload failure shows an error snackbar.
                bulkUploadHelperViewmodel.allFileToUpload.observe(viewLifecycleOwner) { listOfFile ->
                    if (listOfFile.isNotEmpty()) {
                        uploadAndGetUploadedFiles(
                            bulkUploadHelperViewmodel = bulkUploadHelperViewmodel,
                            fileViewModel = fileViewModel,
                            onUploaded = {
                                patientHealthProfileViewModel.updatePatientHistory(
                                    historyId = patientHistoryArgs.patientHistory,
                                    pFile = it.first()
                                )
                            },
                            onError = {
                                activity?.showLongSnackBar(
                                    view = patientHistoryBinding.root,
                                    pMessage = it,
                                    snackType = SnackBarType.ERROR
                                )
                            }
                        )
                    }
                }

                patientHistoryBinding.historyEntityName.docProfileOneItemEditImg.setOnClickListener {
                    // The ICD term search returns a code, name and description together, and all
                    // three replace the condition's entity in one update.
                    SearchSymptomDialogFull(SearchSymptomType.ICD_TERMS) { _, code, name, description ->
                        patientHistoryBinding.root.clearFocus()
                        patientHealthProfileViewModel.updatePatientHistory(
                            historyId = patientHistoryArgs.patientHistory,
                            pCode = code,
                            pName = name,
                            pDescription = description
                        )
                    }.show(
                        parentFragmentManager, ""
                    )
                }

                // The description update also sends the name currently shown, so the entity name
                // is sent together with the new abstract.
                patientHistoryBinding.historyEntityAbstract.docProfileOneItemEditImg.setOnClickListener {
                    SingleEditTextDialog(
                        "Description",
                        hint = "Condition description",
                        finishText = "Update description",
                        text = patientHistoryBinding.historyEntityAbstract.docProfileOneItemValueTxt.text.toString(),
                    ) {
                        patientHealthProfileViewModel.updatePatientHistory(
                            historyId = patientHistoryArgs.patientHistory,
                            pName = patientHistoryBinding.historyEntityName.docProfileOneItemValueTxt.text.toString(),
                            pDescription = it
                        )
                    }.show(
                        parentFragmentManager, ""
                    )
                }

                patientHistoryBinding.historyCategory.docProfileOneItemEditImg.setOnClickListener {
                    SingleEditTextDialog(
                        "Category",
                        hint = "Condition category",
                        finishText = "Update",
                        text = patientHistoryBinding.historyCategory.docProfileOneItemValueTxt.text.toString()

                    ) {
                        patientHealthProfileViewModel.updatePatientHistory(
                            historyId = patientHistoryArgs.patientHistory,
                            pCategory = it
                        )
                    }.show(
                        parentFragmentManager, ""
                    )
                }
                // The picker does not allow dates after today. The chosen value is converted with
                // getDateFromLong before it is sent as the diagnosis date.
                patientHistoryBinding.historyDiagnosisDate.docProfileOneItemEditImg.setOnClickListener {
                    showDatePickerEndToday(
                        "Diagnosed on"
                    ) {
                        patientHistoryBinding.root.clearFocus()
                        patientHealthProfileViewModel.updatePatientHistory(
                            historyId = patientHistoryArgs.patientHistory,
                            pDiagnosedDate = it.getDateFromLong()
                        )
                    }
                }
                patientHistoryBinding.historyConditionType.docProfileOneItemEditImg.setOnClickListener {
                    SingleEditTextDialog(
                        "Type",
                        hint = "Condition type",
                        finishText = "Update",
                        text = patientHistoryBinding.historyConditionType.docProfileOneItemValueTxt.text.toString()
                    ) {
                        patientHealthProfileViewModel.updatePatientHistory(
                            historyId = patientHistoryArgs.patientHistory,
                            pConditionType = it
                        )
                    }.show(
                        parentFragmentManager, ""
                    )
                }

                // A note is saved only if its text is non-empty. The dialog's boolean becomes
                // isPrivateToDoctor on the new note.
                patientHistoryBinding.historyNotes.docProfileMultValAddTxt.setOnClickListener {
                    NewDoctorNoteDialog { bool, text ->
                        if (text.isNotEmpty()) {
                            patientHealthProfileViewModel.updatePatientHistory(
                                historyId = patientHistoryArgs.patientHistory,
                                pNote = DoctorNoteResponse(
                                    isPrivateToDoctor = bool,
                                    data = text
                                )
                            )

                        }
                    }.show(parentFragmentManager, "")
                }

            }
            else -> {}
        }
    }

    /**
     * Renders health-profile records and surfaces their events. The progress bar stays on while
     * either view model is loading: it reads the other model's current value here, and
     * collectLatestStatesVisit does the same in reverse.
     */
    private fun collectLatestStatesProfile() {
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiState) {

            it.selectedPatientHistory?.let {
                setPatientDataHistory(it)
            }
            // For example, if the profile state has isLoading false but the schedule state still
            // has isLoading true, progress stays enabled until one of the two flows emits again
            // with both false.
            patientHistoryBinding.profileProgress.enableProgress(it.isLoading || appointmentViewModel.scheduleUiState.value.isLoading)


        }
        // Errors appear as a snackbar and successful updates as a toast; other event types are
        // ignored.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) {
            when (it) {
                is PatientHealthProfileUiEvent.Error -> {
                    activity?.showLongSnackBar(
                        view = patientHistoryBinding.root,
                        pMessage = it.message,
                        snackType = SnackBarType.ERROR
                    )

                }
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                    activity?.showLongToast(it.message)

                }
                else -> {}
            }
        }
    }
    /**
     * Mirror of collectLatestStatesProfile for hospital-visit data; from the appointment model
     * only error events are shown.
     */
    private fun collectLatestStatesVisit() {
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState) {
            it.selectedVisitPatientHistory?.let {
                setPatientDataHistory(it)
            }
            patientHistoryBinding.profileProgress.enableProgress(it.isLoading || patientHealthProfileViewModel.patientHealthProfileUiState.value.isLoading)

        }
        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent) {
            when (it) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    activity?.showLongSnackBar(
                        view = patientHistoryBinding.root,
                        pMessage = it.message,
                        snackType = SnackBarType.ERROR
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The navigation icon and the system back button (see onAttach) both pop to the history list,
     * with inclusive false so the list stays on the back stack.
     */
    private fun onTopActionBar() {
        // Top app bar
        patientHistoryBinding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack(
                R.id.profilePatientHistoryAllFragment,
                false
            )
        }
        // Read-only users lose the delete action by having the item removed from the menu, not
        // just hidden.
        when (ArBasicPermission.of(patientHistoryArgs.permission)) {
            ArBasicPermission.VIEW -> {
                patientHistoryBinding.topAppBar.menu.removeItem(
                    R.id.delete_patient_history
                )
            }
            else -> {}
        }


        patientHistoryBinding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete_patient_history -> {
                    // The button labelled Yes is wired as the negative action and is the one that
                    // deletes; the positive button labelled cancel does nothing. After deletion,
                    // the fragment navigates up right away, without waiting for the delete result.
                    showAlertDialog(
                        title = "Delete patient history",
                        message = "Are you sure you want to delete data",
                        positiveText = "cancel",
                        negativeText = "Yes",
                        positiveAction = {
                        },
                        negativeAction = {
                            patientHealthProfileViewModel.deletePatientHistory(
                                patientHistoryArgs.patientHistory
                            )
                            navigateUp()
                        }
                    )
                    // Returning true marks the delete item as handled; any other item returns
                    // false.
                    true
                }
                else -> false
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // on back press, pop back to the patient history list
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(
                    R.id.profilePatientHistoryAllFragment,
                    false
                )
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
        // Registered in onAttach because activity-result launchers must be registered before the
        // fragment reaches STARTED. The picked ids are attached to the record as files; the
        // address argument is not used.
        fileSelectorContent = registerForFileSelectorActivityResult { address, ids ->
            patientHealthProfileViewModel.updatePatientHistory(
                historyId = patientHistoryArgs.patientHistory,
                pFile = ids
            )
        }
    }


}
