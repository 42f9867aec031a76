/*
 * Runs the screen for composing a new prescription on a health profile, from attached files and
 * drug entries, and saves it through the activity-scoped PatientHealthProfileViewModel. Files
 * picked in the selector come back through the callback registered in onAttach and are added to
 * bulkUploadHelperViewmodel, whose LiveData list drives the files adapter. Entries come from the
 * view model's prescriptionCreateNewEntries flow, and the entry screen is opened to add or edit
 * rows. On save, pending files are uploaded first and their ids passed to addPrescription. The
 * resulting UI event either shows an error or navigates to the detail screen.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.databinding.FragmentProfilePrescriptionNewBinding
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
import com.example.core.features.patient.patient_health_profile.util.setUpNewFileAdapter
import com.example.core.R
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.openDifferentFile
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfilePrescriptionNewFragment(): NewHealthProfileFragment() {
    private lateinit var profilePrescriptionsBinding: FragmentProfilePrescriptionNewBinding
    private val prescriptionArgs: ProfilePrescriptionNewFragmentArgs by navArgs()
    private lateinit var prescriptionFilesAdapter: GenericRecyclerViewAdapter
    private lateinit var prescriptionEntriesAdapter: GenericRecyclerViewAdapter
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The selector callback is registered in onAttach, before the view exists. It only acts on
        // a non-null id of zero or more. It looks up the file's metadata and adds it to the upload
        // list with toUpload = false. The error lambda is empty, so a failed lookup adds nothing
        // and shows nothing.
        fileSelectorContent = registerForFileSelectorActivityResult { _, fileId ->
            if(fileId != null && fileId > -1){
                sharedViewModel.getFile(fileId, { file ->
                    bulkUploadHelperViewmodel.addFile(FileToUpload(fileId = file.id, type = file.type, name = file.name, toUpload = false))
                }, { })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profilePrescriptionsBinding = FragmentProfilePrescriptionNewBinding.inflate(inflater,container,false)
        return profilePrescriptionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profilePrescriptionsBinding.topAppBar.setNavigateBack(this)
        // Call order matters: the adapters are created in setFiles and setEntries before
        // collectLatestValues starts pushing data into them. Otherwise the lateinit adapters would
        // be read uninitialised.
        checkPermission()
        handleNewFiles()
        setFiles()
        setEntries(   )
        collectLatestValues()
    }

    private fun checkPermission(){
        // The save control gets an action only for PATIENT_HEALTH_PROFILE. In any other profile
        // context it is left without a save action.
        when(HealthProfileType.of(prescriptionArgs.profileContext)){
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                profilePrescriptionsBinding.newPrescriptionSaveLl.setProperty(  action = { savePrescription() })

            }
            else -> {}
        }
    }

    private fun savePrescription(){
        val files = bulkUploadHelperViewmodel.allFileToUpload.value
        // A null list and an empty list both take the else branch, which saves without any file
        // ids.
        if(files.isNullOrEmpty().not()){
            uploadAndGetUploadedFiles(
                bulkUploadHelperViewmodel,
                fileViewModel,
                onUploaded = { filesIds ->   patientHealthProfileViewModel.addPrescription(filesIds)},
                onError = { message -> activity?.showLongSnackBar(profilePrescriptionsBinding.root,message,
                    SnackBarType.ERROR) }
            )
            // This reset runs right after the upload call is made and does not wait for onUploaded
            // or onError. In the no-files branch the control is reset only by the Error event
            // handler in collectLatestValues.
            launchOnMain {
                profilePrescriptionsBinding.newPrescriptionSaveLl.resetTransition()
            }
        }else{
            patientHealthProfileViewModel.addPrescription()
        }
    }

    private fun setFiles(){
        profilePrescriptionsBinding.newPrescriptionFilesLl.docProfileMultValAddTxt.setOnClickListener {
            // JUST_SELECT_FILE opens the picker, and the chosen file arrives in the callback
            // registered in onAttach.
            openAddUploadFile(UploadReason.JUST_SELECT_FILE)
        }
        // A row can carry a local file, a stored fileId, or both, and both branches run if both
        // are set. A local file opens directly. A stored id is fetched first, then opened with
        // type and systemName defaulting to empty strings. Deleting a row only removes it from the
        // pending upload list.
        prescriptionFilesAdapter = setUpNewFileAdapter(profilePrescriptionsBinding.newPrescriptionFilesLl.docProfileMultValRecycler, onFileClicked = {
            file ->
            file.file?.let { actualFile ->
                activity?.let { act ->
                    act.openDifferentFile(requireContext(), actualFile)
                }
            }
            file.fileId?.let { id ->
                sharedViewModel.getFile(id, onResult = { file ->
                    file.id?.let { id ->
                        onFileClicked(file.type ?: "", id, file.systemName ?: "", fileViewModel)
                    }
                })
            }
        }, onDeleteNoteClicked = {
            file -> bulkUploadHelperViewmodel.removeFile(file)
        })
        // Bound to viewLifecycleOwner, so the adapter is refreshed on every list change and
        // observation stops when the view is destroyed.
        bulkUploadHelperViewmodel.allFileToUpload.observe(viewLifecycleOwner, Observer {
            list -> prescriptionFilesAdapter.setData(list)
        })
    }
    private fun setEntries(  ){
        profilePrescriptionsBinding.newPrescriptionEntriesLl.docProfileMultValAddTxt.setOnClickListener {
            // Adding a new entry passes prescription = -1. Tapping an existing row instead stores
            // that row in the view model and passes -3.
            navigate(ProfilePrescriptionNewFragmentDirections.actionProfilePrescriptionNewFragmentToProfilePrescriptionEntryNewFragment(
                profileContext =  prescriptionArgs.profileContext,
                visit = prescriptionArgs.visit,
                prescription = -1
            ))
        }
        // Rows reuse list_item_visit_file: name shows drugName, the date field shows dosage, and
        // every row gets the pills icon. Items that are not PrescriptionEntryResponse get only the
        // icon and no click handlers.
        prescriptionEntriesAdapter = GenericRecyclerViewAdapter(
            onEachItemView = {
                current, view ->
                val name = view.findViewById<TextView>(R.id.visit_data_file_name_txt)
                val date = view.findViewById<TextView>(R.id.visit_data_file_date_txt)
                val img = view.findViewById<ImageView>(R.id.add_file_visit_img)
                val deleteImg = view.findViewById<ImageView>(R.id.delete_adding_file_img)
                img.setResImage(R.drawable.pills_svgrepo_com)
                if(current is PrescriptionEntryResponse){
                    name.text = current.drugName
                    date.text = current.dosage
                    deleteImg.setOnClickListener {
                        // The delete request identifies the entry by drug name, not by position. A
                        // null name is sent as an empty string.
                        patientHealthProfileViewModel.deleteEntry(name = current.drugName ?: "")
                    }
                    view.setOnClickListener {
                        // The selected row is stored on the activity-scoped view model before
                        // navigating, so the entry screen can read it from the same shared
                        // instance.
                        patientHealthProfileViewModel.createPrescriptionSelectedPrescriptionEntry = current
                        navigate(ProfilePrescriptionNewFragmentDirections.actionProfilePrescriptionNewFragmentToProfilePrescriptionEntryNewFragment(
                            prescriptionArgs.profileContext,prescriptionArgs.visit,
                            -3L
                        ))
                    }
                }
            },
            layout = R.layout.list_item_visit_file,
        )
        profilePrescriptionsBinding.newPrescriptionEntriesLl.docProfileMultValRecycler.adapter = prescriptionEntriesAdapter
        profilePrescriptionsBinding.newPrescriptionEntriesLl.docProfileMultValRecycler.layoutManager =
            LinearLayoutManager(activity)

    }

    private fun collectLatestValues(){
        // Each emission replaces the entries adapter's whole data set with the current list.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.prescriptionCreateNewEntries){
            data -> prescriptionEntriesAdapter.setData(data)
        }
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent){
            event ->
            when(event){
                is PatientHealthProfileUiEvent.Error -> {
                    // On an error the save control's transition is reset so the user can tap save
                    // again.
                    activity?.showLongSnackBar(profilePrescriptionsBinding.root, event.message,SnackBarType.ERROR)
                    profilePrescriptionsBinding.newPrescriptionSaveLl.resetTransition()
                }
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {
                    activity?.showLongToast(event.message)
                    // Navigation to the detail screen happens only when the event carries a
                    // profId, and the detail screen is opened with EDIT permission. Without a
                    // profId, the user sees only the toast and stays on this screen.
                    event.profId?.let {
                        profId -> 
                        navigate(ProfilePrescriptionNewFragmentDirections.actionProfilePrescriptionNewFragmentToProfilePrescriptionDetailFragment(profId,prescriptionArgs.profileContext,prescriptionArgs.visit,
                            ArBasicPermission.EDIT.permission))
                    }
                }
                else -> {}

            }
        }
    }
}
