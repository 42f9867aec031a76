/*
 * Reacts to boot, clock change and a custom schedule-diary-alarm broadcast by deciding whether the
 * alarm-scheduling work must be enqueued again, and logs every broadcast as a component event.
 * checkDiaryNotification reads the stored event for the diary alarm work key and enqueues
 * AlarmsWorkManager as unique work unless that event shows a recent success. onReceive creates the
 * IO scope first, because both the check and the insert launch on it.
 */
package app.ixrenor.rekod.services

import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.ixrenor.rekod.common.diary.work.AlarmsWorkManager
import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity
import com.example.core.core.data.local.models.android_component.AndroidComponentType
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.ComponentEventCons
import com.example.uppapp.core.utils.Extensions.getTimeLong
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyrekodAppBroadcastReceiver : Hilt_MyrekodAppBroadcastReceiver() {

    @Inject
    lateinit var repository: MainRepository

    @Inject
    lateinit var workManager: WorkManager

    private lateinit var coroutineScope: CoroutineScope
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        coroutineScope = CoroutineScope(Dispatchers.IO)
        // All three actions lead to the same check, while any other action or a null intent skips
        // it.
        if (intent?.action == "android.intent.action.BOOT_COMPLETED") {
            checkDiaryNotification()
        }
        if (intent?.action == "android.intent.action.TIME_SET") {
            checkDiaryNotification()
        }
        if (intent?.action == "android.intent.action.SCHEDULE_DIARY_ALARM") {
            checkDiaryNotification()
        }
        // This insert runs for every broadcast, whatever the action, with an unknown status.
        coroutineScope.launch {
            repository.insertAndroidComponentEvent(
                AndroidComponentEventEntity(
                    null,
                    AndroidComponentType.BROADCAST_RECEIVER,
                    ComponentEventCons.MYREKOD_APP_BROADCAST_RECEIVER_KEY,
                    ComponentEventCons.MYREKOD_APP_BROADCAST_RECEIVER_KEY,
                    getTimeLong(),
                    ComponentEventCons.COMPONENT_EVENT_STATUS_UNKNOWN
                )
            )
        }

    }

    private fun checkDiaryNotification() {
        coroutineScope.launch {
            val scheduledDiaryAlarm =
                repository.getAndroidComponentEvent(ComponentEventCons.DIARY_ALARM_WORK_MANAGER_KEY)
            val scheduledDiaryAlarms = scheduledDiaryAlarm.data
            // Scheduling is skipped only if the last run succeeded within the past day
            val hasDoneScheduling = if (scheduledDiaryAlarms?.firstOrNull()?.timeStamp != null) {
                // Only the first stored event is read. A success stamped 10 hours ago makes the
                // comparison true, so nothing is enqueued. A stamp 25 hours old, or any status
                // other than success, enqueues the work.
                scheduledDiaryAlarms.firstOrNull()?.timeStamp!! > getTimeLong() - Duration.ofDays(
                    1
                ).toMillis() && scheduledDiaryAlarms.firstOrNull()?.status == ComponentEventCons.COMPONENT_EVENT_STATUS_SUCCESS
            } else {
                // With no stored event or no timestamp, scheduling always happens.
                false
            }
            if (!hasDoneScheduling) {
                val alarmsWork = OneTimeWorkRequestBuilder<AlarmsWorkManager>().build()
                // REPLACE cancels any pending or running work named alarms_work before enqueueing
                // this one, so repeated broadcasts keep a single instance.
                workManager.enqueueUniqueWork(
                    "alarms_work", ExistingWorkPolicy.REPLACE, alarmsWork
                )
            }
        }
    }
}
