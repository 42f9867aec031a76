/*
 * Puts the inbox tests into the state a real chat reaches. It makes HTTP calls to the local server
 * as another user, registers the app's `SocketService` so `bindService` receives a working binder,
 * hands a chat push to the app's messaging service, and opens the resulting notification. `inbox`
 * chains these steps in a fixed order: serve the service, log in, set the other user's chat name,
 * open a room, send a message, push it, open the notification, then press Back.
 */
package com.example.core.features.inbox

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.server
import com.example.core.component.services.FirebasePushNotificationService
import com.example.core.core.data.remote.models.utils.event.ChatMessagePayload
import com.example.core.core.data.remote.models.utils.event.SocketEvent
import com.example.core.features.hospital_visit.VisitTestKit.userOf
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragment
import com.example.core.features.inbox.service.SocketService
import com.google.firebase.messaging.RemoteMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the inbox and chat tests share. */
object InboxTestKit {
    /**
     * A single media type is shared by every JSON request body.
     */
    private val json = "application/json".toMediaType()

    /** A call to the server replacement as [user] does it from their own device (bearer token), giving the reply's body. */
    fun call(user: TestApp.TestUser, method: String, path: String, body: String? = null): String {
        // The path is appended to the `rekod.server.url` system property as is, so callers pass
        // paths without a leading slash.
        val request = Request.Builder().url(System.getProperty("rekod.server.url") + path)
            .header("Authorization", "Bearer " + server.issueToken(userOf(user).id!!))
            .method(method, body?.toRequestBody(json))
            .build()
        // `use` closes the response. A non-2xx reply fails with the method, the path, the status
        // code and the reply body. Otherwise the body is read exactly once and returned.
        return OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$method $path: ${it.code} ${it.body?.string()}" }; it.body!!.string() }
    }

    /** [from] starts a conversation with [to] and gives its room id. */
    fun room(from: TestApp.TestUser, to: TestApp.TestUser): Long =
        JSONObject(call(from, "POST", "messaging/v2/room?userId=${userOf(from).id}", """{"participants":[${userOf(to).id}]}""")).getLong("id")

    /** [from] sends [text] in the room; gives the message's uuid. */
    fun say(from: TestApp.TestUser, room: Long, text: String): String =
        JSONObject(call(from, "POST", "messaging/room/$room/messages", JSONObject().put("message", text).toString())).getString("uuid")

    /** [user]'s chat profile with the display name [name]. */
    fun chatName(user: TestApp.TestUser, name: String) {
        call(user, "POST", "messaging/v2/profile", JSONObject().put("displayName", name).toString())
    }

    /**
     * Robolectric's bindService hands a connection only the binder it was given: this gives it the
     * app's own SocketService, created as the system creates a bound service.
     */
    fun serveSocketService(): SocketService {
        server // started before the app's classes read its address
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SocketService::class.java)
        // `create` runs the service's `onCreate` as the system would before the service is bound.
        val service = Robolectric.buildService(SocketService::class.java, intent).create().get()
        // Registers the service's own binder for this intent, so the app's later `bindService`
        // with an equal intent connects to this running instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, SocketService::class.java), service.onBind(intent))
        return service
    }

    fun notifications(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The push the chat server sends for a new message, handed to the app's messaging service. */
    fun push(sender: TestApp.TestUser, room: Long, uuid: String, text: String) {
        // The payload is a `MESSAGE_NEW` event carrying the uuid, the room and the text, with the
        // sender's server id, serialised with the server's Gson instance.
        val payload = server.gson.toJson(SocketEvent("MESSAGE_NEW", ChatMessagePayload(uuid, room, text), userOf(sender).id))
        // A new messaging-service instance is built for each push. The event JSON goes in the data
        // bundle under `payload`, next to `payloadType`.
        Robolectric.buildService(FirebasePushNotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("payloadType", "event_message"); putString("payload", payload) }))
    }

    /** Taps [notification]: starts the activity its content intent names, with that intent. */
    fun open(notification: Notification): Activity {
        // The last intent saved in the notification's content PendingIntent is the one used.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        @Suppress("UNCHECKED_CAST")
        return TestApp.follow(TestApp.open(Class.forName(intent.component!!.className) as Class<Activity>, intent))
    }

    /**
     * The inbox as [user] reaches it: [other] (chat name [otherName]) writes [text], the push's
     * notification opens the room, and Back leads from there to the inbox. Gives the activity.
     */
    fun inbox(user: TestApp.TestUser, other: TestApp.TestUser, otherName: String, text: String): Activity {
        serveSocketService()
        TestApp.loggedIn(user)
        chatName(other, otherName)
        val room = room(other, user)
        push(other, room, say(other, room, text), text)
        // Waits until two notifications have been posted; the one at index 1 is then opened.
        TestApp.waitUntil("the notification") { notifications().size == 2 }
        val chat = open(notifications()[1])
        TestApp.waitFor<RoomMessagesFragment>(chat)
        (chat as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return chat
    }
}
