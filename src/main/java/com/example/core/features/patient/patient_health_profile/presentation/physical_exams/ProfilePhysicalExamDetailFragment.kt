/*
 * Shows one physical exam from a hospital visit. When the view is created, the fragment asks the
 * activity-scoped appointment view model to load the exam named in the navigation arguments. It
 * then collects the view model's schedule state and redraws the exam, sign and notes sections
 * whenever a selected exam is present. A permission value from the same arguments decides whether
 * whole sections and edit icons are hidden.
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.databinding.FragmentProfilePhysicalExamDetailBinding
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.util.showVisitParamsDetailDocNotes
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfilePhysicalExamDetailFragment : Fragment() {

    private lateinit var profilePhysicalExamDetailBinding: FragmentProfilePhysicalExamDetailBinding
    /**
     * Scoped to the activity, so the selected exam sits in state shared with other fragments of
     * that activity rather than owned by this screen.
     */
    private val appointmentViewModel by activityViewModels<AppointmentViewModel>()
    private val profilePhysicalArgs by navArgs<ProfilePhysicalExamDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profilePhysicalExamDetailBinding =
            FragmentProfilePhysicalExamDetailBinding.inflate(inflater, container, false)
        return profilePhysicalExamDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profilePhysicalExamDetailBinding.topAppBar.setNavigateBack(this)
        // The loaded exam does not come back from this call; it reaches the screen only through
        // scheduleUiState, which collectLatestStates observes.
        appointmentViewModel.getHospitalVisitSinglePhysicalExam(profilePhysicalArgs.physicalExam)

        collectLatestStates()
    }

    private fun setExamData(exam: HospitalPhysicalExamResponse) {
        // Only VIEW hides section roots and edit icons; every other permission value leaves them
        // as the layout defines them.
        when (ArBasicPermission.of(profilePhysicalArgs.permission)) {
            ArBasicPermission.VIEW -> {
                exam.exam.setViewToGoneIfNullOrEmpty(
                    listOf(
                        profilePhysicalExamDetailBinding.physExamDetailExam.root
                    )
                )
                exam.sign.setViewToGoneIfNullOrEmpty(
                    listOf(
                        profilePhysicalExamDetailBinding.physExamDetailSign.root
                    )
                )

                profilePhysicalExamDetailBinding.physExamDetailExam.docProfileOneItemEditImg.visibility =
                    View.GONE
                profilePhysicalExamDetailBinding.physExamDetailSign.docProfileOneItemEditImg.visibility =
                    View.GONE

                // In VIEW mode the empty notes block is hidden. Outside VIEW its visibility is
                // left untouched, because the later notes check only ever makes it visible.
                if (exam.notes.isNullOrEmpty()) {
                    profilePhysicalExamDetailBinding.physExamDetailNotes.root.visibility = View.GONE
                }
            }

            else -> {}
        }

        // These calls run for every permission. Unlike the VIEW branch, which targets whole
        // section roots, they target only the value text views.
        exam.exam.setViewToGoneIfNullOrEmpty(
            listOf(
                profilePhysicalExamDetailBinding.physExamDetailExam.docProfileOneItemValueTxt
            )
        )
        exam.sign.setViewToGoneIfNullOrEmpty(
            listOf(
                profilePhysicalExamDetailBinding.physExamDetailSign.docProfileOneItemValueTxt
            )
        )

        // The elvis fallback means a null exam or sign is written as an empty string.
        profilePhysicalExamDetailBinding.physExamDetailExam.docProfileOneItemValueTxt.text =
            exam.exam ?: ""
        profilePhysicalExamDetailBinding.physExamDetailSign.docProfileOneItemValueTxt.text =
            exam.sign ?: ""

        // Each state emission with non-empty notes makes the notes block visible and refills it.
        if (!exam.notes.isNullOrEmpty()) {
            profilePhysicalExamDetailBinding.physExamDetailNotes.root.visibility = View.VISIBLE
            showVisitParamsDetailDocNotes(
                exam.notes,
                profilePhysicalExamDetailBinding.physExamDetailNotes,
                false
            )
        }
    }

    /**
     * Emissions whose selectedVisitPhysicalExam is null are ignored, so the last drawn exam stays
     * on screen.
     */
    private fun collectLatestStates() {
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState) { state ->
            state.selectedVisitPhysicalExam?.let { exam ->
                setExamData(exam)
            }
        }
    }

}
