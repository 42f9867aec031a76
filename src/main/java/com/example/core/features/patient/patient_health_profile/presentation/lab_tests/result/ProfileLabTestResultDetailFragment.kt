/*
 * Shows one lab test result (its code, observation notes, sample readings and attached files),
 * loaded through either the health-profile view model or the appointment view model depending on
 * the navigation context. onViewCreated builds the sample list, wires the edit handlers, starts
 * collecting state from both activity-scoped view models, and then asks the matching one to fetch
 * the result. Whenever either state carries a selected result, setTestOrderResult fills the screen
 * and records resultId. The add-sample and delete-sample handlers read resultId and do nothing
 * until it is set. Editing is wired only in the patient health profile context.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.core.databinding.FragmentProfileLabTestResultDetailBinding
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.files_folder.FileFolderSubFragment
import com.example.core.features.file.presentation.utils.getUploadedFileId
import com.example.core.features.file.presentation.utils.openAddUploadFile
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.presentation.notes.NewDoctorNoteDialog
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.features.patient.patient_health_profile.util.setUpNotesAdapter
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderResultResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfileLabTestResultDetailFragment : Fragment() {

    private lateinit var labTestBinding: FragmentProfileLabTestResultDetailBinding

    /**
     * Id of the result currently shown. It is null until setTestOrderResult first runs, and while
     * it is null the add-sample and delete-sample actions are ignored.
     */
    var resultId: Long? = null

    private lateinit var testResultSampleAdapter: GenericRecyclerViewAdapter

    private val labTestArgs by navArgs<ProfileLabTestResultDetailFragmentArgs>()
    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of the same activity and outlives this one.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        labTestBinding = FragmentProfileLabTestResultDetailBinding.inflate(inflater, container, false)
        return labTestBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        labTestBinding.topAppBar.setNavigateBack(this)

        // The adapter is created before collection starts because setTestOrderResult calls setData
        // on this lateinit adapter and would throw if it were not yet initialised.
        setUpSampleTestRecycler()


        editLabTestResult()

        // Collection is set up before the fetch below is requested, so state produced by that
        // fetch reaches setTestOrderResult.
        collectLatestvalue()


        // Any other context requests nothing, so the screen stays empty apart from the app bar.
        when(HealthProfileType.of(labTestArgs.profileContext)){
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                patientHealthProfileViewModel.getLabTestResult(labTestArgs.labTest)
            }
            HealthProfileType.DOCTOR_HOSP_VISIT,
            HealthProfileType.PATIENT_HOSP_VISIT -> {
                appointmentViewModel.getHospitalVisitLaboratoryTestResult(labTestArgs.visit, labTestArgs.labTest)
            }
            else -> {}
        }
    }

    /*   Set up screen with object
       ----------------------------------------------------------------*/
    private fun setTestOrderResult(result: GetTestOrderResultResponse){
        resultId = result.id
        // The edit icon on the code row is hidden for every permission value, because the code is
        // not editable from this screen.
        labTestBinding.labTestResultCode.docProfileOneItemEditImg.isVisible = false

        // Only VIEW hides the add buttons and any empty sections. Other permission values leave
        // the sections and their add buttons visible even when they are empty.
        when(ArBasicPermission.of(labTestArgs.permission)){
            ArBasicPermission.VIEW -> {
                result.code.setViewToGoneIfNullOrEmpty(listOf(
                    labTestBinding.labTestResultCode.root))

                labTestBinding.labTestResultCode.docProfileOneItemEditImg.isVisible = false

                labTestBinding.labTestResultObservation.docProfileMultValAddTxt.isVisible = false
                labTestBinding.labTestResultsSamples.docProfileMultValAddTxt.isVisible = false

                // Under VIEW the observation section is shown only when at least one note exists,
                // so an empty list and a null list both hide it.
                labTestBinding.labTestResultObservation.root.isVisible =
                    !result.observation.isNullOrEmpty()

                labTestBinding.labTestResultsSamples.root.isVisible =
                    !result.results.isNullOrEmpty()
            }
            else -> {}
        }

        // The value text is passed here for every permission, while the whole code row was passed
        // above only under VIEW.
        result.code.setViewToGoneIfNullOrEmpty(listOf(
            labTestBinding.labTestResultCode.docProfileOneItemValueTxt))
        labTestBinding.labTestResultCode.docProfileOneItemValueTxt.text = result.code

        result.observation?.let {
            // A new notes adapter is built and attached on each call rather than reused, so the
            // notes list is fully replaced every time a state is emitted.
            setUpNotesAdapter(noteRecycler = labTestBinding.labTestResultObservation.docProfileMultValRecycler)
                .setData(it)
        }

        // A null results list leaves the adapter's previous rows in place, whereas an empty list
        // is passed through to setData.
        result.results?.let {
            testResultSampleAdapter.setData(it)
        }

        // Attachments whose isDeleted is true are dropped. Entries with isDeleted false or null
        // are passed on.
        FileFolderSubFragment(files = result.attachments?.filter { it.isDeleted != true } ?: emptyList(),
            folders = if (result.attachmentfolder != null) listOf(result.attachmentfolder) else emptyList(),
            permissions = ArBasicPermission.of(labTestArgs.permission),
            onAddFile = {
                openAddUploadFile(UploadReason.GENERAL_UPLOAD)
            }).let {
            // This runs on every state emission, replacing whatever file panel is in
            // testResultsFiles. The replace is not added to the back stack.
            childFragmentManager.beginTransaction()
                .replace(labTestBinding.testResultsFiles.id, it)
                .commit()
        }
    }

    /**
     * Registers the note, file and sample handlers only for PATIENT_HEALTH_PROFILE. In
     * hospital-visit contexts the add buttons get no click listeners.
     */
    private fun editLabTestResult(){


        when(HealthProfileType.of(labTestArgs.profileContext)){
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                /*   Add note
                ----------------------------------------------------------------*/
                labTestBinding.labTestResultObservation.docProfileMultValAddTxt.setOnClickListener {
                    NewDoctorNoteDialog { isPrivate, note ->
                        if(note.isNotEmpty())
                            patientHealthProfileViewModel.updateMedicalTest(
                                testOrderId = labTestArgs.labTest,
                                testResultObservation =  DoctorNoteResponse(data = note, isPrivateToDoctor = isPrivate))
                    }.show(
                        parentFragmentManager,
                        ""
                    )
                }

                /*   Add files
                ----------------------------------------------------------------*/
                getUploadedFileId {
                    // Each file id returned by the upload flow is attached to this test order
                    // through the same updateMedicalTest call used for notes, just with a
                    // different named argument.
                    patientHealthProfileViewModel.updateMedicalTest(
                        testOrderId = labTestArgs.labTest,
                        testResultFileId = it)
                }

                /*   Add test result
                ----------------------------------------------------------------*/
                labTestBinding.labTestResultsSamples.docProfileMultValAddTxt.setOnClickListener {
                    TestResultSampleDialog(
                        onResult = { nSample, nValue, nUnit ->
                            patientHealthProfileViewModel.addTestResultSample(testId = labTestArgs.labTest,
                                testResultId = (resultId ?: return@TestResultSampleDialog),
                                pSample = nSample, pValue = nValue, pUnit = nUnit)
                        }
                    ).show(parentFragmentManager, "")
                }
            }
            else -> {  }
        }
    }

    /*   Recycler
       ----------------------------------------------------------------*/
    private fun setUpSampleTestRecycler(){
        // Each row reuses the visit file list item layout. Items that are not
        // TestOrderResultResponse get only the icon, with no text and no delete handler.
        testResultSampleAdapter = GenericRecyclerViewAdapter(onEachItemView = { item, view ->
            val fileNameTxt = view.findViewById<TextView>(R.id.visit_data_file_name_txt)
            val fileDateTxt = view.findViewById<TextView>(R.id.visit_data_file_date_txt)
            val fileImg = view.findViewById<ImageView>(R.id.add_file_visit_img)
            val deleteImg = view.findViewById<ImageView>(R.id.delete_adding_file_img)

            fileImg.setResImage(R.drawable.medical_test_svgrepo_com)

            if (item is TestOrderResultResponse){
                fileNameTxt.text = item.sample
                // Value and unit are joined with a space, so a value of 5.4 with unit mmol/L is
                // shown as "5.4 mmol/L".
                fileDateTxt.text = "${item.value} ${item.unit}"

                deleteImg.setOnClickListener {
                    // Delete needs both the result id and the sample id. If either is null the tap
                    // does nothing.
                    resultId?.let { mResultId ->
                        item.id?.let { mId ->
                            patientHealthProfileViewModel.deletedSampleResult(testId = labTestArgs.labTest,
                                testResultId = mResultId,
                                sampleId = mId)
                        }
                    }
                }
            }
        }, layout = R.layout.list_item_visit_file)

        labTestBinding.labTestResultsSamples.docProfileMultValRecycler.adapter = testResultSampleAdapter
        // The layout manager is built from the activity, so this setup has to run while the
        // fragment is attached.
        labTestBinding.labTestResultsSamples.docProfileMultValRecycler.layoutManager = LinearLayoutManager(activity)
    }


    /*   Collect flows
   ----------------------------------------------------------------*/
    private fun collectLatestvalue(){
        // The spinner shows while either view model is loading. This collector reads the other
        // view model's current value, so neither collector alone can turn the spinner off while
        // the other is still busy.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiState){
            // Only a non-null selection renders, so clearing selectedTestOrderResult leaves the
            // last result on screen.
            it.selectedTestOrderResult?.let { result -> setTestOrderResult(result) }

            labTestBinding.profileProgress.enableProgress(
                it.isLoading || appointmentViewModel.scheduleUiState.value.isLoading
            )
        }

        // Errors appear as an error snackbar anchored to this screen and successful updates as a
        // toast. All other events are ignored here.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent){
            when(it){
                is PatientHealthProfileUiEvent.Error -> activity?.showLongSnackBar(
                    view = labTestBinding.root, pMessage = it.message, snackType = SnackBarType.ERROR
                )
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> activity?.showLongToast(
                    message = it.message
                )
                else -> {}
            }
        }

        // This mirrors the health-profile collector for the hospital-visit path. Because both
        // collectors call setTestOrderResult, whichever state emits a selected result last is the
        // one displayed.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState){
            it.selectedVisitTestOrderResult?.let { result -> setTestOrderResult(result) }

            labTestBinding.profileProgress.enableProgress(
                it.isLoading || patientHealthProfileViewModel.patientHealthProfileUiState.value.isLoading
            )
        }
    }
}
