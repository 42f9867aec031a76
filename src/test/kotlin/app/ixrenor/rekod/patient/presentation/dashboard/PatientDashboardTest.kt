/*
 * Robolectric tests that log a patient in and check the dashboard: the greeting, name, code and
 * blood group, and where each tile and icon leads. They also check the blood group and profile
 * photo that come from seeded server data, the close-app question on back, and the "Other products
 * and services" list. Each test creates its own account, and any server rows are written before
 * `loggedIn`, so the first load already sees them. The helpers `tiles`, `destination` and `back`
 * share one loop: find a tile, tap it, wait for the destination, then pop back to the dashboard
 * before the next tap.
 */
package app.ixrenor.rekod.patient.presentation.dashboard

import android.app.Activity
import androidx.activity.ComponentActivity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.example.server.FileHandlers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ixrenor.rekod.R
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.dialogTexts
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.screen
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.server.BioProfile
import com.example.uppapp.core.data.remote.models.biodata.BloodType
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The patient dashboard, its tiles and icons; the "Other products and services" list. */
@RunWith(RobolectricTestRunner::class)
class PatientDashboardTest {

    /**
     * Reads the id of the navigation graph's current destination from the screen shown in `main`;
     * each `!!` fails the test at once if there is no screen or no destination yet.
     */
    private fun destination(main: Activity) = screen(main)!!.findNavController().currentDestination!!.id

    /** The dashboard's tiles by title, laid out as a screen shows them. */
    private fun tiles(main: Activity): Map<String, View> {
        val recycler = waitFor<PatientDashboardFragment>(main).requireView().findViewById<RecyclerView>(com.example.core.R.id.patient_dash_recycler)
        // A RecyclerView creates child views only once it is measured and laid out, so it gets an
        // exact 1080x2400 size here; only tiles that fit in that area become children and can be
        // found.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 2400)
        // Keys each tile by its one text; `single()` throws if a tile shows no text or more than
        // one.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.associateBy { texts(it).single() }
    }

    private fun back(main: Activity) {
        screen(main)!!.findNavController().popBackStack()
        // Waiting for the dashboard after the pop makes the next `tiles` call find its recycler
        // rather than the screen being left.
        waitFor<PatientDashboardFragment>(main)
    }

    /**
     * Depth-first search for the first TextView whose text equals `text` exactly, or null if no
     * view in the tree shows it.
     */
    private fun viewShowing(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewShowing(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun showsTheUserAndEachTileOpensItsPart() {
        val user = account("Ann", "Otieno")
        val main = loggedIn(user)
        // The greeting depends on the clock: hour 11 gives "Good morning", 12 to 16 give "Good
        // afternoon", and 17 or later give "Good evening".
        val greeting = when (LocalTime.now().hour) { in 0..11 -> "Good morning"; in 12..16 -> "Good afternoon"; else -> "Good evening" }
        // The new account has no bio profile, so the blood group shows as "- -"; waiting for it
        // first makes sure the texts below are complete.
        waitUntil("the blood group") { "Blood Group: - -" in texts(main.window.decorView) }
        assertEquals(
            listOf(greeting, "Ann Otieno", user.arCode, "Blood Group: - -", "Add diary entries", "My health journal", "Health profile",
                "Health records", "Marketplace", "Appointments", "Health resources", "Inbox", "Forms and surveys", "Other products and services"),
            texts(main.window.decorView)
        )

        // Maps each tile title to the destination id it must navigate to.
        val opens = mapOf(
            "My health journal" to R.id.diaryListFragment, "Health profile" to R.id.healthProfileFragment,
            "Health records" to com.example.core.R.id.filesCenterFragment, "Marketplace" to com.example.core.R.id.marketPlaceStartFragment,
            "Appointments" to com.example.core.R.id.scheduleListFragment, "Health resources" to com.example.core.R.id.exploreArticlesFragment,
            "Forms and surveys" to com.example.core.R.id.allFormsFragment, "Other products and services" to R.id.otherServicesFragment
        )
        // The tiles are looked up again on every pass, because returning to the dashboard can give
        // fresh views.
        opens.forEach { (title, screenId) ->
            tap(tiles(main).getValue(title))
            // Both parts are checked because the destination id can change before the new fragment
            // has created its view.
            waitUntil("$title to open") { destination(main) == screenId && screen(main)?.view != null }
            back(main)
        }
        // This release build shows the inbox as coming soon.
        tap(tiles(main).getValue("Inbox"))
        waitUntil("coming soon") { "Coming soon" in texts(main.window.decorView) }
        // The Inbox tile only shows the notice, so the dashboard stays the current destination.
        assertEquals(R.id.patientDashboardFragment, destination(main))

        // Maps each header icon's view id to the destination it opens.
        val icons = mapOf(
            com.example.core.R.id.dash_settings_img to com.example.core.R.id.introSettingsFragment,
            com.example.core.R.id.dash_profile_img to com.example.core.R.id.profileStartFragment,
            com.example.core.R.id.switch_profile_img to com.example.core.R.id.familyFriendListFragment
        )
        icons.forEach { (icon, screenId) ->
            tap(waitFor<PatientDashboardFragment>(main).requireView().findViewById(icon))
            waitUntil("icon to open its screen") { destination(main) == screenId && screen(main)?.view != null }
            back(main)
        }
    }

    @Test
    fun showsTheBloodGroupTheServerHolds() {
        val user = account("Bo", "Kamau")
        val userId = user.id
        // The row is keyed 0L in the user's "bio.profile" table; its stored value "ABn" is
        // expected on screen as "AB-".
        TestApp.server.dataOf(userId).table<BioProfile>("bio.profile")[0L] =
            BioProfile(1, 0, 0, bloodType = BloodType(value = "ABn"))
        val main = loggedIn(user)
        waitUntil("the blood group") { "Blood Group: AB-" in texts(main.window.decorView) }
    }

    @Test
    fun showsTheProfilePhotoTheServerHolds() {
        val user = account("Cy", "Njeri")
        val userId = user.id
        // A 4x3 RGB image encoded as PNG bytes in memory.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val docId = TestApp.server.nextId()
        TestApp.server.global.table<FileHandlers.Doc>("file.documents")[docId] =
            FileHandlers.Doc(docId, userId, userId, "me.png", "photo-$docId.png", "image/png", png, null, null, System.currentTimeMillis())
        // Points the account's profile picture at the stored document, so the app loads it after
        // login.
        TestApp.server.accounts.getValue(userId).let { it.user = it.user.copy(profilePicture = docId) }
        val main = loggedIn(user)
        val photo = main.findViewById<ImageView>(com.example.core.R.id.dash_profile_img)
        // The server's image, cropped to the view (the placeholder comes from the app's resources).
        waitUntil("the photo") {
            val bitmap = (photo.drawable as? BitmapDrawable)?.bitmap
            // A matching width means the bitmap was scaled to the view, and a resource id of zero
            // or less rules out the placeholder decoded from resources.
            bitmap != null && bitmap.width == photo.width && shadowOf(bitmap).createdFromResId <= 0
        }
    }

    @Test
    fun backAsksBeforeClosingTheApp() {
        val main = loggedIn()
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The back press must not close the app straight away; it asks first.
        assertEquals(listOf("Close App", "Are you sure you want to exit the app", "Cancel", "Yes"), dialogTexts())
        tap(viewShowing(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel")!!)
        // Cancel dismisses the question and leaves the activity running.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(main.isFinishing)

        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        dialogTexts()
        // This time Yes is tapped, which finishes the activity.
        tap(viewShowing(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")!!)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theCloseAppQuestionOpenAtARotationClosesAndIsAskedAgain() {
        val main = loggedIn()
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        dialogTexts()
        // Rebuilt as on a rotation, the question has lost its texts and its Yes: it closes itself.
        val again = TestApp.turn(main)
        waitFor<PatientDashboardFragment>(again)
        TestApp.waitForNoDialog("the rebuilt question to close")
        (again as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Asked again after the rotation, the question has its full texts and buttons.
        assertEquals(listOf("Close App", "Are you sure you want to exit the app", "Cancel", "Yes"), dialogTexts())
    }

    @Test
    fun otherProductsAndServicesListsTheServices() {
        val main = loggedIn()
        tap(tiles(main).getValue("Other products and services"))
        val other = waitFor<OtherServicesFragment>(main)
        val list = other.requireView().findViewById<RecyclerView>(com.example.core.R.id.other_product_and_services_recyclerview)
        // Same fixed layout as in `tiles`, so the rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        assertEquals(
            listOf("Referrals", "Your referrals", "Smart assessment", "Diabetes and lifestyle assessment"),
            texts(list)
        )
        // Taps the second row; like the Inbox tile, it only shows a coming-soon notice.
        tap(list.getChildAt(1))
        waitUntil("coming soon") { "Coming soon" in texts(main.window.decorView) }
    }
}
