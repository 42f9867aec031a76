/*
 * Exercises the settings screen opened from the dashboard: the defaults a new login stores, the
 * pages each row opens, the push switch with its confirm dialog and token resend, the
 * screen-sharing switch that sets or clears the window's secure flag, and the unit of measurement
 * the vitals follow. Server state is read through settingsOf, which flattens the user's settings
 * table into key-to-value pairs. settled must run before a test touches a switch so the login's
 * own default writes are finished first. Dialog buttons are found by text in the latest dialog's
 * view tree, and opened pages come from the next intent started on the Robolectric application.
 */
package com.example.core.features.settings.presentation.intro

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.dialogTexts
import app.ixrenor.rekod.TestApp.launch
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.screen
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment
import com.example.core.R
import com.example.core.core.data.remote.models.setting.SettingsResponse
import app.ixrenor.rekod.patient.presentation.health_profile.HealthProfileFragment
import com.example.core.features.settings.presentation.contact_us.ContactUsFragment
import com.example.core.features.settings.presentation.measurement_unit.MeasurementUnitFragment
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings from the dashboard's icon (logging out is LogoutTest's), the unit of measurement and the vitals that use it, contact us. */
@RunWith(RobolectricTestRunner::class)
class IntroSettingsTest {

    /**
     * Keys are each entry's id.keyStr; if two entries share a key, associate keeps the later one.
     */
    private fun settingsOf(user: TestApp.TestUser): Map<String, String?> {
        val userId = user.id
        return TestApp.server.dataOf(userId).table<SettingsResponse>("settings").values.associate { it.id!!.keyStr!! to it.value }
    }

    /** Waits until the settings the login created by default (as none were stored) are all on the server. */
    private fun settled(user: TestApp.TestUser) = waitUntil("the default settings") {
        val userId = user.id
        // Four setting entries plus at least one stored device token mean the login's background
        // writes are all done.
        settingsOf(user).size == 4 && TestApp.server.dataOf(userId).table<SaveFirebaseTokenResponse>("firebaseTokens").isNotEmpty()
    }

    /**
     * Waits for the settings viewmodel to stop loading, so switch states reflect the stored values
     * before a test reads them.
     */
    private fun openSettings(main: Activity): View {
        tap(waitFor<PatientDashboardFragment>(main).requireView().findViewById(R.id.dash_settings_img))
        val settings = waitFor<IntroSettingsFragment>(main)
        waitUntil("the settings to load") { !settings.globalAppViewmodel.appSettingUiState.value.isLoading }
        return settings.requireView()
    }

    /**
     * Each row is an included layout whose toggle has the shared id switch1, so the row id picks
     * which one.
     */
    private fun switchOf(settings: View, group: Int) = settings.findViewById<View>(group).findViewById<CompoundButton>(R.id.switch1)

    /**
     * Depth-first search for the first TextView whose text matches exactly; null when none does,
     * which answerDialog turns into a test failure.
     */
    private fun viewShowing(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewShowing(root.getChildAt(it), text) }
        else -> null
    }

    private fun answerDialog(button: String) = tap(viewShowing(ShadowDialog.getLatestDialog().window!!.decorView, button)!!)

    /**
     * nextStartedActivity takes intents off the queue, so each call returns the next one not yet
     * read.
     */
    private fun opened(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun settingsShowTheStoredValuesAndOpenTheirPages() {
        val user = account()
        val main = loggedIn(user)
        val settings = openSettings(main)
        // A user with no settings gets the defaults, stored on the server.
        waitUntil("the default settings") { settingsOf(user).keys.containsAll(listOf("settings.unitOfMeasurement", "settings.pushNotificationStatus", "settings.enableSharingAppScreen")) }
        // Values are stored as strings, so booleans come back as "true" and "false".
        assertEquals(listOf("Metric", "true", "false"), listOf("settings.unitOfMeasurement", "settings.pushNotificationStatus", "settings.enableSharingAppScreen").map { settingsOf(user)[it] })
        waitUntil("the push switch on") { switchOf(settings, R.id.push_notification_settings_group).isChecked }
        assertFalse(switchOf(settings, R.id.enable_screen_share_settings_group).isChecked)
        assertTrue("App Version: LOUIS PASTEUR 2.2.3" in texts(settings))

        val pages = mapOf(
            R.id.privacy_policy_settings_group to "https://health-app.example/patient-privacy-policy",
            R.id.terms_conditions_settings_group to "https://www.health-app.example/terms",
            R.id.talk_to_us_settings_group to "https://tawk.to/chat/YOUR_TAWK_PROPERTY_ID/YOUR_TAWK_WIDGET_ID",
            R.id.view_app_on_playstore_settings_group to "https://play.google.com/store/apps/details?id=app.example.records"
        )
        // Each tap must start one activity whose data is that row's page address.
        pages.forEach { (item, page) ->
            tap(settings.findViewById(item))
            assertEquals(page, opened().dataString)
        }

        tap(settings.findViewById(R.id.contact_settings_group))
        val contact = waitFor<ContactUsFragment>(main)
        assertEquals(listOf("Contact us", "Email", "info@contact.example", "Phone", "+000000000000", "Address", "Example Campus, Sample City"), texts(contact.requireView()))
        // Pops back to settings; the fragment is fetched again afterwards because its view may
        // have been recreated.
        contact.findNavController().popBackStack()

        tap(waitFor<IntroSettingsFragment>(main).requireView().findViewById(R.id.migrate_data_group))
        waitUntil("the data migration") { screen(main)?.findNavController()?.currentDestination?.id == R.id.dataMigrationStartFragment }
        screen(main)!!.findNavController().popBackStack()
        tap(waitFor<IntroSettingsFragment>(main).requireView().findViewById(R.id.verify_contact_group))
        waitUntil("the contact verification") { screen(main)?.findNavController()?.currentDestination?.id == R.id.verifyUserMainFragment }
    }

    @Test
    fun pushNotificationsOffAfterConfirmingAndOnWithTheDeviceToken() {
        val user = account()
        val main = loggedIn(user)
        settled(user)
        val settings = openSettings(main)
        val push = switchOf(settings, R.id.push_notification_settings_group)
        waitUntil("the push switch on") { push.isChecked }

        tap(push)
        assertEquals("Disable push notification", dialogTexts().first())
        answerDialog("Cancel")
        // The first tap only asks; Cancel leaves both the switch and the server value on.
        assertTrue(push.isChecked)
        assertEquals("true", settingsOf(user)["settings.pushNotificationStatus"])

        tap(push)
        dialogTexts()
        answerDialog("Disable")
        waitUntil("push off on the server") { settingsOf(user)["settings.pushNotificationStatus"] == "false" }
        waitUntil("the switch off") { !push.isChecked }

        // Taken before switching on, so a token row updated at or after it proves the token was
        // sent again, not just left from login.
        val onAt = System.currentTimeMillis()
        tap(push)
        waitUntil("push on on the server") { settingsOf(user)["settings.pushNotificationStatus"] == "true" }
        val userId = user.id
        // The device token is read from the settings table's pushNotificationToken entry.
        val token = settingsOf(user)["settings.pushNotificationToken"]!!
        waitUntil("the device token sent again") {
            TestApp.server.dataOf(userId).table<SaveFirebaseTokenResponse>("firebaseTokens").values.any { it.deviceToken == token && it.updated!! >= onAt }
        }
    }

    @Test
    fun allowingScreenSharingLiftsTheScreenCaptureFlag() {
        val user = account()
        val main = loggedIn(user)
        settled(user)
        val share = switchOf(openSettings(main), R.id.enable_screen_share_settings_group)
        waitUntil("the sharing setting") { settingsOf(user)["settings.enableSharingAppScreen"] == "false" }
        main.onWindowFocusChanged(true)
        // With sharing off, the window carries FLAG_SECURE once the activity has been told it has
        // focus.
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

        tap(share)
        waitUntil("sharing allowed on the server") { settingsOf(user)["settings.enableSharingAppScreen"] == "true" }
        // A new activity reads the stored true, so its flags masked with FLAG_SECURE give 0.
        val next = launch()
        next.onWindowFocusChanged(true)
        assertEquals(0, next.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)

        tap(switchOf(openSettings(next), R.id.enable_screen_share_settings_group))
        waitUntil("the warning") { "You will not be able to screenshot or screen share this app" in texts(next.window.decorView) }
        waitUntil("sharing refused on the server") { settingsOf(user)["settings.enableSharingAppScreen"] == "false" }
        // Turning sharing off shows a warning and sets the flag again on the same activity,
        // without a relaunch.
        waitUntil("the screen-capture flag") { next.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
    }

    @Test
    fun theChosenUnitIsStoredAndTheVitalsUseIt() {
        val user = account()
        val main = loggedIn(user)
        settled(user)
        // Goes back to the dashboard, opens the health profile, and returns which unit labels it
        // shows, in the fixed order of this list.
        fun vitalUnits(): List<String> {
            screen(main)!!.findNavController().popBackStack(app.ixrenor.rekod.R.id.patientDashboardFragment, false)
            tap(waitFor<PatientDashboardFragment>(main).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.patient_dash_recycler).let { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 2400)
                (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it) == listOf("Health profile") }
            })
            val vitals = waitFor<HealthProfileFragment>(main).requireView()
            return listOf("degree Celsius", "Kg", "Cm", "degree fahrenheit", "pounds", "feet").filter { it in texts(vitals) }
        }
        openSettings(main)
        waitUntil("the default unit") { settingsOf(user)["settings.unitOfMeasurement"] == "Metric" }
        assertEquals(listOf("degree Celsius", "Kg", "Cm"), vitalUnits())

        // Pops the vitals screen so openSettings finds the dashboard again.
        screen(main)!!.findNavController().popBackStack()
        tap(openSettings(main).findViewById(R.id.unit_measurement_group))
        val unitScreen = waitFor<MeasurementUnitFragment>(main)
        waitUntil("the unit to load") { !unitScreen.globalAppViewmodel.appSettingUiState.value.isLoading }
        val unit = unitScreen.requireView()
        // Both options are included layouts sharing the id radioButton, so each is found inside
        // its group.
        val imperial = unit.findViewById<View>(R.id.imperial_measure_system_group).findViewById<CompoundButton>(R.id.radioButton)
        val metric = unit.findViewById<View>(R.id.metric_measure_system_group).findViewById<CompoundButton>(R.id.radioButton)
        waitUntil("metric checked") { metric.isChecked }
        tap(imperial)
        waitUntil("imperial on the server") { settingsOf(user)["settings.unitOfMeasurement"] == "Imperial" }
        // Picking imperial must also uncheck metric, as the two act as one choice.
        waitUntil("imperial checked") { imperial.isChecked && !metric.isChecked }
        assertEquals(listOf("degree fahrenheit", "pounds", "feet"), vitalUnits())
    }
}
