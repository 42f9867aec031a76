/*
 * Builds the form for a new lab test in a patient health profile and saves it through
 * PatientHealthProfileViewModel, optionally with attached files. Files picked through the selector
 * registered in onAttach are looked up by id and added to bulkUploadHelperViewmodel; setFiles
 * observes that list to render the attachment rows. Pressing save calls addMedicalTest, which
 * saves right away when the list is empty, or uploads first and saves with the uploaded files.
 * collectLatestValues reacts to the view model's events, resetting the save control on error or
 * opening the detail screen once a record id comes back. The binding must exist before
 * setViewState, setFiles and collectLatestValues run.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.databinding.FragmentProfileLabTestNewBinding
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.core.features.file.presentation.utils.openAddUploadFile
import com.example.core.features.file.presentation.utils.registerForFileSelectorActivityResult
import com.example.core.features.file.presentation.utils.uploadAndGetUploadedFiles
import com.example.core.features.file.util.bulk_upload.domain.models.FileToUpload
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.features.patient.patient_health_profile.util.NewHealthProfileFragment
import com.example.core.features.patient.patient_health_profile.util.healthProfileStatusOptions
import com.example.core.features.patient.patient_health_profile.util.setCreateHealthProfileParamNote
import com.example.core.features.patient.patient_health_profile.util.setUpNewFileAdapter
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getDateFromLong
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.openDifferentFile
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showDatePicker
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import java.time.LocalDate

/**

- Fragment responsible for creating patient lab test records.
  *
- Responsibilities:
-    Collects lab test details (test code, name, description, status, dates, notes).
-    Supports uploading/linking supporting files.
-    Interfaces with PatientHealthProfileViewModel and SharedViewModel for persistence and file retrieval.
-    Controls UI state (enable/disable inputs, navigation up).
-    Navigates to the detail view once the test is saved.
  */
  class ProfileLabTestNewFragment: NewHealthProfileFragment() {

/**
 * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException.
 */
internal lateinit var labTestBinding: FragmentProfileLabTestNewBinding
/**
 * Shared at activity scope, so other fragments in the same activity get this same view model
 * instance and its events.
 */
private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
private val sharedViewModel: SharedViewModel by activityViewModels()
/**
 * Holds the code returned by the search dialog and is sent as testCode; the code field's text is
 * never read for saving, so this stays null if no code is picked.
 */
internal var newTestOrderCode: String? = null
/**
 * Assigned in setFiles; the list observer registered there writes into it.
 */
private lateinit var labTestRequestFilesAdapter: GenericRecyclerViewAdapter

/**
 * profileContext decides whether save does anything and is passed on, with visit, to the detail
 * screen.
 */
private val labTestArgs: ProfileLabTestNewFragmentArgs by navArgs()

// --- Lifecycle hooks ---

override fun onAttach(context: Context) {
super.onAttach(context)
// Registered in onAttach because Activity Result callbacks must be registered before the fragment
// is started.
fileSelectorContent =
registerForFileSelectorActivityResult { _, fileId ->
fileId?.let {
// Ids of -1 or lower are skipped with no lookup, as is a null id through the surrounding let.
if (it <= -1) return@let
// The fetched file is queued with a null first field and its server id, so clicking it later in
// setFiles goes through the fileId branch.
sharedViewModel.getFile(
id = it,
onResult = { file ->
bulkUploadHelperViewmodel.addFile(
FileToUpload(
null, file.type, file.name, false, file.id
)
)
},
) {}
}
}
}

override fun onCreateView(
inflater: LayoutInflater,
container: ViewGroup?,
savedInstanceState: Bundle?
): View {
// attachToParent is false because the fragment manager adds the returned root to the container
// itself.
labTestBinding = FragmentProfileLabTestNewBinding.inflate(inflater, container, false)
return labTestBinding.root
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
super.onViewCreated(view, savedInstanceState)

    // Toolbar navigation
    labTestBinding.topAppBar.setNavigationOnClickListener {
        navigateUp()
    }

    // Setup initial UI
    setViewState()
    setFiles()
    // Started after the views are set up, because the error branch resets the save control and the
    // success branch navigates.
    collectLatestValues()
}

// --- Data and ViewModel interaction ---

private fun collectLatestValues() {
collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) {
when (it) {
is PatientHealthProfileUiEvent.Error -> {
activity?.showLongSnackBar(
labTestBinding.root, it.message, SnackBarType.ERROR
)
// Resets the save control after a failed save, so another attempt can start from it.
labTestBinding.newMedicalTestSaveLl.resetTransition()
}

                    is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                        activity?.showLongToast(it.message)
                        // The toast always shows, but navigation happens only when profId is not
                        // null; the detail screen opens with EDIT permission and the same
                        // profileContext and visit.
                        it.profId?.let { id ->
                            navigate(
                                ProfileLabTestNewFragmentDirections
                                    .actionProfileLabTestNewFragmentToProfileLabTestDetailFragment(
                                        labTest = id,
                                        profileContext = labTestArgs.profileContext,
                                        visit = labTestArgs.visit,
                                        permission = ArBasicPermission.EDIT.permission
                                    )
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        private fun setViewState() {
            labTestBinding.run {
                // Name and description are disabled because the code search dialog fills them.
                newTestOrderNameLl.oneTilTxtInputL.isEnabled = false

                newTestOrderDescriptionLl.oneTilTxtInputL.isEnabled = false

                // Each included field layout shares the same hint view, so the labels are set here
                // rather than per layout.
                newTestOrderCodeLl.oneTilTxtHintTxt.text = "Diagnostic test code"

                newTestOrderNameLl.oneTilTxtHintTxt.text = "Diagnostic test name"

                newTestOrderDescriptionLl.oneTilTxtHintTxt.text =
                    "Diagnostic test description"

                newTestOrderStatusLl.oneTilTxtHintTxt.text =
                    "Diagnostic test status"

                newTestOrderOrderDateLl.oneTilTxtHintTxt.text =
                    "Diagnostic test ordered on"

                newTestOrderConductedDateLl.oneTilTxtHintTxt.text =
                    "Diagnostic test conducted on"

                newTestOrderCollectionDateLl.oneTilTxtHintTxt.text =
                    "Diagnostic test collected on"

                // The code field opens the test code search, which also fills name and description

                newTestOrderCodeLl.oneTilTxtInputL.editText?.isFocusable = false
                // With focus disabled the keyboard never opens, so a tap only opens the search
                // dialog. Its three values fill code, name and description, with null shown as
                // empty text while newTestOrderCode keeps the null.
                newTestOrderCodeLl.oneTilTxtInputL.editText?.setOnClickListener {
                    SearchTestCodeFullDialog { s1, s2, s3 ->
                        newTestOrderCode = s1
                        newTestOrderCodeLl.oneTilTxtInputL.editText?.setText(s1 ?: "")
                        newTestOrderNameLl.oneTilTxtInputL.editText?.setText(s2 ?: "")
                        newTestOrderDescriptionLl.oneTilTxtInputL.editText?.setText(s3 ?: "")
                    }.show(childFragmentManager, "")
                }

                // Set the drop down value
                newTestOrderStatusLl.autoCompleteLl.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        R.layout.dropdown_item_text,
                        healthProfileStatusOptions
                    )
                )

                // Date fields are filled through a date picker, not typed
                newTestOrderOrderDateLl.oneTilTxtInputL.editText?.isFocusable = false
                // Not focusable, like the order date, so the picker is the only way to enter these
                // dates.
                newTestOrderConductedDateLl.oneTilTxtInputL.editText?.isFocusable = false
                newTestOrderCollectionDateLl.oneTilTxtInputL.editText?.isFocusable = false

                newTestOrderOrderDateLl.oneTilTxtInputL.editText?.setOnClickListener {
                    // The picker opens on today; the chosen value is formatted with
                    // getDateFromLong and later sent to addMedicalTest as that text.
                    showDatePicker("Order date", LocalDate.now()) {
                        newTestOrderOrderDateLl.oneTilTxtInputL.editText?.setText(
                            it.getDateFromLong()
                        )
                    }
                }
                newTestOrderConductedDateLl.oneTilTxtInputL.editText?.setOnClickListener {
                    showDatePicker("Conducted on", LocalDate.now()) {
                        newTestOrderConductedDateLl.oneTilTxtInputL.editText?.setText(
                            it.getDateFromLong()
                        )
                    }
                }

                newTestOrderCollectionDateLl.oneTilTxtInputL.editText?.setOnClickListener {
                    // Labelled "Concluded on"; this collection field's text is sent as
                    // testConcludedOn.
                    showDatePicker("Concluded on", LocalDate.now()) {
                        newTestOrderCollectionDateLl.oneTilTxtInputL.editText?.setText(
                            it.getDateFromLong()
                        )
                    }
                }

                // Notes
                setCreateHealthProfileParamNote(
                    newTestOrderNotesLl,
                    patientHealthProfileViewModel = patientHealthProfileViewModel
                )

                // Only the PATIENT_HEALTH_PROFILE context saves; for any other profileContext the
                // press does nothing.
                newMedicalTestSaveLl.setProperty {
                    when (HealthProfileType.of(labTestArgs.profileContext)) {
                        HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                            addMedicalTest()
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Reads the current value of allFileToUpload once. Null or empty means a direct save
         * without attachments; otherwise the files are uploaded first. In the upload branch the
         * form fields are read inside onUploaded, so they reflect the form at the moment the
         * upload finishes, not when save was pressed.
         */
        private fun addMedicalTest() {
            // Get a list of the files
            val bulkUpload = bulkUploadHelperViewmodel.allFileToUpload.value

            // Without files the test is saved directly
            if (bulkUpload.isNullOrEmpty()) {
                // Upload medical test
                patientHealthProfileViewModel.addMedicalTest(
                    testCode = newTestOrderCode,
                    testName = labTestBinding.newTestOrderNameLl.oneTilTxtInputL.getTextString(),
                    testDescription = labTestBinding.newTestOrderDescriptionLl.oneTilTxtInputL.getTextString(),
                    testStatus = labTestBinding.newTestOrderStatusLl.oneTilTxtInputL.getTextString(),
                    testOderedOn = labTestBinding.newTestOrderOrderDateLl.oneTilTxtInputL.getTextString(),
                    testConductedOn = labTestBinding.newTestOrderConductedDateLl.oneTilTxtInputL.getTextString(),
                    testConcludedOn = labTestBinding.newTestOrderCollectionDateLl.oneTilTxtInputL.getTextString(),
                )
            } else {
                // Upload the files to the server
                uploadAndGetUploadedFiles(
                    bulkUploadHelperViewmodel = bulkUploadHelperViewmodel,
                    fileViewModel = fileViewModel,
                    onUploaded = { files ->

                        // Upload medical test
                        patientHealthProfileViewModel.addMedicalTest(
                            testCode = newTestOrderCode,
                            testName = labTestBinding.newTestOrderNameLl.oneTilTxtInputL.getTextString(),
                            testDescription = labTestBinding.newTestOrderDescriptionLl.oneTilTxtInputL.getTextString(),
                            testStatus = labTestBinding.newTestOrderStatusLl.oneTilTxtInputL.getTextString(),
                            testOderedOn = labTestBinding.newTestOrderOrderDateLl.oneTilTxtInputL.getTextString(),
                            testConductedOn = labTestBinding.newTestOrderConductedDateLl.oneTilTxtInputL.getTextString(),
                            testConcludedOn = labTestBinding.newTestOrderCollectionDateLl.oneTilTxtInputL.getTextString(),
                            attachment = files
                        )
                    },
                    onError = {
                        // Don't process further if some bulk items failed to upload
                        activity?.showLongSnackBar(
                            labTestBinding.root, it, SnackBarType.ERROR
                        )
                        launchOnMain {
                            // Dispatched through launchOnMain so the view reset runs on the main
                            // thread, whatever thread onError is called on.
                            labTestBinding.newMedicalTestSaveLl.resetTransition()
                        }
                    }
                )
            }
        }

        private fun setFiles() {

            labTestBinding.newTestOrderAttachmentsLl.docProfileMultValAddTxt.setOnClickListener {
                // The picked file returns through the fileSelectorContent callback set up in
                // onAttach, not here.
                openAddUploadFile(uploadReason = UploadReason.JUST_SELECT_FILE)
            }

            // Setup the recycler view
            labTestRequestFilesAdapter = setUpNewFileAdapter(
                    labTestBinding.newTestOrderAttachmentsLl.docProfileMultValRecycler,
                    onFileClicked = {
                        if (it.file != null) {
                            // A row with a local file opens it directly. A row that also has a
                            // fileId runs the lookup below as well, so both opens happen.
                            activity?.openDifferentFile(requireContext(), it.file!!)
                        }
                        it.fileId?.let { id ->
                            sharedViewModel.getFile(id = id,
                                onResult = { file ->
                                    file.id?.let { fId ->
                                        onFileClicked(
                                            fileType = file.type ?: "",
                                            fileId = fId,
                                            fileName = file.systemName ?: "",
                                            fileViewModel = fileViewModel,
                                        )
                                    }

                                },
                            )
                        }
                    },
                    onDeleteNoteClicked = {
                        bulkUploadHelperViewmodel.removeFile(it)
                    }
                )

            // Observe for data
            bulkUploadHelperViewmodel.allFileToUpload.observe(
                viewLifecycleOwner,
            ) {
                // Re-renders on every change to the list, including removals from
                // onDeleteNoteClicked; observing with viewLifecycleOwner stops updates once the
                // view is destroyed.
                labTestRequestFilesAdapter.setData(it)
            }
        }
    }
