package com.example.core.features.inbox.presentation

import app.ixrenor.rekod.TestApp.account
import com.example.core.features.hospital_visit.VisitTestKit.tapText
import com.example.core.features.hospital_visit.VisitTestKit.waitForText
import com.example.core.features.inbox.InboxTestKit.chatName
import com.example.core.features.inbox.InboxTestKit.inbox
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * H1, H2, H4, H5: the inbox, reached as this release reaches it: Back from the room that a new
 * message's notification opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class InboxScreensTest {

    /** H1: the inbox lists the user's rooms under Messages, and their notifications under Notifications. */
    @Test
    fun theInboxShowsMessagesAndNotifications() {
        val patient = account("Amina", "Kariuki")
        chatName(patient, "Amina")
        val main = inbox(patient, account("Dan", "Mwangi"), "Dr Dan", "Your results are in")
        waitForText(main, "Dr Dan")
        tapText(main, "Notifications")
        waitForText(main, "Dan Mwangi started a conversation with you")
    }
}
