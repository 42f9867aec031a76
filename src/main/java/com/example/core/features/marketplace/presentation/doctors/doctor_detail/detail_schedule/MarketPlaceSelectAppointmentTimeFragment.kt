/*
 * Collects an appointment date, start time and duration from the user, then books an organisation
 * appointment through MarketPlaceViewModel. Each picker's click handler fills one nullable
 * selection field and updates its label. The book button checks those fields, rejects a time
 * already past today, then asks SharedViewModel for the current user before calling
 * bookAppointment. The flows collected in collectLatestState feed results back: loading disables
 * the button, and the booked or rescheduled events close the screen.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentMarketPlaceSelectAppointmentTimeBinding
import com.example.core.features.marketplace.domain.model.MarketPlaceUiEvent
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showDatePicker
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.Extensions.toLong
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Its values are kept in the arguments, which the system hands back to the page it recreates. */
@AndroidEntryPoint
class MarketPlaceSelectAppointmentTimeFragment(orgId: Long? = null,serviceId: Long?=null,serviceIdPrice: Long?=null): Hilt_MarketPlaceSelectAppointmentTimeFragment() {
    /**
     * The constructor values are written into the arguments bundle, and the getters below cast
     * them back, so a missing entry reads as null.
     */
    init { arguments = bundleOf("orgId" to orgId, "serviceId" to serviceId, "serviceIdPrice" to serviceIdPrice) }
    /**
     * requireArguments throws IllegalStateException if the arguments bundle has been cleared.
     */
    val orgId get() = requireArguments().get("orgId") as Long?
    val serviceId get() = requireArguments().get("serviceId") as Long?
    val serviceIdPrice get() = requireArguments().get("serviceIdPrice") as Long?

    private val marketplaceViewModel by viewModels<MarketPlaceViewModel>()
    /**
     * Assigned in onCreateView, so touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marketPlaceSelectAppointmentTimeBinding: FragmentMarketPlaceSelectAppointmentTimeBinding
    private val sharedViewModel by viewModels<SharedViewModel>()

    /**
     * Null means not chosen yet. Unlike the constructor values, these are plain fields, so a
     * recreated page starts with all four null again.
     */
    var selectedDate:Long?=null
    var selectedHour:Int?=null
    var selectedMinute:Int?=null
    var appointmentDuration:Int?=null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        marketPlaceSelectAppointmentTimeBinding = FragmentMarketPlaceSelectAppointmentTimeBinding.inflate(inflater,container,false)

        return marketPlaceSelectAppointmentTimeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before any listener is set, so a loading state disables the book
        // button before the user can tap it.
        collectLatestState()

        marketPlaceSelectAppointmentTimeBinding.selectDateDocScheduleLl.setOnClickListener {
            // The picked day arrives as a Long, is shown as a date-only label and is stored
            // unchanged in selectedDate for the past-time check.
            this.showDatePicker("Select appointment day"){
                marketPlaceSelectAppointmentTimeBinding.dateOrgScheduleTxt.setText(it.getOnlyDateFromLong())
                selectedDate = it
            }
        }

        marketPlaceSelectAppointmentTimeBinding.selectTimeDocScheduleLl.setOnClickListener {
            // The dialog opens at the current hour and minute, and false selects the 12-hour
            // clock. The label uses LocalTime formatting, so 14 and 5 display as 14:05.
            TimePickerDialog(requireActivity(),{timePicker, hour, minute ->
                selectedHour = hour
                selectedMinute = minute
                marketPlaceSelectAppointmentTimeBinding.timeOrgScheduleTxt.setText(LocalTime.of(hour,minute).toString())
            }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),Calendar.getInstance().get(Calendar.MINUTE),false).show()
        }

        marketPlaceSelectAppointmentTimeBinding.selectDurationDocScheduleLl.setOnClickListener {
            // The dialog is prefilled with 20 and uses numeric input. Entering 45 stores 45 and
            // shows "45 minutes", while empty or non-integer text shows an error snackbar and
            // keeps the previous duration.
            SingleEditTextDialog("Appointment Duration(In minutes)","E.g. 15","Select",inputType = EditorInfo.TYPE_CLASS_NUMBER,text = "20",onProvidedText = {
                val integer = it.toIntOrNull()
                if (integer == null){
                    activity?.showLongSnackBar(marketPlaceSelectAppointmentTimeBinding.root,"Please enter a valid number",SnackBarType.ERROR)
                    return@SingleEditTextDialog
                }
                appointmentDuration = it.toInt()
                marketPlaceSelectAppointmentTimeBinding.timerOrgScheduleTxt.setText("$it minutes")
            }).show(childFragmentManager,"")
        }

        marketPlaceSelectAppointmentTimeBinding.bookAppointmentBt.setOnClickListener {

            // Booking is refused until all four selections are set.
            if (selectedDate == null || selectedHour == null || selectedMinute == null || appointmentDuration == null){
                activity?.showLongToast("Please select date and time")
                return@setOnClickListener
            }

            // Today is converted with the same toLong as the comparison below. The time check runs
            // only when selectedDate equals that value, so at 10:30 today a choice of 09:15 is
            // rejected, while any other date skips the comparison.
            val currentDate = LocalDate.now(defaultZoneId).toLong()
            val currentTime = LocalTime.now(defaultZoneId)
            val selectedTime = LocalTime.of(selectedHour!!, selectedMinute!!)

            if (selectedDate == currentDate && currentTime > selectedTime) {
                activity?.showLongToast("The time you selected has already passed.")
                return@setOnClickListener
            }
            //book appointment
            sharedViewModel.getUserInfo(onResult = { user, cUser ->
                user.id?.let {
                    // The request is sent only when the user has an id, and nothing is shown
                    // otherwise. The type is always "organisation", and the ids come from the
                    // arguments.
                    marketplaceViewModel.bookAppointment(
                        userId = it,
                        orgId = orgId,
                        type = "organisation",
                        date = selectedDate,
                        hour = selectedHour,
                        minute = selectedMinute,
                        durationInMinutes = appointmentDuration,
                        serviceId = serviceId,
                        servicePriceId = serviceIdPrice
                    )
                }
            }, onError = {
                activity?.showLongToast(it)
            })
        }

    }

    private fun collectLatestState(){
        collectLatestLifecycleFlow(marketplaceViewModel.marketPlaceUiState){
            // Disabling the button while loading keeps repeated taps from sending duplicate
            // bookings.
            marketPlaceSelectAppointmentTimeBinding.bookAppointmentBt.isEnabled = !it.isLoading
        }

        collectLatestLifecycleFlow(marketplaceViewModel.marketPlaceUiEvent){
            when(it){
                is MarketPlaceUiEvent.AppointmentBooked -> {
                    activity?.showLongToast("Your appointment has been booked")
                    // The dismiss casts the grandparent fragment, so this screen must be nested
                    // two levels inside a BottomSheetDialogFragment. The call runs inside
                    // safeClose.
                    safeClose{
                        (parentFragment?.parentFragment as BottomSheetDialogFragment).dismiss()
                    }
                }
                is MarketPlaceUiEvent.Error -> {
                    activity?.showLongToast(it.message)
                }
                MarketPlaceUiEvent.AppointmentRescheduled -> {
                    activity?.showLongToast("Your appointment has been rescheduled")

                    // After a reschedule, navigation goes up from the parent fragment rather than
                    // dismissing a sheet.
                    parentFragment?.navigateUp()
                }
                else -> {}
            }
        }
    }
}
