/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message's data map is logged. When
 * payloadType is event_message and a payload string exists, that payload is passed, with this
 * service as the context, to the messages notification service. Other payload types, or a missing
 * payload, fall through with no effect. Token refreshes are only passed to the superclass.
 */
package com.example.core.component.services

import com.example.core.core.utils.Extensions.log
import com.example.core.features.inbox.service.MessagesNotificationService
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FirebasePushNotificationService : Hilt_FirebasePushNotificationService() {

    @Inject
    lateinit var messagesNotificationService: MessagesNotificationService

    @Inject
    lateinit var settings: SettingsGlobalAppViewmodel

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        log(message.data.toString())

        when (message.data["payloadType"]) {
            "event_message" -> message.data["payload"]?.let {
                messagesNotificationService.onNewMessage(this@FirebasePushNotificationService,
                    it
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
