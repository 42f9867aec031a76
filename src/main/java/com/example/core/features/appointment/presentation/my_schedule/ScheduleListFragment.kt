/*
 * Shows the user's booked appointments as a two-page pager, with upcoming and past pages kept in
 * step with a chip group, plus a heading card for the next appointment. When the view is created,
 * it loads user info through SharedViewModel. Once a user id is present, it asks the
 * fragment-scoped AppointmentViewModel for upcoming appointments, and the activity-result callback
 * repeats the same request. Flows from that view model fill the heading and show error snackbars.
 * onResume depends on onViewCreated having already built the pager, because it reapplies the chip
 * selection to the pager and installs the toolbar handlers.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.core.R
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentScheduleListBinding
import com.example.core.features.appointment.utils.getAppointmentProvider
import com.example.core.features.appointment.utils.getFormatedAppointmentTime
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ViewPagerAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleListFragment : Hilt_ScheduleListFragment() {

    /**
     * Registered in onAttach, before the fragment reaches the created state. The callback ignores
     * the result and only reloads upcoming appointments.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>
    private val authViewModel: AuthViewModel by activityViewModels()

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * The activity-scoped instance only supplies the access token. The fragment-scoped instance
     * below holds this screen's schedule state and events.
     */
    private val sharedScheduleViewModel: AppointmentViewModel by activityViewModels()
    private val scheduleViewModel: AppointmentViewModel by viewModels()

    /**
     * Scoped to this fragment through viewModels(), so each fragment instance has its own copy.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    internal lateinit var scheduleListBinding: FragmentScheduleListBinding
    /**
     * Holds a chip view id, not a page index. ChipGroup reports View.NO_ID when nothing is
     * checked, and that value matches neither branch in onChipSelectedChange.
     */
    private var selectedChip: Int = 0
    private lateinit var appointmentPager: ViewPager2
    private lateinit var appointmentPagerAdapter: ViewPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityResultContent =
            registerForActivityResult {
                sharedViewModel.getUserInfo(
                    accessToken = authViewModel.accessToken,
                    {user, _ ->
                        user.id?.let {
                            // If the user id is null, no fetch is made and no message is shown.
                            // Failures from getUserInfo reach the second lambda as a snackbar.
                            scheduleViewModel.getAllBookedAppointments(
                                userId = it,
                                queryType = GetUserScheduleUseCase.UserScheduleQueryType.UPCOMING
                            )
                        }
                    },
                    {
                        activity?.showLongSnackBar(scheduleListBinding.root, it, SnackBarType.ERROR)
                    }
                )
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        scheduleListBinding = FragmentScheduleListBinding.inflate(inflater, container, false)
        return scheduleListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token must be copied before the fetch below so that the fragment-scoped view model
        // calls with the activity's token.
        scheduleViewModel.accessToken = sharedScheduleViewModel.accessToken
        sharedViewModel.getUserInfo(
            accessToken = authViewModel.accessToken,
            {user, _ ->
                user.id?.let {
                    scheduleViewModel.getAllBookedAppointments(
                        userId = it,
                        queryType = GetUserScheduleUseCase.UserScheduleQueryType.UPCOMING
                    )
                }
            },
            {
                activity?.showLongSnackBar(scheduleListBinding.root, it, SnackBarType.ERROR)
            }
        )
        // The pager is built before the flows are collected and before onResume reads the chips,
        // because both use appointmentPager.
        setUpPager()
        collectLatestStates()

    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(firebaseAnalytics = mFirebaseAnalytics, screenName = javaClass.simpleName)
        // The current chip is applied before the listener is installed. On returning to the
        // screen, the pager therefore jumps to the page matching the checked chip.
        selectedChip = scheduleListBinding.scheduleListTypeChipGroup.checkedChipId
        getCheckedChip()
        onToolBarAction()
    }

    private fun setUpPager() {
        appointmentPager = scheduleListBinding.appointmentPager
        val schedulePageFragmentList = ArrayList<Fragment>(
            listOf(
                UpcomingAppointmentFragment(),
                PastAppointmentFragment()
            )
        )
        appointmentPagerAdapter = ViewPagerAdapter(
            schedulePageFragmentList,
            childFragmentManager,
            lifecycle
        )
        appointmentPager.adapter = appointmentPagerAdapter
        // Keep the chip selection in sync with the swiped page
        appointmentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Maps page to chip: page 0 checks the upcoming chip and page 1 checks the past chip.
            // Checking a chip fires the chip listener, which calls setCurrentItem for the page
            // that is already selected.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        scheduleListBinding.scheduleListTypeChipGroup.check(scheduleListBinding.upcomingScheduleListChip.id)
                    }
                    1 -> {
                        scheduleListBinding.scheduleListTypeChipGroup.check(scheduleListBinding.pastScheduleListChip.id)
                    }
                }

                super.onPageSelected(position)
            }
        })
    }

    private fun getCheckedChip() {
        onChipSelectedChange()
        // setOnCheckedChangeListener replaces the previous listener, so repeated onResume calls do
        // not stack listeners.
        scheduleListBinding.scheduleListTypeChipGroup.setOnCheckedChangeListener { _, selectedChip ->
            this.selectedChip = selectedChip
            onChipSelectedChange()
        }
    }

    private fun onChipSelectedChange() {
        // The branches are runtime ids, not constants. For example, if selectedChip equals
        // pastScheduleListChip.id, the pager moves to page 1; any other value leaves the page
        // unchanged.
        when(selectedChip) {
            scheduleListBinding.upcomingScheduleListChip.id -> {
                appointmentPager.setCurrentItem(0)
            }
            scheduleListBinding.pastScheduleListChip.id -> {
                appointmentPager.setCurrentItem(1)
            }
        }
    }

    private fun collectLatestStates() {
        // Only ErrorScheduleUiEvent produces feedback, and every other event is ignored here.
        collectLatestLifecycleFlow(
            scheduleViewModel.scheduleAppointmentUiEvent
        ) {
            when(it) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    activity?.showLongSnackBar(scheduleListBinding.root, it.message, SnackBarType.ERROR)
                }
                else -> {

                }
            }
        }

        collectLatestLifecycleFlow(
            scheduleViewModel.scheduleUiState
        ) {
            // The heading is visible and filled only while a next appointment exists.
            scheduleListBinding.appBarLayout4.visibility = View.GONE
            // Hiding the heading first matters: a later state without a next appointment hides a
            // heading left from an earlier state.
            it.userScheduleApp?.nextAppointment?.let { nextAppointment ->
                scheduleListBinding.appBarLayout4.visibility = View.VISIBLE
                setHeading(nextAppointment)
            }
        }
    }

    private fun setHeading(currentToDo: BookAppointmentResponse) {
        scheduleListBinding.dayScheduleListTxt.text =
            currentToDo.date?.getFullDateFromLong()
        scheduleListBinding.buildingLocationTodayScheduleListTxt.text =
            "${currentToDo.type ?: "N/A"}"
        scheduleListBinding.timeTodayScheduleListTxt.text = getFormatedAppointmentTime(currentToDo)
        scheduleListBinding.docNameTodayScheduleListTxt.text =
            getAppointmentProvider(currentToDo)
        // A new listener capturing this appointment is set on each state emission. A click
        // therefore opens the detail screen for the latest appointment shown.
        scheduleListBinding.appBarLayout4.setOnClickListener {
            navigate(
                ScheduleListFragmentDirections.actionScheduleListFragmentToScheduleDetailFragment(currentToDo.id!!)
            )
        }
    }

    private fun onToolBarAction() {
        // Both toolbar handlers are reassigned on every onResume.
        scheduleListBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
        // Returns true only for the add-appointment item, which marks the click as handled. All
        // other items return false.
        scheduleListBinding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when(menuItem.itemId) {
                R.id.add_appointment_schedule_list_menu -> {
                    // Booking is opened through navigate with a Uri, not through a generated
                    // direction like the detail screen.
                    val linkToBookAppointment = Uri.parse("https://booking.example/market_place")
                    navigate(linkToBookAppointment)
                    true
                }
                else -> false
            }
        }
    }
}
