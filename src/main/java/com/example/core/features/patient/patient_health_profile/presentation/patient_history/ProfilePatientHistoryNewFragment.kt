/*
 * Builds a form for recording one diagnosis-history entry for a patient and saves it through the
 * activity-scoped PatientHealthProfileViewModel. The condition name and description come only from
 * an ICD term search dialog, the date comes from a picker, and the category comes from a fixed
 * dropdown. Picked files go into bulkUploadHelperViewmodel's list, which feeds the file recycler.
 * On save, any pending files are uploaded first and the result is passed as the attachment. The
 * view model's UI events then either report an error and re-arm the save control, or open the
 * detail screen for the new record.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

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
import com.example.core.component.search_symptom.SearchSymptomDialogFull
import com.example.core.component.search_symptom.SearchSymptomType
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.databinding.FragmentProfilePatientHistoryNewBinding
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.utils.openAddUploadFile
import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.core.features.file.presentation.utils.registerForFileSelectorActivityResult
import com.example.core.features.file.presentation.utils.uploadAndGetUploadedFiles
import com.example.core.features.file.util.bulk_upload.domain.models.FileToUpload
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.setCreateHealthProfileParamNote
import com.example.core.features.patient.patient_health_profile.util.setUpNewFileAdapter
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.features.patient.patient_health_profile.util.NewHealthProfileFragment
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.openDifferentFile
import com.example.uppapp.core.utils.Extensions.getDateFromLong
import com.example.uppapp.core.utils.Extensions.showDatePickerEndToday
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfilePatientHistoryNewFragment : NewHealthProfileFragment() {

    /**
     * Supplies profileContext, which decides whether saving does anything, and visit, which is
     * forwarded to the detail screen.
     */
    private val patientHistoryArgs by navArgs<ProfilePatientHistoryNewFragmentArgs>()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity rather than
     * created for this screen.
     */
    private val patientHealthProfileViewModel by activityViewModels<PatientHealthProfileViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    lateinit var patientHistoryBinding: FragmentProfilePatientHistoryNewBinding

    /**
     * Set only from the search dialog callback; setPatientHistory refuses to save while it is null
     * or empty, which is what makes its later non-null assertions hold.
     */
    private var icdCode: String? = null

    private lateinit var patientHistoryFilesAdapter: GenericRecyclerViewAdapter


    /**
     * The file-selector result handler is registered here, before any view exists, and the
     * launcher is kept in fileSelectorContent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val launcher = registerForFileSelectorActivityResult { _, fsId ->
            if (fsId != null && fsId > -1) {
                // The failure callback is empty, so a failed lookup adds no file and shows no
                // message.
                sharedViewModel.getFile(fsId, { res ->

                    val file = FileToUpload(name = res.name,
                        type = res.type,
                        fileId = res.id)

                    // Only the name, type and id of the fetched file are kept; adding it changes
                    // the list that setFiles observes.
                    bulkUploadHelperViewmodel.addFile(file)

                }, {
                })
            }
        }
        fileSelectorContent = launcher
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        patientHistoryBinding =
            FragmentProfilePatientHistoryNewBinding.inflate(inflater, container, false)
        return patientHistoryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        patientHistoryBinding.topAppBar.setNavigateBack(this)

        // Event collection is started before the listeners are wired, so a save triggered from
        // this view always has a collector for its result.
        collectLatestValues()
        setViewState()
        setFiles()
    }

    private fun setViewState() {

        patientHistoryBinding.newHistoryConditionNameLl.oneTilTxtHintTxt.text =
            "Diagnosis history condition name"
        patientHistoryBinding.newHistoryConditionDescriptionLl.oneTilTxtHintTxt.text =
            "Diagnosis history condition description"
        // The description is disabled because its text is filled from the chosen ICD term.
        patientHistoryBinding.newHistoryConditionDescriptionLl.oneTilTxtInputL.isEnabled = false
        patientHistoryBinding.newHistoryConditionCategoryLl.oneTilTxtHintTxt.text =
            "Diagnosis history category"
        patientHistoryBinding.newHistoryConditionTypeLl.oneTilTxtHintTxt.text =
            "Diagnosis history condition type"
        patientHistoryBinding.newHistoryConditionDateLl.oneTilTxtHintTxt.text =
            "Diagnosis history diagnosed date"

        // The date and name fields cannot take focus, so a tap runs their click listeners instead
        // of opening a keyboard; their text can only come from the picker or the search dialog.
        patientHistoryBinding.newHistoryConditionDateLl.oneTilTxtInputL.editText?.isFocusable =
            false
        patientHistoryBinding.newHistoryConditionNameLl.oneTilTxtInputL.editText?.isFocusable =
            false

        // Category choices are a fixed list of three, and the chosen text is sent as pCategory.
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item_text,
            listOf("Family history", "Current history", "Past history")
        )

        patientHistoryBinding.newHistoryConditionCategoryLl.autoCompleteLl.setAdapter(arrayAdapter)

        setCreateHealthProfileParamNote(
            patientHistoryBinding.newHistoryConditionNotesLl,
            patientHealthProfileViewModel
        )

        patientHistoryBinding.newHistoryConditionNameLl.oneTilTxtInputL.editText?.setOnClickListener {

            // The callback gives a code, a name and a description; a null name or description is
            // shown as empty text.
            SearchSymptomDialogFull(SearchSymptomType.ICD_TERMS) { _, code, name, description ->

                patientHistoryBinding.root.clearFocus()

                // Choosing another term replaces the previous code, so the saved code always
                // matches the last selection.
                icdCode = code
                patientHistoryBinding.newHistoryConditionNameLl.oneTilTxtInputL.editText?.setText(
                    name ?: ""
                )

                patientHistoryBinding.newHistoryConditionDescriptionLl.oneTilTxtInputL.editText?.setText(
                    description ?: ""
                )
            }.show(parentFragmentManager, "")

        }

        patientHistoryBinding.newHistoryConditionDateLl.oneTilTxtInputL.editText?.setOnClickListener {
            // The picker is capped at today, and the chosen value is converted with
            // getDateFromLong into the text that is later sent as pDiagnosedDate.
            this.showDatePickerEndToday("Diagnosed on") {
                patientHistoryBinding.root.clearFocus()
                patientHistoryBinding.newHistoryConditionDateLl.oneTilTxtInputL.editText?.setText(
                    it.getDateFromLong()
                )
            }
        }

        patientHistoryBinding.newHistorySaveLl.setProperty {

            // Only a PATIENT_HEALTH_PROFILE context saves; in any other context a tap on save does
            // nothing here.
            when (HealthProfileType.of(patientHistoryArgs.profileContext)) {

                HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                    setPatientHistory()
                }

                else -> {}
            }
        }

    }

    private fun setPatientHistory() {

        // For example, typing a name is not possible and leaving the search unused keeps icdCode
        // null, so saving stops here with an error snackbar.
        if (icdCode.isNullOrEmpty()) {

            activity?.showLongSnackBar(
                patientHistoryBinding.root, "Please search for a valid diagnosis term",
                SnackBarType.ERROR
            )
            return
        }

        // Takes a snapshot of the pending files at the moment save is tapped.
        val currentFiles = bulkUploadHelperViewmodel.allFileToUpload.value

        if (!currentFiles.isNullOrEmpty()) {

            // The record is sent only after the upload succeeds, using its result as the
            // attachment. On failure no record is sent: the error text is shown and the save
            // control is reset so the user can try again.
            uploadAndGetUploadedFiles(bulkUploadHelperViewmodel, fileViewModel, {
                patientHealthProfileViewModel.addPatientHistory(
                    pCode = icdCode!!,
                    pName = patientHistoryBinding.newHistoryConditionNameLl.oneTilTxtInputL.getTextString(),
                    pDescription = patientHistoryBinding.newHistoryConditionDescriptionLl.oneTilTxtInputL.getTextString(),
                    pCategory = patientHistoryBinding.newHistoryConditionCategoryLl.oneTilTxtInputL.getTextString(),
                    pConditionType = patientHistoryBinding.newHistoryConditionTypeLl.oneTilTxtInputL.getTextString(),
                    pDiagnosedDate = patientHistoryBinding.newHistoryConditionDateLl.oneTilTxtInputL.getTextString(),
                    attachment = it
                )

            }, { errorTxt: String ->

                activity?.showLongSnackBar(
                    patientHistoryBinding.root,
                    errorTxt, SnackBarType.ERROR
                )

                // The reset of the save control is run through launchOnMain because it touches a
                // view.
                launchOnMain {
                    patientHistoryBinding.newHistorySaveLl.resetTransition()
                }
            })

        } else {
            // With no pending files the attachment argument is left out, and the same field values
            // are read straight from the form.
            patientHealthProfileViewModel.addPatientHistory(
                pCode = icdCode!!,
                pName = patientHistoryBinding.newHistoryConditionNameLl.oneTilTxtInputL.getTextString(),
                pDescription = patientHistoryBinding.newHistoryConditionDescriptionLl.oneTilTxtInputL.getTextString(),
                pCategory = patientHistoryBinding.newHistoryConditionCategoryLl.oneTilTxtInputL.getTextString(),
                pConditionType = patientHistoryBinding.newHistoryConditionTypeLl.oneTilTxtInputL.getTextString(),
                pDiagnosedDate = patientHistoryBinding.newHistoryConditionDateLl.oneTilTxtInputL.getTextString(),
            )
        }

    }

    private fun collectLatestValues() {

        // Both the upload path and the direct path report their outcome through these events.
        this.collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) { event ->

            when (event) {

                is PatientHealthProfileUiEvent.Error -> {
                    activity?.showLongSnackBar(
                        patientHistoryBinding.root,
                        event.message, SnackBarType.ERROR
                    )
                    // Resetting the save control here lets the user retry after the view model
                    // reports a failure.
                    patientHistoryBinding.newHistorySaveLl.resetTransition()
                }

                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                    activity?.showLongToast(event.message)

                    // The screen moves to the detail view only when the update carries a profile
                    // id; with a null id, the toast is shown and the form stays open.
                    event.profId?.let { profileId ->
                        navigate(
                            ProfilePatientHistoryNewFragmentDirections.actionProfilePatientHistoryNewFragmentToProfilePatientHistoryDetailFragment(
                                patientHistory = profileId,
                                profileContext = patientHistoryArgs.profileContext,
                                visit = patientHistoryArgs.visit,
                                permission = ArBasicPermission.EDIT.permission
                            )
                        )
                    }
                }

                else -> {
                    //No-op
                }
            }
        }
    }

    private fun setFiles() {

        patientHistoryBinding.newHistoryConditionFilesLl.docProfileMultValAddTxt.setOnClickListener {
            // Opens the file picker whose result is handled by the launcher registered in
            // onAttach.
            openAddUploadFile(UploadReason.JUST_SELECT_FILE)
        }

        patientHistoryFilesAdapter = setUpNewFileAdapter(
            patientHistoryBinding.newHistoryConditionFilesLl.docProfileMultValRecycler, {

                // The click handler checks the local file and the stored file id separately, so an
                // item with both set is opened both ways.
                if (it.file != null) {
                    activity?.openDifferentFile(requireContext(),
                        it.file!!)
                }

                if (it.fileId != null) {
                    // If the fetched details have no id, the lambda returns early and no file is
                    // opened; a missing type or systemName is passed on as empty text.
                    sharedViewModel.getFile(it.fileId!!, { details ->
                        onFileClicked(
                            details.type ?: "",
                            details.id ?: return@getFile,
                            details.systemName ?: "",
                            fileViewModel
                        )
                    })
                }


            }, {
                // Removes the item from the pending upload list, which the observer below then
                // reflects in the recycler.
                bulkUploadHelperViewmodel.removeFile(it)
            })

        // The observer is tied to viewLifecycleOwner, so adapter updates stop once the view is
        // destroyed, while the list itself stays in the view model.
        bulkUploadHelperViewmodel.allFileToUpload.observe(viewLifecycleOwner) { files ->
            patientHistoryFilesAdapter.setData(files)
        }
    }

}
