/*
 * Shows one hospital procedure from a patient health profile and lets the user edit it, according
 * to the navigation arguments for procedure id, permission and profile context. onViewCreated sets
 * up the toolbar and starts collecting the activity-scoped view model's state and events before
 * asking it to load the procedure, so the loaded result reaches the collectors. Each state that
 * carries a selected procedure is rendered by onProcedureDataReturned, which also rebuilds the
 * child files fragment. Every edit (name, description, date, note or attached file) goes back
 * through updateMedicalProcedure with the same procedure id, and the resulting state flows back
 * through the same render path.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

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
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentProfileProcedureDetailBinding
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.files_folder.FileFolderSubFragment
import com.example.core.features.file.presentation.upload_file.UploadFileBaseFragment
import com.example.core.features.file.presentation.utils.openAddUploadFile
import com.example.core.features.file.presentation.utils.registerForFileSelectorActivityResult
import com.example.core.features.file.presentation.utils.uploadAndGetUploadedFiles
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.presentation.notes.NewDoctorNoteDialog
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.features.patient.patient_health_profile.util.setUpNotesAdapter
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getDateFromLong
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty
import com.example.uppapp.core.utils.Extensions.showDatePickerEndToday
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfileProcedureDetailFragment : UploadFileBaseFragment() {

    /**
     * Assigned in onCreateView; any method here that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var procedureBinding : FragmentProfileProcedureDetailBinding
    /**
     * Supplies the procedure id, the permission value and the profileContext that decide what this
     * screen loads and shows.
     */
    private val procedureArgs: ProfileProcedureDetailFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this fragment shares the profile state and events with the other
     * fragments that use this view model.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        procedureBinding = FragmentProfileProcedureDetailBinding.inflate(inflater, container, false)
        return procedureBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onTopActionBar()
        collectLatestStates()

        // Only the patient health profile context requests the procedure and wires the edit
        // handlers; other contexts get neither, and the screen shows only what the shared state
        // already holds.
        when(HealthProfileType.of(procedureArgs.profileContext)){
            HealthProfileType.PATIENT_HEALTH_PROFILE ->{
                patientHealthProfileViewModel.getProcedures(procedureArgs.procedure)
                setUpdateProcedure()
            }
            else -> {}
        }

    }

    /**
     * Runs on every state emission that has a non-null selectedProcedures, so it must be safe to
     * repeat: it overwrites texts and visibilities instead of adding to them.
     */
    private fun onProcedureDataReturned(procedure: HospitalProcedureResponse){



        // With VIEW permission a row with no value is hidden entirely, and the edit icons and the
        // notes add control are removed so nothing can be changed; other permissions keep empty
        // rows so they can be filled in.
        when(ArBasicPermission.of(procedureArgs.permission)){
            ArBasicPermission.VIEW -> {
                procedure.procedure?.name.setViewToGoneIfNullOrEmpty(
                    listOf(procedureBinding.procedureDetailName.root)
                )
                procedure.procedure?.description.setViewToGoneIfNullOrEmpty(
                    listOf(procedureBinding.procedureDetailDescription.root)
                )
                procedure.completedDate.getOnlyDateFromLong().setViewToGoneIfNullOrEmpty(
                    listOf(procedureBinding.procedureDetailCompletionDate.root)
                )
                procedureBinding.procedureDetailNotes.root.visibility =
                    if (!procedure.notes.isNullOrEmpty()) View.VISIBLE
                    else View.GONE

                procedureBinding.procedureDetailName.docProfileOneItemEditImg.visibility =
                    View.GONE
                procedureBinding.procedureDetailDescription.docProfileOneItemEditImg.visibility =
                    View.GONE
                procedureBinding.procedureDetailCompletionDate.docProfileOneItemEditImg.visibility =
                    View.GONE
                procedureBinding.procedureDetailNotes.docProfileMultValAddTxt.visibility =
                    View.GONE
                procedureBinding.procedureDetailNotes.root.visibility =
                    if (!procedure.notes.isNullOrEmpty()) View.VISIBLE
                    else View.GONE
            }

            else -> {}
        }

        // For every permission, an empty value hides only the value text, leaving the row's label
        // and, outside VIEW, its edit icon.
        procedure.procedure?.name.setViewToGoneIfNullOrEmpty(
            listOf(procedureBinding.procedureDetailName.docProfileOneItemValueTxt)
        )

        procedure.procedure?.description.setViewToGoneIfNullOrEmpty(
            listOf(procedureBinding.procedureDetailDescription.docProfileOneItemValueTxt)
        )

        // The completion date is formatted to a date-only string first, so the check applies to
        // the formatted text rather than the raw long.
        procedure.completedDate.getOnlyDateFromLong().setViewToGoneIfNullOrEmpty(
            listOf(procedureBinding.procedureDetailCompletionDate.docProfileOneItemValueTxt)
        )

        procedureBinding.procedureDetailName.docProfileOneItemValueTxt.text = procedure.procedure?.name

        procedureBinding.procedureDetailDescription.docProfileOneItemValueTxt.text = procedure.procedure?.description

        procedureBinding.procedureDetailCompletionDate.docProfileOneItemValueTxt.text =
            procedure.completedDate?.getOnlyDateFromLong()


        // When notes is null the notes recycler is left as it was; a non-null list, even an empty
        // one, is passed to the adapter.
        procedure.notes?.let {
            setUpNotesAdapter(
                procedureBinding.procedureDetailNotes.docProfileMultValRecycler
            ).setData(it)
        }

        safeClose(
            {
                // replace swaps in a fresh files fragment on each render so it matches the latest
                // state. Attachments with isDeleted true are dropped, while null or false are
                // kept; null attachments give an empty list and a null folder gives no folders.
                childFragmentManager.beginTransaction()
                    .replace(
                        procedureBinding.procedureDetailFiles.id,
                        FileFolderSubFragment(
                            files = procedure.attachments?.filter { attachments ->
                                attachments.isDeleted != true
                            } ?: emptyList(),
                            folders = listOfNotNull(procedure.attachmentfolder),
                            permissions = ArBasicPermission.of(procedureArgs.permission),
                            onAddFile = {
                                openAddUploadFile(UploadReason.JUST_SELECT_FILE)
                            }
                        )
                    ).commit()
            }
        )

    }

    /**
     * Wires the edit paths; it is called only for the patient health profile context, so in other
     * contexts the edit icons have no click handlers.
     */
    private fun setUpdateProcedure(){


        // Observed with the view lifecycle so the observer goes away with the view. An empty list
        // is ignored; after an upload, only the first id in the uploaded list is sent as the
        // procedure's file.
        bulkUploadHelperViewmodel.allFileToUpload.observe(viewLifecycleOwner){ files ->
            if (files.isNotEmpty()){ uploadAndGetUploadedFiles(
                bulkUploadHelperViewmodel = bulkUploadHelperViewmodel,
                fileViewModel = fileViewModel,

                onUploaded = { procedureAttachments ->
                    patientHealthProfileViewModel.updateMedicalProcedure(
                        procedureId = procedureArgs.procedure,
                        fileId = procedureAttachments.first()
                    )
                },

                onError = { message ->
                    activity?.showLongSnackBar(
                        view = procedureBinding.root,
                        pMessage = message,
                        snackType = SnackBarType.ERROR
                    )
                }

            )} }

        // The update call takes name and description together, so the current description text on
        // screen is sent unchanged. For example, renaming to "Appendectomy" sends pName
        // "Appendectomy" plus whatever description is displayed.
        procedureBinding.procedureDetailName.docProfileOneItemEditImg.setOnClickListener {
            SingleEditTextDialog(
                title = "Procedure",
                hint = "Procedure name",
                finishText = "Update",
                text = procedureBinding.procedureDetailName.docProfileOneItemValueTxt.text.toString(),
                onProvidedText = {
                    patientHealthProfileViewModel.updateMedicalProcedure(
                        procedureId = procedureArgs.procedure,
                        pName = it,
                        pDescription = procedureBinding.procedureDetailDescription.docProfileOneItemValueTxt.text.toString())

                }
            ).show(parentFragmentManager, "")
        }

        // Mirror of the name editor: the edited description is sent with the name currently shown.
        procedureBinding.procedureDetailDescription.docProfileOneItemEditImg.setOnClickListener {
            SingleEditTextDialog(
                title = "Procedure",
                hint = "Procedure description",
                finishText = "Update",
                text = procedureBinding.procedureDetailDescription.docProfileOneItemValueTxt.text.toString(),
                onProvidedText = {
                    patientHealthProfileViewModel.updateMedicalProcedure(
                        procedureId = procedureArgs.procedure,
                        pName = procedureBinding.procedureDetailName.docProfileOneItemValueTxt.text.toString(),
                        pDescription = it)

                }
            ).show(parentFragmentManager, "")
        }

        // The picker offers dates up to today; the picked millis are converted with
        // getDateFromLong before being sent as pDateDone.
        procedureBinding.procedureDetailCompletionDate.docProfileOneItemEditImg.setOnClickListener {
            showDatePickerEndToday(title = "Performed on") {
                // Clears focus from the layout before the update is sent.
                procedureBinding.root.clearFocus()
                patientHealthProfileViewModel.updateMedicalProcedure(
                    procedureId = procedureArgs.procedure,
                    pDateDone = it.getDateFromLong()
                )
            }
        }

        // Notes are added, not edited: a note with empty text is ignored, and a non-empty one is
        // sent with its privacy flag.
        procedureBinding.procedureDetailNotes.docProfileMultValAddTxt.setOnClickListener {
            NewDoctorNoteDialog(
                onNoteGiven = { isPrivate, data ->
                    if(data.length > 0)
                    patientHealthProfileViewModel.updateMedicalProcedure(
                        procedureId = procedureArgs.procedure,
                        note = DoctorNoteResponse(data = data, isPrivateToDoctor = isPrivate)
                    )
                }
            ).show(parentFragmentManager, "")
        }
    }

    /**
     * Wires toolbar navigation and the delete action; menu items are filtered by permission before
     * the click listener is attached.
     */
    private fun onTopActionBar(){

        procedureBinding.topAppBar.setNavigationOnClickListener {
            // Pops back to the procedure list; inclusive false keeps the list itself on the back
            // stack.
            findNavController().popBackStack(R.id.profileProcedureAllFragment, false)
        }

        when(ArBasicPermission.of(procedureArgs.permission)){
            ArBasicPermission.VIEW ->{
                // Viewers lose the delete item, so the delete branch below can only be reached
                // with other permissions.
                procedureBinding.topAppBar.menu.removeItem(R.id.delete_procedure_detail)
            }

            else -> {}
        }

        procedureBinding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.delete_procedure_detail ->{
                    // The positive action requests deletion and navigates up straight away,
                    // without waiting for the view model to report the outcome.
                    showAlertDialog(
                        title = "Delete procedure",
                        message = "Are you sure you want to delete this procedure",
                        negativeText = "cancel",
                        positiveText = "Yes",
                        negativeAction = {},
                        positiveAction = {
                            patientHealthProfileViewModel.deleteProcedure(procedureArgs.procedure)
                            navigateUp()
                        }
                    )
                    // Returning true marks the click as handled; any other menu id returns false.
                    true
                }
                else -> false

            }
        }
    }

    /**
     * Two separate collectors: one renders persistent state, the other reacts to one-off events.
     */
    private fun collectLatestStates(){
        collectLatestLifecycleFlow(
            flow = patientHealthProfileViewModel.patientHealthProfileUiState
        ) { profileProcedureUiState ->
            procedureBinding.profileProgress.enableProgress(profileProcedureUiState.isLoading)

            // A null selectedProcedures skips rendering, so the fields keep their last values
            // while loading.
            profileProcedureUiState.selectedProcedures?.let {
                onProcedureDataReturned(it)
            }

        }

        // Error events show an error snackbar, update events show a toast, and any other event is
        // ignored.
        collectLatestLifecycleFlow(
            flow = patientHealthProfileViewModel.patientHealthProfileUiEvent
        ) { profileProcedureUiEvent ->
            when(profileProcedureUiEvent){
                is PatientHealthProfileUiEvent.Error -> {
                    activity?.showLongSnackBar(
                        view = procedureBinding.root,
                        pMessage = profileProcedureUiEvent.message,
                        snackType = SnackBarType.ERROR
                    )
                }

                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                    activity?.showLongToast(profileProcedureUiEvent.message)
                }
                else -> {}
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses return to the procedure list, the same destination as the toolbar arrow,
        // instead of simply popping this screen.
        val onBackPressedCallback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.profileProcedureAllFragment, false)
            }
        }
        // Passing this fragment as owner ties the callback to its lifecycle, so it is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // A null result from the selector is ignored; a non-null file id is attached to the
        // procedure directly, without the bulk upload path used in setUpdateProcedure.
        fileSelectorContent = registerForFileSelectorActivityResult { _, uploadedFile ->
                if(uploadedFile != null){
                    patientHealthProfileViewModel.updateMedicalProcedure(
                        procedureId = procedureArgs.procedure,
                        fileId = uploadedFile
                    )

                }
            }
    }
}
