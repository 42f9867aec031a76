/*
 * Checks the login error path when the device reports no active network. It creates an account,
 * reaches the login form through shared TestApp helpers, clears Robolectric's active network and
 * submits the account's real credentials, so only the missing connection can explain the dialog
 * that follows.
 */
package com.example.core.features.auth.presentation.auth.login.login

import android.content.Context
import android.net.ConnectivityManager
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.dialogTexts
import app.ixrenor.rekod.TestApp.enterLogin
import app.ixrenor.rekod.TestApp.toLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A call made without a network fails before it is sent and shows the connection message. */
@RunWith(RobolectricTestRunner::class)
class LoginOfflineTest {

    @Test
    fun withoutANetworkTheLoginShowsTheConnectionMessage() {
        val user = account()
        val intro = toLogin()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Passing null makes the shadowed ConnectivityManager report no active network. It is done
        // after the login screen is reached and before the credentials are entered, so the network
        // is gone only for the login attempt.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        enterLogin(intro, user.email, user.password)
        // The dialog is read as its title, message and button in that order, so any change of
        // wording or order fails the comparison.
        assertEquals(listOf("Problem authenticating you", "Error: An error occurred. Please check your internet connection", "Ok"), dialogTexts())
    }
}
