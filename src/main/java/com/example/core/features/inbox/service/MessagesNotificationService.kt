/*
 * Turns incoming socket payloads into grouped chat notifications. Each chat event from another
 * user starts an IO coroutine that fetches the full message by room and UUID. It then switches to
 * the main dispatcher to build a deep-link pending intent into that room, a per-message
 * notification and a group summary. Two lists on the instance hold every notification and message
 * handled so far across calls. The summary's lines and count come from these lists, and every
 * stored notification is re-posted under an id offset by its index.
 */
package com.example.core.features.inbox.service

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.example.core.R
import com.example.core.core.data.remote.models.utils.event.ChatMessagePayload
import com.example.core.core.utils.getResultAsync
import com.example.core.features.inbox.domain.use_cases.MessageUseCase
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragmentArgs
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.utils.Constants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessagesNotificationService @Inject constructor(
    val messageUseCase: MessageUseCase
) {
    /**
     * Replaced with a fresh IO scope on each call to onNewMessage, so each call's coroutine runs
     * in its own scope.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Group key shared by the per-message notifications and the summary, so the system bundles
     * them under the summary.
     */
    val GROUP_NEW_MESSAGE = "MESSAGE_NOTIFICATION"
    /**
     * Every notification built so far, in arrival order; the list index picks the id it is posted
     * under.
     */
    var messages = mutableListOf<Notification>()
    /**
     * Fetched messages kept in step with messages; each one adds a line to the summary's inbox
     * style.
     */
    var newMessages = mutableListOf<GetRoomMessagesResponseItem>()

    fun onNewMessage(context: Context, payload: String) {
        coroutineScope = CoroutineScope(Dispatchers.IO)

        // The raw JSON is parsed first; events whose payload is not a ChatMessagePayload post
        // nothing.
        val event = getSocketEvent(payload)
        if (event.payload is ChatMessagePayload){
            coroutineScope?.launch(Dispatchers.IO) {
                val user = messageUseCase.getLoggedinUserInfo()

                val roomId = event.payload.roomId
                val messageUUID = event.payload.uuid
                // Skip incomplete payloads and messages sent by the logged-in user
                if (messageUUID != null && roomId != null && event.senderUserId != user?.id) {
                    // When getResultAsync yields null, the let block is skipped and no
                    // notification is posted.
                    val result = getResultAsync({ messageUseCase.getMessageByUUID(roomId, messageUUID) })
                    result?.let { message ->
                        withContext(Dispatchers.Main.immediate){
                            val args = RoomMessagesFragmentArgs(roomId)
                            val pendingIntent = NavDeepLinkBuilder(context)
                                // The launcher activity hosts the app's main graph, which includes the inbox
                                // graph; a deep link is resolved from the host's root graph. It goes through the
                                // inbox graph, so that Back from the room leads to the inbox.
                                .setGraph(context.resources.getIdentifier("main_navigation", "navigation", context.packageName))
                                .setDestination(R.id.inbox_navigation)
                                .addDestination(R.id.roomMessagesFragment)
                                .setArguments(args.toBundle())
                                .createPendingIntent()

                            // Added before the summary is built so the new message appears among
                            // its lines.
                            newMessages.add(message)

                            // This implementation is based on the "Grouped Notifications" concept
                            val notification = NotificationCompat.Builder(context, Constants.NOTIFICATION_CHANNEL_ID)
                                .setSmallIcon(R.drawable.ic_mainlogo)
                                .setContentTitle(message.sender?.participantProfile?.displayName ?:"")
                                .setContentText(message.content ?: event.payload.message
                                    ?: event.payload.attachments?.takeIf {it.size>0}?.let {
                                        "${it.size} attachment(s)"
                                    } ?: "")
                                .setGroup(GROUP_NEW_MESSAGE)
                                .setContentIntent(pendingIntent)
                                .build()

                            // The stored notification's text falls back from the fetched content
                            // to the payload message, then to an attachment count, then to empty;
                            // for example, three attachments give "3 attachment(s)".
                            messages.add(notification)

                            val summaryNotification =
                                NotificationCompat.Builder(context, Constants.NOTIFICATION_CHANNEL_ID)
                                    .setContentTitle("Acme chat")
                                    .setContentText("Two new messages")
                                    .setSmallIcon(R.drawable.ic_mainlogo)
                                    // Build summary info into InboxStyle template.
                                    .setStyle(NotificationCompat.InboxStyle()
                                        .run {
                                            newMessages.forEach {
                                                addLine("${it.sender?.participantProfile?.displayName ?: "N/A"} sent a message")
                                            }
                                            // Both lists gain one entry per handled message, so
                                            // after the third message this reads "3 new messages".
                                            setBigContentTitle("${messages.size} new messages")
                                            setSummaryText("New messages")
                                        }
                                    )
                                    .setGroup(GROUP_NEW_MESSAGE)
                                    .setGroupSummary(true)
                                    .build();

                            // Issue the notifications.
                            with(NotificationManagerCompat.from(context)) {
                                // Per-message ids are this base plus the list index; with three
                                // stored notifications they are base, base+1 and base+2. Posting
                                // with an existing id replaces that notification, so earlier ones
                                // are shown again rather than duplicated.
                                val notificationId = Constants.NOTIFICATION_ID_FOUR
                                val summaryNotificationId = 0
                                for ((i, notification) in messages.withIndex()) {
                                    notify(notificationId + i, notification)
                                    // The summary always uses id 0, so each post replaces the
                                    // previous summary instead of adding another.
                                    notify(summaryNotificationId, summaryNotification)
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
