/*
 * Screen for adding a complaint to a hospital visit. The user picks a symptom from a full-screen
 * search dialog, which is kept in complaintSymptom and shown in the input field. Tapping the add
 * control passes that symptom to the activity-scoped AppointmentViewModel. The fragment then
 * listens to the view model's schedule events: an error shows a red snackbar, and a visit update
 * shows a success snackbar and leaves the screen. The binding must be inflated in onCreateView
 * before onViewCreated wires the views and starts collecting.
 */
package com.example.core.features.patient.patient_health_profile.presentation.complaints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.component.search_symptom.SearchSymptomDialogFull
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.databinding.FragmentProfileComplaintNewBinding
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.util.setCreateVisitParamNote
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class ProfileComplaintNewFragment : Fragment() {
    lateinit var profileComplaintsNewBinding: FragmentProfileComplaintNewBinding
    /**
     * Scoped to the activity, so the fragments of that activity share one view model and its visit
     * state.
     */
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private val profileComplainNewArgs: ProfileComplaintNewFragmentArgs by navArgs()

    private var doctorNotesAdapter: GenericRecyclerViewAdapter? = null

    /**
     * Stays null until a symptom is chosen in the dialog, and is replaced each time another one is
     * picked.
     */
    var complaintSymptom: Symptom? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        profileComplaintsNewBinding =
            FragmentProfileComplaintNewBinding.inflate(inflater, container, false)
        return profileComplaintsNewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        collectLatestValues()

        setCreateVisitParamNote(
            profileComplaintsNewBinding.docNotesLl, appointmentViewModel
        )

    }

    private fun setUpView() {
        profileComplaintsNewBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        profileComplaintsNewBinding.symptomLl.oneTilTxtHintTxt.setText("Symptom")
        // Making the field unfocusable means a tap opens the search dialog instead of the
        // keyboard, so the text only comes from a chosen symptom.
        profileComplaintsNewBinding.symptomLl.oneTilTxtInputL.editText?.isFocusable = false
        profileComplaintsNewBinding.symptomLl.oneTilTxtInputL.editText?.setOnClickListener {
            // The callback builds the Symptom in constructor order with description first and null
            // second, but the field shows the translation rather than the name.
            val symptomDialog = SearchSymptomDialogFull { symptomId, name, translation, description ->
                complaintSymptom = Symptom(
                    description, null, name, symptomId, translation
                )

                profileComplaintsNewBinding.symptomLl.oneTilTxtInputL.editText?.setText(translation)
            }
            symptomDialog.show(parentFragmentManager, "")
        }

        profileComplaintsNewBinding.docNotesLl.docProfileMultValAddTxt.setText("Add note")
        profileComplaintsNewBinding.docNotesLl.docProfileMultValTitleTxt.setText("Notes")

        profileComplaintsNewBinding.addComplaintLl.setProperty {

            // When no symptom has been picked, let skips the call, so tapping add does nothing.
            complaintSymptom?.let { it1 -> appointmentViewModel.addVisitComplaint(it1) }
        }
    }

    private fun setUpNoteRecyclerAdapter() {

    }

    private fun collectLatestValues() {
        // With collect-latest, a new event cancels the handling of the previous one, and
        // collection is tied to the fragment's lifecycle.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent) {
            when (it) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    activity?.showLongSnackBar(profileComplaintsNewBinding.root, it.message, SnackBarType.ERROR)
                }
                is ScheduleUiEvent.HospitalVisitUpdated -> {
                    activity?.showLongSnackBar(profileComplaintsNewBinding.root, it.message, SnackBarType.SUCCESS)
                    // Navigation back happens only after a successful update, so on an error the
                    // user stays on the form to retry.
                    navigateUp()
                }
                else -> {

                }
            }
        }

    }
}
