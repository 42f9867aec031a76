/*
 * Handles a diary alarm broadcast by reading the diary id, alarm name and alarm id from the intent
 * extras. It stamps each stored diary tied to that alarm with the current time as its supposed
 * last alarm. It then posts a notification whose tap opens the diary entries list for that diary
 * through the main navigation graph. The database update runs in an IO coroutine, so the
 * notification is posted without waiting for it.
 */
package app.ixrenor.rekod.services

import android.content.Context
import android.content.Intent
import androidx.navigation.NavDeepLinkBuilder
import app.ixrenor.rekod.R
import app.ixrenor.rekod.common.diary.presentation.diary_entries.DiaryEntriesListFragmentArgs
import com.example.afyarekodui.utils.components.DisplayNotification
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.utils.Extensions.getTimeLong
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiaryAlarmService : Hilt_DiaryAlarmService() {

    @Inject
    lateinit var repository: MainRepository
    private lateinit var coroutineScope: CoroutineScope
    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects repository during this call, so it must run before
        // updateDiaryAlarm reads the field.
        super.onReceive(context, intent)
        // A new IO scope is built on every broadcast, and updateDiaryAlarm needs it assigned here
        // before it launches.
        coroutineScope = CoroutineScope(Dispatchers.IO)
        context.apply {
            this@DiaryAlarmService.log("we are getting the alarm")
            // A missing extra yields diary id 0, which still goes into the deep link arguments.
            val diaryId = intent.getLongExtra("diary_id", 0L)
            val diaryName = intent.getStringExtra("alarm_name")
            val args = DiaryEntriesListFragmentArgs(diaryId).toBundle()
            this@DiaryAlarmService.log("we are getting the alarm $diaryId for $diaryName")
            // A missing extra yields 0, so the lookup then runs for alarm id 0.
            val id = intent.getIntExtra("alarm_id", 0)
            updateDiaryAlarm(id)
            val notificationIntentBuilder = NavDeepLinkBuilder(this)
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.diaryEntriesListFragment)
                .setArguments(args)
            val intentNotification = notificationIntentBuilder.createPendingIntent()
            val title = "Myrekod diary"
            val message = "This is a reminder for $diaryName"
            DisplayNotification.makeNotification(
                this, title, message, com.example.core.R.drawable.ic_baseline_calendar_month_24,
                intentNotification
            )
        }
    }

    private fun updateDiaryAlarm(alarmId: Int) {
        coroutineScope.launch {
            val diaryFromDbAlarm = repository.getAlarmDbDiaryByAlarmId(alarmId)
            diaryFromDbAlarm?.forEach {
                // Each matching diary is saved again on its own, with only supposedLastAlarm changed.
                // A null result from the lookup updates nothing.
                val copy = it.copy(supposedLastAlarm = getTimeLong())
                repository.insertDbDiaryEntity(listOf(copy))
            }

        }
    }
}
