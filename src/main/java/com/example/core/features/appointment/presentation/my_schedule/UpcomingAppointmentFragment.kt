/*
 * Shows the signed-in user's upcoming booked appointments in a list, and a tap on a row opens that
 * appointment's detail screen. Each time the fragment resumes, it looks up the user's profile with
 * the auth token and then asks the fragment-scoped AppointmentViewModel for UPCOMING appointments
 * by user id. Results come back through two flows collected in collectLatestStates: the state flow
 * fills the adapter and the loading views, and the event flow shows the empty-state and error UI.
 * The binding and adapter are created in onCreateView, and the flows and callbacks that touch them
 * only start once that has run.
 */
package com.example.core.features.appointment.presentation.my_schedule

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentUpcomingAppointmentBinding
import com.example.core.databinding.ListItemUserScheduleBinding
import com.example.core.features.appointment.presentation.my_schedule.adapter.UserScheduleAdapter
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.defaultDefaultNavOptions
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpcomingAppointmentFragment : Hilt_UpcomingAppointmentFragment() {

    /**
     * Handed to checkErrorIsFailedToAuthenticateOrNet. Its result callback, set in onAttach,
     * reruns getData so the list reloads once the launched activity returns.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>
    internal lateinit var upcomingAppointmentBinding: FragmentUpcomingAppointmentBinding
    private lateinit var userScheduleAdapter: UserScheduleAdapter
    internal val authViewModel by activityViewModels<AuthViewModel>()
    /**
     * Activity-scoped instance, used here only as the source of the access token that other
     * screens stored.
     */
    private val sharedScheduleViewModel by activityViewModels<AppointmentViewModel>()
    /**
     * Fragment-scoped instance that loads and publishes this tab's schedule. It is separate from
     * sharedScheduleViewModel even though both have the same type.
     */
    internal val scheduleViewModel by viewModels<AppointmentViewModel>()
    internal val sharedViewModel by viewModels<SharedViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityResultContent = registerForActivityResult {
            getData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        upcomingAppointmentBinding = FragmentUpcomingAppointmentBinding.inflate(
            inflater, container, false
        )
        // The adapter calls back for every bound row with that row's binding, so click wiring
        // happens per row in onEachItem.
        userScheduleAdapter = UserScheduleAdapter { item, viewBinding ->
            onEachItem(item, viewBinding)
        }
        upcomingAppointmentBinding.scheduleListRecycler.layoutManager = LinearLayoutManager(
            activity
        )
        upcomingAppointmentBinding.scheduleListRecycler.adapter = userScheduleAdapter

        return upcomingAppointmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the token into the fragment-scoped view model before any loading starts. Without
        // this, its requests would use whatever token it was created with.
        scheduleViewModel.accessToken = sharedScheduleViewModel.accessToken
        collectLatestStates()
    }

    private fun getData() {
        // The success callback gets the user. The error callback gets a message string, and the
        // trailing empty lambda is a third callback that is left as a no-op.
        sharedViewModel.getUserInfo(authViewModel.accessToken, { user, _ ->
            this@UpcomingAppointmentFragment.log(
                "Upcoming apppointment user id is ${user.id}"
            )
            // A user with a null id triggers no appointment request, so the list keeps its last
            // state.
            user.id?.let { userId ->
                scheduleViewModel.getAllBookedAppointments(
                    userId, GetUserScheduleUseCase.UserScheduleQueryType.UPCOMING
                )
            }

        }, {
            // Lets the shared helper react to authentication or network failures using the
            // launcher, then always shows the message as an error snackbar.
            checkErrorIsFailedToAuthenticateOrNet( activityResultContent, it)

            activity?.showLongSnackBar(
                upcomingAppointmentBinding.root, it,
                snackType = SnackBarType.ERROR
            )
        }, { })
    }

    /**
     * Loading runs on every resume rather than once in onViewCreated, so returning from the detail
     * screen or the launched activity shows a fresh list.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Only a BookAppointmentResponse bound to a ListItemUserScheduleBinding gets a click listener.
     * Any other pairing is silently skipped.
     */
    private fun onEachItem(item: Any, viewBinding: ViewBinding) {
        when {
            item is BookAppointmentResponse && viewBinding
                    is ListItemUserScheduleBinding -> {
                viewBinding.root.setOnClickListener {
                    // Stores the row's doctor before navigating. The action comes from
                    // ScheduleListFragmentDirections, so navigation is sent through the parent
                    // fragment.
                    scheduleViewModel.selectedDoctor = item.doctor
                    parentFragment?.navigate(
                        ScheduleListFragmentDirections.actionScheduleListFragmentToScheduleDetailFragment(
                            item.id!!
                        )
                    )
                }
            }
        }
    }

    private fun collectLatestStates() {
        // Event flow: an empty result shows the no-data layout, and an error shows a snackbar plus
        // the shared failure handling. All other events are ignored.
        collectLatestLifecycleFlow(scheduleViewModel.scheduleAppointmentUiEvent) { state ->
            when (state) {
                is ScheduleUiEvent.NoDataReturnedUiEvent -> {
                    this@UpcomingAppointmentFragment.log("Empty schedules")
                    upcomingAppointmentBinding.noDataScheduleIncludedLl.noDataWasReturned(
                        "No upcoming appointments to show",
                        "Schedule appointment"
                    ) {
                        // The empty-state button navigates the parent's controller by deep-link
                        // URI, using the default nav options.
                        parentFragment?.findNavController()
                            ?.navigate(
                                Uri.parse("https://health.example/market_place"),
                                defaultDefaultNavOptions
                            )
                    }
                }

                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    activity?.showLongSnackBar(
                        upcomingAppointmentBinding.root,
                        state.message,
                        snackType = SnackBarType.ERROR
                    )
                    // The trailing lambda is a retry. It repeats the lookup from getData, without
                    // logging, and reports only a lookup failure as a snackbar.
                    checkErrorIsFailedToAuthenticateOrNet(
                         activityResultContent,
                        state.message,
                        upcomingAppointmentBinding.noInternetLayout
                    ) {
                        sharedViewModel.getUserInfo(accessToken = authViewModel.accessToken, { user, _ ->
                            user.id?.let { userId ->
                                scheduleViewModel.getAllBookedAppointments(
                                    userId, GetUserScheduleUseCase.UserScheduleQueryType.UPCOMING
                                )
                            }

                        }, {
                            activity?.showLongSnackBar(
                                upcomingAppointmentBinding.root, it,
                                snackType = SnackBarType.ERROR
                            )
                        })
                    }
                }

                else -> state
            }
        }


        // State flow: a missing schedule or a null appointment list replaces the rows with an
        // empty list, so stale appointments never stay visible after a reload.
        collectLatestLifecycleFlow(scheduleViewModel.scheduleUiState) { state ->
            val allAppointments = state.userScheduleApp?.allAppointments
            if (allAppointments != null) {
                userScheduleAdapter.items = allAppointments
            } else {
                userScheduleAdapter.items = emptyList()
            }
            // The progress bar follows isLoading. onDataLoading then updates the no-internet and
            // no-data layouts for the same flag.
            upcomingAppointmentBinding.progressBar4.enableProgress(state.isLoading)
            state.isLoading.onDataLoading(
                upcomingAppointmentBinding.noInternetLayout,
                upcomingAppointmentBinding.noDataScheduleIncludedLl
            )
        }

    }
}
