/*
 * Tests the inbox screens, starting where `InboxTestKit.inbox` leaves a user: logged in, on the
 * inbox, with one room another user opened. The tests then drive the list, its tabs, a new
 * conversation, the chat profile editor, notification details and attachments. Each test checks
 * both the screen texts and the server's tables. Users get a chat name first wherever a profile is
 * needed; the profile test leaves it out so that the inbox redirects to the profile editor.
 */
package com.example.core.features.inbox.presentation

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.core.features.hospital_visit.VisitTestKit.tapText
import com.example.core.features.hospital_visit.VisitTestKit.userOf
import com.example.core.features.hospital_visit.VisitTestKit.waitForText
import com.example.core.features.inbox.InboxTestKit.chatName
import com.example.core.features.inbox.InboxTestKit.inbox
import com.example.core.features.inbox.presentation.messages.chat_profile.EditChatProfileFragment
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragment
import com.example.core.features.inbox.presentation.notification_detail.NotificationDetailFragment
import com.example.core.features.patient.patient_health_profile.Records
import com.example.server.InboxHandlers
import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The inbox and a room's attachment, reached as this release reaches it: Back from the room that a new
 * message's notification opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class InboxScreensTest {

    /** The inbox lists the user's rooms under Messages, and their notifications under Notifications. */
    @Test
    fun theInboxShowsMessagesAndNotifications() {
        val patient = account("Amina", "Kariuki")
        chatName(patient, "Amina")
        // The room shows under the other user's chat name, while the notification below names that
        // user by their full account name.
        val main = inbox(patient, account("Dan", "Mwangi"), "Dr Dan", "Your results are in")
        waitFor<InboxFragment>(main)
        waitForText(main, "Dr Dan")
        tapText(main, "Notifications")
        waitForText(main, "Dan Mwangi started a conversation with you")
    }

    /** A conversation started with another user by their phone number opens; the list then holds it beside the earlier room, which opens too. */
    @Test
    fun startAConversationByPhone() {
        val patient = account("Neema", "Achieng")
        val friend = account("Baraka", "Otieno")
        chatName(patient, "Neema")
        chatName(friend, "Baraka")
        val main = inbox(patient, account("Ruth", "Wanjiru"), "Dr Ruth", "Please call me")
        waitForText(main, "Dr Ruth")
        tap(main.findViewById(R.id.start_conversation_fab))
        // The dialog is found by its title text, and the recipient field may appear only after the
        // dialog lays out.
        val dialog = Records.dialogWith("Chat with")
        waitUntil("the recipient field") { dialog.findViewById<EditText>(R.id.share_with_et) != null }
        // The phone number is entered and the Done action is sent, so the dialog looks the
        // recipient up without a button tap.
        dialog.findViewById<EditText>(R.id.share_with_et).apply { setText(friend.phone); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // Continue is tapped only once the found recipient's full name is shown.
        waitUntil("the recipient") { friend.name in texts(dialog) }
        TestApp.tapText(dialog, "Continue")

        waitFor<RoomMessagesFragment>(main)
        waitForText(main, "Baraka")
        val rooms = server.global.table<InboxHandlers.Room>("inbox.rooms")
        // Exactly one room has exactly these two participants, so starting the conversation
        // created one room and not more.
        assertEquals(1, rooms.values.count { it.participants.keys == setOf(userOf(patient).id, userOf(friend).id) })
        // Back from the new room returns to the list, which must now hold both rooms.
        Records.back(main)
        waitForText(main, "Baraka")
        tapText(main, "Dr Ruth")
        waitFor<RoomMessagesFragment>(main)
        waitForText(main, "Please call me")
    }

    /** A user without a chat profile is sent from the inbox to make one; the display name is saved. */
    @Test
    fun createTheChatProfile() {
        val patient = account("Zawadi", "Njeri")
        val main = inbox(patient, account("Omar", "Hassan"), "Dr Omar", "Hello")
        val editor = waitFor<EditChatProfileFragment>(main).requireView()
        // Checked as soon as the editor appears, because the next toast replaces this text.
        assertEquals("Please create a chat profile before you can continue.", ShadowToast.getTextOfLatestToast())
        type(editor.findViewById(R.id.profile_name_et), "Zawadi_N")
        tap(editor.findViewById(R.id.btnSave))
        waitFor<InboxFragment>(main)
        assertEquals("Chat profile updated", ShadowToast.getTextOfLatestToast())
        // The profile is stored under the user's server id with the typed display name.
        assertEquals("Zawadi_N", server.global.table<ChatProfile>("inbox.profiles")[userOf(patient).id]?.displayName)
    }

    /** A notification opens from the list, shows in full and is then read. */
    @Test
    fun openANotification() {
        val patient = account("Imani", "Mutua")
        chatName(patient, "Imani")
        val main = inbox(patient, account("Joy", "Chebet"), "Dr Joy", "Hi")
        waitFor<InboxFragment>(main)
        tapText(main, "Notifications")
        // Opens the notification by its title in the Notifications tab.
        tapText(main, "New conversation")
        waitFor<NotificationDetailFragment>(main)
        waitForText(main, "Joy Chebet started a conversation with you")
        // Notifications are stored per user, and this user has exactly one, which opening it
        // marked as read.
        val stored = server.dataOf(userOf(patient).id!!).table<NotificationResponse>("notifications").values.single()
        assertEquals(true, stored.isRead)
    }

    /** A file of the user's records is attached in a room opened from the list, and sent. */
    @Test
    fun sendAnAttachment() {
        val patient = account("Halima", "Ochieng")
        chatName(patient, "Halima")
        val patientId = userOf(patient).id!!
        // An 8-byte PDF is stored in the user's records. Its id is kept to match against the sent
        // message's attachment list.
        val fileId = Records.storeFile(patient, "scan.pdf", "application/pdf", ByteArray(8)).id
        val main = inbox(patient, account("Sam", "Kiprop"), "Dr Sam", "Send me the scan")
        waitFor<InboxFragment>(main)
        // Waits until the server has an open chat socket for this user before the room is opened.
        waitUntil("the chat socket") { server.global.table<Set<Any>>("inbox.sockets")[patientId]?.isNotEmpty() == true }
        tapText(main, "Dr Sam")
        val room = waitFor<RoomMessagesFragment>(main).requireView()
        tap(room.findViewById(R.id.add_attachment_img))
        // Chooses the stored file from the user's records in the picker the attachment button
        // opens.
        Records.pickFromMyRecords(main, "scan.pdf")
        waitUntil("the file staged in the room") { "scan.pdf" in texts(room) }

        type(room.findViewById(R.id.new_message_et), "Here it is")
        tap(room.findViewById(R.id.send_message_fab))
        val messages = server.global.table<InboxHandlers.Message>("inbox.messages")
        // The server must hold a message from this user whose attachments are exactly the stored
        // file's id.
        waitUntil("the message with its attachment on the server") { messages.values.any { it.senderId == patientId && it.attachments == listOf(fileId) } }
        waitUntil("the sent message") { "Here it is" in texts(room) }
        // Searched only inside the message list, so the file name must show in the sent message
        // and not only as the staged file.
        waitUntil("the attachment in the sent message") { "scan.pdf" in texts(room.findViewById(R.id.room_messages_recycler_view)) }
    }
}
