/*
 * Shows the signed-in user's past appointments in a list and opens a detail screen when one is
 * tapped. On every resume, and whenever the launcher registered in onAttach returns, getData
 * fetches the user's info with the activity-scoped auth token. Once that call gives an id, getData
 * asks the fragment's own AppointmentViewModel for past bookings. Two lifecycle flows from that
 * view model then drive the screen: UI events show the empty or error views, and UI state fills
 * the adapter and toggles the loading views. The binding and adapter are built in onCreateView and
 * must exist before onViewCreated starts collecting.
 */
package com.example.core.features.appointment.presentation.my_schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentPastAppointmentBinding
import com.example.core.databinding.ListItemUserScheduleBinding
import com.example.core.features.appointment.presentation.my_schedule.adapter.UserScheduleAdapter
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PastAppointmentFragment : Hilt_PastAppointmentFragment() {

    private lateinit var pastAppointmentBinding: FragmentPastAppointmentBinding
    private val authViewModel: AuthViewModel by activityViewModels()
    private val sharedScheduleViewModel: AppointmentViewModel by activityViewModels()
    /**
     * Fragment-scoped instance that loads the bookings and emits the state and events collected
     * here.
     */
    private val scheduleViewModel: AppointmentViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by viewModels()

    private lateinit var userScheduleAdapter: UserScheduleAdapter
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so registration happens before the fragment is created, as the
        // Activity Result API requires; any result reloads the data.
        activityResultContent = registerForActivityResult {
            getData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        pastAppointmentBinding =
            FragmentPastAppointmentBinding
                .inflate(inflater, container, false)
        // The adapter calls onEachItem with each item and its binding, which is how rows get their
        // click handlers.
        userScheduleAdapter = UserScheduleAdapter(::onEachItem)
        pastAppointmentBinding.scheduleListRecycler.layoutManager =
            LinearLayoutManager(activity)
        pastAppointmentBinding.scheduleListRecycler.adapter = userScheduleAdapter

        return pastAppointmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before collectLatestStates and before getData in onResume, so the fragment's
        // view model has the token when it loads.
        scheduleViewModel.accessToken = sharedScheduleViewModel.accessToken

        collectLatestStates()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again after returning from the detail
        // screen.
        getData()
    }


    /**
     * Get user info, then load the user's past appointments
     */
    fun getData() {
        // If the returned user has a null id, no booking request is made.
        sharedViewModel.getUserInfo(
            authViewModel.accessToken,
            onResult = { user, _ ->
                user.id?.let { id ->
                    scheduleViewModel.getAllBookedAppointments(
                        id,
                        GetUserScheduleUseCase.UserScheduleQueryType.PAST
                    )
                }
            },
            onError = { message ->
                checkErrorIsFailedToAuthenticateOrNet(activityResultContent, message)
                activity?.let { act ->
                    act.showLongSnackBar(
                        pastAppointmentBinding.root,
                        message, snackType = SnackBarType.ERROR
                    )
                }
            },
            onLoading = {}
        )
    }


    /**
     * Items that are not a BookAppointmentResponse, or rows with another binding type, get no
     * click listener.
     */
    private fun onEachItem(item: Any, binding: ViewBinding) {
        if (item is BookAppointmentResponse &&
            binding is ListItemUserScheduleBinding
        ) {
            binding.root.setOnClickListener {
                // The doctor is stored on the view model before navigating, and the booking id is
                // passed as the navigation argument.
                scheduleViewModel.selectedDoctor = item.doctor
                val scheduleId = item.id!!
                navigate(
                    ScheduleListFragmentDirections.actionScheduleListFragmentToScheduleDetailFragment(scheduleId)
                )
            }
        }
    }

    /** ********* Collect States here *********/
    private fun collectLatestStates() {
        collectLatestLifecycleFlow(
            flow = scheduleViewModel.scheduleAppointmentUiEvent
        ) { event ->
            if (event is ScheduleUiEvent.NoDataReturnedUiEvent)
                // The empty view is shown only for the no-data event; other event types fall
                // through to the error check below.
                pastAppointmentBinding.noDataScheduleIncludedLl.noDataWasReturned("No past appointments to show")
            if (event is ScheduleUiEvent.ErrorScheduleUiEvent) {
                activity?.let { act ->
                    act.showLongSnackBar(
                        pastAppointmentBinding.root,
                        event.message, snackType = SnackBarType.ERROR
                    )
                }
                // Passing the no-internet layout with onTryAgain lets the user run the same
                // user-info and bookings load again from that layout.
                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent,
                    event.message,
                    pastAppointmentBinding.noInternetLayout,
                    onTryAgain = {
                        getData()
                    }
                )
            }
        }

        collectLatestLifecycleFlow(flow = scheduleViewModel.scheduleUiState) { state ->
            if (state.userScheduleApp?.allAppointments != null)
                userScheduleAdapter.items = state.userScheduleApp.allAppointments
            // The loading flag is applied to the no-internet and no-data views and to the progress
            // bar on every state emission, so each new state updates all three.
            state.isLoading.onDataLoading(
                pastAppointmentBinding.noInternetLayout, pastAppointmentBinding.noDataScheduleIncludedLl
            )
            pastAppointmentBinding.progressBar4.enableProgress(state.isLoading)
        }
    }
    /** ******************* End of Collect States ******************/
}
