/*
 * Runs one background sync of a user's rooms and unread messages through MessageUseCase and
 * reports the outcome to WorkManager. Hilt injects MessageUseCase, while WorkManager supplies the
 * context and parameters for each run. Any exception from either fetch ends the run as a failure.
 */
package com.example.core.features.inbox.work_manage

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.example.core.core.utils.Extensions.log
import com.example.core.features.inbox.domain.use_cases.MessageUseCase
import com.example.core.features.inbox.presentation.util.MESSAGE_WORK_MANAGER_USER_ID
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Fetches the logged-in user's chat rooms (each with its messages and participants) and unread
 * messages into the Room cache. MainActivity enqueues it once the user is logged in, with the
 * user's id under MESSAGE_WORK_MANAGER_USER_ID.
 */
@HiltWorker
class MessagesWorkManager @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val workerParams: WorkerParameters,
    private val messageUseCase: MessageUseCase
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Without a user id there is nothing to fetch.
        val userId = inputData.getLong(MESSAGE_WORK_MANAGER_USER_ID, 0L)
        // 0 is the getLong default, so an absent key fails here, and failure() is not retried.
        if (userId == 0L) return Result.failure()
        return try {
            // Rooms come first; if this throws, unread messages are not fetched.
            messageUseCase.getRooms(userId)
            messageUseCase.getUnreadMessages(userId)
            Result.success()
        } catch (e: Exception) {
            log("Fetching messages failed: ${e.message}")
            Result.failure()
        }
    }
}
