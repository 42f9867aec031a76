/*
 * Helpers shared by the hospital-visit and appointment tests: look up a test user's server record,
 * store visits straight into the server's `visits` table, and tap or wait for text in whatever
 * window is in front. `front` is read again on every check, so the tap and wait helpers follow a
 * dialog as it opens or closes over the activity. `openVisits` chains these taps to reach the
 * hospital-visit start screen from the patient dashboard.
 */
package com.example.core.features.hospital_visit

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ixrenor.rekod.TestApp
import com.example.core.databinding.FragmentFilesCenterBinding
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.viewWithText
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.features.file.presentation.file_center.FilesCenterFragment
import com.example.core.features.hospital_visit.presentation.start.HospitalVisitStartFragment
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import org.robolectric.shadows.ShadowDialog

/** What the hospital-visit and appointment tests share: users, visits, and taps on what a screen shows. */
object VisitTestKit {

    /** The server's record of [user]. */
    fun userOf(user: TestApp.TestUser): User = server.accounts.values.single { user.email in it.identifiers }.user

    /** A visit of [patient] with [doctor], stored as the doctor's system stores one. */
    fun visit(patient: TestApp.TestUser, doctor: TestApp.TestUser, started: Long, ended: Long, build: (HospitalVisitResponse) -> HospitalVisitResponse = { it }): HospitalVisitResponse {
        // One id serves as both the record's `id` and its table key, so the visit is found under
        // its own id.
        val id = server.nextId()
        // `created` and `updated` both take the start time. `build` runs before storing, so
        // vitals, notes and the like a test adds are part of the stored record. Whatever `build`
        // returns is stored under `id`, so it should keep that id.
        return build(HospitalVisitResponse(id = id, patient = userOf(patient), doctor = userOf(doctor), started = started, ended = ended, created = started, updated = started))
            .also { server.global.table<HospitalVisitResponse>("visits")[id] = it }
    }

    /** The window in front: the latest dialog's while it shows, else the activity's. */
    fun front(activity: Activity): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    /** A finger tap on the text [text] in the window in front, once it shows: the touch goes down from the window, as on a device. */
    fun tapText(activity: Activity, text: String) {
        // Waits for the text, then looks it up again in the current front window.
        waitUntil("\"$text\" to show") { viewWithText(front(activity), text) != null }
        val view = viewWithText(front(activity), text)!!
        // The tap lands at the view's centre in window coordinates: a 200x50 view at (40, 100) is
        // tapped at (140.0, 125.0).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        // Dispatching at the root lets the normal hit-testing choose the receiver, so a view
        // covered by another, or not clickable, does not get a click the way `performClick` would
        // give it.
        val window = view.rootView
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event comes 50 ms after the down event at the same point, which is a short tap
        // rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs pending main-thread work so the tap's effects are in place when this returns.
        TestApp.idle()
    }

    /** Waits until the screen in front shows [text]. */
    fun waitForText(activity: Activity, text: String) =
        waitUntil("\"$text\" to show; the screen shows ${texts(front(activity))}") { text in texts(front(activity)) }

    /** From the patient dashboard: the health-records tile, then its "Hospital visit" tile. */
    fun openVisits(main: Activity): HospitalVisitStartFragment {
        tapText(main, "Health records")
        val hub = FragmentFilesCenterBinding.bind(waitFor<FilesCenterFragment>(main).requireView()).fileCenterDashRecycler
        // The hub's adapter fills asynchronously, so this waits until it holds at least one tile.
        waitUntil("the hub's tiles") { (hub.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView only has views for laid-out positions, and the text search finds only
        // existing views, so this scrolls to the last tile to lay out the later ones.
        hub.scrollToPosition(hub.adapter!!.itemCount - 1)
        tapText(main, "Hospital visit")
        return waitFor<HospitalVisitStartFragment>(main)
    }
}
