/*
 * Rebuilds diary reminder alarms in a background WorkManager job and re-enqueues itself for 8 am
 * every day. doWork reads an optional diary_id. It loads the auth token, loads remote diaries only
 * when there is a token, and loads the saved alarm rows. It then cancels the saved alarms in scope
 * and, with a token, deletes their rows. Last, it computes fresh slots per diary, sets exact
 * AlarmManager alarms and saves one row per alarm set. Instance fields carry state between these
 * steps, so the order of calls in doWork matters. Cancelling rebuilds matching PendingIntents from
 * each row's stored diary JSON and alarm id.
 */
package app.ixrenor.rekod.common.diary.work

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.ixrenor.rekod.common.diary.domain.use_cases.DiaryUseCase
import app.ixrenor.rekod.services.DiaryAlarmService
import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity
import com.example.core.core.data.local.models.android_component.AndroidComponentType
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.ComponentEventCons
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.gson
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeClose
import com.example.uppapp.core.data.local.models.DiaryDBEntity
import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getFullDateAndTimeFromLong
import com.example.uppapp.core.utils.Extensions.getTimeLong
import com.example.uppapp.core.utils.Extensions.toLocalDateTime
import com.example.uppapp.core.utils.Extensions.toLocalTime
import com.example.uppapp.core.utils.Extensions.toLong
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Assisted injection supplies the context and parameters from WorkManager; the use case comes from
 * the graph.
 */
class AlarmsWorkManager @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val workerParams: WorkerParameters,
    private val diaryUseCase: DiaryUseCase
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Stays null when no token is stored. Null switches scheduling to the saved rows instead of
     * the cloud and blocks deletion of saved rows.
     */
    private var authToken: String? = null
    /**
     * Diaries from the cloud; stays empty when there is no token or the response carries no data.
     */
    private var remoteDiaries = listOf<Diary>()
    /**
     * Every saved alarm row, one per scheduled slot, each holding the diary as JSON.
     */
    private var alarmsSaved = listOf<DiaryDBEntity>()
    /**
     * Per diary, the saved row with the latest past supposedLastAlarm; scheduleAlarm reads it to
     * keep the reminder cadence.
     */
    private var latestDiariesAlarms = listOf<DiaryDBEntity>()
    private var alarmsSet: Boolean = false
    /**
     * Target diary from the input data; 0 means every diary.
     */
    private var diaryId = 0L

    @Inject
    lateinit var alarmMgr: AlarmManager

    @Inject
    lateinit var repository: MainRepository

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    override suspend fun doWork(): Result {
        try {
            alarmsSet = false
            // Requests enqueued by scheduleNextAlarm carry no input data, so those runs read 0 and
            // refresh every diary.
            diaryId = inputData.getLong("diary_id", 0L)
            log("Running work manager")
            getAuthToken()
            log("About to get remote diaries")
            authToken?.let {
                getRemoteDiaries() //get Remote Diaries coming from the cloud database.
            }
            log("About to get DB diaries")
            getDbDiaries()
            // Built from the in-memory copy of the rows, so cancelAlarm deleting them from the
            // database does not affect it.
            latestDiariesAlarms = getLastAlarmEntities(alarmsSaved)

            log("About to cancel alarms")
            // Must run before setting: new slots can reuse a saved request code, and cancelling
            // afterwards would remove the fresh alarm.
            cancelAlarm() // cancel the saved alarms.

            log("About to check alarms")
            chooseDiariesAlarmsToSet() // picks the diaries to set alarms for and schedules them.

            log("About to schedule next alarms")
            // This is inside the try, so an exception in any earlier step skips it here and the
            // catch below enqueues the next run instead.
            scheduleNextAlarm() // schedules the next run of this worker at 8 am.


            repository.insertAndroidComponentEvent(
                AndroidComponentEventEntity(
                    type = AndroidComponentType.WORK_MANAGER,
                    timeStamp = getTimeLong(),
                    name = ComponentEventCons.DIARY_ALARM_WORK_MANAGER_KEY,
                    id = ComponentEventCons.DIARY_ALARM_WORK_MANAGER_KEY,
                    status = ComponentEventCons.COMPONENT_EVENT_STATUS_SUCCESS,
                )
            )
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so WorkManager can stop the worker. Any other
            // failure still enqueues the next daily run and records a failed event.
            if (e is CancellationException) throw e
            scheduleNextAlarm()
            repository.insertAndroidComponentEvent(
                AndroidComponentEventEntity(
                    type = AndroidComponentType.WORK_MANAGER,
                    timeStamp = getTimeLong(),
                    name = ComponentEventCons.DIARY_ALARM_WORK_MANAGER_KEY,
                    id = ComponentEventCons.DIARY_ALARM_WORK_MANAGER_KEY,
                    status = ComponentEventCons.COMPONENT_EVENT_STATUS_FAILED,
                )
            )
            firebaseCrashlytics.log(e.message)
        }

        // Returns success even after a failure, so WorkManager does not retry; the run enqueued
        // for 8 am takes its place.
        return Result.success()
    }

    /**
     * Enqueues under the unique name alarms_work with REPLACE, so whatever work holds that name is
     * replaced by this request.
     */
    private fun scheduleNextAlarm() {
        log("Scheduling next alarm")
        // Targets 8:00:00 today, or tomorrow once that has passed. At 14:30 the delay is 17.5
        // hours; at 07:00 it is 1 hour.
        val now = Calendar.getInstance()
        val nextAlarm = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            if (before(now)) add(Calendar.HOUR_OF_DAY, 24)
        }

        // Create a OneTimeWorkRequest with the calculated delay
        val workerParams = OneTimeWorkRequestBuilder<AlarmsWorkManager>()
            .setInitialDelay(
                nextAlarm.timeInMillis - now.timeInMillis,
                TimeUnit.MILLISECONDS
            )
            .build()

        // Get WorkManager instance and enqueue the work request
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            "alarms_work",
            ExistingWorkPolicy.REPLACE,
            workerParams
        )
        log("Right now is ${now.timeInMillis.getFullDateAndTimeFromLong()} next alarm scheduling event will be on ${nextAlarm.timeInMillis.getFullDateAndTimeFromLong()}")
    }

    /**
     * Leaves authToken unchanged when there is no auth entity or its token is null.
     */
    suspend fun getAuthToken() {
        val authEntity = diaryUseCase.getAuth()
        log("Alarm work manager, auth is ${if (authEntity != null) "set" else "null"}")
        if (authEntity?.token != null) {
            authToken = authEntity.token
            log("Token was returned")
        }
    }

    suspend fun getRemoteDiaries() {
        val response = diaryUseCase.getDiaries()
        // A null data field becomes an empty list, so the token path then schedules nothing.
        remoteDiaries = response.data?.toList() ?: emptyList()
    }

    /**
     * A null result keeps the earlier list, which starts empty.
     */
    suspend fun getDbDiaries() {
        diaryUseCase.getAllDiaries()?.let { dbDiaries ->
            alarmsSaved = dbDiaries
        }
    }

    /**
     * Scope is the target diary's rows, or all rows when diaryId is not positive. Each alarm is
     * matched by rebuilding its PendingIntent with the row's alarmId as request code. Rows without
     * JSON or without a name are skipped uncancelled.
     */
    private suspend fun cancelAlarm() {
        var alarmsCancelled = listOf<DiaryDBEntity>()
        if (diaryId > 0L) {
            alarmsCancelled = alarmsSaved.filter { it.diaryId == diaryId }
        } else {
            alarmsCancelled = alarmsSaved
        }

        if (alarmsCancelled.isNotEmpty()) {
            alarmsCancelled.forEach { alarm ->
                try {
                    log("Cancelling alarm")
                    val diaryData = alarm.diaryData?.let { fromJson(it, Diary::class.java) }
                    val pendingIntent = diaryData?.name?.let { name ->
                        buildIntent(
                            alarm.diaryId,
                            alarm.alarmId,
                            name
                        )
                    }
                    if (pendingIntent != null) {
                        alarmMgr.cancel(pendingIntent)
                    }
                } catch (e: Exception) {
                    // A failure on one row is logged and the loop goes on to the next.
                    log(e.message ?: "Error cancelling alarms")
                }
            }
        }
        // Rows are deleted only with a token; without one they stay, so the offline path can
        // rebuild from them. A negative diaryId cancels every alarm but deletes nothing.
        authToken?.let {
            if (authToken != null && diaryId == 0L) {
                deleteDiaries()
            } else if (authToken != null && diaryId > 0L) {
                deleteDiaries(diaryId)
            }
        }
    }

    private suspend fun deleteDiaries() {
        log("deleting diaries")
        diaryUseCase.deleteAllDBDiaries()
    }

    private suspend fun deleteDiaries(diaryId: Long) {
        log("deleting diaries")
        diaryUseCase.deleteDiaryById(diaryId)
    }

    private suspend fun chooseDiariesAlarmsToSet() {
        log("Scheduling alarms")
        // With a token and a target id, first() throws if the diary is absent, and doWork's catch
        // handles it. Without a token, diaries are rebuilt from the saved JSON: a null JSON
        // throws, and JSON that parses to null becomes an empty Diary. Any other combination sets
        // nothing.
        val diariesToSet = if (authToken != null && diaryId > 0L) {
            listOf(remoteDiaries.filter { it.id == diaryId }.first())
        } else if (authToken != null && diaryId == 0L) {
            remoteDiaries
        } else if (authToken == null && diaryId == 0L) {
            // Saved rows are one per slot, so a diary appears here once for each of its saved
            // slots.
            alarmsSaved.map { fromJson(it.diaryData!!, Diary::class.java) ?: Diary() }
        } else {
            listOf<Diary>()
        }

        diariesToSet.forEach {
            scheduleAlarm(it)
        }
    }

    private suspend fun scheduleAlarm(diaryData: Diary) {
        val endAt = diaryData.config?.endAt
        val reminderInterval = diaryData.config?.reminderInterval
        val startTime = LocalDateTime.now(defaultZoneId)

        // reminderInterval and startDelay are milliseconds, turned into seconds by dividing by
        // 1000. A null or non-positive interval sets nothing.
        if (reminderInterval != null && reminderInterval > 0) {
            val latestAlarmTime =
                latestDiariesAlarms.firstOrNull { it.diaryId == diaryData.id }?.supposedLastAlarm
            val startDelay = diaryData.config?.startDelay
            val initialDelay = startDelay ?: reminderInterval
            val newStartTime = startTime.plusSeconds(initialDelay / 1000)
            var nextAlarmTime = newStartTime

            // A past alarm on record keeps the cadence. With an interval of 3_600_000 and a last
            // alarm 1_200_000 ms ago, the first slot is 2_400 s (40 min) from now. If the last
            // alarm was a full interval or more ago, the first slot is one minute from now.
            if (latestAlarmTime != null) {
                val timeDifferenceLatestTime = getTimeLong() - latestAlarmTime
                nextAlarmTime = if (timeDifferenceLatestTime < reminderInterval) {
                    startTime.plusSeconds(
                        (reminderInterval - (getTimeLong() - latestAlarmTime)) / 1000
                    )
                } else {
                    startTime.plus(Duration.ofMinutes(1))
                }
            }
            val allAlarmDiaries = mutableListOf<DiaryDBEntity>()
            // Falls back to 08:00 today. It only feeds the end default and the overnight check; it
            // does not set where the loop starts.
            val startTimeSetting =
                diaryData.config?.startAt?.let {
                    val parsedTime = it.toLocalTime()

                    parsedTime.atDate(LocalDate.now(defaultZoneId))
                }
                    ?: LocalDate.now(defaultZoneId).atTime(8, 0)

            val endTimeSetting =
                endAt?.let {
                    val parsedTime = it.toLocalTime()
                    parsedTime.atDate(LocalDate.now(defaultZoneId))
                } ?: startTimeSetting.plusDays(1)

            // An end earlier than the start means the window runs overnight: start 22:00 and end
            // 06:00 give tomorrow 06:00.
            val endTimeSnipped =
                if (endTimeSetting.isBefore(startTimeSetting)) endTimeSetting.plusDays(1) else endTimeSetting

            log("end time is at $endTimeSnipped")

            // Do-not-disturb defaults to 20:00 until 07:00.
            val DNDST = diaryData.config?.doNotDisturbFrom?.let {
                it.toLocalTime()
            } ?: LocalTime.of(20, 0)
            val DNDET = diaryData.config?.doNotDisturbUntil?.let {
                it.toLocalTime()
            } ?: LocalTime.of(7, 0)

            log("the DNDST is $DNDST and the DNDET $DNDET")

            var alarmTime = nextAlarmTime
            allAlarmDiaries.clear()

            // Slots step by the interval from nextAlarmTime up to, but not including, the end.
            // Slots inside do-not-disturb are skipped but still advance the time.
            while (alarmTime < endTimeSnipped) {

                if (!checkIfTimeIsBetweenTwoPoint(
                        DNDST, DNDET, alarmTime
                    )
                ) {
                    // The minute counted from today's midnight: the slots run until the end
                    // setting, at most tomorrow, so each diary's slots get codes of their own.
                    val hours = diaryData.id!! * 2880 +
                        ChronoUnit.MINUTES.between(LocalDate.now(defaultZoneId).atStartOfDay(), alarmTime)

                    // Convert the scheduled time to UTC for the alarm
                    log("Confirming alarm time: $alarmTime")

                    // The local slot time is read in the system zone to fix an instant, which is
                    // then passed as the RTC_WAKEUP trigger.
                    val alarmTimeUtc =
                        alarmTime.atZone(ZoneId.systemDefault())
                            .withZoneSameInstant(ZoneId.of("UTC"))
                    log("Confirming alarm time in UTC: ${alarmTimeUtc.toLong().toLocalDateTime()}")

                    // alarmId holds the request code. Diary 3 with a slot at 09:30 tomorrow gives
                    // 3 * 2880 + 2010 = 10650, the code cancelAlarm later rebuilds from this row.
                    val diaryDBEntity = DiaryDBEntity(
                        id = 0L,
                        diaryId = diaryData.id!!,
                        alarmId = hours.toInt(),
                        diaryData = gson(diaryData)
                    )
                    log("The alarmId is $hours")
                    val scheduledTime = alarmTimeUtc.toLong()
                    // On Android 12 and later exact alarms need permission; without it the slot is
                    // skipped and no row is saved.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmMgr.canScheduleExactAlarms()) {
                            safeClose({
                                log("setting alarm")
                                alarmMgr.setExact(
                                    AlarmManager.RTC_WAKEUP,
                                    scheduledTime, // alarm time
                                    buildIntent(
                                        diaryData.id!!,
                                        hours.toInt(),
                                        diaryData.name!!
                                    ) // alarm intent
                                )
                                // Added only after setExact returns, so saved rows match alarms
                                // that were actually set.
                                allAlarmDiaries.add(diaryDBEntity)

                            }, {
                                // A failed set is logged and that slot gets no row.
                                log(it)
                            })
                        }
                    } else {
                        // Below Android 12 setExact is called directly, so an exception here
                        // reaches doWork's catch.
                        alarmMgr.setExact(
                            AlarmManager.RTC_WAKEUP,
                            scheduledTime, // alarm time
                            buildIntent(
                                diaryData.id!!,
                                hours.toInt(),
                                diaryData.name!!
                            ) // alarm intent
                        )
                        allAlarmDiaries.add(diaryDBEntity)
                    }
                }
                alarmTime = alarmTime.plusSeconds(reminderInterval / 1000)
            }

            // One update call per diary, made only when at least one slot was set.
            if (allAlarmDiaries.isNotEmpty()) {
                diaryUseCase.updateDiary(allAlarmDiaries)
            }
        }
    }


    private fun getTimeMilSec(date: LocalDateTime): Long {
        return Calendar.getInstance().apply {
            set(
                date.year,
                date.monthValue,
                date.dayOfMonth,
                date.hour,
                date.minute
            )
        }.also {
            log("The calendar time is ${it.time}")
        }.timeInMillis
    }

    /**
     * PendingIntents match on request code and intent fields, not extras, so cancelAlarm reaches
     * this alarm by passing the same alarmId.
     */
    private fun buildIntent(diaryId: Long, alarmId: Int, alarmName: String): PendingIntent {
        val intent = Intent(
            appContext,
            DiaryAlarmService::class.java
        ).apply {
            // The extras carry the request code, diary id and diary name.
            putExtra("alarm_id", alarmId)
            putExtra("diary_id", diaryId)
            putExtra("alarm_name", alarmName)
        }

        // Android 12+ requires an explicit mutability flag. On every version, FLAG_UPDATE_CURRENT
        // refreshes the extras of a matching PendingIntent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getBroadcast(
                appContext,
                alarmId,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        else {
            PendingIntent.getBroadcast(
                appContext,
                alarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        }
    }

    /**
     * Inclusive at both ends. When start is after end, the window wraps midnight: with 20:00 and
     * 07:00, 06:30 and 07:00 are inside and 07:01 is not.
     */
    fun checkIfTimeIsBetweenTwoPoint(
        start: LocalTime,
        end: LocalTime,
        timeToCheck: LocalDateTime
    ): Boolean {
        return if (start <= end) {
            !(timeToCheck.toLocalTime() < start || timeToCheck.toLocalTime() > end)
        } else {
            (start..LocalTime.MAX).contains(timeToCheck.toLocalTime()) || (LocalTime.MIN..end).contains(
                timeToCheck.toLocalTime()
            )
        }
    }

    /**
     * Keeps, per diaryId, the row whose supposedLastAlarm is the latest one already past. Rows
     * with null or future values are ignored, and on a tie the first row stays. Past values 100
     * and 300 for one diary leave the 300 row.
     */
    fun getLastAlarmEntities(allDiary: List<DiaryDBEntity>): List<DiaryDBEntity> {
        val allDiariesLastAlarm = mutableListOf<DiaryDBEntity>()
        allDiary.forEach { diaryEntity ->
            val diaryEntityContains = allDiariesLastAlarm.firstOrNull() {
                it.diaryId == diaryEntity.diaryId
            }
            if (diaryEntity.supposedLastAlarm != null && diaryEntity.supposedLastAlarm!! < getTimeLong()) {
                if (diaryEntityContains == null) {
                    allDiariesLastAlarm.add(diaryEntity)
                } else if (diaryEntityContains.supposedLastAlarm != null && diaryEntityContains.supposedLastAlarm!! < diaryEntity.supposedLastAlarm!!) {
                    allDiariesLastAlarm.remove(diaryEntityContains)
                    allDiariesLastAlarm.add(diaryEntity)
                }
            }
        }
        return allDiariesLastAlarm
    }
}
