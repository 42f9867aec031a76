/*
 * Shows one lab test order in detail and, when opened from a patient health profile, attaches
 * handlers for editing its fields, notes and files. onViewCreated wires the app bar, the state and
 * event collectors and the edit handlers, then asks one of two activity-scoped view models to load
 * the test, chosen by profileContext. Each state collector passes any selected test to setLabTest,
 * which fills the rows, hides rows or edit icons by permission and swaps in a file pane. Edits go
 * through dialogs or date pickers whose callbacks are action objects holding this fragment, and a
 * file picked through the selector registered in onAttach is sent to updateMedicalTest.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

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
import com.example.core.core.utils.components.SelectOptionDialog
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentProfileLabTestDetailBinding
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
import com.example.core.features.patient.patient_health_profile.util.healthProfileStatusOptions
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.features.patient.patient_health_profile.util.setUpNotesAdapter
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.showDatePickerEndToday
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfileLabTestDetailFragment : UploadFileBaseFragment() {
    /**
     * Scoped to the activity, so its visit state is shared with other fragments of the same
     * activity; it loads the test in both hospital-visit contexts and its isLoading also drives
     * this screen's spinner.
     */
    private val appointmentViewModel by activityViewModels<AppointmentViewModel>()

    /**
     * Carries labTest, visit, profileContext and permission: they pick the loader, gate editing
     * and are forwarded unchanged to the result screen.
     */
    internal val labTestArgs by navArgs<ProfileLabTestDetailFragmentArgs>()

    /**
     * Activity-scoped like appointmentViewModel; it loads the test in the patient-profile context
     * and receives the file id from the selector in every context.
     */
    internal val patientHealthProfileViewModel:PatientHealthProfileViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException
     * because the property is lateinit.
     */
    internal lateinit var labTestBinding: FragmentProfileLabTestDetailBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create binding instance and return root view
        labTestBinding = FragmentProfileLabTestDetailBinding.inflate(inflater, container, false)
        return labTestBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onTopActionBar()
        // Renders profile-side state; collectLatestValueVisit below does the same for visit state,
        // and both end in setLabTest.
        collectLatestvalueProfile()
        // Attaches edit handlers only in the patient-profile context, so in visit contexts the
        // edit icons get no click listeners here.
        setUpdateLabTest()

        // Collect the latest state from the ViewModel
        collectLatestValueVisit()

        // Populate data from arguments
        when(HealthProfileType.of(labTestArgs.profileContext)){
            // Loads by test id alone from the profile view model; both hospital-visit contexts
            // load by visit and test id, and any other context sends no load request.
            HealthProfileType.PATIENT_HEALTH_PROFILE->{
                patientHealthProfileViewModel.getLabTest(labTestArgs.labTest)
            }
            HealthProfileType.DOCTOR_HOSP_VISIT, HealthProfileType.PATIENT_HOSP_VISIT -> {
                appointmentViewModel.getHospitalVisitLaboratoryTest(labTestArgs.visit, labTestArgs.labTest)
            }
            else->{}
        }


        labTestBinding.labTestsResults.featureOptionTitleTxt.setText("Lab result")

            // All four navigation args are forwarded as they are, so the result screen gets the
            // same test id, context, visit and permission.
            labTestBinding.labTestsResults.root.setOnClickListener {
                navigate(
                    ProfileLabTestDetailFragmentDirections.actionProfileLabTestDetailFragmentToProfileLabTestResultDetailFragment(
                        labTestArgs.labTest,
                        labTestArgs.profileContext,
                        labTestArgs.visit,
                        labTestArgs.permission
                    )
                )
            }
    }






    /**
     * Called on every state emission from either view model. Under VIEW it passes each whole row
     * to setViewToGoneIfNullOrEmpty with its value and hides every remaining edit icon; other
     * permissions skip that branch and only pass the bare value views through the same helper. The
     * name and description edit icons are hidden for every permission, while the other rows hide
     * theirs only under VIEW.
     */
    private fun setLabTest(labTest: TestOrderRequestResponse){

        labTestBinding.labTestName.docProfileOneItemEditImg.visibility = View.GONE
        labTestBinding.labTestDescription.docProfileOneItemEditImg.visibility = View.GONE

      when(ArBasicPermission.of(labTestArgs.permission)){
          ArBasicPermission.VIEW->{
                      labTest.test?.name.setViewToGoneIfNullOrEmpty(
                          listOf(labTestBinding.labTestName.root)
                      )
                      labTest.test?.description.setViewToGoneIfNullOrEmpty(
                         listOf(labTestBinding.labTestDescription.root)
                      )
                      labTest.code.setViewToGoneIfNullOrEmpty(
                         listOf(labTestBinding.labTestCode.root)
                      )
                      labTest.status.setViewToGoneIfNullOrEmpty(
                         listOf(labTestBinding.labTestStatus.root)
                      )

                      // A null orderDate stops the ?. call, so null rather than formatted text
                      // reaches the helper; the conducted and collection dates follow the same
                      // path.
                      labTest.orderDate?.getOnlyDateFromLong().setViewToGoneIfNullOrEmpty(
                         listOf(labTestBinding.labOrderDate.root)
                      )

                      labTest.conductedDate?.getOnlyDateFromLong().setViewToGoneIfNullOrEmpty(
                         listOf(labTestBinding.labTestConductedDate.root)
                      )

                      labTest.collectionDate?.getOnlyDateFromLong().setViewToGoneIfNullOrEmpty(
                         listOf(labTestBinding.labTestCollectionDate.root)
                      )
                      labTestBinding.labTestCode.docProfileOneItemEditImg.visibility = View.GONE
                      labTestBinding.labTestStatus.docProfileOneItemEditImg.visibility = View.GONE
                      labTestBinding.labOrderDate.docProfileOneItemEditImg.visibility = View.GONE
                      labTestBinding.labTestConductedDate.docProfileOneItemEditImg.visibility = View.GONE
                      labTestBinding.labTestCollectionDate.docProfileOneItemEditImg.visibility = View.GONE

                      // Read-only users get no add-note link. The notes row shows when orderNotes
                      // has at least one entry, so a list holding only nulls still shows the row
                      // while the adapter below receives an empty list.
                      labTestBinding.labTestNotes.docProfileMultValAddTxt.visibility = View.GONE
                      labTestBinding.labTestNotes.root.visibility =
                          if (labTest.orderNotes.isNullOrEmpty()) View.GONE else View.VISIBLE

          }
          else->{}
      }

        // These run for every permission on the value text views, after the VIEW branch has dealt
        // with the row roots.
        labTest.test?.name.setViewToGoneIfNullOrEmpty(
            listOf(labTestBinding.labTestName.docProfileOneItemValueTxt)
        )
        labTest.test?.description.setViewToGoneIfNullOrEmpty(
           listOf( labTestBinding.labTestDescription.docProfileOneItemValueTxt)
        )
        labTest.code.setViewToGoneIfNullOrEmpty(
            listOf(labTestBinding.labTestCode.docProfileOneItemValueTxt)
        )
        labTest.status.setViewToGoneIfNullOrEmpty(
            listOf(labTestBinding.labTestStatus.docProfileOneItemValueTxt)
        )

        labTest.orderDate?.getOnlyDateFromLong().setViewToGoneIfNullOrEmpty(
            listOf(labTestBinding.labOrderDate.docProfileOneItemValueTxt)
        )

        labTest.conductedDate?.getOnlyDateFromLong().setViewToGoneIfNullOrEmpty(
            listOf(labTestBinding.labTestConductedDate.docProfileOneItemValueTxt)
        )

        labTest.collectionDate?.getOnlyDateFromLong().setViewToGoneIfNullOrEmpty(
            listOf(labTestBinding.labTestCollectionDate.docProfileOneItemValueTxt)
        )


        // Values are set even where a view was passed to the helper above, and null values go
        // straight to setText.
        labTestBinding.labTestName.docProfileOneItemValueTxt.setText(labTest.test?.name)
        labTestBinding.labTestDescription.docProfileOneItemValueTxt.setText(labTest.test?.description)
        labTestBinding.labTestCode.docProfileOneItemValueTxt.setText(labTest.code)
        labTestBinding.labTestStatus.docProfileOneItemValueTxt.setText(labTest.status)
        labTestBinding.labOrderDate.docProfileOneItemValueTxt.setText(
            labTest.orderDate?.getOnlyDateFromLong())
        labTestBinding.labTestConductedDate.docProfileOneItemValueTxt.setText(
            labTest.conductedDate?.getOnlyDateFromLong())
        labTestBinding.labTestCollectionDate.docProfileOneItemValueTxt.setText(
            labTest.collectionDate?.getOnlyDateFromLong()
        )

        // Null entries are dropped before the notes reach the adapter; a null orderNotes skips the
        // call, so the recycler keeps whatever it last showed.
        labTest.orderNotes?.let { known->
            setUpNotesAdapter(labTestBinding.labTestNotes.docProfileMultValRecycler)
                .setData(known.filterNotNull())
        }

        // The folder list holds one entry when attachmentfolder is set and none otherwise. Files
        // keep attachments that are non-null and whose isDeleted is not true, so null and false
        // both count as present, and a null attachments list gives an empty pane.
        val list= if(labTest.attachmentfolder!=null) listOf(labTest.attachmentfolder) else listOf()
        // The file pane is replaced on every call, so it always reflects the latest attachments
        // and permission. The replace is not added to the back stack.
        childFragmentManager.beginTransaction().replace(
            labTestBinding.testFiles.id, FileFolderSubFragment(
                files = labTest.attachments?.filterNotNull()?.filterNot { it.isDeleted==true }?: listOf(),
                folders = list,
                permissions = ArBasicPermission.of(labTestArgs.permission),
                onAddFile = {
                    openAddUploadFile(UploadReason.JUST_SELECT_FILE)
                }
            )
        ).commit()

    }


    /**
     * The upload observer is tied to viewLifecycleOwner, so it stops with the view and is added
     * again when the view is recreated.
     */
    private fun setUpdateLabTest(){
        when(HealthProfileType.of(labTestArgs.profileContext)){
            HealthProfileType.PATIENT_HEALTH_PROFILE->{

                // Fires on every change of the pending-upload list; an empty list starts nothing,
                // and a non-empty one is uploaded with separate success and error actions.
                bulkUploadHelperViewmodel.allFileToUpload.observe(viewLifecycleOwner){
                    if(it.isNotEmpty()){
                        uploadAndGetUploadedFiles(bulkUploadHelperViewmodel,
                            fileViewModel,
                            onUploaded = UpdateLabTestFirstIdAction(this),
                            onError = UpdateLabTestErrorAction(this))
                    }
                }
                labTestBinding.labTestName.docProfileOneItemEditImg.setOnClickListener{
                    // The dialog opens prefilled with the text currently on screen, not a value
                    // read from a view model.
                    val initialText=labTestBinding.labTestName.docProfileOneItemValueTxt.text.toString()
                    SingleEditTextDialog(
                        title = "Test name",
                        hint = "Test name",
                        finishText = "Update",
                        text = initialText,
                        onProvidedText = UpdateLabTestNameAction(this)).show(parentFragmentManager,"")
                }

                labTestBinding.labTestDescription.docProfileOneItemEditImg.setOnClickListener{
                    val initialText=labTestBinding.labTestDescription.docProfileOneItemValueTxt.text.toString()
                    SingleEditTextDialog(
                        title = "Test description",
                        hint = "Test description",
                        finishText = "Update",
                        text = initialText,
                        onProvidedText = UpdateLabTestDescriptionAction(this)).show(parentFragmentManager,"")
                }



                // Unlike the other dialogs, this one is shown on childFragmentManager, so it
                // belongs to this fragment rather than to its parent.
                labTestBinding.labTestCode.docProfileOneItemEditImg.setOnClickListener{
                    // The chosen code, name and description are sent together.
                    SearchTestCodeFullDialog(SearchLabTestCodeAction(this)).show(childFragmentManager, "")
                }



                labTestBinding.labTestStatus.docProfileOneItemEditImg.setOnClickListener{
                    val statuses= healthProfileStatusOptions
                    // Prefilled from the status on screen; the choices come from
                    // healthProfileStatusOptions.
                    val intialStatus=labTestBinding.labTestStatus.docProfileOneItemValueTxt.text.toString()

                    SelectOptionDialog(title = "Test status", finishText = "Update status", options = statuses, text = intialStatus, onProvidedText = UpdateLabTestOptionsAction(this)).show(parentFragmentManager,"")
                }

                // Each date row has its own action object, so a picked date goes only to that
                // row's field.
                labTestBinding.labOrderDate.docProfileOneItemEditImg.setOnClickListener{
                    showDatePickerEndToday("Ordered on", UpdateLabTestFirstDateAction(this))
                }

                labTestBinding.labTestConductedDate.docProfileOneItemEditImg.setOnClickListener{
                    showDatePickerEndToday("Conducted on", UpdateLabTestSecondDateAction(this))
                }

                labTestBinding.labTestCollectionDate.docProfileOneItemEditImg.setOnClickListener{
                    showDatePickerEndToday("Collected on", UpdateLabTestThirdDateAction(this))
                }

                // The add-note link stays visible outside VIEW; a note entered in the dialog is
                // handed to AddDoctorNoteAction.
                labTestBinding.labTestNotes.docProfileMultValAddTxt.setOnClickListener{
                    NewDoctorNoteDialog(onNoteGiven = AddDoctorNoteAction(this)).show(parentFragmentManager, "")
                }
            }
            else->{}
        }
    }

    private fun collectLatestvalueProfile(){
        // Collect the latest state from the ViewModel
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiState) {
            // Update the lab test views and show/hide progress based on loading state
            it.selectedMedicalTest?.let {
                setLabTest(it)
            }
            // The other view model's isLoading is read as a snapshot through value, so the spinner
            // stays on while either side loads: profile false and schedule true gives true. The
            // snapshot is only rechecked when this flow emits.
            labTestBinding.profileProgress.enableProgress(it.isLoading || appointmentViewModel.scheduleUiState.value.isLoading)
        }



        // Errors become a snackbar on this screen and update results a toast; other event types
        // are ignored.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) {
            when (it) {
                is PatientHealthProfileUiEvent.Error -> activity?.showLongSnackBar(
                    labTestBinding.root,
                    it.message, SnackBarType.ERROR
                )
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated->{
                    activity?.showLongToast(it.message)
                }
                else -> {}
            }
        }
    }

    private fun onTopActionBar(){
        labTestBinding.topAppBar.setNavigationOnClickListener {
            // Pops down to profileLabTestAllFragment without removing it, so that list screen is
            // shown whatever was opened in between; the system back callback in onAttach does the
            // same.
            findNavController().popBackStack(R.id.profileLabTestAllFragment, false)
        }

        when(ArBasicPermission.of(labTestArgs.permission)){
            ArBasicPermission.VIEW->{
                // Removed under VIEW, so the delete branch below can only be reached with other
                // permissions.
                labTestBinding.topAppBar.menu.removeItem(R.id.delete_test_detail)
            }
            else->{

            }
        }


        labTestBinding.topAppBar.setOnMenuItemClickListener {

            // Returning true marks the click as handled; other items return false. Cancelling does
            // nothing, and deletion happens only through TopActionBarDeleteAction.
            if (it.itemId == R.id.delete_test_detail) {

                showAlertDialog(
                    "Delete lab test",
                    "Are you sure you want to delete this test",
                    "cancel",
                    "Yes",
                    negativeAction = {},
                    positiveAction = TopActionBarDeleteAction(this))

                true
            } else {
                false
            }
        }
    }




    private fun collectLatestValueVisit() {
        // Collect the latest state from the ViewModel
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState) {
            // Update the lab test views and show/hide progress based on loading state
            it.selectedVisitTestOrder?.let {

                setLabTest(it)
            }
            // Mirrors the profile collector: the spinner is on while either view model reports
            // loading.
            labTestBinding.profileProgress.enableProgress(it.isLoading || patientHealthProfileViewModel.patientHealthProfileUiState.value.isLoading)
        }

        // Collect UI events
        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent) {
            // Only schedule errors are shown; other schedule events pass through the else branch
            // unhandled.
            when (it) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> activity?.showLongSnackBar(
                    labTestBinding.root,
                    it.message, SnackBarType.ERROR
                )

                else -> {}
            }
        }



        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) {
            when (it) {
                is PatientHealthProfileUiEvent.Error -> activity?.showLongSnackBar(
                    labTestBinding.root,
                    it.message, SnackBarType.ERROR
                )
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated->{
                    activity?.showLongToast(it.message)
                }
                else -> {}
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled and registered with this fragment as lifecycle owner, so the dispatcher
        // uses it only while the fragment is at least STARTED and removes it when the fragment is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button press

                findNavController().popBackStack(R.id.profileLabTestAllFragment, false)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // The selector's result id becomes testFileId on the test order named by
        // labTestArgs.labTest, and the first callback argument is ignored. The profile view model
        // handles this in every context, visits included.
        fileSelectorContent= registerForFileSelectorActivityResult {
            _, resultId ->
            patientHealthProfileViewModel.updateMedicalTest(testOrderId = labTestArgs.labTest, testFileId = resultId)
        }

    }
}
