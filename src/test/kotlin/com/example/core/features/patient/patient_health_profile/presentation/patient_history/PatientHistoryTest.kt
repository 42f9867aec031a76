/*
 * Checks the medical-history screens. One test adds an entry through an ICD term search, a
 * category, a type and a note; it then edits the category in the detail screen and deletes the
 * entry from a reopened detail. The other test checks that the form refuses an entry without a
 * term and that the list opens read-only. Results are checked both on screen and in the fake
 * server's "patientHistory" table, and each step waits because saves finish asynchronously.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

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
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import android.view.View
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PatientHistoryTest {
    /** A medical history entry is added with an ICD term and a note, shown, edited and deleted. */
    @Test
    fun addViewEditDelete() {
        val user = TestApp.account()
        val main = loggedIn(user)
        // Read after each step to see what the screens sent to the server.
        val store = Records.store<PatientHistoryResponse>(user, "patientHistory")
        Records.open(main, "My medical history")
        tap(waitFor<ProfilePatientHistoryAllFragment>(main).requireView().findViewById(R.id.add_new_fab))

        val form = waitFor<ProfilePatientHistoryNewFragment>(main).requireView()
        // The condition name is not typed: tapping it opens a search dialog, and the tapped result
        // sets the term.
        tap(form.field(R.id.new_history_condition_name_ll))
        val search = Records.dialogRoot()
        type(search.findViewById(R.id.search_term_et), "malaria")
        TestApp.tapText(search, "Unspecified malaria")
        type(form.field(R.id.new_history_condition_category_ll), "Past history")
        type(form.field(R.id.new_history_condition_type_ll), "Chronic")
        // Notes are a multi-value row; each note is added and saved in its own dialog before the
        // form is saved.
        tap(form.findViewById<android.view.View>(R.id.new_history_condition_notes_ll).findViewById(R.id.doc_profile_mult_val_add_txt))
        val note = Records.dialogRoot()
        type(note.findViewById(R.id.single_edit_text_input_tl), "Treated with ACT")
        tap(note.findViewById(R.id.save_text_txt))
        tap(form.findViewById(R.id.validate_data_bt))

        val detail = waitFor<ProfilePatientHistoryDetailFragment>(main)
        waitUntil("the new entry") { "Unspecified malaria" in texts(detail.requireView()) }
        val saved = store.values.single()
        // The malaria term is stored under the entity id B54, and the single note keeps its text.
        assertEquals(listOf("B54", "Past history", "Chronic", "Treated with ACT"), listOf(saved.entity?.entityId, saved.category, saved.type, saved.notes?.single()?.data))

        // The category row's edit icon opens a one-field dialog whose save sends the new value at
        // once.
        tap(detail.requireView().findViewById<android.view.View>(R.id.history_category).findViewById(R.id.doc_profile_one_item_edit_img))
        val edit = Records.dialogRoot()
        type(edit.findViewById(R.id.single_edit_text_input_tl), "Family history")
        tap(edit.findViewById(R.id.save_text_txt))
        waitUntil("the edited category") { "Family history" in texts(detail.requireView()) }
        assertEquals("Family history", store.values.single().category)

        // Back leaves the detail for the list; tapping the term's row opens a fresh detail, which
        // must show the edited category.
        Records.back(main)
        val list = waitFor<ProfilePatientHistoryAllFragment>(main)
        TestApp.tapText(list.requireView(), "Unspecified malaria")
        val opened = waitFor<ProfilePatientHistoryDetailFragment>(main)
        waitUntil("the entry") { "Family history" in texts(opened.requireView()) }
        // Deletion goes through the toolbar's delete item, then the confirmation dialog.
        opened.requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.delete_patient_history, 0)
        TestApp.tapText(Records.dialogRoot(), "Yes")
        waitUntil("the entry to be gone") { store.isEmpty() }
        val after = waitFor<ProfilePatientHistoryAllFragment>(main)
        waitUntil("the empty list") { "Unspecified malaria" !in texts(after.requireView()) }
    }

    /** Saving refuses an entry without a picked ICD term; a record opened read-only offers no adding or deleting. */
    @Test
    fun needsAnIcdTermAndReadOnlyHidesEditing() {
        val user = TestApp.account()
        val main = loggedIn(user)
        Records.open(main, "My medical history")
        tap(waitFor<ProfilePatientHistoryAllFragment>(main).requireView().findViewById(R.id.add_new_fab))
        val form = waitFor<ProfilePatientHistoryNewFragment>(main).requireView()
        // Only the type is filled, so no term is picked and the save is refused with a message in
        // the window.
        type(form.field(R.id.new_history_condition_type_ll), "Chronic")
        tap(form.findViewById(R.id.validate_data_bt))
        waitUntil("the refusal") { "Please search for a valid diagnosis term" in texts(main.window.decorView) }
        // Nothing reached the server's table.
        assertTrue(Records.store<PatientHistoryResponse>(user, "patientHistory").isEmpty())

        // The profile's medical-history link opens the list read-only.
        Records.deepLink(main, "https://records.example/dhistory?visit=-1?perm=view?context=${HealthProfileType.PATIENT_HEALTH_PROFILE.profileType}")
        val list = waitFor<ProfilePatientHistoryAllFragment>(main).requireView()
        // In that mode the add button is not shown and the toolbar has no add item.
        assertFalse(list.findViewById<View>(R.id.add_new_fab).isShown)
        assertNull(list.findViewById<Toolbar>(R.id.topAppBar).menu.findItem(R.id.add_patient_history))
    }
}
