package com.example.core.features.file.presentation.search_file_dir

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.file.presentation.file_center.FilesCenterFragment
import com.example.core.features.patient.patient_health_profile.Records
import com.example.server.FileHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFileDirTest {
    /** The hub's search finds my files and folders by name, and a new term replaces the results. */
    @Test
    fun searchByName() {
        val user = TestApp.account()
        val server = TestApp.server
        val owner = user.id
        val now = System.currentTimeMillis()
        listOf("xray-chest.png", "blood-report.pdf").forEach { Records.storeFile(user, it, "application/octet-stream", ByteArray(4)) }
        val dirId = server.nextId()
        server.global.table<FileHandlers.Dir>("file.directories")[dirId] = FileHandlers.Dir(dirId, owner, owner, "xray archive", null, now)

        val main = loggedIn(user)
        val search = searchOf(main)
        type(search.findViewById(R.id.search_file_dir_et), "xray")
        waitUntil("the file and the folder found") { texts(search).containsAll(listOf("xray-chest.png", "xray archive")) }
        type(search.findViewById(R.id.search_file_dir_et), "blood")
        waitUntil("the new results") { "blood-report.pdf" in texts(search) }
        assertFalse("xray-chest.png" in texts(search))
        // Rebuilt as on a rotation, the search has lost what a tapped file opens with: it closes itself.
        TestApp.turn(main)
        TestApp.waitForNoDialog("the rebuilt search to close")
    }

    /** A folder another user shared with me is found under the folders shared with me. */
    @Test
    fun findsAFolderSharedWithMe() {
        val user = TestApp.account()
        val friend = TestApp.account("Baraka", "Mwangi")
        Records.sharedFolder(friend, user, "Clinic scans")

        val search = searchOf(loggedIn(user))
        type(search.findViewById(R.id.search_file_dir_et), "clinic")
        waitUntil("the shared folder found") { "Clinic scans" in texts(search) }
        assertEquals(listOf("From directories shared with me"), texts(search).filter { it.startsWith("From ") })
    }

    /** The hub's search dialog, opened from the dashboard of [main]. */
    private fun searchOf(main: Activity): View {
        TestApp.tapText(main.window.decorView, "Health records")
        waitFor<FilesCenterFragment>(main).requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.folder_share_menu, 0)
        return Records.dialogRoot()
    }
}
