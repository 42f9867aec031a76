/*
 * Broadcast receiver that creates a new IO coroutine scope on each call and compares the incoming
 * intent's action against the boot-completed and time-set actions.
 */
package com.example.core.component.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AppService: BroadcastReceiver() {
    private lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var workManager: WorkManager

    override fun onReceive(context: Context?, intent: Intent?) {
        coroutineScope = CoroutineScope(Dispatchers.IO)

        // With a null intent, the safe call yields null, so neither comparison matches.
        if (intent?.action == "android.intent.action.BOOT_COMPLETED") {
        }

        if (intent?.action == "android.intent.action.TIME_SET") {
        }
    }
}
