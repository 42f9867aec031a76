/*
 * Checks that a stored file can be picked for a new medical history entry and ends up attached to
 * the saved entry on the server. The test stores a file, logs in and opens medical history through
 * Records helpers. It adds the file from the user's records and picks a condition by search. Then
 * it saves and compares the entry's attachment ids with the stored file's id.
 */
package com.example.core.features.file.presentation.file_selector

import android.view.View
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
import com.example.core.features.patient.patient_health_profile.presentation.patient_history.ProfilePatientHistoryAllFragment
import com.example.core.features.patient.patient_health_profile.presentation.patient_history.ProfilePatientHistoryDetailFragment
import com.example.core.features.patient.patient_health_profile.presentation.patient_history.ProfilePatientHistoryNewFragment
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileSelectorTest {
    /** A file of my records is picked in the file selector and attached to a new history entry. */
    @Test
    fun pickAFileForAHistoryEntry() {
        val user = TestApp.account()
        // The stored file's id is kept so that the saved entry's attachment can be matched to it
        // at the end.
        val fileId = Records.storeFile(user, "xray.png", "image/png", ByteArray(8)).id
        val main = loggedIn(user)
        Records.open(main, "My medical history")
        tap(waitFor<ProfilePatientHistoryAllFragment>(main).requireView().findViewById(R.id.add_new_fab))
        val form = waitFor<ProfilePatientHistoryNewFragment>(main).requireView()
        // The files row is an included multi-value layout, and its add control opens the picker.
        tap(form.findViewById<View>(R.id.new_history_condition_files_ll).findViewById(R.id.doc_profile_mult_val_add_txt))
        Records.pickFromMyRecords(main, "xray.png")
        // The form shows the picked file's name once the pick returns to it.
        waitUntil("the picked file in the form") { "xray.png" in texts(form) }

        // The condition field opens a search dialog, and typing asthma and tapping the Asthma
        // result fills it.
        tap(form.field(R.id.new_history_condition_name_ll))
        val search = Records.dialogRoot()
        type(search.findViewById(R.id.search_term_et), "asthma")
        TestApp.tapText(search, "Asthma")
        tap(form.findViewById<View>(R.id.new_history_save_ll).findViewById(R.id.validate_data_bt))
        val detail = waitFor<ProfilePatientHistoryDetailFragment>(main).requireView()
        waitUntil("the attachment on the entry") { "xray.png" in texts(detail) }
        // single requires exactly one stored history entry. Its attachment ids must be just the
        // picked file's id, and a null attachments list yields null, which fails the comparison.
        assertEquals(listOf(fileId), Records.store<PatientHistoryResponse>(user, "patientHistory").values.single().attachments?.map { it.id })
    }
}
