/*
 * Shows one complaint from a patient's health profile as read-only rows. On view creation it
 * passes the complaint id from the navigation arguments to the activity-scoped
 * AppointmentViewModel, then collects that view model's scheduleUiState and fills the symptom,
 * description and notes rows from each selected complaint. onCreateView must assign the binding
 * before onViewCreated runs, because every render writes through it.
 */
package com.example.core.features.patient.patient_health_profile.presentation.complaints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.databinding.FragmentProfileComplaintDetailBinding
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.util.showVisitParamsDetailDocNotes
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class ProfileComplaintDetailFragment : Fragment() {

    /**
     * lateinit, so any read before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileComplaintBinding: FragmentProfileComplaintDetailBinding

    private val profileComplaintArgs: ProfileComplaintDetailFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this fragment and the activity's other fragments share one
     * instance and one scheduleUiState.
     */
    private val appointmentViewModel by activityViewModels<AppointmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profileComplaintBinding = FragmentProfileComplaintDetailBinding.inflate(inflater, container, false)
        return profileComplaintBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is made before collection starts. Any complaint it selects is rendered once
        // the collector sees it in scheduleUiState.
        appointmentViewModel.getHospitalVisitSingleComplaint(profileComplaintArgs.complaint)
        collectLatestStates()

    }

    private fun setComplaintData(complaint: HospitalVisitComplaintsResponse) {
        // A missing symptom shows an empty field rather than the text "null".
        profileComplaintBinding.complaintDetailSymptom.docProfileOneItemValueTxt.setText(complaint.symptom?.name ?: "")
        profileComplaintBinding.complaintDetailDescription.docProfileOneItemValueTxt.setText(complaint.symptom?.abstract ?: "")

        // Only a null abstract hides the row. An empty abstract "" keeps the row VISIBLE with
        // blank text.
        if (complaint.symptom?.abstract == null) profileComplaintBinding.complaintDetailDescription.root.visibility = View.GONE
        else profileComplaintBinding.complaintDetailDescription.root.visibility = View.VISIBLE

        val notes = complaint.notes
        // Null notes and empty notes both fall to the else branch and hide the row, so the helper
        // is only called with content.
        if (!notes.isNullOrEmpty()) {
            profileComplaintBinding.complaintDetailNotes.root.visibility = View.VISIBLE
            showVisitParamsDetailDocNotes(
                notes = notes,
                noteViewBinding = profileComplaintBinding.complaintDetailNotes,
                canEdit = false
            )

        } else {
            profileComplaintBinding.complaintDetailNotes.root.visibility = View.GONE
        }

    }

    private fun collectLatestStates() {
        // States whose selectedVisitComplaints is null are skipped, so the rows keep whatever was
        // last rendered.
        collectLatestLifecycleFlow(flow = appointmentViewModel.scheduleUiState) { state ->
            state.selectedVisitComplaints?.let { setComplaintData(it) }
        }
    }

}
