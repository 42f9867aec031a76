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
    /**
     * The share centre opens on "Shared by me" with the file the user shared, and "Shared with me"
     * holds the folder another user shared with them. The first list's refresh clears the top-level
     * rows of both, so the user turns to "Shared with me" once "Shared by me" has shown.
     */
    @Test
    fun sharedByMeAndSharedWithMe() {
        val server = TestApp.server
        val owner = TestApp.account()
        val friend = TestApp.account("Baraka", "Mwangi")
        val now = System.currentTimeMillis()
        Records.sharedFolder(owner, friend, "Scans")
        val docId = Records.storeFile(friend, "notes.pdf", "application/pdf", "%PDF-1.4".toByteArray()).id
        val backId = server.nextId()
        server.global.table<FileHandlers.Share>("file.shares")[backId] =
            FileHandlers.Share(backId, docId, null, owner.id, listOf("FileWrite"), now + 86_400_000, now)

        val main = loggedIn(friend)
        TestApp.tapText(main.window.decorView, "Health records")
        tap(waitFor<FilesCenterFragment>(main).requireView().findViewById(R.id.btnShareCenter))
        val centre = waitFor<SharedFileDirFragment>(main).requireView()
        waitUntil("the file shared by me") { "notes.pdf" in texts(centre) }
        TestApp.tapText(centre, "Shared with me")
        waitUntil("the folder shared with me") { "Scans" in texts(centre) }
    }
}
