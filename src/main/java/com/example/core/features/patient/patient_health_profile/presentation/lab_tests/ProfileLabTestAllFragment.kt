/*
 * Lists lab test orders from one of two activity-scoped sources, chosen by the profileContext
 * navigation argument: the patient health profile or a hospital visit. When the view is created,
 * it clears the shared bulk-upload files, sets up the toolbar and add button for the permission
 * argument, binds the adapter and starts collectors on both view models. Only after that does it
 * request data. Each state collector writes rows only when the context matches its own source, but
 * both combine their loading flags into one progress indicator. Error events and the result
 * launcher created in onAttach both lead back to getData.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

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
import com.example.core.databinding.FragmentProfileLabTestAllBinding
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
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
class ProfileLabTestAllFragment : Hilt_ProfileLabTestAllFragment() {

    /**
     * Assigned in onCreateView, so every method that touches the binding must run after it.
     */
    private lateinit var labTestBinding: FragmentProfileLabTestAllBinding
    private val labTestArgs: ProfileLabTestAllFragmentArgs by navArgs()
    /**
     * These three view models are activity-scoped and shared with other screens, so their state
     * can already hold data when this view is created.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val bulkUploadHelperViewmodel: BulkUploadHelperViewmodel by activityViewModels()
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private lateinit var labTestAdapter: GenericRecyclerViewAdapter

    @Inject lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach, ahead of onViewCreated, so the launcher exists before any error
        // event passes it to checkErrorIsFailedToAuthenticateOrNet. Its callback reloads the list.
        activityResultContent =
            registerForActivityResult {
                getData()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        labTestBinding =
            FragmentProfileLabTestAllBinding.inflate(
                inflater,
                container,
                false,
            )

        return labTestBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Because the upload view model outlives this fragment, files selected on an earlier
        // screen would otherwise still be held when this list opens.
        bulkUploadHelperViewmodel.clearAllFiles()
        onTopActionBar()
        setUpAdapter()
        collectLatestStatesProfile()
        collectLatestStatesVisit()
        // Called after both collectors have started, so the state changes and events from this
        // request reach them.
        getData()
    }

    override fun onResume() {
        super.onResume()

        logFBFragmentView(
            firebaseAnalytics = mFirebaseAnalytics,
            screenName = this.javaClass.simpleName,
        )
    }

    private fun getData() {
        // PATIENT_HEALTH_PROFILE loads from the profile view model, and both visit types load the
        // tests of labTestArgs.visit. Any other context requests nothing, so no source fills the
        // list.
        when (
            HealthProfileType.of(
                labTestArgs.profileContext,
            )
        ) {
            HealthProfileType.PATIENT_HEALTH_PROFILE -> patientHealthProfileViewModel.getAllLabTest()
            HealthProfileType.DOCTOR_HOSP_VISIT, HealthProfileType.PATIENT_HOSP_VISIT ->
                appointmentViewModel.getHospitalVisitLaboratoryTest(labTestArgs.visit)

            else -> {}
        }
    }

    /**
     * The binder receives each item with its row view. Only TestOrderRequestResponse items are
     * bound, and rows for any other item type are left untouched.
     */
    private fun setUpAdapter() {
        labTestAdapter =
            GenericRecyclerViewAdapter(
                { testOrderRequestResponse, itemView ->

                    val fileName =
                        itemView.findViewById<TextView>(R.id.res_name_file_dir_limited)

                    val lastUpdatedDate =
                        itemView.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)

                    when (testOrderRequestResponse) {
                        is TestOrderRequestResponse -> {
                            fileName.text = "Lab test"
                            // The date is formatted only when updated is non-null. Otherwise the
                            // safe call yields null inside the template.
                            lastUpdatedDate.text = "Last updated ${testOrderRequestResponse.updated?.getOnlyDateFromLong()}"

                            itemView.setOnClickListener {
                                // Opens the detail screen with the order id and passes
                                // profileContext, visit and permission through unchanged.
                                navigate(
                                    ProfileLabTestAllFragmentDirections
                                        .actionProfileLabTestAllFragmentToProfileLabTestDetailFragment(
                                            labTest = testOrderRequestResponse.id!!,
                                            profileContext = labTestArgs.profileContext,
                                            visit = labTestArgs.visit,
                                            permission = labTestArgs.permission,
                                        ),
                                )
                            }
                        }
                        else -> {}
                    }
                },
                R.layout.list_item_file_dir_limited_action,
            )
        labTestBinding.medicalTestRecycler.adapter = labTestAdapter
        // A vertical linear list. The rows come only from setData in the state collectors.
        labTestBinding.medicalTestRecycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun onTopActionBar() {
        with(labTestBinding.topAppBar) {
            setNavigateBack(this@ProfileLabTestAllFragment)
        }

        // Only VIEW removes the add controls. Every other permission value, including one that
        // ArBasicPermission.of does not map to VIEW, keeps both the button and the menu item.
        when (
            ArBasicPermission.of(
                labTestArgs.permission,
            )
            ) {
            ArBasicPermission.VIEW -> {
                labTestBinding.addNewFab.visibility = View.GONE
                // Once the item is removed, the menu listener below can never receive add_lab_test
                // in view-only mode.
                labTestBinding.topAppBar.menu.removeItem(R.id.add_lab_test)
            }

            else -> {}
        }

        // The button and the menu item open the same new-test form, with context and visit but no
        // permission argument.
        labTestBinding.addNewFab.setOnClickListener {
            navigate(
                ProfileLabTestAllFragmentDirections.actionProfileLabTestAllFragmentToProfileLabTestNewFragment(
                    profileContext = labTestArgs.profileContext,
                    visit = labTestArgs.visit,
                ),
            )
        }

        labTestBinding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_lab_test -> {
                    navigate(
                        ProfileLabTestAllFragmentDirections.actionProfileLabTestAllFragmentToProfileLabTestNewFragment(
                            profileContext = labTestArgs.profileContext,
                            visit = labTestArgs.visit,
                        ),
                    )

                    // Returning true consumes the click. Other items return false, so default menu
                    // handling still applies.
                    true
                }

                else -> false
            }
        }
    }

    private fun collectLatestStatesProfile() {
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiState,
        ) {
            // Both collectors feed the same adapter, each only in its own context. A non-null list
            // replaces the rows, and a null list keeps the existing rows.
            if (HealthProfileType.of(labTestArgs.profileContext) == HealthProfileType.PATIENT_HEALTH_PROFILE) {
                it.allMedicalTest?.let { labTestAdapter.setData(it) }
            }

            // The other view model's current flag is read as well, so the spinner stays visible
            // until both sources finish. For example, if the profile is done (false) while the
            // schedule is still loading (true), the result is true.
            labTestBinding.profileProgress.enableProgress(
                it.isLoading || appointmentViewModel.scheduleUiState.value.isLoading,
            )

            it.isLoading.onDataLoading(labTestBinding.noInternetLayout,
                labTestBinding.noDataLayout,
            )
        }

        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent,
        ) {
            // A profile update needs no action here, because the refreshed list arrives through
            // the state collector.
            when (it) {
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {}

                is PatientHealthProfileUiEvent.EmptyProfileData -> {
                    // The no-data view for the profile source offers a Create test action that
                    // opens the same new-test form.
                    labTestBinding.noDataLayout.noDataWasReturned(
                        message = it.message,
                        actionTxt = "Create test",
                    ) {
                        navigate(
                            ProfileLabTestAllFragmentDirections.actionProfileLabTestAllFragmentToProfileLabTestNewFragment(
                                profileContext = labTestArgs.profileContext,
                                visit = labTestArgs.visit,
                            ),
                        )
                    }
                }

                is PatientHealthProfileUiEvent.Error -> {
                    // The launcher and a retry lambda are handed to the helper. The retry calls
                    // getData, which reloads from whichever source the context selects.
                    this@ProfileLabTestAllFragment.checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent = activityResultContent,
                        message = it.message,
                        noInternetLayout = labTestBinding.noInternetLayout,
                    ) {
                        getData()
                    }
                }

                else -> {}
            }
        }
    }

    private fun collectLatestStatesVisit() {
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState,
        ) {
            // The check is the inverse of the profile collector's check, so any context that is
            // not PATIENT_HEALTH_PROFILE takes visitTestOrder. That includes contexts for which
            // getData issues no request.
            if (HealthProfileType.of(labTestArgs.profileContext) != HealthProfileType.PATIENT_HEALTH_PROFILE) {
                it.visitTestOrder?.let { labTestAdapter.setData(it) }
            }

            // This mirrors the profile collector: either source being busy keeps the shared
            // progress indicator on.
            labTestBinding.profileProgress.enableProgress(
                it.isLoading || patientHealthProfileViewModel.patientHealthProfileUiState.value.isLoading,
            )

            it.isLoading.onDataLoading(labTestBinding.noInternetLayout,
                labTestBinding.noDataLayout,
            )
        }

        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent,
        ) {
            // Unlike the profile path, an empty visit result shows only the message, with no
            // create action.
            when (it) {
                is ScheduleUiEvent.HospitalVisitUpdated -> {}

                is ScheduleUiEvent.NoDataReturnedUiEvent ->
                    labTestBinding.noDataLayout.noDataWasReturned(it.message)

                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    this@ProfileLabTestAllFragment.checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent = activityResultContent,
                        message = it.message,
                        noInternetLayout = labTestBinding.noInternetLayout,
                    ) {
                        // The retry follows the same path as the profile error, so either error
                        // event reloads through getData.
                        getData()
                    }
                }

                else -> {}
            }
        }
    }
}
