/*
 * Drives the health profile through the UI of a logged-in account: it opens the profile from the
 * dashboard tile, edits the pulse in its dialog, then checks both the server's stored heart rates
 * and the tile's text. Each step waits on the state the previous tap produces, so the waits must
 * stay in this order.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import android.view.View
import android.widget.TextView
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.tapText
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.uppapp.core.data.remote.models.biodata.HeartRate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The health profile from the dashboard tile, with its edit dialogs. */
@RunWith(RobolectricTestRunner::class)
class HealthProfileTileTest {

    @Test
    fun tileOpensTheVitalsAndAnEditedPulseIsStoredAndShown() {
        val user = account()
        val main = loggedIn(user)
        tapText(main, "Health profile")
        waitFor<HealthProfileFragment>(main)

        val pulse = main.findViewById<View>(R.id.pulse_vital_layout)
        // The icon is tapped only once its listener is attached, because a tap before that would
        // do nothing.
        waitUntil("the pulse's edit icon to work") { pulse.findViewById<View>(R.id.edit_bio_detail_img).hasOnClickListeners() }
        tap(pulse.findViewById(R.id.edit_bio_detail_img))
        waitUntil("the edit dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        type(dialog.findViewById(R.id.single_value_health_res_tl), "72")
        tap(dialog.findViewById<View>(R.id.update_profile_bt).findViewById(R.id.validate_data_bt))

        val userId = user.id
        // Waiting for a non-empty table first keeps single() below from failing on a row not yet
        // written; single() still fails if the edit stored two rows.
        waitUntil("the pulse to be stored") { server.dataOf(userId).table<HeartRate>("bio.heartRates").isNotEmpty() }
        assertEquals(72.0, server.dataOf(userId).table<HeartRate>("bio.heartRates").values.single().bpm)
        // The tile shows the stored Double as 72.0, not the typed 72.
        waitUntil("the pulse to show") { pulse.findViewById<TextView>(R.id.bio_data_primary_txt).text.toString() == "72.0" }
    }
}
