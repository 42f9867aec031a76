/*
 * Drives the patient side of hospital visits under Robolectric on a 411 by 1600 dp screen. Each
 * test seeds the fake server with a visit between two accounts, logs the patient in, and walks
 * from the visits list to that visit's dashboard and on to one record screen. onVisitDash holds
 * that shared path. It takes a build function, which tests use to alter the visit response or to
 * seed tables keyed by the visit's id. Assertions compare the ordered texts of the window's view
 * tree, so the screens' labels and the date and time formats of the fixed visit times are pinned
 * exactly.
 */
package com.example.core.features.hospital_visit.presentation.start

import android.app.Activity
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.screen
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.features.hospital_visit.VisitTestKit.openVisits
import com.example.core.features.hospital_visit.VisitTestKit.tapText
import com.example.core.features.hospital_visit.VisitTestKit.visit
import com.example.core.features.hospital_visit.VisitTestKit.waitForText
import com.example.core.features.hospital_visit.presentation.visit_dash.HospitalVisitDashFragment
import com.example.core.features.hospital_visit.presentation.visit_dash.HospitalVisitDashFragmentDirections
import com.example.uppapp.core.data.remote.models.biodata.BloodPressure
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitVitalsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The patient's hospital visits from the health-records hub, a visit's dashboard and its records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class HospitalVisitTest {

    // 09:00 to 10:00 on 14 Nov 2023 where the test runs, as the screens show times in the device's zone.
    private val started = LocalDateTime.of(2023, 11, 14, 9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    /**
     * One hour after started, in milliseconds, which the screens render as the range 09:00 -
     * 10:00.
     */
    private val ended = started + 3_600_000

    /** The patient logged in, on the dashboard of their visit with Dan Mwangi. */
    private fun onVisitDash(build: (HospitalVisitResponse) -> HospitalVisitResponse = { it }): Activity {
        val patient = account("Ann", "Otieno")
        visit(patient, account("Dan", "Mwangi"), started, ended, build)
        val main = loggedIn(patient)
        openVisits(main)
        tapText(main, "Dan Mwangi")
        // Waiting for the dashboard fragment and then for its last tile, Doctor's notes, puts
        // every tile on screen before a caller taps one.
        waitFor<HospitalVisitDashFragment>(main)
        waitForText(main, "Doctor's notes")
        return main
    }

    /**
     * Only the patient's own visit is listed. Tapping its row opens a dashboard whose header
     * repeats the doctor, date and time above the nine record tiles.
     */
    @Test
    fun listsThePatientsVisitsAndOpensOnesDashboard() {
        val patient = account("Ann", "Otieno")
        val doctor = account("Dan", "Mwangi")
        visit(patient, doctor, started, ended)
        // Another patient's visit with another doctor does not show.
        visit(account("Other", "Person"), account("Eve", "Kip"), started, ended)
        val main = loggedIn(patient)
        openVisits(main)
        waitForText(main, "Dan Mwangi")
        // The whole window's texts are compared, so a second visit row or any extra label fails
        // the check. The date is the started instant shown as weekday, day, short month and year.
        assertEquals(listOf("Hospital visits", "Dan Mwangi", "Tue, 14 Nov 2023", "09:00 - 10:00"), texts(main.window.decorView))
        tapText(main, "Dan Mwangi")
        waitFor<HospitalVisitDashFragment>(main)
        waitForText(main, "09:00 - 10:00")
        assertEquals(
            listOf("Hospital visit", "Dan Mwangi", "Tue, 14 Nov 2023", "09:00 - 10:00", "Vitals", "Complaints", "Prescriptions", "Diagnosis",
                "Physical exam", "Patient history", "Laboratory test", "Procedures", "Doctor's notes"),
            texts(main.window.decorView)
        )
        // The Complaints tile has no screen in this release.
        tapText(main, "Complaints")
        waitForText(main, "Coming soon")
    }

    @Test
    fun vitals() {
        // One blood pressure reading whose Double values are shown as their toString text, so
        // 120.0 over 80.0 becomes 120.0/80.0.
        val main = onVisitDash { it.copy(vitals = HospitalVisitVitalsResponse(bloodPressure = listOf(BloodPressure(id = 5, systolic = 120.0, diastolic = 80.0, created = started, updated = started)))) }
        tapText(main, "Vitals")
        waitForText(main, "120.0/80.0")
        // dropWhile discards every text before the Blood pressure label, and take(3) keeps the
        // label, value and unit, so other texts on the screen do not affect the check.
        assertEquals(listOf("Blood pressure", "120.0/80.0", "mmHg"), texts(main.window.decorView).dropWhile { it != "Blood pressure" }.take(3))
    }

    @Test
    fun diagnoses() {
        val main = onVisitDash { it.copy(diagnosis = listOf(DiagnosisResponse(created = started, id = server.nextId(), name = "Malaria", notes = listOf(DoctorNoteResponse(started, "Rest and fluids", server.nextId())), updated = started))) }
        tapText(main, "Diagnosis")
        tapText(main, "Malaria")
        waitForText(main, "Rest and fluids")
        // The expected list is the screen's full text after the diagnosis is opened, and Diagnosis
        // occurs twice in it.
        assertEquals(listOf("Diagnosis", "Diagnosis", "Malaria", "Notes", "Rest and fluids"), texts(main.window.decorView))
    }

    @Test
    fun physicalExams() {
        // One exam given positionally: created, the name Chest, an id, an empty list, the text
        // Clear, then updated. The detail pairs Chest with the Exam name label and Clear with Sign
        // name.
        val main = onVisitDash { it.copy(physical = listOf(HospitalPhysicalExamResponse(started, "Chest", server.nextId(), emptyList(), "Clear", started))) }
        tapText(main, "Physical exam")
        tapText(main, "Chest")
        waitForText(main, "Clear")
        assertEquals(listOf("Physical exam", "Exam name", "Chest", "Sign name", "Clear"), texts(main.window.decorView))
    }

    @Test
    fun doctorsNotes() {
        // The two notes differ in the fourth constructor argument, false for the first and true
        // for the second.
        val main = onVisitDash { it.copy(doctorsNotes = listOf(DoctorNoteResponse(started, "Seen and treated", server.nextId(), false, started), DoctorNoteResponse(started, "Private remark", server.nextId(), true, started))) }
        tapText(main, "Doctor's notes")
        waitForText(main, "Seen and treated")
        // A note private to the doctor does not show for the patient.
        assertEquals(listOf("Doctor's notes", "Seen and treated"), texts(main.window.decorView))
    }

    @Test
    fun theVisitsHistoryThroughTheRecordScreens() {
        // Here build leaves the visit unchanged. It stores a one-entry history in the visitHistory
        // table under the visit's id and returns v as it was.
        val main = onVisitDash { v ->
            server.global.table<GetPatientHistoryResponse>("visitHistory")[v.id!!] = GetPatientHistoryResponse().apply {
                add(PatientHistoryResponse(created = started, entity = Symptom(name = "Headache", id = 9), id = server.nextId(), updated = started))
            }
            v
        }
        tapText(main, "Patient history")
        waitForText(main, "Headache")
        // drop(1) skips the first text on screen. The symptom's name follows, then the started
        // instant, set as both created and updated, shown as 14-11-2023.
        assertEquals(listOf("Headache", "Last updated 14-11-2023"), texts(main.window.decorView).drop(1))
    }

    /** The complaints screen of a visit, opened from its dashboard through the graph, lists the visit's complaints. */
    @Test
    fun complaints() {
        var visitId = 0L
        // The visit's id is captured inside build, the only place the test sees it, so it can be
        // passed as the navigation argument.
        val main = onVisitDash { v -> visitId = v.id!!; v.copy(complaints = listOf(HospitalVisitComplaintsResponse(symptom = Symptom(name = "Dry cough", id = 4)))) }
        // The complaints screen is reached through the dashboard graph's generated action with the
        // visit id, because tapping the Complaints tile leads to Coming soon, as asserted in the
        // first test.
        NavHostFragment.findNavController(screen(main)!!).navigate(HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfileComplaintAllFragment(visitId))
        waitForText(main, "Dry cough")
    }
}
