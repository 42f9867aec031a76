/*
 * Robolectric tests of the signed-in user's own profile, reached by tapping the dashboard picture.
 * Each test edits a row through the dialog opened by that row's edit icon, found with
 * Robolectric's ShadowDialog. It then waits for the profile to show the new text and checks the
 * value the test server stored in the account, the bio profile, the allergies or the contacts. The
 * last test rebuilds the activity, as a rotation would, while each dialog is open, and checks that
 * the dialog closes and the profile survives.
 */
package com.example.core.features.profile.presentation

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.tapText
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.server.BioProfile
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.ProfilePrescriptionAllFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The own profile from the dashboard's picture, and its edit dialogs. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Signs in as user, opens the profile from the dashboard picture, and returns the activity
     * once ProfileStartFragment is showing.
     */
    private fun profileOf(user: TestApp.TestUser): Activity {
        val main = loggedIn(user)
        tap(main.findViewById(R.id.dash_profile_img))
        waitFor<ProfileStartFragment>(main)
        return main
    }

    /**
     * Only the activity's own window is searched, so text inside a dialog, which has a window of
     * its own, does not count.
     */
    private fun shows(main: Activity, vararg text: String) =
        waitUntil("the screen to show ${text.toList()}") { texts(main.window.decorView).containsAll(text.toList()) }

    private fun dialog(): View {
        // getLatestDialog is null before any dialog exists, hence the safe call; the wait also
        // passes over a latest dialog that is not showing.
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /**
     * Every row's edit icon has the same id, so row picks which one is tapped; returns the view of
     * the dialog that opens.
     */
    private fun edit(main: Activity, row: Int): View {
        tap(main.findViewById<View>(row).findViewById(R.id.edit_profile_item_img))
        return dialog()
    }

    /**
     * Confirm buttons share the id validate_data_bt, so id names the wrapper holding the button
     * meant.
     */
    private fun View.tapButton(id: Int) = tap(findViewById<View>(id).findViewById(R.id.validate_data_bt))

    /**
     * The bio profile is the record under key 0 of the user's bio.profile table; it is null until
     * something stores it.
     */
    private fun bio(user: TestApp.TestUser) = server.dataOf(user.id).table<BioProfile>("bio.profile")[0L]

    @Test
    fun profileShowsNameContactsAndTabs() {
        val user = account()
        val main = profileOf(user)
        // Checks the three tab labels together with the account's name, email and phone.
        shows(main, "Profile", "Health profile", "Medical history", user.name, user.email, user.phone)
    }

    @Test
    fun editedNameGenderAndBirthDateAreStoredAndShown() {
        val user = account()
        val main = profileOf(user)
        shows(main, user.name)

        // run makes the dialog's view the receiver, so findViewById and tapButton look only inside
        // the dialog.
        edit(main, R.id.profile_name_group_ll).run {
            type(findViewById(R.id.first_name_user_info_tl), "Grace")
            type(findViewById(R.id.second_name_user_info_tl), "Wanjiru")
            tapButton(R.id.update_name_bt)
        }
        shows(main, "Grace Wanjiru")
        // The server must hold the new first name, not only the screen.
        assertEquals("Grace", server.accounts[user.id]!!.user.firstName)

        edit(main, R.id.gender_group).run {
            // The radio button is checked directly, without a tap, before saving.
            findViewById<RadioButton>(R.id.female_radio_bt).isChecked = true
            tapButton(R.id.save_gender_bt)
        }
        shows(main, "FEMALE")
        assertEquals("FEMALE", bio(user)!!.gender!!.value)

        edit(main, R.id.date_of_birth_group).run {
            type(findViewById(R.id.birth_day_user_info_tl), "5")
            type(findViewById(R.id.birth_month_user_info_tl), "3")
            type(findViewById(R.id.birth_year_user_info_tl), "1990")
            tapButton(R.id.update_date_bt)
        }
        // Day 5, month 3, year 1990 are shown day first as 5/3/1990 and stored as 1990-03-05, with
        // month and day padded to two digits.
        shows(main, "5/3/1990")
        assertEquals("1990-03-05", bio(user)!!.dateOfBirth!!.date)
    }

    @Test
    fun aNameNeedsBothParts() {
        val user = account()
        val main = profileOf(user)
        shows(main, user.name)
        // apply returns the dialog view itself, which the error check below then searches.
        val dialog = edit(main, R.id.profile_name_group_ll).apply {
            // Clearing the last name leaves only the first part of the name filled.
            type(findViewById(R.id.second_name_user_info_tl), "")
            tapButton(R.id.update_name_bt)
        }
        waitUntil("the name dialog's error") { "Please provide both names" in texts(dialog) }
        // The stored last name is still the account's original one, so nothing was saved.
        assertEquals(user.lastName, server.accounts[user.id]!!.user.lastName)
        // The refused dialog stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun medicalHistoryTabOpensTheOwnPrescriptions() {
        val main = profileOf(account())
        tap(main.findViewById(R.id.medical_history_chip))
        shows(main, "Diagnosis history", "Prescription", "Diagnostic test", "Medical procedure")
        tapText(main, "Prescription")
        val list = waitFor<ProfilePrescriptionAllFragment>(main)
        // The list opened from the profile gets the patient health profile context and -1 as its
        // visit argument.
        assertEquals("patient_health_profile", list.requireArguments().getString("profile_context"))
        assertEquals(-1L, list.requireArguments().getLong("visit"))
    }

    /** Types [text] into the one-field dialog the code opens for a new value, and saves it. */
    private fun addInOneFieldDialog(text: String) {
        // Another dialog (the progress dialog) may have opened after it, so look among all shown.
        fun oneField() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.single_edit_text_input_tl)?.isShown == true }
        waitUntil("the one-field dialog") { oneField() != null }
        // oneField is called again rather than reused from the wait, which only showed that such a
        // dialog exists.
        val one = oneField()!!.window!!.decorView
        type(one.findViewById(R.id.single_edit_text_input_tl), text)
        tap(one.findViewById(R.id.save_text_txt))
    }

    @Test
    fun allergiesBloodGroupAndAnotherPhoneAreStoredAndShown() {
        val user = account()
        val main = profileOf(user)
        val id = user.id
        shows(main, user.name, user.phone)

        // Edit opens a dialog whose Add Allergies entry leads on to the one-field dialog.
        tapText(main.window.decorView, "Edit")
        tapText(dialog(), "Add Allergies")
        addInOneFieldDialog("Penicillin")
        waitUntil("the allergy to be stored") {
            server.dataOf(id).table<com.example.uppapp.core.data.remote.models.biodata.Allergy>("bio.allergies").values.any { it.name == "Penicillin" }
        }
        shows(main, "Penicillin")
        // Every dialog still shown is closed, so none stays open into the next row's steps.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        edit(main, R.id.blood_group_group).run { tapText(this, "O+") }
        // This only checks that some blood type is stored; the O+ check below ties it to the
        // option tapped.
        waitUntil("the blood group to be stored") { bio(user)?.bloodType?.value != null }
        shows(main, "O+")
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        // A number no other account of this server holds.
        val phone = "+25479%07d".format(server.nextId())
        edit(main, R.id.phone_number_group).run { tapText(this, "Add contact") }
        addInOneFieldDialog(phone)
        waitUntil("the phone to be stored") { com.example.server.AuthHandlers.contactsOf(server, id).values.any { it.address == phone } }
        // The profile lists the account's own phone first, then the added one, joined by a comma.
        shows(main, "${user.phone}, $phone")
    }

    @Test
    fun editDialogsOpenAtARotationCloseAndTheProfileStays() {
        val user = account()
        // main is a var because each rebuild hands back a new activity, and later steps must use
        // that one.
        var main = profileOf(user)
        shows(main, user.name)
        // Rebuilt as on a rotation, each dialog has lost the field it edits: it closes itself.
        fun rotated() {
            main = TestApp.turn(main)
            waitFor<ProfileStartFragment>(main)
            // No dialog may remain after each rebuild.
            TestApp.waitForNoDialog("the rebuilt dialog to close")
        }
        // Each of these rows' dialogs is opened, and the activity is rebuilt under it.
        listOf(R.id.profile_name_group_ll, R.id.gender_group, R.id.date_of_birth_group, R.id.blood_group_group).forEach {
            edit(main, it)
            rotated()
        }
        // The one-field dialog of a new contact, over the contacts dialog.
        edit(main, R.id.phone_number_group).run { tapText(this, "Add contact") }
        rotated()
        // On each round the health tab is chosen on that round's activity before the vital's icon
        // is used.
        listOf(R.id.pulse_vital_layout, R.id.blood_pressure_vital_layout).forEach { vital ->
            tap(main.findViewById(R.id.health_profile_chip))
            // The icon is looked up in a lambda so that every call finds it anew in the current
            // activity.
            val icon = { main.findViewById<View>(vital)?.findViewById<View>(R.id.edit_bio_detail_img) }
            // Waits until a click listener is set on the icon, which can happen after the icon is
            // already shown.
            waitUntil("the vital's edit icon to work") { icon()?.hasOnClickListeners() == true }
            tap(icon()!!)
            // dialog() is called only to wait for the dialog to show before the rebuild.
            dialog()
            rotated()
        }
        tap(main.findViewById(R.id.bio_data_chip))
        // After all the rebuilds the date-of-birth dialog still opens, with its title.
        assertTrue("Update date of birth" in texts(edit(main, R.id.date_of_birth_group)))
    }
}
