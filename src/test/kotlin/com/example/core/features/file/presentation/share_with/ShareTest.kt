/*
 * Drives folder sharing end to end against the in-process test server. Each test calls shareScans
 * first, which seeds a "Scans" folder into the server's directory table, logs in as its owner,
 * opens the folder's share dialog and enters a recipient. The test then steps through the
 * "Continue" dialog and the validity sheet. It checks the outcome in the server's share table: a
 * row for a known user valid for about a day, or no row for an unknown identifier. The rotation
 * test instead checks which dialogs close and which stay.
 */
package com.example.core.features.file.presentation.share_with

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.file.presentation.files_folder.FilesFolderFragment
import com.example.core.features.patient.patient_health_profile.Records
import com.example.server.FileHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * A getter, so each use reads TestApp.server again instead of holding the value seen when the
     * test object was built.
     */
    private val server get() = TestApp.server
    /**
     * [owner]'s folder "Scans" in their folders, its share dialog open with [recipient] typed; gives the
     * folder's id, the folders screen and the dialog.
     */
    private fun shareScans(owner: TestApp.TestUser, recipient: String): Triple<Long, View, View> {
        // The folder is written straight into the server table under a fresh id before logging in,
        // so the folders list loaded on opening already holds it; the id is returned so shares can
        // be matched by directoryId.
        val dirId = server.nextId()
        server.global.table<FileHandlers.Dir>("file.directories")[dirId] =
            FileHandlers.Dir(dirId, owner.id, owner.id, "Scans", null, System.currentTimeMillis())
        val main = loggedIn(owner)
        Records.open(main, "My files and folders")
        val folders = waitFor<FilesFolderFragment>(main).requireView()
        // Fires the share item of the "Scans" row's menu; dialogWith then waits for the dialog
        // showing "Continue".
        Records.itemMenu(folders, "Scans", R.id.folder_share_menu)
        val dialog = Records.dialogWith("Continue")
        // The dialog can show before its recipient field exists, so the lookup is retried until it
        // is non-null.
        waitUntil("the recipient field") { dialog.findViewById<EditText>(R.id.share_with_et) != null }
        // The done action submits the typed identifier as the keyboard would; the dialog then
        // resolves it, which the callers wait on.
        dialog.findViewById<EditText>(R.id.share_with_et).apply { setText(recipient); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        return Triple(dirId, folders, dialog)
    }

    /** A folder is shared with another registered user for one day; its details then name that user. */
    @Test
    fun shareAFolderForOneDay() {
        val owner = TestApp.account()
        val friend = TestApp.account("Baraka", "Mwangi")
        val (dirId, folders, dialog) = shareScans(owner, friend.email)
        waitUntil("the recipient") { friend.name in texts(dialog) }
        TestApp.tapText(dialog, "Continue")
        val period = Records.dialogWith("1 day")
        TestApp.tapText(period, "1 day")
        TestApp.tapText(period, "Share")

        val shares = server.global.table<FileHandlers.Share>("file.shares")
        // The share is written asynchronously after "Share" is tapped, so the test polls; single
        // then fails if the folder got more than one share.
        waitUntil("the share") { shares.values.any { it.directoryId == dirId } }
        val share = shares.values.single { it.directoryId == dirId }
        assertEquals(friend.id, share.userId)
        // One day is 86,400,000 ms. The lower bound of 86,000,000 leaves 400 s for the time
        // between tapping "1 day" and this check. For example, a share made 2 s earlier gives
        // about 86,398,000, which is in range.
        val day = share.validUntil - System.currentTimeMillis()
        assertTrue(day in 86_000_000..86_400_000)

        // The folder's details dialog must name the recipient, so dialogWith waits for the
        // recipient's name.
        Records.itemMenu(folders, "Scans", R.id.detail_folder_menu)
        Records.dialogWith(friend.name)
    }

    /**
     * The device turns while the validity sheet, then the share dialog shows: each closes, and the
     * folder can be shared again. The folder's details stay open through a turn.
     */
    @Test
    fun dialogsThroughATurn() {
        val friend = TestApp.account("Baraka", "Mwangi")
        val (_, folders, dialog) = shareScans(TestApp.account(), friend.email)
        waitUntil("the recipient") { friend.name in texts(dialog) }
        TestApp.tapText(dialog, "Continue")
        Records.dialogWith("1 day")
        // turn rebuilds the activity and gives the new one; the activity to turn is reached
        // through the fragment owning the folders view. main is reassigned because later lookups
        // must use the rebuilt activity.
        var main = TestApp.turn(FragmentManager.findFragment<Fragment>(folders).requireActivity())
        // shownWith gives null once no dialog shows that text.
        waitUntil("the validity sheet closed") { Records.shownWith("1 day") == null }
        // The folders fragment is looked up again in the rebuilt activity, since the earlier view
        // belongs to the torn-down one.
        Records.itemMenu(waitFor<FilesFolderFragment>(main).requireView(), "Scans", R.id.folder_share_menu)
        Records.dialogWith("Continue")
        main = TestApp.turn(main)
        waitUntil("the share dialog closed") { Records.shownWith("Continue") == null }
        Records.itemMenu(waitFor<FilesFolderFragment>(main).requireView(), "Scans", R.id.detail_folder_menu)
        Records.dialogWith("Name: Scans")
        // Unlike the share dialogs, the details dialog is expected back after the turn, so the
        // same text is awaited again.
        TestApp.turn(main)
        Records.dialogWith("Name: Scans")
    }

    /** An identifier no one is registered under is kept as typed, and the share is refused with a message. */
    @Test
    fun anUnknownRecipientIsRefused() {
        val (dirId, _, dialog) = shareScans(TestApp.account(), "nobody@mail.test")
        // The field itself also holds the typed text, so only a view that is not an EditText
        // counts as the kept recipient.
        waitUntil("the typed recipient kept") { TestApp.viewWithText(dialog, "nobody@mail.test").let { it != null && it !is EditText } }
        TestApp.tapText(dialog, "Continue")
        val period = Records.dialogWith("1 day")
        TestApp.tapText(period, "1 day")
        // The refusal is detected as any text that was not in the sheet before "Share" was tapped,
        // so the test does not depend on the message's wording.
        val before = texts(period)
        TestApp.tapText(period, "Share")
        waitUntil("the refusal") { (texts(period) - before.toSet()).isNotEmpty() }
        assertTrue(server.global.table<FileHandlers.Share>("file.shares").values.none { it.directoryId == dirId })
    }
}
