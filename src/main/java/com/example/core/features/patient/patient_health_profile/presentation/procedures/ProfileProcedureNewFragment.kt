/*
 * Collects a new medical procedure (name, description, status, completion date, note and attached
 * files) and saves it to the patient health profile. Files chosen through the file selector are
 * fetched by id and added to the bulk-upload list, whose LiveData feeds the recycler adapter. On
 * save, a non-empty list is uploaded first and the resulting list is passed as the attachment to
 * addMedicalProcedure; an empty or null list skips the upload. The view model's UI events then
 * either show an error and reset the save control, or show a toast and open the detail screen for
 * the new profile id. The file-selector callback is registered in onAttach, so it exists before
 * any view does.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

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
import com.example.core.databinding.FragmentProfileProcedureNewBinding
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
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.openDifferentFile
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showDatePickerEndToday
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfileProcedureNewFragment : NewHealthProfileFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws, and it outlives the view because it
     * is never cleared.
     */
    lateinit var procedureBinding: FragmentProfileProcedureNewBinding
    /**
     * Supplies profileContext, which decides whether saving happens, and visit, which is passed on
     * to the detail screen.
     */
    private val procedureArgs by navArgs<ProfileProcedureNewFragmentArgs>()
    /**
     * Activity-scoped, so this instance and its event flow are shared with other fragments of the
     * same activity.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private lateinit var procedureFilesAdapter: GenericRecyclerViewAdapter

    private val sharedViewModel: SharedViewModel by activityViewModels()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here rather than in onViewCreated because the activity result launcher must
        // be registered before the fragment is started.
        fileSelectorContent = registerForFileSelectorActivityResult { _, fileId ->
            if (fileId != null && fileId > -1) {
                // A null or negative id, e.g. -1, is ignored; otherwise the file record is fetched
                // and added with toUpload = false, and a failed fetch is silently dropped.
                sharedViewModel.getFile(fileId, { fi ->
                    bulkUploadHelperViewmodel.addFile(
                        FileToUpload(
                            fileId = fi.id,
                            type = fi.type,
                            name = fi.name,
                            toUpload = false
                        )
                    )
                }, {
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        procedureBinding =
            FragmentProfileProcedureNewBinding.inflate(inflater, container, false)
        return procedureBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        procedureBinding.topAppBar.setNavigateBack(this)
        setViewState()
        // setFiles registers the observer that fills the attachment list, so files added before
        // the view existed appear once it runs.
        setFiles()
        collectLatestValues()
    }

    private fun collectLatestValues() {
        // Only Error and PatientHealthProfileUpdated are handled; any other event is ignored.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) { event ->
            when (event) {
                is PatientHealthProfileUiEvent.Error -> {
                    //showError
                    activity?.let { act ->
                        act.showLongSnackBar(
                            procedureBinding.root,
                            event.message,
                            SnackBarType.ERROR
                        )
                    }
                    // Returns the save control to its idle state so the user can correct the input
                    // and press save again.
                    procedureBinding.newPrescriptionEntrySaveLl.resetTransition()
                }
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                    //show success
                    activity?.showLongToast(event.message)
                    // With a null profId only the toast is shown and the screen stays open;
                    // otherwise the detail screen opens with EDIT permission.
                    event.profId?.let { profid ->
                        navigate(
                            ProfileProcedureNewFragmentDirections.actionProfileProcedureNewFragmentToProfileProcedureDetailFragment(
                                profid,
                                procedureArgs.profileContext,
                                procedureArgs.visit,
                                permission = ArBasicPermission.EDIT.permission
                            )
                        )
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun setViewState() {
        procedureBinding.newProcedureNameLl.oneTilTxtHintTxt.text = "Procedure name"
        procedureBinding.newProcedureDescriptionLl.oneTilTxtHintTxt.text = "Procedure description"
        procedureBinding.newProcedureStatusLl.oneTilTxtHintTxt.text = "Procedure status"
        procedureBinding.newProcedureCompletedDateLl.oneTilTxtHintTxt.text = "Procedure done on"
        // Not focusable, so tapping the date field never opens the keyboard; the click listener
        // below shows a date picker instead.
        procedureBinding.newProcedureCompletedDateLl.oneTilTxtInputL.editText?.isFocusable = false
        procedureBinding.newProcedureStatusLl.autoCompleteLl.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_item_text,
                healthProfileStatusOptions
            )
        )
        // Binds the note layout to the view model; the note is not among the arguments passed to
        // addMedicalProcedure below.
        setCreateHealthProfileParamNote(
            procedureBinding.newProcedureNoteLl,
            patientHealthProfileViewModel
        )
        procedureBinding.newProcedureCompletedDateLl.oneTilTxtInputL.editText?.setOnClickListener {  //Performed on date
            // The picked value is a millisecond timestamp that getOnlyDateFromLong turns into date
            // text; that text is what saveNewProcedure later reads as pDateDone.
            showDatePickerEndToday("Performed on") { long ->
                procedureBinding.root.clearFocus()
                procedureBinding.newProcedureCompletedDateLl.oneTilTxtInputL.editText?.setText(
                    long.getOnlyDateFromLong()
                )
            }
        }
        //save
        procedureBinding.newPrescriptionEntrySaveLl.setProperty(
            action = {
                when (HealthProfileType.of(procedureArgs.profileContext)) {
                    // Only the patient health profile context saves; for any other context the
                    // save control does nothing.
                    HealthProfileType.PATIENT_HEALTH_PROFILE -> {

                        saveNewProcedure()
                    }
                    else -> {

                    }
                }
            }
        )
    }

    private fun saveNewProcedure() {
        // value may be null before anything is posted; `it?.isNotEmpty() == true` is false for
        // both null and an empty list, so either case takes the direct save below.
        bulkUploadHelperViewmodel.allFileToUpload.value.let {
            if (it?.isNotEmpty() == true) {
                // Form fields are read inside the success callback, i.e. after the upload
                // finishes, so edits made during the upload are included.
                uploadAndGetUploadedFiles(
                    bulkUploadHelperViewmodel,
                    fileViewModel,
                    { list ->
                        patientHealthProfileViewModel.addMedicalProcedure(
                            pName = procedureBinding.newProcedureNameLl.oneTilTxtInputL.getTextString(),
                            pDescription = procedureBinding.newProcedureDescriptionLl.oneTilTxtInputL.getTextString(),
                            pDateDone = procedureBinding.newProcedureCompletedDateLl.oneTilTxtInputL.getTextString(),
                            pStatus = procedureBinding.newProcedureStatusLl.oneTilTxtInputL.getTextString(),
                            attachment = list
                        )
                    },
                    { message ->
                        activity?.showLongSnackBar(
                            procedureBinding.root,
                            message,
                            SnackBarType.ERROR
                        )
                        // Runs the view reset on the main thread because it touches a view from an
                        // upload error callback.
                        launchOnMain {
                            procedureBinding.newPrescriptionEntrySaveLl.resetTransition()
                        }
                    }
                )
            } else {
                // Same call as above but with no attachment, used when no files were queued.
                patientHealthProfileViewModel.addMedicalProcedure(
                    pName = procedureBinding.newProcedureNameLl.oneTilTxtInputL.getTextString(),
                    pDescription = procedureBinding.newProcedureDescriptionLl.oneTilTxtInputL.getTextString(),
                    pDateDone = procedureBinding.newProcedureCompletedDateLl.oneTilTxtInputL.getTextString(),
                    pStatus = procedureBinding.newProcedureStatusLl.oneTilTxtInputL.getTextString()
                )
            }
        }
    }

    private fun setFiles() {
        procedureBinding.newProcedureFileLl.docProfileMultValAddTxt.setOnClickListener {
            // The selected file comes back through the callback registered in onAttach, not here.
            openAddUploadFile(UploadReason.JUST_SELECT_FILE)
        }
        // A clicked entry with a local file is opened directly, and one with a fileId is fetched
        // and opened by id, so an entry having both runs both. Deleting removes it from the
        // bulk-upload list, which triggers the observer below and refreshes the adapter.
        setUpNewFileAdapter(
            procedureBinding.newProcedureFileLl.docProfileMultValRecycler,
            onFileClicked = { fileToUpLoad ->
                fileToUpLoad.file?.let { file ->
                    activity?.openDifferentFile(requireContext(), file)
                }
                fileToUpLoad.fileId?.let { id ->
                    sharedViewModel.getFile(id, { fi ->
                        fi.id?.let { actId ->
                            onFileClicked(
                                fileType = fi.type.orEmpty(),
                                fileId = actId,
                                fileName = fi.systemName.orEmpty(),
                                fileViewModel = fileViewModel
                            )
                        }

                    })
                }
            },
            onDeleteNoteClicked = { fileToUpLoad ->
                //delete fileToUpload
                bulkUploadHelperViewmodel.removeFile(fileToUpLoad)
            }
        ).also { adapter ->
            procedureFilesAdapter = adapter
        }
        //Listen on list changes
        bulkUploadHelperViewmodel.allFileToUpload.observe(viewLifecycleOwner) { listOfFiles ->
            //submit the list
            procedureFilesAdapter.setData(listOfFiles)
        }
    }
}
