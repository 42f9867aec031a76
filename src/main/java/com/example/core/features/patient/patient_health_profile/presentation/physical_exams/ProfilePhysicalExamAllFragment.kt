/*
 * Lists the physical exams recorded for one hospital visit, and navigates to an exam's detail
 * screen or, unless the permission argument is VIEW, to a screen for adding an exam. The fragment
 * shares the activity-scoped AppointmentViewModel. onViewCreated stores the visit from the
 * navigation arguments, builds the adapter, starts collecting the view model's state and event
 * flows, then requests the exams. Results come back through scheduleUiState and fill the adapter.
 * Error events pass the launcher registered in onAttach to an error helper, and when a launched
 * activity returns, getData reloads the list.
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams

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
import com.example.core.databinding.FragmentProfilePhysicalExamAllBinding
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getFullDateAndTimeFromLong
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfilePhysicalExamAllFragment : Hilt_ProfilePhysicalExamAllFragment() {

    private lateinit var profilePhysicalExamAllBinding: FragmentProfilePhysicalExamAllBinding
    /**
     * Scoped to the activity, so the selected visit and the UI state are shared with other
     * fragments that use the same view model.
     */
    private val appointmentViewModel by activityViewModels<AppointmentViewModel>()
    private val profilePhysicalExamAllArgs by navArgs<ProfilePhysicalExamAllFragmentArgs>()
    private lateinit var allPhysicalExamsAdapter: GenericRecyclerViewAdapter
    /**
     * Assigned in onAttach, so it already exists when an error event in collectLatestValues passes
     * it on.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reload the exams once the launched activity returns
        activityResultContent = registerForActivityResult {
            getData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profilePhysicalExamAllBinding = FragmentProfilePhysicalExamAllBinding.inflate(
           inflater, container, false
        )
        return profilePhysicalExamAllBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the visit on the shared view model before anything else runs, so other fragments
        // of this activity can read it.
        appointmentViewModel.selectedVisit = profilePhysicalExamAllArgs.visit
        // The adapter must be built before collection starts, because the state collector calls
        // setData on it and would hit an uninitialized lateinit otherwise.
        setUpRecyclerAdapter()
        collectLatestValues()
        setAppBarBehaviour()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view under the class's simple name on every resume, not only on the first
        // display.
        this.logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
    }

    private fun getData(){
        // The call's result is not used here; the exam list reaches the screen through
        // visitPhysicalExam in scheduleUiState.
        appointmentViewModel.getHospitalVisitPhysicalExams(profilePhysicalExamAllArgs.visit)
    }

    private fun setUpRecyclerAdapter(){

        allPhysicalExamsAdapter = GenericRecyclerViewAdapter(
            { data, view ->
                if (data is HospitalPhysicalExamResponse) {
                    // Both views come from list_item_file_dir_limited_action, the layout passed to
                    // the adapter below.
                    val filenameTxt: TextView = view.findViewById(R.id.res_name_file_dir_limited)
                    val modifiedDate: TextView = view.findViewById(R.id.res_modified_date_file_dir_limited)

                    // An exam with a null name shows as blank text rather than failing.
                    filenameTxt.text = data.exam ?: ""
                    val removedDateTime = data.updated?.getFullDateAndTimeFromLong(defaultZoneId.id)
                    modifiedDate.text = "Last updated $removedDateTime"

                    view.setOnClickListener {
                        // A row whose exam has no id ignores clicks. Otherwise the exam id, the
                        // visit and the permission go to the detail screen, so that screen
                        // receives the same access level.
                        data.id?.let{
                            navigate(
                                ProfilePhysicalExamAllFragmentDirections
                                    .actionProfilePhysicalExamAllFragmentToProfilePhysicalExamDetailFragment(
                                        it, profilePhysicalExamAllArgs.visit, profilePhysicalExamAllArgs.permission
                                    )
                            )
                        }
                    }
                }
            },
            layout = R.layout.list_item_file_dir_limited_action
        )
        profilePhysicalExamAllBinding.physicalExamListRecycler.adapter = allPhysicalExamsAdapter
        profilePhysicalExamAllBinding.physicalExamListRecycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun collectLatestValues(){
        collectLatestLifecycleFlow(
            appointmentViewModel.scheduleUiState
        ) {
            // A null list leaves whatever the adapter already shows, so a loading state without
            // data does not clear rows already on screen.
            it.visitPhysicalExam?.let { exams ->
                allPhysicalExamsAdapter.setData(exams)
            }
            profilePhysicalExamAllBinding.profileProgress.enableProgress(it.isLoading)

            it.isLoading.onDataLoading(
                noInternet = profilePhysicalExamAllBinding.noInternetLayout,
                emptyState = profilePhysicalExamAllBinding.noDataLayout
            )
        }

        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent) { event ->
            when (event) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    val errorMessage = event.message
                    // getData is the callback handed to the helper, so any reload it triggers
                    // fetches exams for the same visit from the arguments.
                    checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent = activityResultContent,
                        message = errorMessage,
                        noInternetLayout = profilePhysicalExamAllBinding.noInternetLayout
                    ) {
                        getData()
                    }
                }

                is ScheduleUiEvent.HospitalVisitUpdated -> {

                }
                is ScheduleUiEvent.NoDataReturnedUiEvent -> {
                    // Puts the event's message into the empty-state layout.
                    profilePhysicalExamAllBinding.noDataLayout
                        .noDataWasReturned(event.message)
                }
                else -> {}
            }
        }
    }

    private fun setAppBarBehaviour(){
        // Only VIEW removes the add item; every other permission value keeps it. This runs each
        // time the view is created, so the fresh menu is filtered again.
        val permission = ArBasicPermission.of(profilePhysicalExamAllArgs.permission)
        when(permission){
            ArBasicPermission.VIEW -> {
                profilePhysicalExamAllBinding.topAppBar.menu.removeItem(R.id.add_phy_exam)
            }
            else -> {}
        }
        profilePhysicalExamAllBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        profilePhysicalExamAllBinding.topAppBar.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.add_phy_exam -> {
                    // The new-exam screen receives only the visit, not the permission.
                    navigate(
                        ProfilePhysicalExamAllFragmentDirections
                            .actionProfilePhysicalExamAllFragmentToProfilePhysicalExamNewFragment(
                                profilePhysicalExamAllArgs.visit
                            )
                    )
                    // Returning true marks the click as handled; other menu items return false and
                    // fall through to default handling.
                    true
                }

                else -> false
            }
        }
    }
}
