/*
 * Shows a list of patient-history entries and leads to their detail and new-entry screens. The
 * list comes from one of two activity-scoped view models, picked by the profile context in the
 * navigation arguments. onViewCreated sets up the top bar and the adapter, starts collectors on
 * both view models, and then calls getData to request the list. Results arrive through state flows
 * and fill one shared adapter, and each collector checks the context so only the matching source
 * reaches it. Error events, the retry lambdas and the activity-result callback all call getData
 * again to reload.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentProfilePatientHistoryAllBinding
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfilePatientHistoryAllFragment : Hilt_ProfilePatientHistoryAllFragment() {

    /**
     * Assigned in onCreateView; every collector and listener reads it, so none of them may run
     * before the view is created.
     */
    private lateinit var patientHistoryBinding: FragmentProfilePatientHistoryAllBinding
    private lateinit var patientHistoryAdapter: GenericRecyclerViewAdapter


    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Registered in onAttach, before the view exists; its callback reloads the list when the
     * launched activity returns, and it is handed to the error handling below.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityResultContent = registerForActivityResult {
            getData()
        }
    }

    private val patientHistoryArgs: ProfilePatientHistoryAllFragmentArgs by navArgs()

    /**
     * All three view models are scoped to the host activity, so their state is shared with sibling
     * fragments and outlives this one; that is why the collectors filter by context instead of
     * showing whatever list is present.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val bulkUploadHelperViewmodel: BulkUploadHelperViewmodel by activityViewModels()
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        patientHistoryBinding =
            FragmentProfilePatientHistoryAllBinding.inflate(inflater, container, false)
        return patientHistoryBinding.root
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, javaClass.simpleName)
    }

    /**
     * Picks the request from the profile context: the health-profile context loads the patient's
     * medical history, and both hospital-visit contexts load the history of the visit passed in
     * the arguments. Any other context sends no request, so the list keeps whatever the shared
     * state already holds.
     */
    fun getData() {
        when (HealthProfileType.of(patientHistoryArgs.profileContext)) {
            HealthProfileType.PATIENT_HEALTH_PROFILE ->
                patientHealthProfileViewModel.getPatientMedicalHistory()

            HealthProfileType.DOCTOR_HOSP_VISIT,
            HealthProfileType.PATIENT_HOSP_VISIT -> {
                appointmentViewModel.getHospitalVisitPatientHistory(patientHistoryArgs.visit)
            }

            else -> {

            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the activity-shared bulk upload view model each time this view is created.
        bulkUploadHelperViewmodel.clearAllFiles()

        onTopActionBar()
        // The adapter must exist before the collectors start, because their callbacks call setData
        // on the lateinit adapter.
        setUpAdapter()
        collectLatestValuesProfile()

        collectLatestValuesHospitalVisit()

        // Runs after the collectors are registered, so the loading and result states this request
        // produces are observed.
        getData()
    }

    private fun setUpAdapter() {
        patientHistoryAdapter = GenericRecyclerViewAdapter(
            { it, vv ->
                val fileName = vv.findViewById<TextView>(R.id.res_name_file_dir_limited)
                val dateModified =
                    vv.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)

                // Rows whose item is not a PatientHistoryResponse are left unbound.
                if (it is PatientHistoryResponse) {
                    val history = it
                    // Falls back field by field: with no entity name and a type of "Allergy", the
                    // title is "Allergy"; when all three are null it is "History".
                    val title = history.entity?.name ?: history.type ?: history.category ?: "History"
                    fileName.text = title

                    val updatedDate = history.updated
                    val date = "Last updated " + updatedDate?.getOnlyDateFromLong()
                    dateModified.text = date

                    // Forwards the context, visit and permission unchanged, so the detail screen
                    // works under the same rules as this list.
                    vv.setOnClickListener {
                        val action =
                            ProfilePatientHistoryAllFragmentDirections.actionProfilePatientHistoryAllFragmentToProfilePatientHistoryDetailFragment(
                                history.id!!,
                                patientHistoryArgs.profileContext,
                                patientHistoryArgs.visit,
                                patientHistoryArgs.permission
                            )
                        navigate(action)
                    }
                }

            },
            R.layout.list_item_file_dir_limited_action
        )

        patientHistoryBinding.patientHistoryRecycler.adapter = patientHistoryAdapter
        patientHistoryBinding.patientHistoryRecycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun onTopActionBar() {
        val topBar = patientHistoryBinding.topAppBar
        topBar.setNavigateBack(this)
        // VIEW permission removes both ways to add an entry, the FAB and the menu item; every
        // other permission value leaves them in place.
        when (ArBasicPermission.of(patientHistoryArgs.permission)) {
            ArBasicPermission.VIEW -> {
                patientHistoryBinding.addNewFab.visibility = View.GONE
                topBar.menu.removeItem(R.id.add_patient_history)
            }

            else -> {}
        }

        // The new-entry action takes only the context and the visit, not the permission.
        patientHistoryBinding.addNewFab.setOnClickListener {
            val action =
                ProfilePatientHistoryAllFragmentDirections.actionProfilePatientHistoryAllFragmentToProfilePatientHistoryNewFragment(
                    patientHistoryArgs.profileContext,
                    patientHistoryArgs.visit
                )
            navigate(action)
        }

        // Returns true only for the add item, which marks the click as handled; other items fall
        // through with false.
        patientHistoryBinding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.add_patient_history -> {
                    val action =
                        ProfilePatientHistoryAllFragmentDirections.actionProfilePatientHistoryAllFragmentToProfilePatientHistoryNewFragment(
                            patientHistoryArgs.profileContext,
                            patientHistoryArgs.visit
                        )
                    navigate(action)
                    true
                }

                else -> false
            }
        }
    }

    private fun collectLatestValuesProfile() {
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiState,
            { state ->

                state.allPatientHistory?.let {
                    // Both this collector and the hospital-visit one fill the same adapter.
                    // This list is shown only in the health-profile context.
                    if (HealthProfileType.of(patientHistoryArgs.profileContext) == HealthProfileType.PATIENT_HEALTH_PROFILE) {
                        patientHistoryAdapter.setData(it)
                    }
                }

                // The spinner covers both sources: if this state is done but the schedule state is
                // still loading, it stays visible. The other view model's current value is read
                // directly, because this collector only fires on changes to its own flow.
                patientHistoryBinding.profileProgress.enableProgress(state.isLoading || appointmentViewModel.scheduleUiState.value.isLoading)

                state.isLoading.onDataLoading(patientHistoryBinding.noInternetLayout,
                    patientHistoryBinding.noDataLayout
                )
            }
        )

        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent,
            { event ->
                when (event) {
                    is PatientHealthProfileUiEvent.EmptyProfileData -> {
                        // In the health-profile flow the empty state offers an "Add patient
                        // history" button that opens the same new-entry screen as the FAB.
                        patientHistoryBinding.noDataLayout.noDataWasReturned(
                            event.message,
                            "Add patient history"
                        ) {
                            val action =
                                ProfilePatientHistoryAllFragmentDirections.actionProfilePatientHistoryAllFragmentToProfilePatientHistoryNewFragment(
                                    patientHistoryArgs.profileContext,
                                    patientHistoryArgs.visit
                                )
                            navigate(action)
                        }
                    }

                    is PatientHealthProfileUiEvent.Error -> {
                        // The retry lambda reloads through getData, so it uses the same
                        // context-based choice as the first load.
                        checkErrorIsFailedToAuthenticateOrNet(
                            activityResultContent,
                            event.message,
                            patientHistoryBinding.noInternetLayout
                        ) {
                            getData()
                        }
                    }


                    else -> {

                    }
                }
            }
        )
    }


    /**
     * Mirrors collectLatestValuesProfile for the appointment view model, which serves the
     * hospital-visit contexts.
     */
    private fun collectLatestValuesHospitalVisit() {
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState,
            { state ->
                state.visitPatientHistory?.let {
                    // This list is shown only in the hospital-visit contexts.
                    if (HealthProfileType.of(patientHistoryArgs.profileContext) != HealthProfileType.PATIENT_HEALTH_PROFILE) {
                        patientHistoryAdapter.setData(it)
                    }
                }
                // Same combined loading check as the profile collector, seen from the other side,
                // so whichever flow emits last still sees the other's loading flag.
                patientHistoryBinding.profileProgress.enableProgress(state.isLoading || patientHealthProfileViewModel.patientHealthProfileUiState.value.isLoading)

                state.isLoading.onDataLoading(patientHistoryBinding.noInternetLayout,
                    patientHistoryBinding.noDataLayout
                )
            }
        )
        // Only the no-data and error events change this screen; HospitalVisitUpdated and any other
        // event are ignored.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent,
            { event ->
                when (event) {
                    is ScheduleUiEvent.HospitalVisitUpdated -> {

                    }

                    is ScheduleUiEvent.NoDataReturnedUiEvent -> {
                        // Unlike the profile flow, the hospital-visit empty state is given only
                        // the message, with no add-entry button.
                        patientHistoryBinding.noDataLayout.noDataWasReturned(
                            event.message
                        )
                    }

                    is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                        // Errors from the appointment view model take the same authentication or
                        // network check and the same getData retry as profile errors.
                        checkErrorIsFailedToAuthenticateOrNet(
                            activityResultContent,
                            event.message,
                            patientHistoryBinding.noInternetLayout
                        ) {
                            getData()
                        }

                    }

                    else -> {

                    }
                }
            }
        )
    }

}
