/*
 * Drives a logged-in main activity under Robolectric. One test feeds network loss and return to
 * every registered connectivity callback, and watches the connection banner appear with its text
 * and then hide. The other checks that the window carries FLAG_SECURE after gaining focus.
 */
package app.ixrenor.rekod

import android.net.ConnectivityManager
import android.view.View
import android.view.WindowManager
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The main screen's banner follows the network, and its window is kept out of screenshots by default. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityAndScreenCaptureTest {

    @Test
    fun theBannerShowsWhileTheNetworkIsLost() {
        val main = loggedIn()
        val banner = main.findViewById<View>(R.id.connection_lost_ll)
        assertEquals(View.GONE, banner.visibility)
        val network = ShadowNetwork.newInstance(1)
        // These are the callbacks the app registered with the shadowed ConnectivityManager during
        // login, so the test reaches them without a real network.
        val callbacks = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).networkCallbacks

        callbacks.forEach { it.onLost(network) }
        waitUntil("the banner") { banner.visibility == View.VISIBLE }
        assertEquals(listOf("No internet connection"), texts(banner))

        callbacks.forEach { it.onAvailable(network) }
        waitUntil("the banner to hide") { banner.visibility == View.GONE }
    }

    @Test
    fun theWindowIsSecureUnlessTheUserAllowsScreenSharing() {
        val main = loggedIn()
        main.onWindowFocusChanged(true)
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }
}
