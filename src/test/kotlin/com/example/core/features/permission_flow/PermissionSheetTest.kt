/*
 * Follows the permission sheet through two features, granting each page in turn and checking which
 * permissions are asked for and how. A file upload from a folder shows camera, location and
 * notification pages, each answered through the system permission request, and ends with the
 * upload method chooser showing. A new diary asks for notifications the same way, then asks for
 * exact alarms through the settings screen. The helpers find the sheet anew each time, tap a
 * page's grant button, and play the system dialog's answer back to the activity with every
 * permission granted.
 */
package com.example.core.features.permission_flow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.screen
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.common.diary.presentation.diary_config.DiaryConfigFragment
import app.ixrenor.rekod.common.diary.presentation.diary_list.DiaryListFragment
import com.example.core.R
import com.example.core.features.file.presentation.file_center.FilesCenterFragment
import com.example.core.features.file.presentation.files_folder.FilesFolderFragment
import com.example.core.features.file.presentation.upload_file.choose_upload_method.ChooseUploadMethodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The permission sheet a screen opens for what it needs, one page a permission, going on as each is granted. */
@RunWith(RobolectricTestRunner::class)
class PermissionSheetTest {
    /**
     * Read on each use, so it is always the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openTile(main: FragmentActivity, title: String) {
        val tiles = main.findViewById<RecyclerView>(R.id.patient_dash_recycler)
        // A dashboard tile is found among the recycler's children by its text; single requires
        // exactly one match.
        tap((0 until tiles.childCount).map { tiles.getChildAt(it) }.single { title in texts(it) })
    }

    /** The user allows what the system's permission dialog asks for; gives the permissions asked. */
    private fun allowAsked(main: FragmentActivity): List<String> {
        // The sheet's request starts the platform's permission activity for a result, and its
        // intent names the permissions asked for.
        val dialog = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.action)
        val asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting in the app's shadow before the result arrives means later permission checks
        // also see them as granted.
        shadowOf(app).grantPermissions(*asked)
        // The result lists every asked permission as granted, in the same order.
        shadowOf(main).receiveResult(
            dialog, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        )
        return asked.toList()
    }

    /**
     * The sheet is fetched anew on each poll, since it may not exist yet when the wait begins.
     */
    private fun sheetShows(sheet: () -> PermissionMainBottomSheet?, text: String) = waitUntil("the sheet to show \"$text\"") {
        sheet()?.dialog?.isShowing == true && text in texts(sheet()!!.dialog!!.window!!.decorView)
    }

    /**
     * Taps the grant button on the sheet's child page of the given class; exactly one such page
     * must be present.
     */
    private fun tapGrant(sheet: () -> PermissionMainBottomSheet?, page: Class<out BasePermissionFragment>) =
        tap(sheet()!!.childFragmentManager.fragments.single { page.isInstance(it) }.requireView().findViewById(R.id.request_grant_permission_bt))

    @Test
    fun aFileUploadAsksForTheCameraTheLocationAndNotificationsPageByPage() {
        val main = loggedIn() as FragmentActivity
        openTile(main, "Health records")
        val hub = waitFor<FilesCenterFragment>(main).requireView().findViewById<RecyclerView>(R.id.file_Center_dash_recycler)
        // The hub's shortcuts appear only after its list is bound.
        waitUntil("the records hub") { hub.childCount > 0 }
        tap((0 until hub.childCount).map { hub.getChildAt(it) }.single { "My files and folders" in texts(it) })
        val folder = waitFor<FilesFolderFragment>(main)
        tap(folder.requireView().findViewById(R.id.add_folder_file_bt))
        // The file action is tapped after add_folder_file_bt, and it opens the sheet inside the
        // folder screen.
        tap(folder.requireView().findViewById(R.id.add_file_fab))

        // The sheet is a child of the folder fragment and is null until it has been added.
        val sheet = { folder.childFragmentManager.fragments.filterIsInstance<PermissionMainBottomSheet>().singleOrNull() }
        sheetShows(sheet, "This service require access to your camera")
        tapGrant(sheet, CameraPermissionFrag::class.java)
        assertEquals(listOf(Manifest.permission.CAMERA), allowAsked(main))
        sheetShows(sheet, "Allow us to get your location to remind you where you uploaded the file from")
        tapGrant(sheet, AccessFineLocationPermissionFrag::class.java)
        // The location page asks for fine and coarse location together.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), allowAsked(main))
        sheetShows(sheet, "This service need to post notifications")
        tapGrant(sheet, NotificationPermissionFrag::class.java)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), allowAsked(main))
        waitUntil("the sheet to close") { sheet()?.dialog?.isShowing != true }
        // Once every page is granted, the sheet closes and the upload method chooser is showing.
        assertTrue(folder.childFragmentManager.fragments.any { it is ChooseUploadMethodFragment && it.dialog?.isShowing == true })
    }

    @Test
    fun aNewDiaryAsksForNotificationsInTheSystemDialogThenForExactAlarmsInTheSettings() {
        val main = loggedIn() as FragmentActivity
        openTile(main, "My health journal")
        val diaries = waitFor<DiaryListFragment>(main).requireView().findViewById<RecyclerView>(R.id.diary_list_recycler)
        // The first adapter position holds the new-diary tile.
        waitUntil("the new-diary tile") { diaries.findViewHolderForAdapterPosition(0) != null }
        tap(diaries.findViewHolderForAdapterPosition(0)!!.itemView)
        val config = waitFor<DiaryConfigFragment>(main)

        // Here the sheet is added to the config screen's parent fragment manager, not to a child
        // one.
        val sheet = { config.parentFragmentManager.fragments.filterIsInstance<PermissionMainBottomSheet>().singleOrNull() }
        sheetShows(sheet, "This service need to post notifications")
        // The system's permission dialog, not the settings screen.
        tapGrant(sheet, NotificationPermissionFrag::class.java)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), allowAsked(main))

        sheetShows(sheet, "This feature may need to post reminders, please enable the alarm permission.")
        tapGrant(sheet, ScheduleExactAlarmPermissionFrag::class.java)
        // Exact alarms have no runtime dialog: the grant opens the system settings screen with a
        // plain start.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        // Acts as the user turning exact alarms on in settings; the second tap then finds the
        // permission granted and the sheet closes.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        tapGrant(sheet, ScheduleExactAlarmPermissionFrag::class.java)
        waitUntil("the sheet to close") { sheet()?.dialog?.isShowing != true }
        // The user stays on the diary config screen once the sheet has closed.
        assertTrue(screen(main) is DiaryConfigFragment)
    }
}
