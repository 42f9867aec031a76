/*
 * Robolectric tests for sign-up from a fresh launch: skip onboarding, choose register on the login
 * start screen, then enter phone, email, password and names. Each helper waits for its own screen
 * before typing and tapping next, so the helpers work only when called in the flow's order. The
 * tests check the account the server stores and a later login by phone. They also check that bad
 * numbers and passwords are refused and that typed names stay after the app is left and resumed.
 */
package com.example.core.features.auth.presentation.auth.registration

import android.app.Activity
import android.view.View
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.dashboardOf
import app.ixrenor.rekod.TestApp.dialogTexts
import app.ixrenor.rekod.TestApp.enterLogin
import app.ixrenor.rekod.TestApp.launch
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import com.example.core.R
import com.example.core.features.auth.presentation.auth.login.login.LoginFragment
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment
import com.example.core.features.auth.presentation.auth.registration.email_registration.EmailRegistrationFragment
import com.example.core.features.auth.presentation.auth.registration.phone_registration.PhoneRegistrationFragment
import com.example.core.features.auth.presentation.auth.registration.reg_set_password.RegistrationSetPasswordFragment
import com.example.core.features.auth.presentation.auth.registration.user_name.SetUserNameFragment
import com.example.core.features.auth.presentation.auth.registration.welcome_screen.WelcomeScreenFragment
import com.example.core.features.auth.presentation.onboarding.OnBoardingViewPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Registering through the phone, email, password and name screens. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    private fun toRegistration(): Activity {
        val intro = launch()
        tap(waitFor<OnBoardingViewPagerFragment>(intro).requireView().findViewById(R.id.on_boarding_skip_txt))
        tap(waitFor<LoginStartFragment>(intro).requireView().findViewById(R.id.register_txt_login))
        return intro
    }

    private fun enterPhone(intro: Activity, number: String) {
        val phone = waitFor<PhoneRegistrationFragment>(intro).requireView()
        // The country field is typed only after the progress is hidden, once the countries have
        // loaded.
        TestApp.waitUntil("the countries") { phone.findViewById<View>(R.id.progress_phone_reg).visibility == View.GONE }
        // Kenya's +254 code is put in front of the number, so "733000111" becomes "+254733000111".
        type(phone.findViewById(R.id.country_list_atxt), "Kenya +254")
        type(phone.findViewById(R.id.phone_number_et_phone_reg), number)
        tap(phone.findViewById(R.id.confirm_number_bt_phone_reg))
    }

    private fun enterEmail(intro: Activity, address: String) {
        val email = waitFor<EmailRegistrationFragment>(intro).requireView()
        type(email.findViewById(R.id.email_et_email_reg), address)
        tap(email.findViewById(R.id.next_bt_email_reg))
    }

    private fun enterPassword(intro: Activity, password: String, again: String) {
        val screen = waitFor<RegistrationSetPasswordFragment>(intro).requireView()
        type(screen.findViewById(R.id.password_et_reg), password)
        type(screen.findViewById(R.id.confirm_password_et_reg), again)
        tap(screen.findViewById(R.id.finish_set_user_password_bt))
    }

    /** Registers [phone] and [email] up to the names screen and types [first] and [last] there; gives that screen. */
    private fun namesTyped(intro: Activity, phone: String, email: String, first: String, last: String): View {
        enterPhone(intro, phone)
        enterEmail(intro, email)
        // The same password twice, one that meets the rules, so the flow goes on to the names
        // screen.
        enterPassword(intro, "Secret#123", "Secret#123")
        val names = waitFor<SetUserNameFragment>(intro).requireView()
        type(names.findViewById(R.id.first_name_reg_et), first)
        type(names.findViewById(R.id.sec_name_reg_et), last)
        return names
    }

    @Test
    fun aRegisteredAccountIsOnTheServerAndLogsIn() {
        val intro = toRegistration()
        val names = namesTyped(intro, "733000111", "bea@mail.test", "Bea", "Wanjiru")
        // The finish control contains its own button, and the tap goes to that inner button.
        tap(names.findViewById<View>(R.id.finish_set_user_name_bt).findViewById(R.id.validate_data_bt))

        val welcome = waitFor<WelcomeScreenFragment>(intro).requireView()
        assertTrue("Hi Bea Wanjiru" in texts(welcome))
        tap(welcome.findViewById(R.id.move_next_bt_welcome_screen))
        dashboardOf(intro, "Bea Wanjiru")

        // `single` fails unless exactly one server account lists this email.
        val account = TestApp.server.accounts.values.single { "bea@mail.test" in it.identifiers }
        assertTrue("+254733000111" in account.identifiers)
        assertEquals("Wanjiru", account.user.lastName)

        // Without the stored login (as on another device) the account logs in by its phone number.
        TestApp.database { it.dao.deleteAuthObject() }
        val again = launch()
        tap(waitFor<LoginStartFragment>(again).requireView().findViewById(R.id.email_login_start_bt))
        waitFor<LoginFragment>(again)
        enterLogin(again, "+254733000111", "Secret#123")
        dashboardOf(again, "Bea Wanjiru")
    }

    @Test
    fun anInvalidPhoneNumberAndPasswordsAgainstTheRulesAreRefused() {
        val intro = toRegistration()
        enterPhone(intro, "123")
        // A three-digit number is refused with this notice, and the flow stays on the phone
        // screen.
        assertTrue("A valid phone number is required." in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(TestApp.screen(intro) is PhoneRegistrationFragment)

        enterPhone(intro, "711000222")
        enterEmail(intro, "cy@mail.test")
        enterPassword(intro, "abc12345", "abc12345")
        // This password breaks the rules; only the start of the message is checked.
        assertTrue(dialogTexts().any { it.startsWith("Invalid password.") })
        ShadowDialog.getLatestDialog().dismiss()
        // Matching the rules is not enough; the two entries must also be the same.
        enterPassword(intro, "Secret#123", "Secret#124")
        assertTrue("Passwords need to match" in dialogTexts())
        assertTrue(TestApp.screen(intro) is RegistrationSetPasswordFragment)
    }

    @Test
    fun typedNamesStayWhenTheAppIsLeftAndResumedBeforeFinish() {
        val intro = toRegistration()
        val names = namesTyped(intro, "722000333", "dee@mail.test", "Dee", "Achieng")
        // Drives the activity through pause, stop, restart and resume, then runs pending work
        // before the names are checked.
        TestApp.controller(intro).pause().stop().restart().resume()
        TestApp.idle()
        assertTrue(texts(names).containsAll(listOf("Dee", "Achieng")))
    }
}
