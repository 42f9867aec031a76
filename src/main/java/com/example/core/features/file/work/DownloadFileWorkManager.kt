/*
 * Runs a file download as a WorkManager background job and reports it through notifications.
 * doWork takes the URL from the input data and collects the download use case's status maps until
 * the flow ends. It then returns the final status as output data.
 */
package com.example.core.features.file.work

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.example.afyarekodui.utils.components.DisplayNotification
import com.example.core.features.file.domain.use_case.DownloadFileUseCase
import com.example.uppapp.core.utils.Constants
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.collectLatest

class DownloadFileWorkManager @AssistedInject constructor(
    @Assisted
    val appContext: Context,
    @Assisted val workerParams: WorkerParameters,
    val downloadFileUseCase: DownloadFileUseCase
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {

        // A missing key gives null here, and the !! on the next call then throws before any
        // download starts.
        val fileUrl = inputData.getString(Constants.DOWNLOAD_FILE_REQUEST_KEY)
        val latch = CountDownLatch(1)

        // Keeps the latest terminal status seen, and stays at its initial value if no "success" or
        // "Failed" map arrives.
        var downloadResponse = ""
        // collectLatest suspends doWork until the flow completes, so the result below is built
        // only after the download stops emitting.
        downloadFileUseCase.downloadFile(appContext, fileUrl!!)
            .collectLatest {
                val pendingIntent = Intent("android.intent.action.VIEW_DOWNLOADS").let { notificationIntent ->
                    PendingIntent.getActivity(
                        appContext,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                if (it["status"] == "started") {
                    DisplayNotification.makeNotification(
                        appContext, "Downloading file",
                        "Started downloading file", com.example.core.R.drawable.ic_baseline_download_24
                    )
                }
                if (it["status"] == "running") {
                    // nothing to do while the download is in progress
                }
                // Matching is exact and case-sensitive: "success" is lowercase and "Failed" is
                // capitalised, so other spellings fall through with no notification update.
                if (it["status"] == "success" || it["status"] == "Failed") {
                    DisplayNotification.updateNotification(null, it["status"], null, pendingIntent)
                    downloadResponse = it["status"]!!
                    latch.countDown()
                }
            }

        return Result.success(
            workDataOf(
                Constants.DOWNLOAD_FILE_RESPONSE to downloadResponse
            )
        )
    }
}
