/*
 * Exercises moving a user's data from a former app. Tests seed the fake server with a former-app
 * user sharing the account's phone, log in, and go through settings to the migration start screen.
 * Its check button leads either to a step-by-step preview that ends in queued migration records,
 * or to a dialog explaining why nothing can move. One test walks the linked accounts list, a
 * per-item status list and its retry menu. Another reaches the offer straight from registration.
 * Helpers share the server through a getter, find views by text and lay out lists to read rows.
 */
package com.example.core.features.data_migration.presentation.data_migration_start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.screen
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment
import com.example.core.R
import com.example.core.core.data.remote.models.migration.FirebaseAccount
import com.example.core.core.data.remote.models.migration.FirebaseFile
import com.example.core.core.data.remote.models.migration.FirebaseMeta
import com.example.core.core.data.remote.models.migration.FirebaseUserData
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment
import com.example.core.features.auth.presentation.auth.registration.email_registration.EmailRegistrationFragment
import com.example.core.features.auth.presentation.auth.registration.phone_registration.PhoneRegistrationFragment
import com.example.core.features.auth.presentation.auth.registration.reg_set_password.RegistrationSetPasswordFragment
import com.example.core.features.auth.presentation.auth.registration.user_name.SetUserNameFragment
import com.example.core.features.auth.presentation.onboarding.OnBoardingViewPagerFragment
import app.ixrenor.rekod.TestApp.type
import com.example.core.features.data_migration.presentation.firebase_accounts.FirebaseAccountsFragment
import com.example.core.features.data_migration.presentation.firebase_migration.firebase_migration_main.MigrationMainFragment
import com.example.core.features.data_migration.presentation.migration_status.MigrationStatusFragment
import com.example.core.features.settings.presentation.intro.IntroSettingsFragment
import com.example.server.AuthHandlers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Finding the former app's accounts of a verified contact, choosing its data, the worker moving it, the status per contact. */
@RunWith(RobolectricTestRunner::class)
class DataMigrationTest {
    /**
     * A getter, so each use reads TestApp.server at that moment rather than a value captured when
     * the test object was built.
     */
    private val server get() = TestApp.server

    /** A user whose phone number had an account in the former app, holding one prescription. */
    private fun formerUser(user: TestApp.TestUser, verified: Boolean) {
        // With verified set, each Phone contact of the user is replaced under its own key by a
        // copy marked verified, and other contacts stay as they are.
        if (verified) AuthHandlers.contactsOf(server, user.id).entries.forEach { (id, c) -> if (c.type == "Phone") AuthHandlers.contactsOf(server, user.id)[id] = c.copy(verified = true) }
        // One fresh id keys both records and builds their ids, e.g. 7 gives user fb7 and
        // prescription rx7 whose patient is fb7, tying the prescription to that former user.
        val n = server.nextId()
        // Carries the account's phone and first name, and the status test later finds this record
        // by that phone.
        server.global.table<FirebaseUserData>("firebaseUsers")[n] = FirebaseUserData(id = "fb$n", phone = user.phone, firstname = user.firstName, createTime = 1_000L)
        server.global.table<FirebaseFile>("firebasePrescriptions")[n] = FirebaseFile(id = "rx$n", patient = "fb$n", name = "Amoxicillin 500 mg", createTime = 2_000L)
    }

    /**
     * Reads the migration records queued for this user, kept per user on the server under
     * firebaseMaps.
     */
    private fun maps(user: TestApp.TestUser) = server.dataOf(user.id).table<FirebaseMeta>("firebaseMaps").values

    /**
     * Goes from the dashboard through the settings entry to the migration start screen and returns
     * its view, so the activity must already show the dashboard.
     */
    private fun openMigration(main: Activity): View {
        tap(waitFor<PatientDashboardFragment>(main).requireView().findViewById(R.id.dash_settings_img))
        tap(waitFor<IntroSettingsFragment>(main).requireView().findViewById(R.id.migrate_data_group))
        return waitFor<DataMigrationStartFragment>(main).requireView()
    }

    /**
     * The check control is an included layout, and its inner validate_data_bt is what takes the
     * tap.
     */
    private fun check(start: View) = tap(start.findViewById<View>(R.id.check_data_migration_button).findViewById(R.id.validate_data_bt))

    /**
     * A depth-first search that returns the first TextView whose whole text equals text, or null
     * when no view in the tree matches.
     */
    private fun viewShowing(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewShowing(root.getChildAt(it), text) }
        else -> null
    }

    /** Waits for the dialog in front to show [expected] (a progress dialog may show first). */
    private fun dialogShows(expected: List<String>) = waitUntil("the dialog $expected") {
        // The value is null while no dialog is showing, so a dismissed or not-yet-shown dialog
        // never matches. An earlier progress dialog's texts also fail the equality until the
        // expected dialog is in front.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } == expected
    }

    private fun rows(list: RecyclerView): List<View> {
        // The list is measured and laid out at a fixed 1080 by 2400 px on each call so that it
        // builds child rows from its adapter. Only rows that fit in that area are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theFormerDataOfAVerifiedPhoneIsPreviewedAndMigrated() {
        val user = account("Ann", "Otieno")
        formerUser(user, verified = true)
        val main = loggedIn(user)
        check(openMigration(main))

        // Each step is recorded as its data-type title followed by every text on the chooser, so
        // steps[i][0] is the type name.
        val steps = mutableListOf<List<String>>()
        // Next is tapped until its label reads Finish. That last screen is recorded too, so six
        // data types give six entries.
        while (true) {
            val chooser = waitFor<MigrationMainFragment>(main).requireView()
            val next = chooser.findViewById<TextView>(R.id.data_migration_next_txt)
            // Waits until next is shown, so a step that is still loading is not recorded.
            waitUntil("a step") { next.isShown }
            steps += listOf(chooser.findViewById<TextView>(R.id.migration_data_type_txt).text.toString()) + texts(chooser)
            if (next.text.toString() == "Finish") break
            tap(next)
        }
        assertEquals(6, steps.size)
        assertEquals(listOf("User data", "Certificates", "Doctor notes", "Prescriptions", "Medications", "Invoices"), steps.map { it[0] })
        // The first step reports the user data found, and the fourth step, Prescriptions, lists
        // the seeded prescription by name.
        assertEquals(true, "Some past user data were found." in steps[0])
        assertEquals(true, "Amoxicillin 500 mg" in steps[3])

        // Tapping Finish starts the migration, which a toast announces, and the flow then returns
        // to the start screen.
        tap(waitFor<MigrationMainFragment>(main).requireView().findViewById(R.id.data_migration_next_txt))
        waitUntil("the migration to start") { ShadowToast.getTextOfLatestToast() == "Migration has started, please visit the settings page to check the progress" }
        waitFor<DataMigrationStartFragment>(main)
        // Only user data and the one prescription are queued, both PENDING. Sorting by type gives
        // Prescriptions, then User data. The second, stable sort puts User data first, so the
        // expected order is fixed.
        assertEquals(listOf("User data" to "PENDING", "Prescriptions" to "PENDING"), maps(user).sortedBy { it.type }.map { it.type to it.status }.sortedByDescending { it.first == "User data" })
    }

    @Test
    fun theStatusOfEachAccountsMigrationAndItsRetry() {
        val user = account("Bo", "Kamau")
        formerUser(user, verified = true)
        val main = loggedIn(user)
        val start = openMigration(main)
        check(start)
        // Popping the chooser returns to the start screen without migrating, while the link made
        // by the check stays on the server.
        waitFor<MigrationMainFragment>(main).findNavController().popBackStack()

        // Linked, nothing moved yet: the app offers to migrate.
        tap(waitFor<DataMigrationStartFragment>(main).requireView().findViewById(R.id.ongoing_migration_layout))
        val accounts = waitFor<FirebaseAccountsFragment>(main).requireView().findViewById<RecyclerView>(R.id.migration_accounts_recycler)
        waitUntil("the account") { rows(accounts).isNotEmpty() }
        // The former user's id is looked up by phone, because formerUser builds it from a server
        // id that this test does not keep.
        val formerId = server.global.table<FirebaseUserData>("firebaseUsers").values.single { it.phone == user.phone }.id
        assertEquals(listOf("Account with firebase id $formerId"), texts(rows(accounts).single()))
        tap(rows(accounts).single())
        // With no migration records yet, tapping the account offers to migrate. Cancel is found by
        // its text and tapped to leave the dialog.
        dialogShows(listOf("Data Migration", "No data found for this account, would want to migrate this data?", "Cancel", "Migrate"))
        tap(viewShowing(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel")!!)

        // After a migration (an item asked for earlier) the account shows each item's status, and the menu migrates again.
        val link = server.dataOf(user.id).table<FirebaseAccount>("firebaseAccounts").values.single()
        server.dataOf(user.id).table<FirebaseMeta>("firebaseMaps")[server.nextId()] =
            FirebaseMeta(3_000L, link, "prescriptions/rx", "PENDING", "Prescriptions", 3_000L, null)
        // The list is left and reopened so that it is built after the new record exists.
        waitFor<FirebaseAccountsFragment>(main).findNavController().popBackStack()
        tap(waitFor<DataMigrationStartFragment>(main).requireView().findViewById(R.id.ongoing_migration_layout))
        val again = waitFor<FirebaseAccountsFragment>(main).requireView().findViewById<RecyclerView>(R.id.migration_accounts_recycler)
        waitUntil("the account") { rows(again).isNotEmpty() }
        // With a record present, tapping the account opens the status list instead of the migrate
        // dialog.
        tap(rows(again).single())
        val status = waitFor<MigrationStatusFragment>(main).requireView()
        val list = status.findViewById<RecyclerView>(R.id.migration_status_recycler)
        waitUntil("the statuses") { rows(list).isNotEmpty() }
        assertEquals(listOf("Data type : Prescriptions", "Status: PENDING"), texts(list))

        // The retry item is fired on the toolbar's menu directly and must lead back to the
        // chooser.
        status.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.retry_migration_menu, 0)
        waitFor<MigrationMainFragment>(main)
    }

    @Test
    fun withoutAFormerAccountThereIsNothingToMigrate() {
        val stranger = account("Cy", "Njeri")
        val main = loggedIn(stranger)
        openMigration(main)
        // With no former-app user for this account's phone, opening the screen shows the no-data
        // dialog and queues nothing.
        dialogShows(listOf("No data", "It seems like you did not have an account on the former Carebook app", "Ok"))
        assertEquals(0, maps(stranger).size)
    }

    @Test
    fun registeringAPhoneTheFormerAppKnewOpensTheMigration() {
        // Only a former-app user with this phone is seeded. No account exists yet, so the
        // registration below creates it.
        val n = server.nextId()
        server.global.table<FirebaseUserData>("firebaseUsers")[n] = FirebaseUserData(id = "fb$n", phone = "+254711000333", createTime = 1_000L)
        val intro = TestApp.launch()
        tap(waitFor<OnBoardingViewPagerFragment>(intro).requireView().findViewById(R.id.on_boarding_skip_txt))
        tap(waitFor<LoginStartFragment>(intro).requireView().findViewById(R.id.register_txt_login))
        val phone = waitFor<PhoneRegistrationFragment>(intro).requireView()
        // As in registration, typing waits for the countries to load.
        waitUntil("the countries") { phone.findViewById<View>(R.id.progress_phone_reg).visibility == View.GONE }
        type(phone.findViewById(R.id.country_list_atxt), "Kenya +254")
        type(phone.findViewById(R.id.phone_number_et_phone_reg), "711000333")
        tap(phone.findViewById(R.id.confirm_number_bt_phone_reg))
        val email = waitFor<EmailRegistrationFragment>(intro).requireView()
        type(email.findViewById(R.id.email_et_email_reg), "eve@mail.test")
        tap(email.findViewById(R.id.next_bt_email_reg))
        val password = waitFor<RegistrationSetPasswordFragment>(intro).requireView()
        type(password.findViewById(R.id.password_et_reg), "Secret#123")
        type(password.findViewById(R.id.confirm_password_et_reg), "Secret#123")
        tap(password.findViewById(R.id.finish_set_user_password_bt))
        val names = waitFor<SetUserNameFragment>(intro).requireView()
        type(names.findViewById(R.id.first_name_reg_et), "Eve")
        type(names.findViewById(R.id.sec_name_reg_et), "Achieng")
        tap(names.findViewById<View>(R.id.finish_set_user_name_bt).findViewById(R.id.validate_data_bt))

        // The former app's function found the phone number: the new user is offered the migration, with a way on to the app.
        val start = waitFor<DataMigrationStartFragment>(intro).requireView()
        // On this path the app bar is GONE and textView43 is VISIBLE.
        assertEquals(View.GONE, start.findViewById<View>(R.id.appBarLayout8).visibility)
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.textView43).visibility)
        // The phone is not verified yet.
        check(start)
        // The unverified phone gives the verify-contact dialog, and the server holds no linked
        // former account for the new user.
        dialogShows(listOf("No data", "Please make sure that you have verified your contact.", "Ok"))
        // The new account is found by its email, and !! fails the test if its user id is null.
        assertEquals(0, server.dataOf(server.accounts.values.single { "eve@mail.test" in it.identifiers }.user.id!!).table<FirebaseAccount>("firebaseAccounts").size)
    }
}
