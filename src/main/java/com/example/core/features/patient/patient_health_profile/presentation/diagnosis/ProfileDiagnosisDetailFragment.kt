/*
 * Shows one diagnosis in read-only form. When the view is created, the fragment passes the
 * diagnosis id from its navigation arguments to an activity-scoped view model, then collects that
 * view model's schedule UI state. Each emitted state that carries a selected diagnosis is bound
 * into the name and notes views. The permission argument decides whether the edit and add controls
 * are hidden as well. The binding is assigned in onCreateView, and every later step relies on it,
 * so those steps must run after it.
 */
package com.example.core.features.patient.patient_health_profile.presentation.diagnosis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.databinding.FragmentProfileDiagnosisDetailBinding
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.util.showVisitParamsDetailDocNotes
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfileDiagnosisDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var profileDiagnosisDetailBinding : FragmentProfileDiagnosisDetailBinding
    /**
     * Activity scope means every fragment of the same activity shares this instance and the state
     * it holds.
     */
    private val appointmentViewModel by activityViewModels<AppointmentViewModel>()
    private val profileDiagnosisArgs : ProfileDiagnosisDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profileDiagnosisDetailBinding = FragmentProfileDiagnosisDetailBinding.inflate(inflater,container,false)
        return profileDiagnosisDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id is handed over before collection starts, so the collector below sees whatever
        // state the view model publishes for this request.
        appointmentViewModel.getHospitalVisitSingleDiagnosis(profileDiagnosisArgs.diagnosis)

        collectLatestStates()
        profileDiagnosisDetailBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }
    private fun setDiagnosisData(diagnosis : DiagnosisResponse){
        // Only VIEW hides the edit image, the add text and empty sections; any other permission
        // keeps the layout's own visibility for those views.
        when(ArBasicPermission.of(profileDiagnosisArgs.permission)){
            ArBasicPermission.VIEW -> {
                diagnosis.name.setViewToGoneIfNullOrEmpty(listOf(profileDiagnosisDetailBinding.diagnosisDetailName.root))
                profileDiagnosisDetailBinding.diagnosisDetailName.docProfileOneItemEditImg.visibility = View.GONE
                profileDiagnosisDetailBinding.diagnosiDetailNotes.docProfileMultValAddTxt.visibility = View.GONE

                // The notes section shows only for non-null, non-empty notes, so an empty notes
                // value hides the whole block.
                profileDiagnosisDetailBinding.diagnosiDetailNotes.root.visibility = if (!diagnosis.notes.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            else -> {}
        }
        // This runs for every permission, so the name text view is hidden when the name is null or
        // empty even outside VIEW.
        diagnosis.name.setViewToGoneIfNullOrEmpty(listOf(profileDiagnosisDetailBinding.diagnosisDetailName.docProfileOneItemValueTxt))
        // A null name is bound as an empty string rather than the text "null".
        profileDiagnosisDetailBinding.diagnosisDetailName.docProfileOneItemValueTxt.text = diagnosis.name ?: ""

        // Notes are bound only when non-null. canEdit is false, so the notes are read-only here.
        diagnosis.notes?.let {docNotesDetailObj->
            showVisitParamsDetailDocNotes(
                notes = docNotesDetailObj,
                noteViewBinding = profileDiagnosisDetailBinding.diagnosiDetailNotes,
                canEdit = false
            )
        }
    }

    private fun collectLatestStates(){
        // Each state with a non-null selectedVisitDiagnosis rebinds the views; a state without one
        // leaves the previous binding in place.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState){
            it.selectedVisitDiagnosis?.let {visitDiagnosis->
                setDiagnosisData(visitDiagnosis)
            }
        }
    }
}
