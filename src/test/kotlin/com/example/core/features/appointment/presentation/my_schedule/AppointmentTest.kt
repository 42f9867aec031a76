/*
 * Robolectric tests for "My appointments", run on a tall w411dp-h1600dp screen so whole lists are
 * laid out. Appointments are written straight into the test server's "appointments" table as
 * booking would store them. The tests then reach the list from the dashboard tile and check the
 * list, the detail screen, cancelling, deleting, chatting and rescheduling. Server state is read
 * back with `stored` to confirm each action reached the server. `holdAppointmentLists` replaces
 * the mock web server's dispatcher to delay list answers and must be released, which restores the
 * original dispatcher.
 */
package com.example.core.features.appointment.presentation.my_schedule

import android.app.Activity
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.screen
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.appointment.presentation.schedule_detail.ScheduleDetailFragment
import app.ixrenor.rekod.TestApp.dialogTexts
import com.example.core.features.inbox.InboxTestKit.serveSocketService
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragment
import com.example.core.features.marketplace.presentation.market_place_start.MarketPlaceStartFragment
import com.example.server.AppServer
import com.example.server.InboxHandlers
import com.example.core.features.hospital_visit.VisitTestKit.tapText
import com.example.core.features.hospital_visit.VisitTestKit.userOf
import com.example.core.features.hospital_visit.VisitTestKit.waitForText
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import org.robolectric.shadows.ShadowToast
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlotId
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.MarketPlaceDoctorScheduleFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoField
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My appointments from the dashboard tile, upcoming and past, and an appointment's detail with its actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AppointmentTest {

    /**
     * Lazy, so the account is created on first use; JUnit builds a new test instance for each
     * test, so each test gets fresh accounts.
     */
    private val patient by lazy { account("Ann", "Otieno") }
    private val doctor by lazy { account("Dan", "Mwangi") }

    /** An appointment of the patient with the doctor [days] from today at 09:00-09:30, stored as booking stores one. */
    private fun appointment(days: Long, status: String = "PENDING"): BookAppointmentResponse {
        val id = server.nextId()
        // `date` is the local calendar day taken as UTC midnight in epoch millis, while `day` is
        // its ISO text; `start` and `end` are microseconds of day, 32,400,000,000 for 09:00 and
        // 34,200,000,000 for 09:30.
        val date = LocalDate.now().plusDays(days)
        return BookAppointmentResponse(
            id = id, patient = userOf(patient), doctor = userOf(doctor), status = status, type = "doctor", reason = "Checkup",
            date = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), day = date.toString(),
            start = LocalTime.of(9, 0).getLong(ChronoField.MICRO_OF_DAY), end = LocalTime.of(9, 30).getLong(ChronoField.MICRO_OF_DAY),
            created = 1, updated = 1
        ).also { server.global.table<BookAppointmentResponse>("appointments")[id] = it }
    }

    private fun stored(id: Long) = server.global.table<BookAppointmentResponse>("appointments")[id]

    /**
     * English weekday, two-digit day, month abbreviation and year, as the list and detail screens
     * show dates whatever the device locale.
     */
    private fun day(days: Long) = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH))

    /**
     * The cast fails unless the current screen is the appointment detail screen.
     */
    private fun deleteFromTheToolbar(main: Activity) =
        TestApp.tap((screen(main) as ScheduleDetailFragment).scheduleDetailBinding.topAppBar.findViewById(R.id.delete_appointment_schedule_menu))

    /** Holds the server's answers to the patient's appointment list until the returned release runs. */
    private fun holdAppointmentLists(): () -> Unit {
        // Reads the server's private `web` field by reflection to reach its MockWebServer.
        val web = AppServer::class.java.getDeclaredField("web").apply { isAccessible = true }.get(server) as MockWebServer
        val served = web.dispatcher
        val gate = CountDownLatch(1)
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only patient appointment-list requests are held, for up to 30 seconds each;
                // every request is then answered by the original dispatcher.
                if (request.path.orEmpty().contains("appointment/patient/")) gate.await(30, TimeUnit.SECONDS)
                return served.dispatch(request)
            }
        }
        // Opens the gate, so held requests go on, and puts back the original dispatcher.
        return { gate.countDown(); web.dispatcher = served }
    }

    private fun myAppointments(): Activity {
        serveSocketService()
        val main = loggedIn(patient)
        tapText(main, "Appointments")
        waitFor<ScheduleListFragment>(main)
        return main
    }

    @Test
    fun upcomingAndPast() {
        // One appointment three days ahead for the upcoming tab and one three days back for the
        // past tab.
        appointment(3)
        appointment(-3)
        val main = myAppointments()
        val upcoming = day(3)
        // The upcoming appointment appears twice: once in the "Next appointment" header, which
        // shows its type, and once in the list, which shows its status.
        val expected = listOf("My appointments", "Next appointment", upcoming, "09:00 AM", "Dan Mwangi", "doctor", "Upcoming", "Past", upcoming, "09:00 AM", "Dan Mwangi", "Status: PENDING")
        waitUntil("the next appointment and the upcoming list, as $expected") { texts(main.window.decorView) == expected }
        tapText(main, "Past")
        waitForText(main, day(-3))
        // Dropping everything before "Upcoming" leaves only the tabs and the past list.
        assertEquals(listOf("Upcoming", "Past", day(-3), "09:00 AM", "Dan Mwangi", "Status: PENDING"), texts(main.window.decorView).dropWhile { it != "Upcoming" })
        // A past appointment can no longer be cancelled or moved.
        tapText(main, "Status: PENDING")
        waitFor<ScheduleDetailFragment>(main)
        waitForText(main, "Date: ${day(-3)}")
        // Type and status are the last texts, so no Reschedule or Cancel button follows them.
        assertEquals(listOf("Type: doctor", "Status: PENDING"), texts(main.window.decorView).takeLast(2))
    }

    @Test
    fun emptyListLinksToTheMarketplace() {
        val main = myAppointments()
        // With no appointments, the empty list offers "Schedule appointment".
        tapText(main, "Schedule appointment")
        waitFor<MarketPlaceStartFragment>(main)
    }

    @Test
    fun toolbarLinksToTheMarketplace() {
        val main = myAppointments()
        TestApp.tap((screen(main) as ScheduleListFragment).scheduleListBinding.topAppBar.findViewById(R.id.add_appointment_schedule_list_menu))
        waitFor<MarketPlaceStartFragment>(main)
    }

    @Test
    fun cancelThenDelete() {
        val a = appointment(3)
        val main = myAppointments()
        tapText(main, "Dan Mwangi")
        waitFor<ScheduleDetailFragment>(main)
        waitForText(main, "Cancel appointment")
        assertEquals(
            listOf("Appointment", "Doctor: Dan Mwangi", "Organisation: N/A", "Date: ${day(3)}", "Time: 09:00", "Type: doctor", "Status: PENDING", "Reschedule", "Cancel appointment"),
            texts(main.window.decorView)
        )
        // Only a cancelled appointment can be deleted.
        deleteFromTheToolbar(main)
        // While the appointment is PENDING, delete is refused with this notice.
        assertEquals(listOf("Delete Appointment", "Sorry, you can only delete a canceled appointment", "Ok"), dialogTexts())
        tapText(main, "Ok")

        tapText(main, "Cancel appointment")
        assertEquals(listOf("Cancel Appointment", "Are you sure you want to Cancel this appointment", "Dismiss", "Yes"), dialogTexts())
        tapText(main, "Yes")
        waitForText(main, "Status: CANCELED")
        // The cancel reached the server as well as the screen.
        assertEquals("CANCELED", stored(a.id!!)?.status)
        // A cancelled appointment can be neither cancelled nor moved again.
        assertEquals(listOf("Type: doctor", "Status: CANCELED"), texts(main.window.decorView).takeLast(2))

        deleteFromTheToolbar(main)
        assertEquals(listOf("Delete Appointment", "Are you sure you want to Delete this appointment", "Dismiss", "Yes"), dialogTexts())
        // The list answers once My appointments shows again, as over a slower network.
        val release = holdAppointmentLists()
        tapText(main, "Yes")
        waitUntil("deleted") { stored(a.id!!) == null }
        val list = waitFor<ScheduleListFragment>(main)
        // Waits until the list's view lifecycle is RESUMED, and only then lets the held answers
        // through.
        waitUntil("my appointments to show again") { list.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        release()
        // Neither the list nor the next-appointment header shows the deleted appointment any more.
        val empty = listOf("My appointments", "Upcoming", "Past", "No upcoming appointments to show", "Schedule appointment")
        // Exact equality shows both the header and the list have dropped the deleted appointment.
        waitUntil("only the empty list") { texts(main.window.decorView) == empty }
    }

    @Test
    fun chatWithTheDoctor() {
        appointment(3, status = "CONFIRMED")
        val main = myAppointments()
        tapText(main, "Dan Mwangi")
        waitFor<ScheduleDetailFragment>(main)
        waitForText(main, "Status: CONFIRMED")
        // A CONFIRMED appointment offers Call and Chat after its status.
        assertEquals(listOf("Status: CONFIRMED", "Call", "Chat"), texts(main.window.decorView).takeLast(3))
        tapText(main, "Chat")
        waitFor<RoomMessagesFragment>(main)
        // The conversation with the doctor is on the server.
        assertEquals(1, server.global.table<InboxHandlers.Room>("inbox.rooms").values.count { it.participants.keys == setOf(userOf(patient).id, userOf(doctor).id) })
    }

    @Test
    fun rescheduleMovesTheAppointmentToTheChosenSlotOfItsDoctor() {
        val id = appointment(3).id!!
        // The slot is for tomorrow in UTC; its id holds that day's UTC midnight in millis and the
        // 14:00 start as 50,400,000,000 microseconds of day.
        val tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1)
        val two = LocalTime.of(14, 0)
        server.global.table<TimeSlot>("timeSlots")[server.nextId()] = TimeSlot(
            day = tomorrow.toString(), startTime = "14:00:00", endTime = "14:30:00", status = "EMPTY", zoneOffset = "+00:00",
            id = TimeSlotId(date = tomorrow.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), doctorId = userOf(doctor).id!!, start = two.getLong(ChronoField.MICRO_OF_DAY)),
            end = two.plusMinutes(30).getLong(ChronoField.MICRO_OF_DAY)
        )
        val before = myAppointments()
        tapText(before, "Dan Mwangi")
        waitFor<ScheduleDetailFragment>(before)
        waitForText(before, "Reschedule")
        tapText(before, "Reschedule")
        // The doctor's slots open over the appointment, not the doctor's booking page; the next day's are shown.
        val sheetOf = { activity: Activity -> (screen(activity) as? ScheduleDetailFragment)?.childFragmentManager?.fragments?.filterIsInstance<MarketPlaceDoctorScheduleFragment>()?.singleOrNull() }
        waitUntil("the doctor's schedule") { sheetOf(before)?.dialog?.isShowing == true }
        // The device turns meanwhile: the rebuilt sheet still reschedules this appointment.
        val main = TestApp.turn(before)
        waitUntil("the rebuilt schedule") { sheetOf(main)?.dialog?.isShowing == true }
        val sheet = sheetOf(main)!!
        // Moves the sheet forward a date, to the day that holds the seeded slot.
        TestApp.tap(sheet.dialog!!.findViewById(R.id.forward_select_date_doc_sche_fab))
        waitUntil("the doctor's slots") { sheet.dialog!!.findViewById<RecyclerView>(R.id.doctor_time_slot_recyclerView).childCount > 0 }
        // Picks the first slot shown, which is the seeded 14:00 one.
        TestApp.tap(sheet.dialog!!.findViewById<RecyclerView>(R.id.doctor_time_slot_recyclerView).getChildAt(0))
        tapText(main, "Yes")
        TestApp.tapText(sheet.dialog!!.window!!.decorView, "Reschedule Appointment")
        tapText(main, "Confirm")
        // Both the start time and the day must have changed on the server.
        waitUntil("the appointment moved") { stored(id)?.start == two.getLong(ChronoField.MICRO_OF_DAY) && stored(id)?.day == tomorrow.toString() }
        waitFor<ScheduleListFragment>(main)
        assertEquals("Your appointment has been rescheduled", ShadowToast.getTextOfLatestToast())
    }
}
