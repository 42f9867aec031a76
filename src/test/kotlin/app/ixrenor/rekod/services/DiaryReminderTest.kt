/*
 * Checks the diary reminder chain. A daily alarm aimed at MyrekodAppBroadcastReceiver enqueues the
 * unique work "alarms_work", which sets one exact alarm per due reminder aimed at
 * DiaryAlarmService. That service posts the notification whose tap opens the diary's entries. The
 * tests watch the chain through ShadowAlarmManager's scheduled alarms, WorkManager's infos for the
 * unique work, and the app's Room tables for component events and saved alarms. Notification and
 * exact-alarm permissions are granted before every test, since each one needs alarms set or
 * notifications posted.
 */
package app.ixrenor.rekod.services

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ixrenor.rekod.MainActivity
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.common.diary.presentation.Diaries
import app.ixrenor.rekod.common.diary.presentation.diary_entries.DiaryEntriesListFragment
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity
import kotlinx.coroutines.runBlocking
import com.example.uppapp.core.data.local.models.DiaryDBEntity
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The daily broadcast, the reminder rebuild and the reminder notification. */
@RunWith(RobolectricTestRunner::class)
class DiaryReminderTest {
    /**
     * These are getters rather than stored fields, so each access reads the current test's
     * application and its shadow.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun userAllowsReminders() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Blocks on the future for the infos of "alarms_work"; an empty list means nothing was
     * enqueued under that name.
     */
    private fun rebuild() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("alarms_work").get()

    /**
     * Keeps only alarms whose PendingIntent targets DiaryAlarmService, which leaves out the daily
     * receiver alarm.
     */
    private fun reminders() = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == DiaryAlarmService::class.java.name }

    @Test
    fun theDailyAlarmStartsTheReminderRebuild() {
        loggedIn()
        // Logging in schedules the daily alarm but enqueues no rebuild; firing that alarm is what
        // enqueues one.
        assertTrue(rebuild().isEmpty())
        // single() fails unless exactly one alarm targets the receiver.
        val daily = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == MyrekodAppBroadcastReceiver::class.java.name }
        alarms.fireAlarm(daily)
        waitUntil("the rebuild to be enqueued") { rebuild().isNotEmpty() }
    }

    @Test
    fun aBroadcastRebuildsTheRemindersUnlessARebuildSucceededInTheLastDay() {
        loggedIn()
        // Stages the last rebuild's record with its status and its age in hours, then sends the
        // action to this package only.
        fun broadcast(action: String, lastRun: String, hoursAgo: Long) {
            TestApp.database { runBlocking {
                // Both records are removed first, so the dao holds only the staged run and the
                // wait below can end only on this broadcast's receiver record.
                listOf("myrekod_app_boadcast_receiver", "diary_alarm_work_manager").forEach { name -> it.andCompEventDao.deleteComponentEvent(name) }
                // hoursAgo * 3_600_000 turns hours into milliseconds: 2 hours stamps the record
                // 7,200,000 ms before now, and 25 hours stamps it 90,000,000 ms before now.
                it.andCompEventDao.insertComponent(AndroidComponentEventEntity(name = "diary_alarm_work_manager", id = "diary_alarm_work_manager", timeStamp = System.currentTimeMillis() - hoursAgo * 3_600_000, status = lastRun))
            } }
            app.sendBroadcast(Intent(action).setPackage(app.packageName))
            waitUntil("the broadcast to be recorded") { TestApp.database { runBlocking { it.andCompEventDao.getComponentEvent("myrekod_app_boadcast_receiver") } }.isNotEmpty() }
            // The pause lets work started by the broadcast catch up before the caller checks
            // rebuild(), so an empty result means no rebuild was enqueued.
            Thread.sleep(300)
        }
        // A successful rebuild two hours old suppresses a new rebuild.
        broadcast("android.intent.action.TIME_SET", "SUCCESS", hoursAgo = 2)
        assertTrue(rebuild().isEmpty())
        // A failed rebuild of the same age does not.
        broadcast("android.intent.action.BOOT_COMPLETED", "FAILED", hoursAgo = 2)
        waitUntil("a rebuild after the failed one") { rebuild().isNotEmpty() }
        // Cancelling leaves a cancelled info that can still be listed, which is why the check
        // below filters on state.
        WorkManager.getInstance(app).cancelUniqueWork("alarms_work").result.get()
        // 25 hours is past the one-day window, so a rebuild follows even a successful run.
        broadcast("android.intent.action.TIME_SET", "SUCCESS", hoursAgo = 25)
        waitUntil("a rebuild after a day") { rebuild().any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.SUCCEEDED } }
    }

    @Test
    fun theRebuildSetsAnExactAlarmForEachDueReminderOutsideTheQuietHours() {
        val user = account()
        // Converts an hour to microseconds of the day, the unit the quiet-hours fields take:
        // micros(21) is 75,600,000,000 and micros(6) is 21,600,000,000.
        val micros = { hour: Int -> LocalTime.of(hour, 0).toNanoOfDay() / 1000 }
        // Reminders come every 2 hours (7,200,000 ms), with quiet hours from 21:00 to 06:00 across
        // midnight; the assertions below expect every alarm to belong to this diary and none to
        // the second one.
        val diary = Diaries.add(user, "Migraine log", config = DiaryConfigResponse(reminderInterval = 2 * 3_600_000L, doNotDisturbFrom = micros(21), doNotDisturbUntil = micros(6)))
        Diaries.add(user, "Quiet diary")
        loggedIn(user)
        app.sendBroadcast(Intent("android.intent.action.SCHEDULE_DIARY_ALARM").setPackage(app.packageName))
        // The wait ends once an enqueued info with a positive initial delay appears, and the test
        // treats that as the rebuild having run.
        waitUntil("the rebuild to run") { rebuild().any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 0 } }

        val set = reminders()
        assertTrue(set.isNotEmpty())
        val zone = ZoneId.systemDefault()
        // Every alarm must fall before 08:00 tomorrow in the system zone.
        val end = LocalDate.now(zone).plusDays(1).atTime(8, 0).atZone(zone).toInstant().toEpochMilli()
        set.forEach { alarm ->
            val intent = shadowOf(alarm.operation).savedIntent
            assertEquals(listOf(diary.id, "Migraine log"), listOf(intent.getLongExtra("diary_id", 0), intent.getStringExtra("alarm_name")))
            val at = java.time.Instant.ofEpochMilli(alarm.triggerAtMs).atZone(zone).toLocalTime()
            // The bounds are strict, so an alarm at exactly 06:00 or 21:00 also fails.
            assertTrue("$at is in the quiet hours", at > LocalTime.of(6, 0) && at < LocalTime.of(21, 0))
            assertTrue(alarm.triggerAtMs < end)
            // Each alarm's offset from the first, in whole minutes, must be a multiple of the
            // interval. An alarm 4 h 0 min 30 s later gives 14,430,000 % 7,200,000 = 30,000, and
            // 30,000 / 60,000 = 0, so drift of less than a minute passes.
            assertEquals(0L, (alarm.triggerAtMs - set.first().triggerAtMs) % (2 * 3_600_000L) / 60_000)
        }
        // There must be one saved diary row for each alarm that was set.
        assertEquals(set.size, TestApp.database { it.diaryDao.getAllDbDiary() }.size)
    }

    @Test
    fun twoDiariesWithRemindersEachKeepTheirOwnAlarms() {
        val user = account()
        // Both diaries share one config with hourly reminders.
        val config = DiaryConfigResponse(reminderInterval = 3_600_000L)
        val first = Diaries.add(user, "Migraine log", config = config)
        val second = Diaries.add(user, "Cough watch", config = config)
        loggedIn(user)
        app.sendBroadcast(Intent("android.intent.action.SCHEDULE_DIARY_ALARM").setPackage(app.packageName))
        waitUntil("the rebuild to run") { rebuild().any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 0 } }

        // Both series fall at the same times of day; neither replaces the other.
        assertEquals(setOf(first.id, second.id), reminders().map { shadowOf(it.operation).savedIntent.getLongExtra("diary_id", 0) }.toSet())
    }

    @Test
    fun aReminderShowsTheDiaryNotificationThatOpensItsEntries() {
        val user = account()
        val diary = Diaries.add(user, "Migraine log", "Headache")
        Diaries.entry(user, diary, "Headache", 5, daysAgo = 0)
        loggedIn(user)
        // The alarm as the rebuild saved it.
        TestApp.database { runBlocking { it.diaryDao.insertDbDiaryEntity(listOf(DiaryDBEntity(diaryId = diary.id!!, alarmId = 600))) } }
        // Delivered straight to DiaryAlarmService with the extras the rebuild puts on its alarms:
        // alarm id 600 matches the saved row, followed by the diary id and the name used in the
        // text.
        app.sendBroadcast(
            Intent(app, DiaryAlarmService::class.java).putExtra("alarm_id", 600).putExtra("diary_id", diary.id).putExtra("alarm_name", "Migraine log")
        )
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil("the notification") { notifications.allNotifications.isNotEmpty() }
        // The service stores the alarm's time on the saved row it finds by alarm id.
        waitUntil("the alarm's time to be kept") { TestApp.database { it.diaryDao.getAlarmDbDiaryByAlarmId(600) }.single().supposedLastAlarm != null }
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals(listOf("Myrekod diary", "This is a reminder for Migraine log"), listOf(shown.contentTitle, shown.contentText))

        // Following the notification's content intent into MainActivity must land on that diary's
        // entries.
        val tapped = TestApp.follow(TestApp.open(MainActivity::class.java, shadowOf(notifications.allNotifications.single().contentIntent).savedIntent))
        val entries = waitFor<DiaryEntriesListFragment>(tapped).requireView()
        // The entry added above must appear with its name and its severity text.
        waitUntil("the diary's entries") { texts(entries).containsAll(listOf("Headache", "Severe")) }
    }
}
