/*
 * Drives a two-row horizontal date picker built on one inflated layout: a fixed list of twelve
 * months and a virtually endless list of days centred on today. Every selection, whether from a
 * tap on a day or month, from the end of a scroll or from outside code, goes through selectDate.
 * That method stores the date, shows its year, asks both adapters to redraw the old and new cells
 * and optionally scroll to them, then reports the date to the callback. The view holders read the
 * outer selectedDate when binding, so the highlight follows that shared field. Day positions and
 * dates convert by an offset from the middle position, which stands for the current date.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.utils.ar_calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.databinding.LayoutArCalendarViewBinding
import com.example.core.databinding.ListItemCalendarDayBinding
import com.example.core.databinding.ListItemCalendarMonthBinding
import com.example.uppapp.core.utils.Extensions.getImageDrawable
import com.example.uppapp.core.utils.Extensions.setColor

import java.time.LocalDate
import java.time.Month
import java.time.temporal.ChronoUnit

/**
 * The optional listener receives each date passed to selectDate, including the first one set
 * during construction.
 */
class ArCalendar(
    private val layoutArCalendarViewBinding: LayoutArCalendarViewBinding,
    private val onDateSelected: ((selectedDate: LocalDate) -> Unit)? = null
) {

    private val context: Context = layoutArCalendarViewBinding.root.context

    /**
     * Starts as the current date; the view holders compare against this field to decide which day
     * and month look selected.
     */
    var selectedDate: LocalDate = LocalDate.now()

    private lateinit var daysAdapter: CalendarDayAdapter

    private lateinit var monthAdapter: CalendarMonthAdapter

    /**
     * Both adapters must exist before selectDate runs, because it calls into each of them; they
     * are attached to their lists only afterwards.
     */
    init {
        /**
         *
         *        Adapters
         *
         */
        val monthAdapter = CalendarMonthAdapter(layoutArCalendarViewBinding.arCalendMonthRecycler)
        this.monthAdapter = monthAdapter

        /**
         *      Days adapter
         */
        val daysAdapter = CalendarDayAdapter(layoutArCalendarViewBinding.arCalendDayRecycler)
        this.daysAdapter = daysAdapter

        selectDate(selectedDate)

        layoutArCalendarViewBinding.arCalendMonthRecycler.adapter = monthAdapter
        layoutArCalendarViewBinding.arCalendDayRecycler.adapter = daysAdapter


        /**
         *
         *
         *      Layout managers
         **/

        layoutArCalendarViewBinding.arCalendMonthRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        layoutArCalendarViewBinding.arCalendDayRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The day list is virtually endless; its middle position stands for today
        layoutArCalendarViewBinding.arCalendDayRecycler.scrollToPosition(Int.MAX_VALUE / 2)
    }

    /**
     * Changes the year label, the month and day highlights and the callback together. With scroll
     * false the highlights change but neither list moves.
     */
    fun selectDate(selectedDate: LocalDate, scroll: Boolean = true) {
        log("Selected date is $selectedDate")
        layoutArCalendarViewBinding.yearTxt.text = selectedDate.year.toString()
        this.selectedDate = selectedDate
        val month = selectedDate.month
        monthAdapter.select(month, scroll)
        daysAdapter.select(selectedDate, scroll)
        // Runs after both adapters have been told about the new date.
        onDateSelected?.invoke(selectedDate)
    }


    /**
     *                  Day Adapter
     *  **/

    inner class CalendarDayAdapter(private val recyclerView: RecyclerView) :
        RecyclerView.Adapter<CalendarDayViewHolder>() {

        /**
         * Last date this adapter was told to select; select uses it to find the cell whose
         * highlight must be cleared.
         */
        var currentSelectedate: LocalDate = selectedDate

        /**
         * Set once the selected day's cell leaves the screen; the scroll listener then picks a new
         * date and clears the flag, so scrolling while the selected day stays visible changes
         * nothing.
         */
        var scroll = false

        init {
            recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && scroll) {
                        // The leftmost fully shown day becomes the new selection, and selectDate,
                        // with its default scroll, then brings that day's position into view.
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findFirstCompletelyVisibleItemPosition()
                        val firstVisibleDate = getDateForPosition(firstVisibleItemPosition)
                        selectDate(firstVisibleDate)
                        scroll = false
                    }
                }
            })
        }

        override fun getItemCount(): Int {
            // Reports the largest Int as the count so the list can scroll far both ways from the
            // middle position.
            return Int.MAX_VALUE
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CalendarDayViewHolder {
            val viewBinding: ListItemCalendarDayBinding =
                ListItemCalendarDayBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            return CalendarDayViewHolder(viewBinding)
        }

        override fun onBindViewHolder(
            holder: CalendarDayViewHolder,
            position: Int
        ) {
            val date = getDateForPosition(position)
            holder.bind(date)
        }

        /**
         * layoutPosition is turned back into a date to tell whether the departing cell is the
         * selected one.
         */
        override fun onViewDetachedFromWindow(holder: CalendarDayViewHolder) {
            val date = getDateForPosition(holder.layoutPosition)
            if (date == selectedDate) {
                scroll = true
            }

        }

        /**
         * Example: position Int.MAX_VALUE / 2 (1073741823) maps to today, 1073741826 to three days
         * ahead and 1073741820 to three days back. The result depends on the date at call time.
         */
        fun getDateForPosition(position: Int): LocalDate {
            return LocalDate.now().plusDays((position - (Int.MAX_VALUE / 2)).toLong())
        }

        /**
         * Reverses getDateForPosition by counting days from today, so a date five days back gives
         * start - 5. Both the previous and the new positions are redrawn so the old highlight
         * clears and the new one shows.
         */
        fun select(date: LocalDate, scroll: Boolean = true) {
            val start = Int.MAX_VALUE / 2
            val previous = start + ChronoUnit.DAYS.between(LocalDate.now(), currentSelectedate)
                .toInt()
            val current = start + ChronoUnit.DAYS.between(LocalDate.now(), date)
                .toInt()
            currentSelectedate = date
            // Negative positions are not valid adapter indices, so they are not notified.
            if (previous >= 0) {
                safeClose({ notifyItemChanged(previous) })
            }
            if (current >= 0) {
                safeClose({ notifyItemChanged(current) })
            }
            if (scroll) {
                recyclerView.scrollToPosition(current)
            }
        }

    }

    inner class CalendarDayViewHolder(val listItemCalendarDayBinding: ListItemCalendarDayBinding) :
        RecyclerView.ViewHolder(listItemCalendarDayBinding.root) {
        /**
         * Fills a day cell and gives it a click that routes through selectDate.
         */
        fun bind(date: LocalDate) {
            // The enum name is cut to three letters, for example MONDAY shows as MON.
            listItemCalendarDayBinding.calDayDayTxt.text =
                date.dayOfWeek.name.substring(0, 3)
            listItemCalendarDayBinding.calDayDateTxt.text =
                date.dayOfMonth.toString()
            // Compares with the outer selectedDate rather than currentSelectedate; the two match
            // after every selectDate call.
            if (selectedDate == date) {
                listItemCalendarDayBinding.calDayContLl.background =
                    R.drawable.rectangle_back_white_border_grey_radius_48.getImageDrawable(context)
            } else {
                listItemCalendarDayBinding.calDayContLl.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            listItemCalendarDayBinding.root.setOnClickListener {
                selectDate(date)
            }
        }
    }


    /**
     *                      Months adapter
     * * */

    inner class CalendarMonthAdapter(private val recyclerView: RecyclerView) :
        RecyclerView.Adapter<CalendarMonthViewHolder>() {

        /**
         * Month.values() lists January to December, so a month's index is its value minus one.
         */
        val allMonths: Array<Month> = Month.values()

        /**
         * Remembers the previously highlighted month so select can redraw both the old and the new
         * cell.
         */
        var selectedMonth: Month = selectedDate.month

        override fun getItemCount(): Int {
            return allMonths.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CalendarMonthViewHolder {
            val viewBinding: ListItemCalendarMonthBinding =
                ListItemCalendarMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarMonthViewHolder(viewBinding)
        }

        override fun onBindViewHolder(holder: CalendarMonthViewHolder, position: Int) {
            holder.bind(allMonths[position])
        }

        /**
         * Looks up the list indices of the previous and new months, stores the new month, redraws
         * both cells and, when asked, scrolls to the new one.
         */
        fun select(month: Month, scroll: Boolean = true) {
            val prevIndex = allMonths.indexOf(selectedMonth)
            val currentIndex = allMonths.indexOf(month)
            selectedMonth = month
            if (prevIndex >= 0) {
                safeClose({
                    notifyItemChanged(prevIndex)
                })
            }
            if (currentIndex >= 0) {
                safeClose({
                    notifyItemChanged(currentIndex)
                })
            }
            if (scroll) {
                recyclerView.scrollToPosition(currentIndex)
            }
        }
    }

    inner class CalendarMonthViewHolder(val listItemCalendarMonthBinding: ListItemCalendarMonthBinding) :
        RecyclerView.ViewHolder(listItemCalendarMonthBinding.root) {
        fun bind(month: Month) {
            listItemCalendarMonthBinding.calMonthTxt.text = month.name
            // The highlight follows the outer selectedDate's month: that month is drawn at 16sp in
            // black, the others at 14sp in grey.
            if (month == selectedDate.month) {
                listItemCalendarMonthBinding.calMonthTxt.textSize = 16f
                listItemCalendarMonthBinding.calMonthTxt.setColor(R.color.black)
            } else {
                listItemCalendarMonthBinding.calMonthTxt.textSize = 14f
                listItemCalendarMonthBinding.calMonthTxt.setColor(R.color.gray_1)

            }
            listItemCalendarMonthBinding.root.setOnClickListener {
                // Keeps the year and day of the current selection; java.time clamps the day to the
                // month's length, so 31 January becomes 28 or 29 February.
                val ld = selectedDate.withMonth(month.value)
                selectDate(ld)
            }
        }
    }

    /**
     *              Year adapter
     * */
    inner class CalendarYearAdapter :
        RecyclerView.Adapter<CalendarYearViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CalendarYearViewHolder {
            TODO("Not yet implemented")
        }

        /**
         * Reports the same endless count as the day list.
         */
        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        override fun onBindViewHolder(
            holder: CalendarYearViewHolder,
            position: Int
        ) {
            TODO("Not yet implemented")
        }

    }

    inner class CalendarYearViewHolder(val listItemCalendarMonthBinding: ListItemCalendarMonthBinding) :
        RecyclerView.ViewHolder(listItemCalendarMonthBinding.root)


}
