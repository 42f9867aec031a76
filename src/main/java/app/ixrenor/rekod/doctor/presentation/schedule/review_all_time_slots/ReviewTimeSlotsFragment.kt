/*
 * Shows the time slots generated in the activity-scoped DoctorScheduleViewmodel so they can be
 * reviewed before they are created. The state flow feeds generatedTimeSlots into a generic
 * RecyclerView adapter. Each row's close icon opens a confirmation dialog that can tell the
 * viewmodel to drop that slot, and the confirm button asks the viewmodel to create the slots. The
 * event flow reports the outcome: an error resets the confirm button and shows a snackbar, while
 * success pops back to the schedule start screen.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.review_all_time_slots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ixrenor.rekod.doctor.domain.model.schedule.DoctorScheduleUiEvent
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentReviewTimeSlotsBinding
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.applyOffsetAndGetTimeAtLocalZone
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class ReviewTimeSlotsFragment : Fragment() {
    private lateinit var reviewTimeSlotsBinding: FragmentReviewTimeSlotsBinding
    /**
     * activityViewModels returns the instance scoped to the host activity, so the slot list
     * produced by earlier screens is visible here, and removals made here are visible to them.
     */
    private val doctorScheduleViewmodel: DoctorScheduleViewmodel by activityViewModels()
    private lateinit var reviewTimeSlotAdapter: GenericRecyclerViewAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        reviewTimeSlotsBinding = FragmentReviewTimeSlotsBinding.inflate(inflater, container, false)
        return reviewTimeSlotsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state collector writes to reviewTimeSlotAdapter, which is only assigned by
        // setUpReviewTimeSlots on the next line.
        collectLatestValue()
        setUpReviewTimeSlots()
        reviewTimeSlotsBinding.confirmTimeSlotsBt.setProperty {
            doctorScheduleViewmodel.createTimeSlots()
        }
        onAppActionBar()

    }

    private fun setUpReviewTimeSlots() {
        reviewTimeSlotAdapter = GenericRecyclerViewAdapter({ item, view ->
            val reviewTimeSlotTimeTxt =
                view.findViewById<TextView>(R.id.review_time_slot_time_txt)
            val reviewTimeSlotDateTxt =
                view.findViewById<TextView>(R.id.review_time_slot_date_txt)
            val reviewTimeSlotCloseIcon =
                view.findViewById<ImageView>(R.id.review_time_slot_close_img)

            if (item is TimeSlot) {
                val timeSlot: TimeSlot = item
                // Both ends are shifted by the slot's zoneOffset and shown in the local zone. A
                // null startTime or endTime makes the safe call yield null, and string
                // concatenation then prints it as the text null.
                val fullTimeSlot =
                    timeSlot.startTime?.applyOffsetAndGetTimeAtLocalZone(timeSlot.zoneOffset) +
                            " to " + timeSlot.endTime?.applyOffsetAndGetTimeAtLocalZone(timeSlot.zoneOffset)
                reviewTimeSlotTimeTxt.text = fullTimeSlot
                reviewTimeSlotDateTxt.text = timeSlot.day.toString()

                // Removal only happens if the user picks Yes in the dialog opened by
                // confirmRemovingTimeSlot.
                reviewTimeSlotCloseIcon.setOnClickListener {
                    confirmRemovingTimeSlot(item)
                }
            }

        }, R.layout.list_item_review_time_slots)
        reviewTimeSlotsBinding.reviewTimeSlotsRecycler.adapter = reviewTimeSlotAdapter
        reviewTimeSlotsBinding.reviewTimeSlotsRecycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun collectLatestValue() {
        collectLatestLifecycleFlow(doctorScheduleViewmodel.doctorScheduleUiState) { uiState ->
            uiState.generatedTimeSlots?.let { reviewTimeSlotAdapter.setData(it) }
        }
        collectLatestLifecycleFlow(doctorScheduleViewmodel.doctorScheduleUiEvent) { uiEvent ->
            when (uiEvent) {
                is DoctorScheduleUiEvent.Error -> {
                    // On failure, the confirm button's transition is reset and the event's message
                    // is shown, while the screen stays open with the same slots.
                    val confirmButton = reviewTimeSlotsBinding.confirmTimeSlotsBt
                    confirmButton.resetTransition()
                    activity?.showLongSnackBar(
                        reviewTimeSlotsBinding.root,
                        uiEvent.message,
                        SnackBarType.ERROR
                    )
                }

                DoctorScheduleUiEvent.TimeSlotsCreated -> {
                    activity?.showLongSnackBar(
                        reviewTimeSlotsBinding.root,
                        "Time slots have been created",
                        SnackBarType.ERROR
                    )
                    // Passing false keeps doctorScheduleStartFragment on the back stack and
                    // removes every destination above it, this one included.
                    findNavController().popBackStack(
                        app.ixrenor.rekod.R.id.doctorScheduleStartFragment,
                        false
                    )
                }

                else -> {}
            }
        }
    }

    private fun onAppActionBar() {
        reviewTimeSlotsBinding.topAppBar.setNavigationOnClickListener {
           navigateUp()
        }
    }

    private fun confirmRemovingTimeSlot(timeSlot: TimeSlot) {
        showAlertDialog(
            title = "Remove time slot",
            message = "Are you sure you want to remove this timeslot",
            negativeText = "Cancel",
            positiveText = "Yes",
            negativeAction = {},
            positiveAction = {
                doctorScheduleViewmodel.removeTimeSlotBeforeCreatingThem(timeSlot)
            }
        )
    }

}
