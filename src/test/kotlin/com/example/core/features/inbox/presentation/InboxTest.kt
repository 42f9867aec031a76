/*
 * Drives the inbox under Robolectric against the in-process fake server that the TestApp helpers
 * expose. Each test sets up accounts and a room on that server, has a user say a message there,
 * pushes it to the app, then waits on the notifications, the room screen or the app's local
 * database. Order matters: a message is said on the server before it is pushed, because the push
 * carries the uuid the app is given. Notifications arrive as a pair, the group summary at index 0
 * and the message at index 1.
 */
package com.example.core.features.inbox.presentation

import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.databinding.FragmentRoomMessagesBinding
import com.example.core.features.hospital_visit.VisitTestKit.userOf
import com.example.core.features.hospital_visit.VisitTestKit.waitForText
import com.example.core.features.inbox.InboxTestKit.chatName
import com.example.core.features.inbox.InboxTestKit.notifications
import com.example.core.features.inbox.InboxTestKit.open
import com.example.core.features.inbox.InboxTestKit.push
import com.example.core.features.inbox.InboxTestKit.room
import com.example.core.features.inbox.InboxTestKit.say
import com.example.core.features.inbox.InboxTestKit.serveSocketService
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragment
import com.example.server.InboxHandlers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A pushed chat message's notification and the room it opens, chatting in a room, and the
 * background message fetch. (The inbox itself is reached by no screen of this release.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class InboxTest {

    /**
     * Lazy, so the account is made only when a test first uses it; JUnit builds a new instance for
     * every test, so each test gets its own accounts.
     */
    private val patient by lazy { account("Ann", "Otieno") }
    private val doctor by lazy { account("Dan", "Mwangi") }

    @Test
    fun aPushedMessageShowsItsNotificationWhichOpensTheRoom() {
        serveSocketService()
        loggedIn(patient)
        chatName(doctor, "Dr Dan")
        val room = room(doctor, patient)
        val uuid = say(doctor, room, "Your results are in")
        push(doctor, room, uuid, "Your results are in")
        // Exactly two entries are awaited, so the destructuring on the next line takes the summary
        // first and the message second.
        waitUntil("the notification") { notifications().size == 2 }
        val (summary, message) = notifications()
        // The title is the chat name set for the doctor above, not the account's own name; pairing
        // title and text lets one assertion report both.
        assertEquals("Dr Dan" to "Your results are in", message.extras.getCharSequence("android.title").toString() to message.extras.getCharSequence("android.text").toString())
        assertEquals("Dr Dan sent a message", summary.extras.getCharSequenceArray("android.textLines")!!.single().toString())

        // The message notification is opened, not the summary, and it must lead to the room of
        // that message.
        val chat = open(message)
        waitFor<RoomMessagesFragment>(chat)
        // Only the first two texts are compared: the room's header, then the one message in it.
        waitUntil("the room headed by its sender, with the message") { texts(chat.window.decorView).take(2) == listOf("Dr Dan", "Your results are in") }
    }

    @Test
    fun onlyAnotherUsersMessageThatTheServerHoldsIsNotified() {
        serveSocketService()
        loggedIn(patient)
        val room = room(doctor, patient)
        // The user's own message, and one the server does not hold.
        push(patient, room, say(patient, room, "Thanks"), "Thanks")
        // No message on the server has this uuid.
        push(doctor, room, "no-such-message", "Lost")
        push(doctor, room, say(doctor, room, "See you"), "See you")
        // Waits for any notification, since only the third push should yield one.
        waitUntil("the notification") { notifications().isNotEmpty() }
        // The summary carries the app's default title. The message title is empty because this
        // test sets no chat name for the doctor.
        assertEquals(listOf("Acme chat", ""), notifications().map { it.extras.getCharSequence("android.title").toString() })
        // The text is that of the third push, so the user's own message and the unknown uuid
        // produced nothing.
        assertEquals("See you", notifications()[1].extras.getCharSequence("android.text").toString())
    }

    @Test
    fun chatInTheRoom() {
        // The socket service handle is kept so the test can open the chat socket itself further
        // down.
        val socket = serveSocketService()
        loggedIn(patient)
        chatName(doctor, "Dr Dan")
        val room = room(doctor, patient)
        val hello = say(doctor, room, "Hello Ann")
        push(doctor, room, hello, "Hello Ann")
        waitUntil("the notification") { notifications().size == 2 }
        val chat = open(notifications()[1])
        val view = FragmentRoomMessagesBinding.bind(waitFor<RoomMessagesFragment>(chat).requireView())
        waitForText(chat, "Hello Ann")
        // A live view of the server's messages table, read again on each pass of the waits below.
        val messages = server.global.table<InboxHandlers.Message>("inbox.messages")

        // The chat socket open, as the rooms list opens it when the inbox shows.
        socket.connectSocket(userOf(patient).id!!)
        // The message is typed only once the server records a socket for the patient's user id.
        waitUntil("the chat socket") { server.global.table<Set<Any>>("inbox.sockets")[userOf(patient).id]?.isNotEmpty() == true }
        TestApp.type(view.newMessageEt, "Thank you doctor")
        TestApp.tap(view.sendMessageFab)
        // The test does not know the new message's uuid, so it matches the stored message by
        // sender and content.
        waitUntil("the message on the server") { messages.values.any { it.senderId == userOf(patient).id && it.content == "Thank you doctor" } }
        waitForText(chat, "Thank you doctor")

        // The doctor's next message comes over the socket.
        say(doctor, room, "How are you?")
        waitForText(chat, "How are you?")
        val said = setOf("Hello Ann", "Thank you doctor", "How are you?")
        // Keeps just the three message texts, in on-screen order, which is newest first.
        assertEquals(listOf("How are you?", "Thank you doctor", "Hello Ann"), texts(chat.window.decorView).filter { it in said })
        // Adapter position 0 is the newest message; the item types below follow the sender of each
        // message, and one date item closes the list.
        val list = view.roomMessagesRecyclerView.adapter!!
        assertEquals(
            listOf(R.layout.list_item_message_received, R.layout.list_item_message_sent, R.layout.list_item_message_received, R.layout.list_item_message_date),
            (0 until list.itemCount).map { list.getItemViewType(it) }
        )
        // Shown again with the socket open, the doctor's first message is marked read.
        waitUntil("the read receipt") { userOf(patient).id in messages.values.single { it.uuid == hello }.readBy }
    }

    @Test
    fun aMessageSentBeforeTheChatSocketIsOpenGoesOutOnceItOpens() {
        // Unlike chatInTheRoom, this test never calls connectSocket.
        serveSocketService()
        loggedIn(patient)
        val room = room(doctor, patient)
        push(doctor, room, say(doctor, room, "Hello Ann"), "Hello Ann")
        waitUntil("the notification") { notifications().size == 2 }
        val chat = open(notifications()[1])
        val view = FragmentRoomMessagesBinding.bind(waitFor<RoomMessagesFragment>(chat).requireView())
        // Sent as soon as the room shows: no chat socket is open yet, sending starts one.
        TestApp.type(view.newMessageEt, "Thank you doctor")
        TestApp.tap(view.sendMessageFab)
        val messages = server.global.table<InboxHandlers.Message>("inbox.messages")
        // The same server check as in chatInTheRoom, so it passes only if the send itself got the
        // message out.
        waitUntil("the message on the server") { messages.values.any { it.senderId == userOf(patient).id && it.content == "Thank you doctor" } }
    }

    @Test
    fun afterTheStartTheMessagesAreFetchedIntoTheCache() {
        // Room and message exist on the server before login, so whatever the app fetches after
        // starting already includes them.
        val room = room(doctor, patient)
        val uuid = say(doctor, room, "Welcome")
        loggedIn(patient)
        waitUntil("the room and its unread message in the app's database") {
            // Both must hold in one pass: the cached room ids are exactly this room, and the
            // message is cached by its uuid; runBlocking runs the DAO call from this non-coroutine
            // lambda.
            TestApp.database { db -> cachedRooms(db) == listOf(room) && runBlocking { db.messagingDao.getMessage(uuid).size == 1 } }
        }
    }

    /**
     * Reads the room ids with raw SQL through the database's open helper. generateSequence stops
     * at the first null, which comes when the cursor has no next row, so an empty table gives an
     * empty list; use closes the cursor.
     */
    private fun cachedRooms(db: ArRoomDatabase) =
        db.openHelper.readableDatabase.query("SELECT id FROM roomentity").use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
}
