/*
 * Shows a dashboard for one hospital visit. It asks the activity-scoped AppointmentViewModel to
 * load the visit named by the navigation argument, lists every HospitalVisitDashOptions value as a
 * tappable row, and sends each tap to the screen for that part of the visit. The visit heading is
 * redrawn from the view model's scheduleUiState flow whenever a state carries selected visit data.
 * The profile type is read from preferences in onCreateView, before onViewCreated starts
 * collecting, because the heading renderer needs it. Each navigation passes on the visit id and
 * permission from the arguments.
 */
package com.example.core.features.hospital_visit.presentation.visit_dash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.showComingSoon
import com.example.core.databinding.FragmentHospitalVisitDashBinding
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.hospital_visit.utils.setVisitHeader
import com.example.core.features.hospital_visit.utils.HospitalVisitDashOptions
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HospitalVisitDashFragment : Hilt_HospitalVisitDashFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any use before that point throws.
     */
    private lateinit var visitDashBinding: FragmentHospitalVisitDashBinding
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Supplies visitId and permission, which every destination below receives unchanged.
     */
    private val visitDashArgs: HospitalVisitDashFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the loaded visit and selectedVisit outlive this fragment and are
     * the same instance for other fragments in that activity.
     */
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private lateinit var optionsAdapter: GenericRecyclerViewAdapter
    private lateinit var profileType: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        visitDashBinding = FragmentHospitalVisitDashBinding.inflate(inflater, container, false)
        // Falls back to an empty string when no preference is stored, so the heading renderer
        // never receives null.
        profileType = getPreference(requireContext(), Constants.CURRENT_PROFILE_TYPE, String::class.java) ?: ""
        return visitDashBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is requested before the collector starts, and the heading is drawn from
        // whatever state the flow emits once collection begins.
        appointmentViewModel.getVisitData(visitDashArgs.visitId)

        setUpRecyclerAdapter()
        collectLatestStatesAndEvent()
        // Written after the load request and collector setup, so it records the visit id in the
        // shared view model.
        appointmentViewModel.selectedVisit = visitDashArgs.visitId

        // The toolbar's back arrow pops this screen rather than finishing the activity.
        visitDashBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from one of the option screens, so each return
        // logs another view under the runtime class's simple name.
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
    }

    private fun setUpRecyclerAdapter(){
        // The binder runs once per row with that row's item and view; an item that is not a
        // HospitalVisitDashOptions is left unbound and has no click handler.
        optionsAdapter = GenericRecyclerViewAdapter({ item, view ->
            if (item is HospitalVisitDashOptions) {
                val optionName = view.findViewById<TextView>(R.id.feature_option_title_txt)
                optionName.text = item.visitTypeName()
                view.setOnClickListener {
                    when (item) {
                        HospitalVisitDashOptions.VITALS -> navigate(
                            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToVitalsBioDataFragment(
                                visitDashArgs.visitId,
                                visitDashArgs.permission
                            )
                        )

                        // Complaints is the only option that does not navigate; it shows a
                        // coming-soon notice on the root view.
                        HospitalVisitDashOptions.COMPLAINTS -> showComingSoon(visitDashBinding.root)
                        // The prescription argument is fixed at 0L. The visit is passed through
                        // visit with the PATIENT_HOSP_VISIT profile context.
                        HospitalVisitDashOptions.PRESCRIPTION -> navigate(
                            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfilePrescriptionDetailFragment(
                                prescription = 0L,
                                profileContext = HealthProfileType.PATIENT_HOSP_VISIT.profileType,
                                visit = visitDashArgs.visitId,
                                permission = visitDashArgs.permission
                            )
                        )

                        // Diagnosis, physical exam, vitals and doctor notes receive only the
                        // positional visit id and permission, with no profile context.
                        HospitalVisitDashOptions.DIAGNOSIS -> navigate(
                            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfileDiagnosisAllFragment(
                                visitDashArgs.visitId,
                                visitDashArgs.permission
                            )
                        )

                        HospitalVisitDashOptions.PHYSICAL_EXAM -> navigate(
                            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfilePhysicalExamAllFragment(
                                visitDashArgs.visitId,
                                visitDashArgs.permission
                            )
                        )

                        // History, lab tests and procedures, like prescription, name the
                        // PATIENT_HOSP_VISIT profile context alongside the visit and permission.
                        HospitalVisitDashOptions.PATIENT_HISTORY -> navigate(
                            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfilePatientHistoryAllFragment(
                                profileContext = HealthProfileType.PATIENT_HOSP_VISIT.profileType,
                                visit = visitDashArgs.visitId,
                                permission = visitDashArgs.permission
                            )
                        )

                        HospitalVisitDashOptions.LAB_TEST -> navigate(
                            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfileLabTestAllFragment(
                                profileContext = HealthProfileType.PATIENT_HOSP_VISIT.profileType,
                                visit = visitDashArgs.visitId,
                                permission = visitDashArgs.permission
                            )
                        )

                        HospitalVisitDashOptions.PROCEDURE -> navigate(
                            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfileProcedureAllFragment(
                                profileContext = HealthProfileType.PATIENT_HOSP_VISIT.profileType,
                                visit = visitDashArgs.visitId,
                                permission = visitDashArgs.permission
                            )
                        )
                        HospitalVisitDashOptions.DOCTOR_NOTE -> navigate(
                            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfileNotesAllFragment(
                                visitDashArgs.visitId,
                                visitDashArgs.permission
                            )
                        )
                    }
                }
            }
        }, R.layout.list_item_feature_option)

        // Rows stack vertically, using the hosting activity as the context.
        visitDashBinding.hospVisitDashOption.layoutManager = LinearLayoutManager(activity)
        visitDashBinding.hospVisitDashOption.adapter = optionsAdapter
        // One row per enum constant, in declaration order; adding a constant adds a row, and its
        // click needs its own branch above.
        optionsAdapter.setData(HospitalVisitDashOptions.values().toList())
    }

    // Refreshes the visit heading whenever the selected visit data changes
    private fun collectLatestStatesAndEvent(){
        // States with no selected visit are skipped, so the heading keeps what it last showed
        // until visit data arrives.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState){ state ->
            if(state.selectedHospitalVisitData != null){
                val visitData = state.selectedHospitalVisitData
                visitDashBinding.hospVisitHeading.setVisitHeader(
                    visitData, profileType
                )
            }
        }
    }
}
