/*
 * Shows every doctor note for the hospital visit passed in the navigation arguments. It loads them
 * through the activity-scoped appointment view model and renders that model's UI state into a
 * recycler, a progress bar and the offline and no-data layouts. When the view is created, the
 * visit is stored as the view model's selected visit, notes are requested, the top bar is wired
 * and both flows start being collected. The add action opens a dialog and passes any non-empty
 * note to the view model. Errors go through an authentication-or-network check that is given the
 * result launcher, and any activity result reloads the notes.
 */
package com.example.core.features.patient.patient_health_profile.presentation.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentProfileNotesAllBinding
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.util.setUpNotesAdapter
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfileNotesAllFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var allDocsNotesBinding: FragmentProfileNotesAllBinding
    private val allDocNotesArgs: ProfileNotesAllFragmentArgs by navArgs()

    /**
     * Scoped to the hosting activity, so selectedVisit and the UI state outlive this fragment and
     * are shared with other fragments of that activity.
     */
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so the launcher exists before the fragment starts; whatever
        // result comes back triggers a fresh note fetch.
        activityResultContent = registerForActivityResult {
            getData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        allDocsNotesBinding = FragmentProfileNotesAllBinding.inflate(inflater, container, false)
        return allDocsNotesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any fetch or add, since addVisitDoctorNote receives no visit argument of its
        // own.
        appointmentViewModel.selectedVisit = allDocNotesArgs.visit

        getData()
        onTopBarAction()
        collectLatestValues()
    }

    fun getData(){
        appointmentViewModel.getHospitalVisitDoctorsNotes(allDocNotesArgs.visit)
    }

    private fun onTopBarAction(){
        // Only VIEW removes the add-note item; every other permission value leaves the menu
        // unchanged.
        val permission = ArBasicPermission.of(allDocNotesArgs.permission)

        when(permission){
            ArBasicPermission.VIEW ->{
                allDocsNotesBinding.topAppBar.menu.removeItem(R.id.add_doc_note)
            }
            else -> {}
        }

        allDocsNotesBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        allDocsNotesBinding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_doc_note -> {
                    // Blank-check happens here: an empty note string is dropped without reaching
                    // the view model.
                    NewDoctorNoteDialog { isSaving, note ->
                        if (note.isNotEmpty()) appointmentViewModel.addVisitDoctorNote(isSaving, note)
                    }.show(parentFragmentManager, "")

                    true
                }
                else -> false
            }
        }

    }

    private fun collectLatestValues(){
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState){
            // A null list leaves the recycler as it was; otherwise a new adapter with delete
            // hidden is set up on every emission.
            it.visitDoctorsNotes?.let { notes ->
                setUpNotesAdapter(allDocsNotesBinding.docNoteRecycler, deleteNoteVisibility = false).setData(notes)
            }

            allDocsNotesBinding.profileProgress.enableProgress(it.isLoading)
            it.isLoading.onDataLoading(allDocsNotesBinding.noInternetLayout, allDocsNotesBinding.noDataLayout)
        }

        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent){
            when(it){
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    // Receives the launcher and a retry lambda that simply calls getData again.
                    checkErrorIsFailedToAuthenticateOrNet(activityResultContent, it.message, allDocsNotesBinding.noInternetLayout){
                        getData()
                    }
                }
                is ScheduleUiEvent.HospitalVisitUpdated -> {

                }
                is ScheduleUiEvent.NoDataReturnedUiEvent -> {
                    allDocsNotesBinding.noDataLayout.noDataWasReturned(it.message)
                }
            }
        }
    }



}
