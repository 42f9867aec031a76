/*
 * Shows one app notification and later updates it, always under Constants.NOTIFICATION_ID_FOUR so
 * each post replaces the last. makeNotification builds the manager and a builder on the shared
 * channel and stores both in the singleton; updateNotification reuses the stored builder.
 * makeNotification must run before updateNotification, or the lateinit fields are unset and
 * reading them throws.
 */
package com.example.afyarekodui.utils.components

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.example.core.R
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.createNotificationChannel

object DisplayNotification {

    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager

    fun makeNotification(
        appContext: Context,
        title: String,
        textMessage: String,
        icon: Int? = null,
        pendingIntent: PendingIntent? = null
    ) {
        notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder =
            NotificationCompat.Builder(appContext, Constants.NOTIFICATION_CHANNEL_ID)

        // Notification channels exist only from Android O, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager)
        }

        notificationBuilder.setAutoCancel(true)
            .setSmallIcon(icon ?: R.drawable.ic_alpha_logo)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(textMessage)

        pendingIntent?.let {
            notificationBuilder.setContentIntent(pendingIntent)
        }

        // This local shadows the field; the field still keeps the platform manager that
        // updateNotification uses.
        val notificationManager = NotificationManagerCompat.from(appContext)
        notificationManager.notify(Constants.NOTIFICATION_ID_FOUR, notificationBuilder.build())
    }

    fun updateNotification(
        title: String?,
        textMessage: String?,
        icon: Int?,
        pendingIntent: PendingIntent? = null
    ) {
        // Null arguments keep the builder's earlier values, so callers pass only what changed.
        title?.let {
            notificationBuilder.setContentTitle(it)
        }

        textMessage?.let {
            notificationBuilder.setContentText(it)
        }

        icon?.let {
            notificationBuilder.setSmallIcon(it)

        }

        pendingIntent?.let {
            notificationBuilder.setContentIntent(pendingIntent)
        }

        notificationManager.notify(Constants.NOTIFICATION_ID_FOUR, notificationBuilder.build())
    }
}
