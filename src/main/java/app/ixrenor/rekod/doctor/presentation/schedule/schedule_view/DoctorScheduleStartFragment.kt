/*
 * Shows a doctor's day schedule, with a calendar at the top and a list of time slots for the
 * chosen date below. When the calendar reports a date, the fragment stores it and looks up the
 * signed-in user's info with the access token. It then asks the activity-scoped schedule view
 * model for that user's slots on that date. A collector on the view model's UI state passes any
 * returned slots, with the stored date, to the day schedule list.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.schedule_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel
import app.ixrenor.rekod.doctor.presentation.schedule.utils.ar_calendar.ArCalendar
import app.ixrenor.rekod.doctor.presentation.schedule.utils.ar_calendar.ArDaySchedule
import com.example.core.R
import com.example.core.databinding.FragmentDoctorScheduleStartBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showDatePicker
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toLong
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class DoctorScheduleStartFragment : Hilt_DoctorScheduleStartFragment() {

    /**
     * Activity-scoped, so other fragments of the same hosting activity get this same instance.
     */
    internal val doctorScheduleViewModel by activityViewModels<DoctorScheduleViewmodel>()
    private val authViewModel by activityViewModels<AuthViewModel>()
    /**
     * Scoped to this fragment only, unlike the two activity-scoped view models above.
     */
    private val sharedViewModel by viewModels<SharedViewModel>()
    internal lateinit var doctorScheduleStartBinding: FragmentDoctorScheduleStartBinding
    /**
     * Set twice: first in onCreateView without a callback, then replaced in getTimeSlots by one
     * that reacts to reported dates.
     */
    internal lateinit var arCalendar: ArCalendar
    /**
     * Stays null until the calendar reports a date. While null, slot updates from the view model
     * are ignored, and the date picker opens with null as its starting date.
     */
    private var selectedDate: LocalDate? = null
    private lateinit var daySchedule: ArDaySchedule


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        doctorScheduleStartBinding =
            FragmentDoctorScheduleStartBinding.inflate(inflater, container, false)
        // Both helpers wrap views of this binding, so they must be built here before onViewCreated
        // uses them.
        daySchedule = ArDaySchedule(doctorScheduleStartBinding.dayScheduleRecycler)
        arCalendar = ArCalendar(doctorScheduleStartBinding.arCalendarLayout)
        return doctorScheduleStartBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the calendar with the date callback is in place before the picker listener
        // below calls arCalendar.selectDate.
        getTimeSlots()
        collectLatestValues()
        onTopBarAction()
        doctorScheduleStartBinding.arCalendarLayout.arCalendarGoogleCalImg.setOnClickListener {
            // The picker starts from the last stored date, and the picked value is converted back
            // to a LocalDate before it is passed to the calendar.
            showDatePicker(
                "Choose date",
                selectedDate,
            ) { selectedDate ->
                arCalendar.selectDate(selectedDate.toLocalDate())
            }
        }
    }

    private fun getTimeSlots() {
        // Inside onResult, `it` still refers to this date because that callback names its own two
        // parameters. In onError, `it` is the value passed to the snackbar. If the user has no id,
        // no slot request is made.
        val function: (date: LocalDate) -> Unit = {
            selectedDate = it
            sharedViewModel.getUserInfo(
                authViewModel.accessToken, onResult = { users, userRole ->
                    users.id?.let { doctorId ->
                        doctorScheduleViewModel.getDoctorTimeSlots(
                            doctorId,
                            date = it.toLong()
                        )
                    }
                }, onError = { it ->
                    activity?.let { activity ->
                        activity.showLongSnackBar(
                            doctorScheduleStartBinding.root,
                            it,
                            snackType = SnackBarType.ERROR
                        )
                    }
                }
            )
        }
        // Rebuilds arCalendar on the same layout with the date callback. Each date it
        // reports is stored in selectedDate and triggers a slot request for the signed-in user.
        arCalendar = ArCalendar(doctorScheduleStartBinding.arCalendarLayout, function)
    }

    private fun collectLatestValues() {
        collectLatestLifecycleFlow(doctorScheduleViewModel.doctorScheduleUiState) {
            if (it.doctorsTimeSlots != null && selectedDate != null) {
                // selectedDate is a mutable property, so Kotlin cannot smart-cast it after the
                // null check, and the `!!` restates the check above. Slots that arrive before any
                // date is chosen are skipped.
                daySchedule.setTimeSlots(it.doctorsTimeSlots, selectedDate!!)
            }
        }
    }

    private fun onTopBarAction() {
        doctorScheduleStartBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
        // Returning true marks an item as handled, and only the generate item navigates. Any other
        // id returns false.
        doctorScheduleStartBinding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.appointment_menu_hospital_visits -> true
                R.id.see_appointments_menu_item -> true
                R.id.generate_timeslots_menu_item -> {
                    navigate(DoctorScheduleStartFragmentDirections.actionDoctorScheduleStartFragmentToGenerateTimeSlotsFragment())
                    true
                }

                else -> false
            }
        }
    }
}
