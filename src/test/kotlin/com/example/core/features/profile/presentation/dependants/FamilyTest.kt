/*
 * Covers the family list reached from the dashboard's switch icon: listing the user with the
 * dependants, the progress dialog while linked accounts load, switching into a dependant, and
 * adding one. Dependants are put straight on the server: createAccount makes the account and the
 * parent's linkedUsers map records the child's id, which is what the list is built from. Each test
 * logs the parent in through familyOf, drives the screens by view id and text, and then checks the
 * result on the server or in the local database: after a switch, the token stored under auth row 1
 * must belong to the dependant, and after adding, the parent's linked map must hold exactly the
 * new dependant.
 */
package com.example.core.features.profile.presentation.dependants

import android.app.Activity
import android.view.View
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.tapText
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment
import com.example.core.R
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.server.AuthHandlers
import com.example.uppapp.core.data.remote.models.user_profile_auth.Credential
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantContactFragment
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantNameFragment
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantPasswordFragment
import com.example.core.features.verify_user_flow.VerifyUserMainFragment
import com.example.server.VerificationCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The family list from the dashboard's switch icon, and switching into a dependant's account. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {

    /** A dependant of [parent], made as auth/createUser makes one. */
    private fun dependantOf(parent: TestApp.TestUser, firstName: String): Long {
        // The email gets nextId appended, so two dependants with the same first name still have
        // distinct addresses; the last name is the parent's, so the list shows the same family
        // name.
        val child = AuthHandlers.createAccount(
            server, RegisterAccountRequest(
                contacts = listOf(Contacts(type = "Email", address = "$firstName${server.nextId()}@mail.test")),
                credential = Credential(type = "password", secret = "Child#123"), firstName = firstName, lastName = parent.lastName, country = "KE"
            )
        )
        // The child's id is both key and value; the same map object serves as the lock in the
        // progress test.
        AuthHandlers.linkedUsers(server, parent.id)[child.user.id!!] = child.user.id!!
        return child.user.id!!
    }

    /**
     * root is a function so the window's view is fetched again on every poll, as navigation
     * replaces the screens shown.
     */
    private fun shows(root: () -> View, vararg text: String) =
        waitUntil("${text.toList()} to show") { texts(root()).containsAll(text.toList()) }

    private fun familyOf(parent: TestApp.TestUser): Activity {
        val main = loggedIn(parent)
        tap(main.findViewById(R.id.switch_profile_img))
        waitFor<FamilyFriendListFragment>(main)
        return main
    }

    @Test
    fun familyListShowsMeAndTheDependants() {
        val parent = account()
        val childId = dependantOf(parent, "Tom")
        val main = familyOf(parent)
        // The parent's row shows "Me" and its arCode; a dependant's name ends with a trailing
        // space, and its code is "AR" followed by its id, so id 17 shows AR17.
        shows({ main.window.decorView }, "Me", parent.arCode, "Tom ${parent.lastName} ", "AR$childId")
    }

    /**
     * Searches the current screen's parent fragment manager for ProgressBarDialog fragments whose
     * dialog is showing.
     */
    private fun progressShows(main: Activity) = TestApp.screen(main)!!.parentFragmentManager.fragments
        .filterIsInstance<com.example.uppapp.core.utils.components.ProgressBarDialog>().any { it.dialog?.isShowing == true }

    @Test
    fun theProgressDialogShowsUntilTheLinkedAccountsHaveLoaded() {
        val parent = account()
        dependantOf(parent, "Kim")
        val main = loggedIn(parent)
        // The server answers for the linked accounts only once this lock is let go.
        synchronized(AuthHandlers.linkedUsers(server, parent.id)) {
            tap(main.findViewById(R.id.switch_profile_img))
            waitFor<FamilyFriendListFragment>(main)
            // The progress dialog has to be seen while the lock is still held; after release the
            // list fills and the dialog must close.
            waitUntil("the progress dialog") { progressShows(main) }
        }
        shows({ main.window.decorView }, "Kim ${parent.lastName} ")
        waitUntil("the progress dialog to close") { !progressShows(main) }
    }

    @Test
    fun switchingIntoADependantShowsTheDashboardAsThatAccount() {
        val parent = account()
        val childId = dependantOf(parent, "Tom")
        val main = familyOf(parent)
        shows({ main.window.decorView }, "Tom ${parent.lastName} ")
        tapText(main.window.decorView, "Tom ${parent.lastName} ")
        waitUntil("the confirm sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        tap(sheet.findViewById(R.id.confirm_switching_account_bt))
        waitFor<PatientDashboardFragment>(main)
        shows({ main.window.decorView }, "Tom ${parent.lastName}")
        // Reads auth row 1 from the local database by blocking on the coroutine, then asks the
        // server which user its token belongs to.
        val auth = TestApp.database { db -> kotlinx.coroutines.runBlocking { db.dao.getAuth(1) } }
        assertEquals(childId, server.userOfToken(auth.token!!))
    }

    /** The activity's login state, which the add button reads the contacts from. */
    private fun authOf(main: Activity) =
        androidx.lifecycle.ViewModelProvider(main as androidx.fragment.app.FragmentActivity)[com.example.core.features.auth.domain.viewmodel.AuthViewModel::class.java]

    /**
     * Same idea as tapButton in the profile tests: the outer id picks the included layout,
     * validate_data_bt is its clickable part.
     */
    private fun View.button(id: Int): View = findViewById<View>(id).findViewById(R.id.validate_data_bt)

    @Test
    fun addingADependantAsksForAVerifiedContactFirstThenListsTheDependant() {
        val parent = account()
        val main = familyOf(parent)
        val screen = { main.window.decorView }
        // button4 is the family list's add button, which first sends an unverified parent to
        // contact verification.
        tap(main.findViewById(R.id.button4))

        // The contact verification the app asks for first.
        waitFor<VerifyUserMainFragment>(main)
        shows(screen, parent.email)
        tapText(screen(), parent.email)
        // Codes sent by the server are kept in its global verificationCodes table, one per address
        // here.
        val codes = server.global.table<VerificationCode>("verificationCodes")
        // Waits for both the code and the first digit field, so the typing below never targets a
        // view that is not yet shown.
        waitUntil("a code for ${parent.email}") { codes.values.any { it.address == parent.email } && main.findViewById<View>(R.id.first_verify_et)?.isShown == true }
        val code = codes.values.single { it.address == parent.email }.code
        // One character per field, so the code must be six characters long; code[i] fills field i.
        listOf(R.id.first_verify_et, R.id.second_verify_et, R.id.third_verify_et, R.id.fourth_verify_et, R.id.fith_verify_et, R.id.sixth_verify_et)
            .forEachIndexed { i, id -> TestApp.type(main.findViewById(id), code[i].toString()) }
        tap(screen().button(R.id.verify_code_verify_bt))
        waitUntil("the choice of contacts again") { main.findViewById<View>(R.id.send_verification_code_bt)?.isShown == true }
        // The verification returns to the contact choice, and the server now marks the parent's
        // email as verified.
        assertEquals(true, AuthHandlers.contactsOf(server, parent.id).values.single { it.address == parent.email }.verified)
        // Pressing send again, now verified, carries the flow on into the add-dependant steps.
        tap(screen().button(R.id.send_verification_code_bt))

        // Verified, the add flow goes on by itself: name, contact, password.
        waitFor<AddDependantNameFragment>(main)
        TestApp.type(main.findViewById(R.id.first_name_add_dependant_tl), "Lucy")
        TestApp.type(main.findViewById(R.id.second_name_add_dependant_name_tl), parent.lastName)
        tap(main.findViewById(R.id.add_dependant_name_continue_bt))
        waitFor<AddDependantContactFragment>(main)
        TestApp.type(main.findViewById(R.id.add_dependant_email_tl), "lucy${server.nextId()}@mail.test")
        tap(screen().button(R.id.add_dependant_phone_continue_bt))
        waitFor<AddDependantPasswordFragment>(main)
        tap(screen().button(R.id.add_dependant_password_finish_bt))
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The add ends with a confirm dialog whose positive button is alert_dialog_pos_bt; only
        // after it does the family list come back.
        tap(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.alert_dialog_pos_bt))

        waitFor<FamilyFriendListFragment>(main)
        shows(screen, "Me", "Lucy ${parent.lastName} ")
        // Maps each linked id to its first name; the list must hold only the new dependant.
        val linked = AuthHandlers.linkedUsers(server, parent.id).keys.map { server.accounts[it]!!.user.firstName }
        assertEquals(listOf("Lucy"), linked)
    }

    @Test
    fun aDependantNeedsAnEmailOrAPhoneUnlessItHasNone() {
        val parent = account()
        // Marks all the parent's contacts verified on the server, so adding skips the verification
        // step entirely.
        AuthHandlers.contactsOf(server, parent.id).replaceAll { _, c -> c.copy(verified = true) }
        val main = familyOf(parent)
        // The add button decides from the contacts in the activity's login state, so the test
        // waits until a verified one has loaded there.
        waitUntil("the verified contact to load") { authOf(main).loginUiState.value.accountContact?.any { it.verified == true } == true }
        tap(main.findViewById(R.id.button4))
        waitFor<AddDependantNameFragment>(main)
        TestApp.type(main.findViewById(R.id.first_name_add_dependant_tl), "Sam")
        TestApp.type(main.findViewById(R.id.second_name_add_dependant_name_tl), parent.lastName)
        tap(main.findViewById(R.id.add_dependant_name_continue_bt))
        waitFor<AddDependantContactFragment>(main)
        // Continuing with no email shows the error; ticking the no-contact box lets the same
        // button move on to the password step.
        tap(main.window.decorView.button(R.id.add_dependant_phone_continue_bt))
        shows({ main.window.decorView }, "Please provide the email if the dependant has any")
        tap(main.findViewById(R.id.no_contact_dependant_phone_checkbox))
        tap(main.window.decorView.button(R.id.add_dependant_phone_continue_bt))
        waitFor<AddDependantPasswordFragment>(main)
    }
}
