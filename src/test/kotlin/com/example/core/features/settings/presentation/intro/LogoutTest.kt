/*
 * Logs a new account in, opens the settings, taps log out and confirms with "Yes". The test then
 * checks that the activity finishes, that the activity it leads to is the intro showing the login
 * start, that the local database holds neither auth row 1 nor a profile, and that a new launch
 * also lands on the intro.
 */
package com.example.core.features.settings.presentation.intro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.dialogTexts
import app.ixrenor.rekod.TestApp.launch
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.auth.presentation.IntroActivity
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Logging out from the settings. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    /**
     * Depth-first search for the first TextView whose text matches exactly, used to find the
     * dialog's "Yes" button; null when none does.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun confirmedLogoutDeletesTheStoredLoginShowsTheIntroAndTheNextStartOpensTheLogin() {
        val main = loggedIn(account())
        tap(main.findViewById(R.id.dash_settings_img))
        tap(waitFor<IntroSettingsFragment>(main).requireView().findViewById(R.id.logout_group))
        assertTrue(dialogTexts().containsAll(listOf("Log out", "Please confirm that you want to log out")))
        tap(withText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")!!)

        waitUntil("the logout") { main.isFinishing }
        val intro = TestApp.follow(main)
        assertTrue(intro is IntroActivity)
        waitFor<LoginStartFragment>(intro)
        // Both lookups run on a blocking coroutine and must be null after logout.
        TestApp.database { db -> runBlocking { assertNull(db.dao.getAuth(1)); assertNull(db.profileDao.getProfile()) } }
        assertTrue(launch() is IntroActivity)
    }
}
