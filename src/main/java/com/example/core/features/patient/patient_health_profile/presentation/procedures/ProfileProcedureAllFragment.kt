/*
 * Shows a list of procedures taken either from the patient's health profile or from one hospital
 * visit, chosen by the profileContext navigation argument. When the view is created it sets up the
 * app bar and the adapter, starts four flow collectors and then requests data. Both view models
 * feed the same adapter, but each state collector applies its list only when the context matches
 * its source. The progress bar stays on while either view model is loading. Errors from either
 * source offer a retry that calls getData again, and the activity result launcher registered in
 * onAttach also calls getData when it returns.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentProfileProcedureAllBinding
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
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
class ProfileProcedureAllFragment : Hilt_ProfileProcedureAllFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
     */
    private lateinit var procedureBinding: FragmentProfileProcedureAllBinding
    /**
     * Carries profileContext, visit and permission. Detail navigation forwards all three, while
     * the new-procedure screen gets only profileContext and visit.
     */
    private val procedureArgs: ProfileProcedureAllFragmentArgs by navArgs()

    /**
     * These view models are scoped to the activity, so their state is shared with other fragments
     * of that activity and outlives this fragment.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private val bulkUploadHelperViewmodel: BulkUploadHelperViewmodel by activityViewModels()

    /**
     * Built in setUpAdapter, which onViewCreated calls before any collector starts, so the
     * collectors can call setData safely.
     */
    private lateinit var procedureAdapter: GenericRecyclerViewAdapter

    /**
     * Registered in onAttach because the Activity Result API needs registration before the
     * fragment reaches STARTED. It is handed to the error handler.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback reruns getData, so returning from the launched activity refreshes the list.
        activityResultContent = registerForActivityResult {
            getData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        procedureBinding = FragmentProfileProcedureAllBinding.inflate(inflater, container, false)
        return procedureBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onTopActionBar()
        // The adapter must exist before the collectors below call setData on it. The collectors
        // start before getData, so the updates that request produces reach them.
        setUpAdapter()
        collectLatestStatesProfile()
        collectLatestStatesVisits()
        getData()

        // Runs every time the view is created, including on return from the back stack, so the
        // shared upload helper starts each visit with no files.
        bulkUploadHelperViewmodel.clearAllFiles()
    }

    override fun onResume() {
        super.onResume()
        // Log Firebase Fragment View
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
    }

    private fun getData() {
        // Only three contexts trigger a request. Any other context requests nothing, and the
        // screen keeps whatever state the view models already hold.
        when (HealthProfileType.of(procedureArgs.profileContext)) {
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                patientHealthProfileViewModel.getAllProcedures()
            }

            HealthProfileType.DOCTOR_HOSP_VISIT, HealthProfileType.PATIENT_HOSP_VISIT -> {
                appointmentViewModel.getHospitalVisitProcedures(procedureArgs.visit)
            }

            else -> {}
        }
    }

    private fun setUpAdapter() {
        procedureAdapter =
            GenericRecyclerViewAdapter({ data, view ->
                val titleTv = view.findViewById<TextView>(R.id.res_name_file_dir_limited)
                val modifiedTv = view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)

                // Items of any other type are left unbound, so their row keeps the layout's
                // default text and has no click action.
                if (data is HospitalProcedureResponse) {
                    titleTv.text = data.procedure?.name
                    modifiedTv.text =
                        "Last updated ${data.updated?.getOnlyDateFromLong()}"

                    view.setOnClickListener {
                        // Tapping a row needs a non-null id, because the non-null assertion throws
                        // otherwise. The row's own id is sent along with all three screen
                        // arguments.
                        navigate(
                            ProfileProcedureAllFragmentDirections.actionProfileProcedureAllFragmentToProfileProcedureDetailFragment(
                                procedure = data.id!!,
                                profileContext = procedureArgs.profileContext,
                                visit = procedureArgs.visit,
                                permission = procedureArgs.permission
                            )
                        )
                    }
                }
            }, R.layout.list_item_file_dir_limited_action)

        procedureBinding.procedureAllRecycler.adapter = procedureAdapter
        // LinearLayoutManager defaults to a vertical list.
        procedureBinding.procedureAllRecycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun onTopActionBar() {
        procedureBinding.topAppBar.setNavigateBack(this)
        // Only VIEW removes the add controls. Any other permission value keeps both the floating
        // button and the menu item.
        when (ArBasicPermission.of(procedureArgs.permission)) {
            ArBasicPermission.VIEW -> {
                procedureBinding.addNewFab.visibility = View.GONE
                procedureBinding.topAppBar.menu.removeItem(R.id.add_procedure)
            }

            else -> {}
        }
        // The listener is set even when the button is hidden, but a GONE view receives no clicks.
        procedureBinding.addNewFab.setOnClickListener {
            navigate(
                ProfileProcedureAllFragmentDirections.actionProfileProcedureAllFragmentToProfileProcedureNewFragment(
                    profileContext = procedureArgs.profileContext,
                    visit = procedureArgs.visit
                )
            )
        }
        // The menu item and the floating button open the same new-procedure screen.
        procedureBinding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_procedure -> {
                    navigate(
                        ProfileProcedureAllFragmentDirections.actionProfileProcedureAllFragmentToProfileProcedureNewFragment(
                            profileContext = procedureArgs.profileContext,
                            visit = procedureArgs.visit
                        )
                    )
                    // Returning true marks the click as handled. Any other menu item returns
                    // false, so the click passes on.
                    true
                }

                else -> false
            }
        }
    }

    private fun collectLatestStatesProfile() {
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiState) {
            // A null list leaves the adapter as it is. This list is shown only in the
            // health-profile context.
            if (it.allProcedures != null && HealthProfileType.of(procedureArgs.profileContext) == HealthProfileType.PATIENT_HEALTH_PROFILE) {
                procedureAdapter.setData(it.allProcedures)
            }
            // The spinner shows if either source is loading. For example, profile false and visit
            // true keeps it on. The other view model's value is read here rather than collected,
            // which is why the visit collector repeats this check the other way round.
            procedureBinding.profileProgress.enableProgress(it.isLoading || appointmentViewModel.scheduleUiState.value.isLoading)
            // Passes only this flow's loading flag along with both placeholder layouts.
            it.isLoading.onDataLoading(procedureBinding.noInternetLayout, procedureBinding.noDataLayout)
        }

        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) {
            // Profile events are handled in every context, not only the health-profile one.
            when (it) {
                is PatientHealthProfileUiEvent.EmptyProfileData -> {
                    // VIEW users see only the empty message. Everyone else also gets an "Add
                    // procedure" action that opens the new-procedure screen.
                    if (ArBasicPermission.of(procedureArgs.permission) == ArBasicPermission.VIEW) {
                        procedureBinding.noDataLayout.noDataWasReturned(message = it.message)
                    } else procedureBinding.noDataLayout.noDataWasReturned(
                        message = it.message,
                        actionTxt = "Add procedure"
                    ) {
                        navigate(
                            ProfileProcedureAllFragmentDirections.actionProfileProcedureAllFragmentToProfileProcedureNewFragment(
                                profileContext = procedureArgs.profileContext,
                                visit = procedureArgs.visit
                            )
                        )
                    }
                }

                is PatientHealthProfileUiEvent.Error -> checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent = activityResultContent,
                    message = it.message,
                    noInternetLayout = procedureBinding.noInternetLayout,
                    onTryAgain = {
                        getData()
                    }
                )

                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {/*Nothing to do*/
                }
            }
        }
    }

    private fun collectLatestStatesVisits() {
        // Runs on every visit state emission, and the list is applied only in the two
        // hospital-visit contexts.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState) {
            val type = HealthProfileType.of(procedureArgs.profileContext)
            if (it.visitProcedures != null && (type == HealthProfileType.DOCTOR_HOSP_VISIT || type == HealthProfileType.PATIENT_HOSP_VISIT)) {
                procedureAdapter.setData(it.visitProcedures)
            }
            // Mirrors the profile collector, so the spinner turns off only when both view models
            // report that they are not loading.
            procedureBinding.profileProgress.enableProgress(it.isLoading || patientHealthProfileViewModel.patientHealthProfileUiState.value.isLoading)
            // Passes only the visit loading flag, so the most recent emission from either
            // collector decides what the placeholders show.
            it.isLoading.onDataLoading(procedureBinding.noInternetLayout, procedureBinding.noDataLayout)
        }

        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent) {
            // Errors retry through getData, the same as profile errors. The no-data event shows
            // its message with no add action, whatever the permission. Any other schedule event is
            // ignored here.
            when (it) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent = activityResultContent,
                    message = it.message,
                    noInternetLayout = procedureBinding.noInternetLayout,
                    onTryAgain = {
                        getData()
                    }
                )

                is ScheduleUiEvent.HospitalVisitUpdated -> {/*Nothing to do*/
                }

                is ScheduleUiEvent.NoDataReturnedUiEvent -> procedureBinding.noDataLayout.noDataWasReturned(
                    message = it.message
                )

                else -> {}
            }
        }
    }
}
