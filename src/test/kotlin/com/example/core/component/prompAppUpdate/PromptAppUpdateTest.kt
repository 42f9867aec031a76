/*
 * Sets the minimum mandatory version through a system property, opens the login flow and checks
 * whether an update prompt takes over. Each test compares what follow() returns with the screen it
 * started from: the prompt activity means the check fired, and the same intro means it did not.
 */
package com.example.core.component.prompAppUpdate

import android.content.Intent
import app.ixrenor.rekod.TestApp.follow
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.toLogin
import com.example.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Remote Config minimum version above the app's (223) asks for an update when the login screen opens. */
@RunWith(RobolectricTestRunner::class)
class PromptAppUpdateTest {
    /**
     * The property the version check reads in these tests; it is cleared after each test so a
     * value never carries into the next one.
     */
    private val minimum = "rekod.remoteconfig.latest_mandatory_version_myrekod"

    @After
    fun clear() {
        System.clearProperty(minimum)
    }

    @Test
    fun aHigherMinimumVersionShowsTheUpdatePromptWithTheStorePage() {
        System.setProperty(minimum, "224")
        val prompt = follow(toLogin())
        assertTrue(prompt is HealthWorkerPrompAppUpdateActivity)
        assertEquals(listOf("A new version of the app is available. Please update to continue.", "Update"), texts(prompt.window.decorView))

        tap(prompt.findViewById(R.id.update_app_bt))
        // The store page goes out from the application as an ACTION_VIEW intent.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.patientapp", store.dataString)

        tap(prompt.findViewById(R.id.close_update_app_bt))
        // The close button finishes the prompt.
        assertTrue(prompt.isFinishing)
    }

    @Test
    fun theAppsOwnVersionNeedsNoUpdate() {
        // A minimum equal to the app's own version brings no prompt, so the comparison is strict.
        System.setProperty(minimum, "223")
        val intro = toLogin()
        assertSame(intro, follow(intro))
    }
}
