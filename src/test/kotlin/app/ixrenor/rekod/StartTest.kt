/*
 * Checks the launch path under Robolectric. With no stored login, the start lands on
 * IntroActivity, schedules one daily 07:00 alarm for the app's broadcast receiver and queues no
 * message work. With a stored login it reaches MainActivity and the dashboard, and queues message
 * work carrying the user's id. Once the stored login is over 4.5 hours old, the start falls back
 * to the intro.
 */
package app.ixrenor.rekod

import android.app.AlarmManager
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.launch
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment
import app.ixrenor.rekod.services.MyrekodAppBroadcastReceiver
import com.example.core.features.auth.presentation.IntroActivity
import com.example.core.features.inbox.work_manage.MessagesWorkManager
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start, its login gate, the daily reminder alarm and the message worker. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Work is looked up by the tag named after the worker class, and get() blocks on the returned
     * future.
     */
    private fun messageWork() = WorkManager.getInstance(app).getWorkInfosByTag(MessagesWorkManager::class.java.name).get()

    @Test
    fun withoutALoginTheStartOpensTheIntroAndSetsTheDailyReminder() {
        assertTrue(launch() is IntroActivity)

        // single() fails unless exactly one alarm is scheduled.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        assertEquals(MyrekodAppBroadcastReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(listOf(7, 0), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        assertTrue(messageWork().isEmpty())
    }

    @Test
    fun aStoredLoginOpensTheDashboardAndStartsTheMessageWorkerUntilItExpires() {
        val user = account()
        loggedIn(user)
        val main = launch()
        assertTrue(main is MainActivity)
        waitFor<PatientDashboardFragment>(main)
        val userId = user.id
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        // WorkInfo does not expose a request's input data, so each WorkSpec is read from
        // WorkManager's own database in a blocking call on the IO dispatcher.
        val inputs = messageWork().map { work -> runBlocking(Dispatchers.IO) { specs.getWorkSpec(work.id.toString())!!.input } }
        // The -1 default makes work without the user-id key fail the match.
        assertTrue(inputs.isNotEmpty() && inputs.all { it.getLong("MESSAGE_WORK_MANAGER_USER_ID", -1) == userId })

        // A stored login is good for 4.5 hours after it was saved.
        TestApp.database { db ->
            runBlocking { db.dao.getAuth(1).let { db.dao.insertAuthResponse(it.copy(timeAdded = it.timeAdded!! - 4 * 3_600_000 - 31 * 60_000)) } }
        }
        // The stored time moves back 14,400,000 + 1,860,000 = 16,260,000 ms (4 h 31 min), one
        // minute past the limit.
        assertTrue(launch() is IntroActivity)
    }
}
