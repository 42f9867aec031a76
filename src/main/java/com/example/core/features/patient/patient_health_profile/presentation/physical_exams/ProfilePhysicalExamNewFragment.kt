/*
 * Screen for recording a new physical exam: tapping save reads the exam and sign fields and passes
 * both strings to the shared AppointmentViewModel's addPhysicalExam. While the view exists, the
 * fragment listens to that view model's scheduleAppointmentUiEvent flow. An error event shows an
 * error snackbar, and a HospitalVisitUpdated event shows a success snackbar and leaves the screen.
 * The notes section is wired through setCreateVisitParamNote with the same view model. The binding
 * is assigned in onCreateView, which must run before onViewCreated.
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.databinding.FragmentProfilePhysicalExamNewBinding
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.util.setCreateVisitParamNote
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class ProfilePhysicalExamNewFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profilePhysicalExamNewBinding: FragmentProfilePhysicalExamNewBinding

    /**
     * Scoped to the host activity, so this fragment shares one instance, with its state and event
     * flow, with any other fragment in that activity that uses activityViewModels.
     */
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()

    private val pPhysicalExamArgs: ProfilePhysicalExamNewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        profilePhysicalExamNewBinding = FragmentProfilePhysicalExamNewBinding.inflate(inflater, container, false)
        return profilePhysicalExamNewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()

        collectLatestValues()

        // The notes block is handed the same activity-scoped view model, so notes it collects sit
        // in the same instance that addPhysicalExam is called on.
        setCreateVisitParamNote(profilePhysicalExamNewBinding.newPhysicalDoctorNoteLl, appointmentViewModel)
    }

    private fun setUpView() {
        profilePhysicalExamNewBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
        // Both input rows share one layout, so their hint labels are set here.
        profilePhysicalExamNewBinding.newPhysicalExamLl.oneTilTxtHintTxt.text = "Exam"
        profilePhysicalExamNewBinding.newPhysicalSignLl.oneTilTxtHintTxt.text = "Sign"

        profilePhysicalExamNewBinding.newPhysicalDoctorNoteLl.docProfileMultValAddTxt.text = "Add note"
        profilePhysicalExamNewBinding.newPhysicalDoctorNoteLl.docProfileMultValTitleTxt.text = "Notes"

        // The lambda reads both fields only when it runs, so the text present at that moment is
        // what gets sent.
        profilePhysicalExamNewBinding.newPhysicalSaveLl.setProperty {
            appointmentViewModel.addPhysicalExam(
                profilePhysicalExamNewBinding.newPhysicalExamLl.oneTilTxtInputL.getTextString(),
                profilePhysicalExamNewBinding.newPhysicalSignLl.oneTilTxtInputL.getTextString()
            )
        }
    }

    private fun collectLatestValues() {

        // Events of any other ScheduleUiEvent type reach the else branch and are ignored here.
        collectLatestLifecycleFlow( appointmentViewModel.scheduleAppointmentUiEvent ) { appointmentUiEvent ->
            when(appointmentUiEvent) {

                is ScheduleUiEvent.ErrorScheduleUiEvent -> activity?.showLongSnackBar(
                    profilePhysicalExamNewBinding.root,
                    appointmentUiEvent.message,
                    SnackBarType.ERROR
                )

                is ScheduleUiEvent.HospitalVisitUpdated -> {
                    // The snackbar is shown before navigateUp so the success message is raised
                    // before this screen is left.
                    activity?.showLongSnackBar(
                        profilePhysicalExamNewBinding.root,
                        appointmentUiEvent.message,
                        SnackBarType.SUCCESS
                    )
                    navigateUp()
                }
                else -> Unit
            }
        }

    }
}
