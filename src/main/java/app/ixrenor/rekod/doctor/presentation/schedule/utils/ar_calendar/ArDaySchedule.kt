/*
 * Shows one day's schedule as a vertical list of 24 hour rows, each holding a horizontal strip of
 * the schedule items that start in that hour. setTimeSlots hands the whole item list to the outer
 * adapter, which passes it to every hour row as it binds. Each row keeps only the items whose
 * start hour matches its own, sorts them and gives them to a new inner adapter, whose cards are
 * styled by item kind and status string. Tapping a row reports its hour and tapping a card reports
 * its item, both through the optional onItemClicked callback. After loading, the list scrolls to
 * the current hour, to the earliest item's hour, or to 8 am.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.utils.ar_calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixrenor.rekod.doctor.domain.model.schedule.DoctorScheduleItemData
import com.example.core.R
import com.example.core.databinding.ListItemCalendarHourBinding
import com.example.core.databinding.ListItemTimeSlotBinding
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getImageDrawable
import com.example.uppapp.core.utils.Extensions.setColor
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toLocalTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Attaches its adapter and a vertical layout manager in init, so the recycler is ready before
 * setTimeSlots is first called.
 */
class ArDaySchedule(
    val calendarRecycler: RecyclerView,
    val onItemClicked: ((TimeOrSlotItemClicked) -> Unit)? = null,
) {
    private val context = calendarRecycler.context

    /**
     * One outer adapter lives as long as this object; setTimeSlots only replaces its data.
     */
    private val dayHoursRecyclerViewAdapter = DayHoursRecyclerViewAdapter(
        onItemClicked = onItemClicked
    )

    init {
        calendarRecycler.adapter = dayHoursRecyclerViewAdapter
        calendarRecycler.layoutManager = LinearLayoutManager(context)
    }

    inner class DayHoursRecyclerViewAdapter(
        val onItemClicked: ((TimeOrSlotItemClicked) -> Unit)? = null,
    ) :
        RecyclerView.Adapter<DayHourViewHolder>() {

        /**
         * Every assignment redraws all 24 rows, and each row filters the full list again on bind.
         */
        var allTimeSlots: List<DoctorScheduleItemData> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
                notifyItemRangeChanged(0, 23)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHourViewHolder {
            return DayHourViewHolder(
                listItemCalendarHourBinding = ListItemCalendarHourBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onItemClicked = onItemClicked
            )
        }

        override fun onBindViewHolder(holder: DayHourViewHolder, position: Int) {
            holder.bind(position, allTimeSlots)
        }

        /**
         * The count is fixed at 24, so an adapter position equals an hour of the day (0 to 23);
         * bind and the scrolling in setTimeSlots both depend on that.
         */
        override fun getItemCount(): Int {
            return 24
        }

    }


    inner class DayHourViewHolder(
        val listItemCalendarHourBinding: ListItemCalendarHourBinding,
        val onItemClicked: ((TimeOrSlotItemClicked) -> Unit)? = null,
    ) : RecyclerView.ViewHolder(listItemCalendarHourBinding.root) {

        fun bind(position: Int, allTimeSlot: List<DoctorScheduleItemData>) {
            // Worked labels: position 0 gives "0:00 am", 12 gives "12:00 pm", 15 gives 15 - 12 and
            // so "3:00 pm".
            if (position < 12) {
                listItemCalendarHourBinding.calItemTimeTxt.text = "$position:00 am"
            } else if (position == 12) {
                listItemCalendarHourBinding.calItemTimeTxt.text = "$position:00 pm"
            } else {
                listItemCalendarHourBinding.calItemTimeTxt.text = "${position - 12}:00 pm"
            }

            // Position is always 0 to 23 because of getItemCount, so LocalTime.of accepts it.
            val positionTime = LocalTime.of(position, 0)

            // Tapping the row, not a card, reports only the hour, e.g. row 9 reports 09:00.
            listItemCalendarHourBinding.root.setOnClickListener {
                onItemClicked?.invoke(TimeOrSlotItemClicked.Time(time = positionTime))
            }

            val timeSlotOnSameHour = arrayListOf<DoctorScheduleItemData>()

            // An item with a null startTime yields a null hour from the safe call, which never
            // matches, so it appears in no row.
            allTimeSlot.forEach { timeSlot ->
                val startTime = timeSlot.startTime?.toLocalTime()

                if (startTime?.hour == positionTime.hour) {
                    timeSlotOnSameHour.add(timeSlot)
                }
            }

            // A new inner adapter and layout manager are made on each bind, so a recycled row
            // never keeps the cards of the hour it showed before.
            val slotRecyclerAdapter = DayHourSlotRecyclerViewAdapter(
                onItemClicked = onItemClicked
            )

            listItemCalendarHourBinding.calTimeHourRecycler.adapter = slotRecyclerAdapter
            listItemCalendarHourBinding.calTimeHourRecycler.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            if (timeSlotOnSameHour.isNotEmpty()) {
                if (timeSlotOnSameHour.size > 1) { // if the size of the slot items is greater than one then sort them in order of their start time
                    timeSlotOnSameHour.sortBy { it.startTime }
                }
                // Setting an empty list in the else branch clears the strip left over from a
                // recycled row.
                slotRecyclerAdapter.items = timeSlotOnSameHour
            } else {
                slotRecyclerAdapter.items = listOf()
            }

        }

    }


    inner class DayHourSlotRecyclerViewAdapter(
        val onItemClicked: ((TimeOrSlotItemClicked) -> Unit)? = null,
    ) :
        RecyclerView.Adapter<DayHourTimeSlotViewHolder>() {

        /**
         * Replacing the list redraws the whole strip; it is set once per bind of the parent hour
         * row.
         */
        var items: List<DoctorScheduleItemData> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHourTimeSlotViewHolder {
            return DayHourTimeSlotViewHolder(
                ListItemTimeSlotBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onItemClicked = onItemClicked
            )
        }

        override fun onBindViewHolder(holder: DayHourTimeSlotViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }


    inner class DayHourTimeSlotViewHolder(
        val listItemTimeSlotBinding: ListItemTimeSlotBinding,
        val onItemClicked: ((TimeOrSlotItemClicked) -> Unit)? = null,
    ) : RecyclerView.ViewHolder(listItemTimeSlotBinding.root) {

        /**
         * Used both for CONFIRMED appointments and for TAKEN slots, so those two look the same.
         */
        private fun setSlotToConfirmed() {
            listItemTimeSlotBinding.timeSlotTitleTxt.setColor(R.color.white)
            listItemTimeSlotBinding.timeSlotSubtitleTxt.setColor(R.color.white)
            listItemTimeSlotBinding.root.background =
                R.drawable.rectangle_confirmed_time_slot.getImageDrawable(context)
        }

        /**
         * Used both for PENDING appointments and for PENDING slots.
         */
        private fun setSlotToPending() {
            listItemTimeSlotBinding.timeSlotTitleTxt.setColor(R.color.monza)
            listItemTimeSlotBinding.timeSlotSubtitleTxt.setColor(R.color.monza)
            listItemTimeSlotBinding.root.background =
                R.drawable.rectangle_pending_time_slot.getImageDrawable(context)
        }

        /**
         * The listener is set again on every bind so a recycled card reports the item it now
         * shows, not an earlier one.
         */
        fun bind(slot: DoctorScheduleItemData) {
            listItemTimeSlotBinding.root.setOnClickListener {
                onItemClicked?.invoke(TimeOrSlotItemClicked.ClickedTimeSlot(slot))
            }

            if (slot is DoctorScheduleItemData.ScheduleAppointment) {
                // Built lazily, so only the PENDING branch evaluates it; it joins the appointment
                // date with its end time, so a pending appointment counts as past only once its
                // end time has passed.
                val appointmentDateTime by lazy {
                    LocalDateTime.of(
                        slot.appointment.date?.toLocalDate(defaultZoneId.id),
                        slot.appointment.end?.toLocalTime(),
                    )
                }

                val status = slot.appointment.status
                // Falls back to "a patient" when there is no patient or no first name, giving e.g.
                // "Appointment with a patient".
                val patientName = slot.appointment.patient?.firstName ?: "a patient"

                // Only the exact strings "CONFIRMED" and "PENDING" are handled; for any other
                // status this branch sets no text or style.
                if (status == "CONFIRMED") { //meaning this time slot is confirmed
                    setSlotToConfirmed()

                    slot.appointment.timeSlot?.let { timeSlot ->
                        listItemTimeSlotBinding.timeSlotSubtitleTxt.text =
                            "From ${timeSlot.startTime} to ${timeSlot.endTime}"
                    }

                    listItemTimeSlotBinding.timeSlotTitleTxt.text = "Appointment with $patientName"
                } else if (status == "PENDING") { // meaning the time slot is pending
                    setSlotToPending()
                    // Past pending bookings get "Booked appointment" wording; upcoming ones keep
                    // the "need confirmation" note in the subtitle.
                    if (appointmentDateTime < LocalDateTime.now(defaultZoneId)) { // previous appointment
                        listItemTimeSlotBinding.timeSlotTitleTxt.text =
                            "Booked appointment with $patientName"

                        slot.appointment.timeSlot?.let { timeSlot ->
                            listItemTimeSlotBinding.timeSlotSubtitleTxt.text = "From ${timeSlot.startTime} to ${timeSlot.endTime} "
                        }

                    } else { // upcoming of pending appointment

                        listItemTimeSlotBinding.timeSlotTitleTxt.text =
                            "Appointment with $patientName"

                        slot.appointment.timeSlot?.let { timeSlot ->
                            listItemTimeSlotBinding.timeSlotSubtitleTxt.text = "From ${timeSlot.startTime} to ${timeSlot.endTime}, (need confirmation) "
                        }
                    }
                }
            } else if (slot is DoctorScheduleItemData.ScheduleTimeSlot) {
                // The subtitle is set for every status of a plain slot, before the status is
                // checked.
                listItemTimeSlotBinding.timeSlotSubtitleTxt.text = "From ${slot.timeSlot.startTime} to ${slot.timeSlot.endTime}"
                // LocalDate.parse and LocalTime.parse read ISO-8601 text such as "09:30"; text in
                // another form throws DateTimeParseException here.
                val startDateTime = LocalDateTime.of(
                    LocalDate.parse(slot.timeSlot.day),
                    LocalTime.parse(slot.timeSlot.startTime)
                )
                // Status strings other than EMPTY, PENDING and TAKEN leave the title and styling
                // unchanged.
                when (slot.timeSlot.status) {
                    "EMPTY" -> {
                        // Only the tense differs: a slot whose start time has passed reads "was
                        // not booked", a later one "has not been booked".
                        if (startDateTime < LocalDateTime.now(defaultZoneId)) {
                            listItemTimeSlotBinding.timeSlotTitleTxt.text = "Slot was not booked"
                        } else {
                            listItemTimeSlotBinding.timeSlotTitleTxt.text =
                                "Slot has not been booked"
                        }

                        listItemTimeSlotBinding.timeSlotTitleTxt.setColor(R.color.chathams_blue)
                        listItemTimeSlotBinding.timeSlotSubtitleTxt.setColor(R.color.chathams_blue)
                        listItemTimeSlotBinding.root.background =
                            R.drawable.rectangle_empty_time_slot.getImageDrawable(context)
                    }
                    "PENDING" -> {
                        listItemTimeSlotBinding.timeSlotTitleTxt.text =
                            "Slot has been booked but not confirmed"

                        setSlotToPending()
                    }
                    "TAKEN" -> {
                        listItemTimeSlotBinding.timeSlotTitleTxt.text =
                            "Slot is booked and confirmed"

                        setSlotToConfirmed()
                    }
                }
            }
        }

    }

    /**
     * Loads the day's items first, then chooses which hour row to scroll to.
     */
    fun setTimeSlots(
        timeSlots: List<DoctorScheduleItemData>,
        day: LocalDate,
    ) {
        dayHoursRecyclerViewAdapter.allTimeSlots = timeSlots

        if (day == LocalDate.now()) {

            // Because positions are hours, the current hour is the row index: at 14:20 the list
            // scrolls to row 14, labelled "2:00 pm".
            val position = LocalTime.now(defaultZoneId).hour

            calendarRecycler.scrollToPosition(position)
        } else {
            if (timeSlots.isNotEmpty()) {
                // After sorting, the first item has the earliest start; sortedBy puts null keys
                // first, so if any startTime is null this yields null and no scroll happens.
                val firstScheduleItem = timeSlots.sortedBy { it.startTime }.first().startTime

                val hour = firstScheduleItem?.toLocalTime()?.hour
                if (hour != null) {
                    calendarRecycler.scrollToPosition(hour)
                }
            } else {
                // With no items on a day other than today, the list opens at row 8, labelled "8:00
                // am".
                calendarRecycler.scrollToPosition(8)
            }
        }
    }

}
