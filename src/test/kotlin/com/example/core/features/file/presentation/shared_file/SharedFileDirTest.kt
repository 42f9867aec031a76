package com.example.core.features.file.presentation.shared_file

import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.file.presentation.file_center.FilesCenterFragment
import com.example.core.features.patient.patient_health_profile.Records
import com.example.server.FileHandlers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedFileDirTest {
    /** E5: the user a folder was shared with sees it under "Shared with me" in the share centre. */
    @Test
    fun sharedWithMe() {
        val server = TestApp.server
        val owner = TestApp.account()
        val friend = TestApp.account("Baraka", "Mwangi")
        fun idOf(user: TestApp.TestUser) = server.accounts.values.single { user.email in it.identifiers }.user.id!!
        val now = System.currentTimeMillis()
        val dirId = server.nextId()
        server.global.table<FileHandlers.Dir>("file.directories")[dirId] = FileHandlers.Dir(dirId, idOf(owner), idOf(owner), "Scans", null, now)
        val shareId = server.nextId()
        server.global.table<FileHandlers.Share>("file.shares")[shareId] =
            FileHandlers.Share(shareId, null, dirId, idOf(friend), listOf("FileWrite"), now + 86_400_000, now)
        // The friend shared a file back. The centre opens on "Shared by me"; its refresh clears the
        // top-level rows of both lists, so the friend turns to "Shared with me" once it has shown.
        val docId = server.nextId()
        server.global.table<FileHandlers.Doc>("file.documents")[docId] = FileHandlers.Doc(
            docId, idOf(friend), idOf(friend), "notes.pdf", "s$docId.pdf", "application/pdf", "%PDF-1.4".toByteArray(), null, null, now
        )
        val backId = server.nextId()
        server.global.table<FileHandlers.Share>("file.shares")[backId] =
            FileHandlers.Share(backId, docId, null, idOf(owner), listOf("FileWrite"), now + 86_400_000, now)

        val main = loggedIn(friend)
        Records.tapText(main.window.decorView, "Health records")
        tap(waitFor<FilesCenterFragment>(main).requireView().findViewById(R.id.btnShareCenter))
        val centre = waitFor<SharedFileDirFragment>(main).requireView()
        waitUntil("the file shared by the friend") { "notes.pdf" in texts(centre) }
        Records.tapText(centre, "Shared with me")
        waitUntil("the shared folder") { "Scans" in texts(centre) }
    }

    /** E5: a file the owner shared with another user stands under "Shared by me" in the owner's share centre. */
    @Test
    fun sharedByMe() {
        val server = TestApp.server
        val owner = TestApp.account()
        val friend = TestApp.account("Baraka", "Mwangi")
        fun idOf(user: TestApp.TestUser) = server.accounts.values.single { user.email in it.identifiers }.user.id!!
        val now = System.currentTimeMillis()
        val docId = server.nextId()
        server.global.table<FileHandlers.Doc>("file.documents")[docId] = FileHandlers.Doc(
            docId, idOf(owner), idOf(owner), "blood-count.pdf", "s$docId.pdf", "application/pdf", "%PDF-1.4".toByteArray(), null, null, now
        )
        val shareId = server.nextId()
        server.global.table<FileHandlers.Share>("file.shares")[shareId] =
            FileHandlers.Share(shareId, docId, null, idOf(friend), listOf("FileWrite"), now + 86_400_000, now)

        val main = loggedIn(owner)
        Records.tapText(main.window.decorView, "Health records")
        tap(waitFor<FilesCenterFragment>(main).requireView().findViewById(R.id.btnShareCenter))
        val centre = waitFor<SharedFileDirFragment>(main).requireView()
        Records.tapText(centre, "Shared by me")
        waitUntil("the shared file") { "blood-count.pdf" in texts(centre) }
    }
}
