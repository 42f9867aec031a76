/*
 * Drives the login form end to end with three kinds of identifier: a local phone number whose
 * country code is picked from the form's list, an email, and an AR code. Each test builds an
 * account through TestApp, types an identifier and password with enterLogin, and expects the
 * dashboard to greet the account's full name. The last test also checks that a wrong password
 * leaves the activity open with its error dialog before the right password succeeds.
 */
package com.example.core.features.auth.presentation.auth.login.login

import android.widget.AutoCompleteTextView
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.dashboardOf
import app.ixrenor.rekod.TestApp.dialogTexts
import app.ixrenor.rekod.TestApp.enterLogin
import app.ixrenor.rekod.TestApp.toLogin
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Logging in by phone with its country code, by email or by AR code, with a password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun byPhoneWithItsCountryCode() {
        val user = account("Ann", "Otieno")
        val intro = toLogin(byPhone = true)
        val codes = waitFor<LoginFragment>(intro).requireView().findViewById<AutoCompleteTextView>(R.id.country_list_atxt)
        // The adapter is polled until it holds entries, because the list is filled after the form
        // opens; a null adapter counts as empty.
        waitUntil("the country codes") { (codes.adapter?.count ?: 0) > 0 }
        // single fails the test unless exactly one entry reads +254. Passing false to setText
        // fills the field without filtering the dropdown.
        codes.setText((0 until codes.adapter.count).map { codes.adapter.getItem(it).toString() }.single { it == "+254" }, false)
        // Only the local part is typed, e.g. a phone of +254712345678 becomes 712345678, with the
        // code coming from the chosen entry.
        enterLogin(intro, user.phone.removePrefix("+254"), user.password)
        dashboardOf(intro, "Ann Otieno")
    }

    @Test
    fun byArCode() {
        val user = account("Bo", "Kamau")
        val intro = toLogin()
        enterLogin(intro, user.arCode, user.password)
        dashboardOf(intro, "Bo Kamau")
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndTheRightOneLogsIn() {
        val user = account("Cy", "Njeri")
        val intro = toLogin()
        enterLogin(intro, user.email, "Wrong#123")
        assertEquals(listOf("Problem authenticating you", "Error: Wrong credential", "Ok"), dialogTexts())
        assertFalse(intro.isFinishing)
        // The error dialog is dismissed so that the retry below runs on the login form with no
        // dialog in front.
        ShadowDialog.getLatestDialog().dismiss()

        enterLogin(intro, user.email, user.password)
        dashboardOf(intro, "Cy Njeri")
    }
}
