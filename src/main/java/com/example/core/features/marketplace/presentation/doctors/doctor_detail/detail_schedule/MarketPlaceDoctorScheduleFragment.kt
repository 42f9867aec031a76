/*
 * Lets a user step through days, pick one of a doctor's time slots and confirm a booking or a
 * rescheduling from a bottom sheet. onCreateView prepares the binding, the slot adapter and
 * activeTime. onViewCreated hands the doctor id to the view model and starts collecting its state
 * and events. onResume wires the click listeners and calls setDate, which turns activeTime into
 * the selected date and a slot request. A tapped slot is stored in the view model after a
 * confirmation, and the book button later reads it back and routes by schedulingType.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.BottomSheetDoctorScheduleDetailBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.marketplace.domain.model.MarketPlaceUiEvent
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.features.profile.utils.DoctorScheduleBookingType
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.applyOffsetAndGetTimeAtLocalZone
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showDatePicker
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toLong
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZoneId

/**
 * Bottom sheet that lists a doctor's time slots for one day and books or reschedules with the
 * chosen slot. Constructor values take precedence over navigation arguments, and scheduling a new
 * appointment is the default. They are kept in the arguments, which the system hands back to the
 * sheet it recreates.
 */
@AndroidEntryPoint
class MarketPlaceDoctorScheduleFragment(
    schedulingType: DoctorScheduleBookingType = DoctorScheduleBookingType.SCHEDULING_APPOINTMENT,
    appointMentId: Long? = null,
    docUserId: Long? = null,
    serviceOrderId: Long? = null,
    serviceIdPrice: Long? = null
) : Hilt_MarketPlaceDoctorScheduleFragment() {
    /**
     * Null ids are stored as null entries, so the getters below read them back as null. That null
     * is what makes docUserId fall back to the navigation argument.
     */
    init { arguments = bundleOf("schedulingType" to schedulingType, "appointMentId" to appointMentId, "docUserId" to docUserId, "serviceOrderId" to serviceOrderId, "serviceIdPrice" to serviceIdPrice) }
    /**
     * A missing key or a null entry gives null from getSerializable, which the elvis turns into
     * SCHEDULING_APPOINTMENT.
     */
    val schedulingType get() = requireArguments().getSerializable("schedulingType") as DoctorScheduleBookingType? ?: DoctorScheduleBookingType.SCHEDULING_APPOINTMENT
    /**
     * The nullable cast accepts both an absent key and a stored null, so each id getter may return
     * null and callers must check it.
     */
    val appointMentId get() = requireArguments().get("appointMentId") as Long?
    val docUserId get() = requireArguments().get("docUserId") as Long?
    val serviceOrderId get() = requireArguments().get("serviceOrderId") as Long?
    val serviceIdPrice get() = requireArguments().get("serviceIdPrice") as Long?
    private val scheduleViewModel: MarketPlaceViewModel by viewModels()
    /**
     * This is scoped to the activity so the access token already held there is reused. The other
     * two view models are scoped to this fragment and live only as long as the sheet.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * providerId is only read when docUserId is null, both here in onViewCreated and in setDate.
     */
    private val marketPlaceDoctorScheduleFragmentArgs :MarketPlaceDoctorScheduleFragmentArgs by navArgs()
    private lateinit var doctorScheduleDetailBinding: BottomSheetDoctorScheduleDetailBinding
    private lateinit var doctorScheduleAdapter: GenericRecyclerViewAdapter
    /**
     * This holds the day whose slots are shown. It is assigned in onCreateView before onResume
     * first reads it in setDate.
     */
    private lateinit var activeTime: LocalDate
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        doctorScheduleDetailBinding =
            BottomSheetDoctorScheduleDetailBinding.inflate(inflater, container, false)

        // The start day is computed in UTC, the same zone setDate uses when deciding whether the
        // back button is enabled.
        activeTime = LocalDate.now(ZoneId.of("UTC"))

        // Items that are not TimeSlot instances are bound to nothing, leaving their row views
        // unfilled.
        doctorScheduleAdapter = GenericRecyclerViewAdapter({ item, view ->
            if (item is TimeSlot) onEachViewItem(item, view)
        },
            R.layout.list_item_doctor_schedule_item)

        // The adapter is not attached to the RecyclerView here; collectLatestUiState attaches it
        // once slots arrive.
        return doctorScheduleDetailBinding.root
    }

    /**
     * Binds one slot row: it shows the local start time, and a tap asks for confirmation before
     * remembering the slot.
     */
    private fun onEachViewItem(timeSlot: TimeSlot, view: View) {
        val timeAvailability = view.findViewById<TextView>(R.id.soc_time_availabilty)
        // The start time is shifted by the slot's own offset, and a slot without an offset is
        // treated as UTC. A null startTime leaves the text null.
        timeAvailability.text = timeSlot.startTime?.applyOffsetAndGetTimeAtLocalZone(
            timeSlot.zoneOffset ?: "+00:00")
        view.setOnClickListener {
            // The dialog shows the raw startTime and endTime, not the converted text. The slot is
            // stored only on "Yes". Choosing another slot overwrites the previous one, so only one
            // slot is held at a time.
            confirmAddingTimeSlot("${timeSlot.startTime} to ${timeSlot.endTime}") {
                scheduleViewModel.selectedTimeSlots = timeSlot
            }
        } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleViewModel.selectedDoctorId = docUserId ?: marketPlaceDoctorScheduleFragmentArgs.providerId
        // Rescheduling keeps the doctor detail group visible and relabels the button. Every other
        // type hides that group.
        if (schedulingType == DoctorScheduleBookingType.RESCHEDULING_APPOINTMENT) {
            doctorScheduleDetailBinding.bookAppointmentBt.text = "Reschedule Appointment"
        }
        else {
            doctorScheduleDetailBinding.docDetailGroupLl.visibility = View.GONE
        }
        // Collection starts once per created view, so state updates follow the view's lifecycle.
        collectLatestUiState()
    }

    /**
     * Listeners are set and slots for activeTime are fetched again on every resume, so returning
     * to the sheet reloads the current day.
     */
    override fun onResume() {
        super.onResume()
        // setOnClickListener replaces any earlier listener, so wiring again on each resume does
        // not stack handlers.
        onViewClicked()
        setDate()
        setDocBio()
    }

    private fun setDocBio(){
    }

    private fun onViewClicked(){
        doctorScheduleDetailBinding.apply {
            backSelectDateDocSchedule.setOnClickListener {
                // Each step back reloads slots for the new day. setDate also updates whether this
                // button stays enabled.
                activeTime = activeTime.minusDays(1)
                setDate()
            }

            forwardSelectDateDocScheFab.setOnClickListener {
                activeTime = activeTime.plusDays(1)
                setDate()
            }

            selectDataDocScheduleLl.setOnClickListener {
                showDatePicker("Select appointment day") { millis ->
                    activeTime = millis.toLocalDate()
                    setDate()
                }
            }

            closeDocScheduleBs.setOnClickListener {
                dismiss()
            }

            bookAppointmentBt.setOnClickListener {
                // Without a stored slot, a tap on the button does nothing.
                if (scheduleViewModel.checkIfTimeSlotIsSelected()) {
                    ConfirmAppointmentDialog(scheduleViewModel.selectedTimeSlots, {

                        when (schedulingType) {
                            DoctorScheduleBookingType.SCHEDULING_APPOINTMENT -> {
                                // Booking needs two lookups in a row: the user profile gives the
                                // patient id, then the organisation gives the org id. A null
                                // patient id stops the chain without any message.
                                sharedViewModel.getUserInfo(accessToken = authViewModel.accessToken, onResult = { pateintUserProfile, docUserProfile ->
                                    pateintUserProfile.id?.let { patientId ->
                                        sharedViewModel.getOrg(onResult = { org ->
                                            scheduleViewModel.bookAppointment(patientId,org.id, "doctor",
                                                serviceId = serviceOrderId, servicePriceId = serviceIdPrice)
                                        }, onError = {
                                            if(it == "404") {
                                                // Only an error text of exactly "404" from the
                                                // organisation lookup books without an organisation.
                                                // Any other error text is shown in a snack bar and
                                                // nothing is booked.
                                                scheduleViewModel.bookAppointment(patientId,orgId = null, type = "doctor",
                                                    serviceId = serviceOrderId, servicePriceId = serviceIdPrice)
                                            } else {
                                                activity?.showLongSnackBar(
                                                    doctorScheduleDetailBinding.root,
                                                    it,
                                                    SnackBarType.ERROR
                                                )                                            }
                                        })
                                    }
                                }, onError = {
                                    activity?.showLongSnackBar(
                                        doctorScheduleDetailBinding.root,
                                        it,
                                        SnackBarType.ERROR
                                    )
                                })
                            }
                            DoctorScheduleBookingType.RESCHEDULING_APPOINTMENT -> {
                                // Without an appointment id, rescheduling is skipped without any
                                // message.
                                appointMentId?.let { scheduleViewModel.rescheduleAppointment(it) }
                            }
                            else ->{

                            }
                        }

                    }).show(parentFragmentManager, "")
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun setDate(){
        // The button is disabled only when activeTime equals today in UTC. After one forward step
        // it is enabled again, and one step back disables it.
        doctorScheduleDetailBinding.backSelectDateDocSchedule.isEnabled = activeTime != LocalDate.now(ZoneId.of("UTC"))
        doctorScheduleDetailBinding.dateDocScheduleTxt.text = activeTime.toLong().getFullDateFromLong()
        // The same millis value is stored as the selected date and sent with the slot request, so
        // the two always match.
        scheduleViewModel.selectedDate = activeTime.toLong()
        // Every call asks for slots again, so each date change and each resume triggers a fresh
        // request.
        scheduleViewModel.getDoctorTimeSlots(docUserId ?: marketPlaceDoctorScheduleFragmentArgs.providerId, activeTime.toLong())
    }

    private fun collectLatestUiState(){
        collectLatestLifecycleFlow(scheduleViewModel.marketPlaceUiState) {
            if(!it.doctorsTimeSlots.isNullOrEmpty()) {
                // The adapter and a new Flexbox layout manager are set again on each non-empty
                // emission. The Flexbox layout places slot chips side by side and wraps them onto
                // new rows.
                doctorScheduleDetailBinding.doctorTimeSlotRecyclerView.adapter =
                    doctorScheduleAdapter

                doctorScheduleDetailBinding.doctorTimeSlotRecyclerView.layoutManager =
                    FlexboxLayoutManager(activity)
                doctorScheduleAdapter.setData(it.doctorsTimeSlots)
                doctorScheduleDetailBinding.noDataDocSchedule.visibility = View.GONE
            }
            else if (it.doctorsTimeSlots.isNullOrEmpty() && !it.isLoading){
                // The list is cleared only after loading ends. While a request is running, the old
                // day's items stay in the adapter but the list is hidden below.
                doctorScheduleAdapter.setData(emptyList())
            }
            // The "no data" text shows only once loading finished without any time slots
            doctorScheduleDetailBinding.noDataDocSchedule.visibility =
                if (!it.doctorsTimeSlots.isNullOrEmpty() || it.isLoading) View.GONE else View.VISIBLE
            doctorScheduleDetailBinding.doctorTimeSlotRecyclerView.visibility =
                if (it.isLoading) View.GONE else View.VISIBLE
            // Hiding the button while loading keeps a booking from starting while the slots for
            // the day are still being replaced.
            doctorScheduleDetailBinding.bookAppointmentBt.visibility =
                if (!it.isLoading) View.VISIBLE else View.GONE
            doctorScheduleDetailBinding.progressBar8.enableProgress(it.isLoading)
        }

        collectLatestLifecycleFlow(scheduleViewModel.marketPlaceUiEvent) { event ->
            when (event) {
                is MarketPlaceUiEvent.AppointmentBooked -> {
                    // After booking, the sheet two levels up in the fragment hierarchy is
                    // dismissed rather than this one. The cast requires that fragment to be a
                    // BottomSheetDialogFragment.
                    activity?.showLongToast("Your appointment has been booked")
                    ((parentFragment?.parentFragment) as BottomSheetDialogFragment)
                        .dismiss()
                }
                is MarketPlaceUiEvent.Error -> activity?.showLongToast(event.message)
                // After rescheduling, navigation goes up from the parent fragment rather than
                // dismissing this sheet.
                MarketPlaceUiEvent.AppointmentRescheduled -> {
                    activity?.showLongToast("Your appointment has been rescheduled")
                    parentFragment?.navigateUp()
                }
                else ->{}
            }
        }

    }

    /**
     * pos runs only when "Yes" is pressed. Cancel has no action, so an earlier selection stays as
     * it was.
     */
    private fun confirmAddingTimeSlot(time: String, pos: () -> Unit) {
        showAlertDialog(title = "Add timeSlot",
            message = "Add $time to time slot to be booked for",
            negativeText = "Cancel",
            positiveText = "Yes",
            negativeAction = null,
            positiveAction =  pos)
    }
}
