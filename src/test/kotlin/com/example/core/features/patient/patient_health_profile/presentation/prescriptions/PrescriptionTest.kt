/*
 * Robolectric UI tests of the prescription screens in a patient's health profile, driven by taps
 * and typing through the TestApp and Records helpers. Each test signs in, opens the prescription
 * list, and moves through the new-prescription form, the drug-entry form and the detail screens.
 * It waits for each fragment before touching that fragment's view. The first test also polls the
 * prescriptions store after each save, edit and delete, so it checks what was stored as well as
 * what is shown.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.app.Activity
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
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry.ProfilePrescriptionEntryAllFragment
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry.ProfilePrescriptionEntryDetailFragment
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry.ProfilePrescriptionEntryNewFragment
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry.ProfilePrescriptionEntryNewFragmentDirections
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import androidx.navigation.fragment.NavHostFragment
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrescriptionTest {
    /** A prescription is added with two drug entries, its entry is viewed and edited, the prescription deleted. */
    @Test
    fun addViewEditDelete() {
        val user = TestApp.account()
        val main = loggedIn(user)
        // The store is read again inside each waitUntil and assert below, so those checks see what
        // the later saves and deletes put there.
        val store = Records.store<FullPrescriptionResponse>(user, "prescriptions")
        Records.open(main, "Prescription")
        // The add button on the prescription list opens the new-prescription form, which addEntry
        // expects to find on screen.
        tap(waitFor<ProfilePrescriptionAllFragment>(main).requireView().findViewById(R.id.add_new_fab))

        // Entries are added in this order, and the assert after saving compares the stored entries
        // as an ordered list, so swapping these two calls would fail it.
        addEntry(main, "Amoxicillin", "500 mg", "Capsule")
        addEntry(main, "Atorvastatin", "20 mg", "Tablet")
        // Each entry is a row of its own in the form's list.
        val form = waitFor<ProfilePrescriptionNewFragment>(main).requireView()
        waitUntil("both entries in the form") { texts(form).containsAll(listOf("Amoxicillin", "Atorvastatin")) }
        // The entry form's confirm button has the same id, validate_data_bt, so the lookup is
        // narrowed to this form's save row.
        tap(form.findViewById<View>(R.id.new_prescription_save_ll).findViewById(R.id.validate_data_bt))

        val detail = waitFor<ProfilePrescriptionDetailFragment>(main)
        waitUntil("the prescription to be stored") { store.size == 1 }
        // When entries is null the safe call gives null and the equality fails, rather than
        // throwing.
        assertEquals(listOf("Amoxicillin" to "500 mg", "Atorvastatin" to "20 mg"), store.values.single().entries?.map { it.drugName to it.dosage })
        // Tapping the entries group opens the list of this prescription's drug entries.
        tap(detail.requireView().findViewById(R.id.presc_entries_group))
        val entries = waitFor<ProfilePrescriptionEntryAllFragment>(main)
        TestApp.tapText(entries.requireView(), "Amoxicillin")
        val drug = waitFor<ProfilePrescriptionEntryDetailFragment>(main).requireView()
        waitUntil("the entry") { "Capsule" in texts(drug) }
        // The edit icon's id is shared by the detail screen's rows, so it is looked up inside the
        // dosage row.
        tap(drug.findViewById<View>(R.id.presc_entry_drug_dosage).findViewById(R.id.doc_profile_one_item_edit_img))
        val edit = Records.dialogRoot()
        type(edit.findViewById(R.id.single_edit_text_input_tl), "250 mg")
        tap(edit.findViewById(R.id.save_text_txt))
        // An edit closes the entry and the entry list shows the new dosage.
        val edited = waitFor<ProfilePrescriptionEntryAllFragment>(main)
        waitUntil("the new dosage") { "250 mg" in texts(edited.requireView()) }
        // first throws when no stored entry is named Amoxicillin, so a lost entry also fails here.
        assertEquals("250 mg", store.values.single().entries?.first { it.drugName == "Amoxicillin" }?.dosage)

        // Two backs: from the entry list to the prescription's detail, then from there to the
        // prescription list.
        Records.back(main)
        waitFor<ProfilePrescriptionDetailFragment>(main)
        Records.back(main)
        TestApp.tapText(waitFor<ProfilePrescriptionAllFragment>(main).requireView(), "Prescription")
        val opened = waitFor<ProfilePrescriptionDetailFragment>(main)
        // The delete item is run through the toolbar's menu directly, not by tapping a view.
        opened.requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.delete_full_prescription, 0)
        // Nothing is deleted until the confirmation dialog is answered with Yes.
        TestApp.tapText(Records.dialogRoot(), "Yes")
        waitUntil("the prescription to be gone") { store.isEmpty() }
        // After the delete the app must return to the prescription list.
        waitFor<ProfilePrescriptionAllFragment>(main)
    }

    /**
     * Expects the new-prescription form on screen, and expects the app to bring that form back
     * after validation, because the caller's next step waits for it again.
     */
    private fun addEntry(main: Activity, drug: String, dosage: String, kind: String) {
        val form = waitFor<ProfilePrescriptionNewFragment>(main).requireView()
        // The add link's id also appears in the entry form's instruction row, so it is taken from
        // this form's entries row.
        tap(form.findViewById<View>(R.id.new_prescription_entries_ll).findViewById(R.id.doc_profile_mult_val_add_txt))
        val entry = waitFor<ProfilePrescriptionEntryNewFragment>(main).requireView()
        // field, from Records, gives the input inside one labelled row of the entry form.
        type(entry.field(R.id.new_entry_drug_name_ll), drug)
        type(entry.field(R.id.new_entry_drug_dosage_ll), dosage)
        type(entry.field(R.id.new_entry_drug_type_ll), kind)
        tap(entry.findViewById(R.id.validate_data_bt))
    }

    /** A drug entry needs its drug name: the entry form refuses it and stays open. */
    @Test
    fun entryNeedsADrugName() {
        val main = loggedIn()
        val entry = newEntryForm(main)
        type(entry.requireView().field(R.id.new_entry_drug_dosage_ll), "500 mg")
        tap(entry.requireView().findViewById(R.id.validate_data_bt))
        // The message is searched in the whole window, not only in the form's view.
        waitUntil("the refusal") { "Drug name can not be null" in texts(main.window.decorView) }
        // The same fragment instance is still the current screen, which shows that the refusal did
        // not navigate away.
        assertSame(entry, TestApp.screen(main))
    }

    /** Instruction notes added on the entry form stay when the form's view is rebuilt on return from another screen. */
    @Test
    fun entryKeepsItsNotesWhenItsViewIsRebuilt() {
        val main = loggedIn()
        val entry = newEntryForm(main)
        // The instruction row's add link opens a one-field dialog for a note.
        tap(entry.requireView().findViewById<View>(R.id.new_prescription_entry_instruction_ll).findViewById(R.id.doc_profile_mult_val_add_txt))
        val note = Records.dialogRoot()
        type(note.findViewById(R.id.single_edit_text_input_tl), "After meals")
        tap(note.findViewById(R.id.save_text_txt))
        waitUntil("the note") { "After meals" in texts(entry.requireView()) }

        // The graph's next screen in front of the form, then popped: the form's view is built anew.
        val nav = NavHostFragment.findNavController(entry)
        // The two arguments only need to let the detail screen open; the test does nothing with
        // that screen beyond waiting for it.
        nav.navigate(ProfilePrescriptionEntryNewFragmentDirections
            .actionProfilePrescriptionEntryNewFragmentToProfilePrescriptionEntryDetailFragment(-1L, HealthProfileType.PATIENT_HEALTH_PROFILE.profileType))
        waitFor<ProfilePrescriptionEntryDetailFragment>(main)
        // The assertSame below checks that the fragment object survived the round trip while only
        // its view was rebuilt, so the note must come from state held outside the view.
        nav.popBackStack()
        assertSame(entry, waitFor<ProfilePrescriptionEntryNewFragment>(main))
        waitUntil("the note on the rebuilt form") { "After meals" in texts(entry.requireView()) }
    }

    /** A new prescription's form, and from it a new drug entry's form; gives the entry form. */
    private fun newEntryForm(main: Activity): ProfilePrescriptionEntryNewFragment {
        Records.open(main, "Prescription")
        tap(waitFor<ProfilePrescriptionAllFragment>(main).requireView().findViewById(R.id.add_new_fab))
        val form = waitFor<ProfilePrescriptionNewFragment>(main).requireView()
        tap(form.findViewById<View>(R.id.new_prescription_entries_ll).findViewById(R.id.doc_profile_mult_val_add_txt))
        // The fragment type is inferred from the function's return type.
        return waitFor(main)
    }
}
