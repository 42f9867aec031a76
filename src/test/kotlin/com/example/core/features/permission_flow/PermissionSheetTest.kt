package com.example.core.features.permission_flow

import android.Manifest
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** A10: the permission sheet a screen opens for what it needs, one page a permission, going on as each is granted. */
@RunWith(RobolectricTestRunner::class)
class PermissionSheetTest {

    @Test
    fun aNewDiaryAsksForNotificationsInTheSystemDialogThenForExactAlarmsInTheSettings() {
        val main = loggedIn() as FragmentActivity
        val app = RuntimeEnvironment.getApplication()
        val tiles = main.findViewById<RecyclerView>(R.id.patient_dash_recycler)
        tap((0 until tiles.childCount).map { tiles.getChildAt(it) }.single { "My health journal" in texts(it) })
        val diaries = waitFor<DiaryListFragment>(main).requireView().findViewById<RecyclerView>(R.id.diary_list_recycler)
        waitUntil("the new-diary tile") { diaries.findViewHolderForAdapterPosition(0) != null }
        tap(diaries.findViewHolderForAdapterPosition(0)!!.itemView)
        val config = waitFor<DiaryConfigFragment>(main)

        fun sheet() = config.parentFragmentManager.fragments.filterIsInstance<PermissionMainBottomSheet>().singleOrNull()
        fun sheetShows(text: String) = waitUntil("the sheet to show \"$text\"") {
            sheet()?.dialog?.isShowing == true && text in texts(sheet()!!.dialog!!.window!!.decorView)
        }
        fun page(type: Class<out BasePermissionFragment>) = main.supportFragmentManager.fragments.single { type.isInstance(it) }

        sheetShows("This service need to post notifications")
        tap(page(NotificationPermissionFrag::class.java).requireView().findViewById(R.id.request_grant_permission_bt))
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // The system's permission dialog, not the settings screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        sheetShows("This feature may need to post reminders, please enable the alarm permission.")
        tap(page(ScheduleExactAlarmPermissionFrag::class.java).requireView().findViewById(R.id.request_grant_permission_bt))
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        tap(page(ScheduleExactAlarmPermissionFrag::class.java).requireView().findViewById(R.id.request_grant_permission_bt))
        waitUntil("the sheet to close") { sheet()?.dialog?.isShowing != true }
        assertTrue(screen(main) is DiaryConfigFragment)
    }
}
