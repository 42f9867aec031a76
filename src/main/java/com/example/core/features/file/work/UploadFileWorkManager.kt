/*
 * Runs an upload as a WorkManager background job and shows its progress in a single notification.
 * doWork reads coordinates, a parent directory path and an array of file paths from the input
 * data, then starts a child coroutine that watches the use case's bulk upload state. While that
 * child is running, it asks the use case to upload every file. Once the upload call returns, it
 * puts the completed ids in the output data. formerFunctions uploads one file as a multipart form
 * and reports success or failure in its output data.
 */
package com.example.core.features.file.work

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.SimpleResource
import com.example.core.features.file.domain.use_case.UploadFileUseCase
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.createNotificationChannel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.toList

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Assisted injection lets the worker factory supply the context and worker parameters, while the
 * upload use case is injected.
 */
class UploadFileWorkManager @AssistedInject constructor(@Assisted val appContext: Context, @Assisted val workerParams: WorkerParameters, val uploadFile: UploadFileUseCase): CoroutineWorker(appContext,workerParams) {
    lateinit var notificationManager: NotificationManager
    lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Starts as a placeholder Job and is replaced by the async Deferred below, so the cancel call
     * inside the collector ends that collecting child.
     */
    var uploadFileJob: Job = Job()

    override suspend fun doWork(): Result {
        notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder = NotificationCompat.Builder(appContext,
            Constants.NOTIFICATION_CHANNEL_ID
        )

        // Runs before the collector subscribes, so whatever this resets is in place before the
        // first state is read.
        uploadFile.clearBulktUploadState()

        // Notification channels exist only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createNotificationChannel(notificationManager)
        }

        // A missing key yields 0.0, so an upload with no coordinates sends zeros rather than
        // failing.
        val latitude = inputData.getDouble(
            Constants.UPLOAD_FILE_WORK_LATITUDE_KEY,
            0.0
        )
        val longitude = inputData.getDouble(
            Constants.UPLOAD_FILE_WORK_LONGITUDE_KEY,
            0.0
        )
        // These casts throw if the key is absent or holds another type, which fails the work
        // before any upload starts.
        val parentDirPath = inputData.keyValueMap[Constants.UPLOAD_FILE_WORK_PATH_KEY] as String
        val fileUriPath = inputData.keyValueMap[Constants.UPLOAD_FILE_WORK_FILE_URI_PATH_KEY] as Array<String>

        notificationBuilder.setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_baseline_file_upload_24)
            .setAutoCancel(true)
            .setContentTitle("Uploading Files")
            .setContentText("Uploading Files")

        NotificationManagerCompat.from(appContext).apply {
            notify(Constants.UPLOAD_FILE_NOTIFICATION_ID, notificationBuilder.build())
        }

        /**
         * 1. Register for the Flow
         */
        val result = coroutineScope {
            // coroutineScope returns only after this child finishes, so the collector has to
            // cancel its own job or the worker never produces a result.
            uploadFileJob = async {
                uploadFile.bulkUploadState.collectLatest { bulkFileState ->
                    val totalFiles = bulkFileState.totalFiles?.size ?: 0
                    val completed = bulkFileState.completed?.size ?: 0
                    val failed = bulkFileState.failed?.size ?: 0
                    val ongoing = bulkFileState.ongoing

                    // Only the first ongoing entry is shown, and it falls back to an empty string
                    // when nothing is ongoing.
                    val ongoingUploadFile = if (!ongoing.isNullOrEmpty()) ongoing.first() else ""

                    log("Uploading file $ongoingUploadFile")

                    // Checks run in priority order: an ongoing file wins, then failures, then
                    // completions. For example, with 3 files, 2 completed, 1 failed and none
                    // ongoing, the text reads "1 Failed out of 3".
                    if(!ongoing.isNullOrEmpty()){
                        notificationBuilder.setContentText("Currently uploading $ongoingUploadFile")
                    }else if(failed > 0){
                        notificationBuilder.setContentText("$failed Failed out of $totalFiles")
                    }else if(completed > 0){
                        notificationBuilder.setContentText("$completed successfully uploaded out of $totalFiles")
                    }

                    with(notificationManager){
                        notify(
                            Constants.UPLOAD_FILE_NOTIFICATION_ID,
                            notificationBuilder.build()
                        )
                    }

                    //Once every file has either failed or completed, stop collecting
                    if(totalFiles > 0){
                        // With 3 files, the job is cancelled once completed plus failed reaches 3.
                        // A total of zero never cancels, because an empty state would otherwise
                        // end collection at once.
                        if((completed + failed) == totalFiles){
                            log("Let cancel our upload job for ${(completed + failed)} == $totalFiles")
                            uploadFileJob.cancel()
                        }
                    }

                }
            }

            /**
             * 2. Upload files
             */

            uploadFile.uploadMultipleFiles(
                fileUriPath.toList(),
                latitude,
                longitude,
                parentDirPath
            )


            // Reads the state's current value after the upload call has returned. Null completed
            // ids become an empty array.
            val completedIds = uploadFile.bulkUploadState.value.completedIds?.toLongArray() ?: longArrayOf()

            log("Our coroutine scope is done and our files are ${completedIds.toList().size}")

            Data.Builder()
                .put(Constants.UPLOAD_FILE_WORK_RESULT_STATUS_KEY, true)
                .put(Constants.UPLOAD_FILE_WORK_RESULT_RESULT_KEY, completedIds)
                .build()
        }

        log("We have finished all the business")


        // Always reports success, and the status key in the output data is always true, even when
        // some files failed.
        return Result.success(
            result
        )
    }

    /**
     * Uploads a single file and returns success in every branch, with the real outcome carried in
     * the status and result keys.
     */
    suspend fun formerFunctions(): Result {
        notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder = NotificationCompat.Builder(appContext,
            Constants.NOTIFICATION_CHANNEL_ID
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createNotificationChannel(notificationManager)
        }

        val latitude = inputData.getDouble(
            Constants.UPLOAD_FILE_WORK_LATITUDE_KEY,
            0.0
        )
        val longitude = inputData.getDouble(
            Constants.UPLOAD_FILE_WORK_LONGITUDE_KEY,
            0.0
        )
        val path = inputData.keyValueMap[Constants.UPLOAD_FILE_WORK_PATH_KEY] as String
        // Here the file key is read as a single String, unlike the array read in doWork.
        val fileUriPath = inputData.keyValueMap[Constants.UPLOAD_FILE_WORK_FILE_URI_PATH_KEY] as String

        //File to upload, taken from the given path.
        val tempFile = File(
            fileUriPath
        )

        // The form fields are lat, lon, path and the file part, which is named after the file's
        // own name.
        val multipartRequestBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("lat", latitude.toString())
            addFormDataPart("lon", longitude.toString())
            addFormDataPart("path", path)
            addFormDataPart(
                "file",
                tempFile.name,
                tempFile.asRequestBody()
            )
        }.build()

        notificationBuilder.setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_baseline_file_upload_24)
            .setAutoCancel(true)
            .setContentTitle("Uploading Files")
            .setContentText("Uploading Files")

        NotificationManagerCompat.from(appContext).apply {
            notify(Constants.UPLOAD_FILE_NOTIFICATION_ID, notificationBuilder.build())
        }

        val fileUploadResult = uploadFile(
            multipartRequestBody
        )

        var result = ""
        var uploadResult = false

        // single throws unless the returned flow emits exactly one item. Any other resource type
        // leaves result empty and the status false.
        fileUploadResult.toList().single().apply {
            when(this) {
                is SimpleResource.Success -> {
                    // On success the response data is serialized to JSON. The double-bang operator
                    // throws if that data is null.
                    result = toJson(this.data!!)
                    uploadResult = true
                }
                is SimpleResource.Error -> {
                    result = this.message!!
                    uploadResult = false
                }
                else -> {

                }
            }
        }

        val dataResult = Data.Builder()
            .put(Constants.UPLOAD_FILE_WORK_RESULT_STATUS_KEY, uploadResult)
            .put(Constants.UPLOAD_FILE_WORK_RESULT_RESULT_KEY, result)
            .build()

        // The final notification text reflects the upload outcome, even though the work result is
        // success either way.
        if(uploadResult){
            notificationBuilder.setContentText("Upload Successful")
        }else{
            notificationBuilder.setContentText("Upload Failed")
        }

        notificationManager.notify(Constants.UPLOAD_FILE_NOTIFICATION_ID, notificationBuilder.build())

        return Result.success(
            dataResult
        )
    }
}
