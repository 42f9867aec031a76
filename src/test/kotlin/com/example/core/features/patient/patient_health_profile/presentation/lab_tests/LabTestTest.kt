/*
 * Walks a lab test order through the screens from creation to deletion. After each step it checks
 * both what the screens show and what the fake server's "testOrders" table holds. The order is
 * created from a search dialog and a status field, dated in the detail screen, given result
 * samples in the result screen, then reopened from the list and deleted through the toolbar menu.
 * Each step first waits for its fragment or text, since saves and navigation finish
 * asynchronously.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.patient.patient_health_profile.Records
import com.example.core.features.patient.patient_health_profile.Records.field
import com.example.core.features.patient.patient_health_profile.presentation.lab_tests.result.ProfileLabTestResultDetailFragment
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runs the app's activities and fragments on the JVM, so taps and waits act on real
 * views.
 */
@RunWith(RobolectricTestRunner::class)
class LabTestTest {
    /** A lab test order is added from a searched test code, dated, given two result samples, and deleted. */
    @Test
    fun addViewEditDelete() {
        val user = TestApp.account()
        val main = loggedIn(user)
        // The map is read again after each step, so assertions see what the screens have sent to
        // the server since.
        val store = Records.store<TestOrderRequestResponse>(user, "testOrders")
        Records.open(main, "Diagnostic tests")
        tap(waitFor<ProfileLabTestAllFragment>(main).requireView().findViewById(R.id.add_new_fab))

        val form = waitFor<ProfileLabTestNewFragment>(main).requireView()
        tap(form.field(R.id.new_test_order_code_ll))
        // The code field opens a search dialog; typing "blood" lists matches, and tapping one
        // fills the form with that test.
        val search = Records.dialogRoot()
        type(search.findViewById(R.id.search_term_et), "blood")
        TestApp.tapText(search, "Full blood count")
        type(form.field(R.id.new_test_order_status_ll), "PENDING")
        // Saving leads to the new order's detail screen.
        tap(form.findViewById<View>(R.id.new_medical_test_save_ll).findViewById(R.id.validate_data_bt))

        val detail = waitFor<ProfileLabTestDetailFragment>(main)
        waitUntil("the new order") { "Full blood count" in texts(detail.requireView()) }
        val saved = store.values.single()
        // The picked test is stored with code FBC and its name, beside the typed status.
        assertEquals(listOf("FBC", "Full blood count", "PENDING"), listOf(saved.test?.code, saved.test?.name, saved.status))

        // The conducted date, picked in the date picker (today), as the screen sends it.
        tap(detail.requireView().findViewById<View>(R.id.lab_test_conducted_date).findViewById(R.id.doc_profile_one_item_edit_img))
        TestApp.tapText(Records.dialogRoot(), "OK")
        waitUntil("the conducted date to be stored") { store.values.single().conductedDate != null }
        // Confirming without choosing keeps the day the picker opens on, today, so the stored
        // value equals the start of today in UTC milliseconds.
        assertEquals(MaterialDatePicker.todayInUtcMilliseconds(), store.values.single().conductedDate)

        tap(detail.requireView().findViewById(R.id.lab_tests_results))
        val result = waitFor<ProfileLabTestResultDetailFragment>(main).requireView()
        // Each pass adds one sample through the add link and its dialog, then waits for the row
        // showing the value and unit joined by a space.
        for ((name, value) in listOf("Haemoglobin" to "13.5", "Haematocrit" to "41")) {
            tap(result.findViewById<View>(R.id.lab_test_results_samples).findViewById(R.id.doc_profile_mult_val_add_txt))
            val sample = Records.dialogRoot()
            type(sample.findViewById(R.id.sample_name_edit_text_input_tl), name)
            type(sample.findViewById(R.id.sample_value_edit_text_input_tl), value)
            type(sample.findViewById(R.id.sample_unit_edit_text_input_tl), "g/dL")
            tap(sample.findViewById(R.id.save_text_txt))
            waitUntil("the sample $name") { "$value g/dL" in texts(result) }
        }
        // Both samples show, each in its own row.
        assertTrue(texts(result).containsAll(listOf("Haemoglobin", "13.5 g/dL", "Haematocrit", "41 g/dL")))
        // Samples are stored in the order they were added.
        assertEquals(listOf("Haemoglobin", "Haematocrit"), store.values.single().result?.results?.map { it.sample })

        // The up button returns to the order's detail; back then returns to the list, where the
        // order's row shows "Lab test".
        Records.up(result)
        waitFor<ProfileLabTestDetailFragment>(main)
        Records.back(main)
        TestApp.tapText(waitFor<ProfileLabTestAllFragment>(main).requireView(), "Lab test")
        val opened = waitFor<ProfileLabTestDetailFragment>(main)
        // The delete action is run straight from the toolbar menu, then confirmed with "Yes".
        opened.requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.delete_test_detail, 0)
        TestApp.tapText(Records.dialogRoot(), "Yes")
        // The list is checked only after the server has dropped the order.
        waitUntil("the order to be gone") { store.isEmpty() }
        val list = waitFor<ProfileLabTestAllFragment>(main)
        waitUntil("the list without it") { "Lab test" !in texts(list.requireView()) }
    }
}
