/*
 * Walks a medical procedure from the add form through its detail screen to deletion. After each
 * change it checks the screen text and the fake server's "procedures" table. The form takes a
 * name, description and status, plus a completed date from the date picker. The description is
 * then edited in the detail screen, and the procedure is reopened from the list and deleted via
 * the toolbar.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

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
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProcedureTest {
    /** A procedure is added with its date, shown, its description edited, and deleted from the list's entry. */
    @Test
    fun addViewEditDelete() {
        val user = TestApp.account()
        val main = loggedIn(user)
        // Read again after each step.
        val store = Records.store<HospitalProcedureResponse>(user, "procedures")
        Records.open(main, "Medical procedures")
        tap(waitFor<ProfileProcedureAllFragment>(main).requireView().findViewById(R.id.add_new_fab))

        val form = waitFor<ProfileProcedureNewFragment>(main).requireView()
        type(form.field(R.id.new_procedure_name_ll), "Appendectomy")
        type(form.field(R.id.new_procedure_description_ll), "Laparoscopic")
        type(form.field(R.id.new_procedure_status_ll), "COMPLETE")
        // Tapping the date field opens the date picker; OK keeps the date it opens on.
        tap(form.field(R.id.new_procedure_completed_date_ll))
        TestApp.tapText(Records.dialogRoot(), "OK")
        // The save button is looked up inside new_prescription_entry_save_ll.
        tap(form.findViewById<View>(R.id.new_prescription_entry_save_ll).findViewById(R.id.validate_data_bt))

        val detail = waitFor<ProfileProcedureDetailFragment>(main)
        waitUntil("the new procedure") { "Appendectomy" in texts(detail.requireView()) }
        val saved = store.values.single()
        assertEquals(listOf("Appendectomy", "Laparoscopic", "COMPLETE"), listOf(saved.procedure?.name, saved.procedure?.description, saved.status))
        // The date is only checked to be set, since its value follows the picker's starting day.
        assertNotNull(saved.completedDate)

        // Editing the description row sends the new text from the dialog's save.
        tap(detail.requireView().findViewById<View>(R.id.procedure_detail_description).findViewById(R.id.doc_profile_one_item_edit_img))
        val edit = Records.dialogRoot()
        type(edit.findViewById(R.id.single_edit_text_input_tl), "Open surgery")
        tap(edit.findViewById(R.id.save_text_txt))
        waitUntil("the new description") { "Open surgery" in texts(detail.requireView()) }
        assertEquals("Open surgery", store.values.single().procedure?.description)

        // Back returns to the list, and the detail is reopened from the procedure's row.
        Records.back(main)
        TestApp.tapText(waitFor<ProfileProcedureAllFragment>(main).requireView(), "Appendectomy")
        val opened = waitFor<ProfileProcedureDetailFragment>(main)
        waitUntil("the procedure") { "Open surgery" in texts(opened.requireView()) }
        opened.requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.delete_procedure_detail, 0)
        TestApp.tapText(Records.dialogRoot(), "Yes")
        // Deletion is confirmed once the table is empty, before the list is checked for the row.
        waitUntil("the procedure to be gone") { store.isEmpty() }
        val list = waitFor<ProfileProcedureAllFragment>(main)
        waitUntil("the list without it") { "Appendectomy" !in texts(list.requireView()) }
    }
}
