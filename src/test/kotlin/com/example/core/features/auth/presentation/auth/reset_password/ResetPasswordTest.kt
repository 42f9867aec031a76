/*
 * Tests asking for a password reset from the login form and completing it through a link. The
 * helpers open the reset dialog from the form, type the identifier and its confirmation and send,
 * then poll for a toast. resets reads the fake server's passwordResets table, whose records tie a
 * token to a user id. The success test takes the token into a VIEW intent, sets a new password,
 * checks that the token is gone and that only the new password logs in. The other test checks the
 * two refusals.
 */
package com.example.core.features.auth.presentation.auth.reset_password

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.dashboardOf
import app.ixrenor.rekod.TestApp.dialogTexts
import app.ixrenor.rekod.TestApp.enterLogin
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.toLogin
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.auth.presentation.IntroActivity
import com.example.core.features.auth.presentation.auth.login.login.LoginFragment
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment
import com.example.server.PasswordReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Asking for a password reset from the login screen; setting the new password through the mailed link. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    /**
     * A function, so each call reads the table afresh and sees tokens added or removed since the
     * last call.
     */
    private fun resets() = server.global.table<PasswordReset>("passwordResets").values

    /** From the login screen's "Forgot password": the reset screen. */
    private fun resetScreen(): View {
        val intro = toLogin()
        tap(waitFor<LoginFragment>(intro).requireView().findViewById(R.id.forgot_password))
        return waitFor<ResetPasswordIdentifierDialog>(intro).requireView()
    }

    /** Types the identifier and its confirmation and sends. */
    private fun askForReset(screen: View, identifier: String, confirmation: String = identifier) {
        type(screen.findViewById(R.id.identifier_reset_password_tl), identifier)
        type(screen.findViewById(R.id.confirm_identifier_reset_password_tl), confirmation)
        tap(screen.findViewById(R.id.send_reset_password_link_bt))
    }

    /**
     * Polls until the latest toast equals text exactly, so an earlier toast with other text does
     * not satisfy the wait.
     */
    private fun toastShows(text: String) = waitUntil("the message \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun aRegisteredIdentifierGetsAResetTokenAndItsNewPasswordReplacesTheOld() {
        val user = account()
        askForReset(resetScreen(), user.email)
        toastShows("Link reset password sent")
        // single requires exactly one reset record for this user, so a duplicate request or a
        // missing record fails here.
        val token = resets().single { it.userId == user.id }.token

        // The mailed link opens the app on the new-password screen.
        val reset = TestApp.follow(TestApp.open(IntroActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/reset-password?token=$token"))))
        val screen = waitFor<ResetPasswordNewPasswordFragment>(reset).requireView()
        type(screen.findViewById(R.id.new_password_reset_password_tl), "Fresh#4567")
        type(screen.findViewById(R.id.confirm_password_reset_password_tl), "Fresh#4567")
        tap(screen.findViewById(R.id.validate_data_bt))
        // The reset activity finishing marks the end of the reset, and only then is the token
        // checked as removed from the server.
        waitUntil("the return to the intro") { reset.isFinishing }
        assertTrue(resets().none { it.token == token })

        // The intro opens again, at the login start now that onboarding was seen.
        val intro = TestApp.follow(reset)
        tap(waitFor<LoginStartFragment>(intro).requireView().findViewById(R.id.email_login_start_bt))
        enterLogin(intro, user.email, user.password)
        // The old password is now refused with the wrong-credential dialog, which is dismissed
        // before the new password is tried.
        assertEquals(listOf("Problem authenticating you", "Error: Wrong credential", "Ok"), dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()
        enterLogin(intro, user.email, "Fresh#4567")
        dashboardOf(intro, user.name)
    }

    @Test
    fun anUnknownOrUnconfirmedIdentifierShowsItsError() {
        val screen = resetScreen()
        askForReset(screen, "nobody@mail.test")
        toastShows("It doesn't look like you have an account with us")
        // The two entries differ by one letter, so the mismatch toast shows. Above, with the
        // default confirmation equal to the identifier, the unknown address got the no-account
        // toast instead.
        askForReset(screen, "ann@mail.test", "an@mail.test")
        toastShows("Identifiers do not match")
        // Neither refusal may leave a reset record with user id 0.
        assertTrue(resets().none { it.userId == 0L })
    }
}
