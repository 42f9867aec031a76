/*
 * Walks the contact verification flow from the settings: pick an unverified contact, enter a wrong
 * six-digit code to see the error, then enter the code the server stored for that address to get
 * the confirmation toast. flowScreen digs into VerifyUserMainFragment's own NavHostFragment and
 * takes its primary navigation fragment, since the flow's steps live in that nested host and not
 * in the activity's. The test ends by comparing the server's contacts: the email verified, the
 * phone still not.
 */
package com.example.core.features.verify_user_flow

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.settings.presentation.intro.IntroSettingsFragment
import com.example.core.features.verify_user_flow.verify_phone_number.VerifyPhoneNumberFragment
import com.example.server.AuthHandlers
import com.example.server.VerificationCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Verifying a contact with the code the server sends to it, from the settings. */
@RunWith(RobolectricTestRunner::class)
class VerifyContactTest {

    /** The screen the verification flow's own navigation host shows. */
    private fun flowScreen(main: Activity): Fragment? =
        waitFor<VerifyUserMainFragment>(main).childFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /**
     * Each of the six fields takes one character, so a code shorter than six throws on code[i].
     */
    private fun typeCode(screen: Fragment, code: String) {
        listOf(R.id.first_verify_et, R.id.second_verify_et, R.id.third_verify_et, R.id.fourth_verify_et, R.id.fith_verify_et, R.id.sixth_verify_et)
            .forEachIndexed { i, id -> type(screen.requireView().findViewById(id), code[i].toString()) }
        tap(screen.requireView().findViewById(R.id.validate_data_bt))
    }

    @Test
    fun theCodeSentToAContactVerifiesItAndAWrongCodeShowsTheError() {
        val user = account()
        val userId = user.id
        val main = loggedIn(user)
        tap(main.findViewById(R.id.dash_settings_img))
        tap(waitFor<IntroSettingsFragment>(main).requireView().findViewById(R.id.verify_contact_group))

        waitUntil("the contacts to verify") { (flowScreen(main) as? ChooseAddressToVerifyFragment)?.view != null }
        val choices = flowScreen(main)!!.requireView().findViewById<RadioGroup>(R.id.contact_to_verify_radio_group)
        // A new account has two unverified contacts, its email and its phone, and each gets a
        // radio button.
        waitUntil("the unverified contacts") { choices.childCount == 2 }
        tap((0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }.single { it.text == user.email })

        waitUntil("the code screen") { (flowScreen(main) as? VerifyPhoneNumberFragment)?.view != null }
        val code = server.global.table<VerificationCode>("verificationCodes").values.single { it.address == user.email }.code
        val screen = flowScreen(main)!!
        // The wrong code always differs from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        typeCode(screen, if (code == "000000") "111111" else "000000")
        waitUntil("the error") { "Invalid verification code" in texts(main.window.decorView) }

        // The same screen is reused, since the flow stays on the code step after the error.
        typeCode(screen, code)
        waitUntil("the confirmation") { ShadowToast.getTextOfLatestToast() == "${user.email} has been verified" }
        assertEquals(mapOf(user.email to true, user.phone to false), AuthHandlers.contactsOf(server, userId).values.associate { it.address to it.verified })
    }
}
