/*
 * Lets the user enter a new diagnosis for a visit and save it through the AppointmentViewModel
 * shared with the rest of the activity. The fragment labels the name field and the notes section,
 * and hands the notes section to setCreateVisitParamNote with that same view model. On save it
 * sends the typed name to addVisitDiagnosis. It then watches scheduleAppointmentUiEvent for the
 * result: an error shows an error snack bar and keeps the form open, and a visit update shows a
 * success snack bar and leaves the screen.
 */
package com.example.core.features.patient.patient_health_profile.presentation.diagnosis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.databinding.FragmentProfileDiagnosisNewBinding
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.util.setCreateVisitParamNote
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class ProfileDiagnosisNewFragment : Fragment() {

    //View Binding
    private lateinit var profileDiagnosisNewBinding: FragmentProfileDiagnosisNewBinding

    //Arguments
    private val profileDiagnosisNewArgs: ProfileDiagnosisNewFragmentArgs by navArgs()
    
    /**
     * Scoped to the activity, so this instance and its pending visit data are shared with other
     * fragments of the same activity.
     */
    private val appointmentViewModel : AppointmentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        profileDiagnosisNewBinding = FragmentProfileDiagnosisNewBinding.inflate(
            inflater, container, false
        )
        return profileDiagnosisNewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        collectLatestValues()
        // The notes section and the save button work through the same view model instance, so both
        // act on the same visit data.
        setCreateVisitParamNote(profileDiagnosisNewBinding.newDiagnosisNoteLl, appointmentViewModel)
    }

    private fun setUpView() {
        profileDiagnosisNewBinding.topAppBar.setNavigationOnClickListener { navigateUp() }
        profileDiagnosisNewBinding.newDiagnosisNameLl.oneTilTxtHintTxt.text = "Exam"
        profileDiagnosisNewBinding.newDiagnosisNoteLl.docProfileMultValAddTxt.text = "Add note"
        profileDiagnosisNewBinding.newDiagnosisNoteLl.docProfileMultValTitleTxt.text = "Notes"
        // The name is read from the input when the button is clicked, not when the view is set up.
        profileDiagnosisNewBinding.newDiagnosisSaveLl.setProperty {
            appointmentViewModel.addVisitDiagnosis(
                diagnosisName = profileDiagnosisNewBinding.newDiagnosisNameLl.oneTilTxtInputL.getTextString()
            )
        }
    }

    private fun collectLatestValues() {
        // Both snack bars use the binding root, so they assume the view still exists when an event
        // arrives.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent) {
            when (it) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    activity?.showLongSnackBar(
                        profileDiagnosisNewBinding.root, it.message, SnackBarType.ERROR
                    )
                }

                is ScheduleUiEvent.HospitalVisitUpdated -> {
                    activity?.showLongSnackBar(
                        profileDiagnosisNewBinding.root, it.message, SnackBarType.SUCCESS
                    )
                    // Only a successful update closes the screen, so after an error the user keeps
                    // what they typed and can retry.
                    navigateUp()
                }
                else -> {}
            }
        }
    }
}
