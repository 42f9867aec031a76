/*
 * Drives the folders screen end to end under Robolectric against the in-memory test server,
 * checking both the visible list and the server's file.directories table after each step. One test
 * takes a single folder through creation, opening, a sub-folder, a move through the folder
 * selector activity, a rename and trashing. The steps must run in this order, because each one
 * reuses the table rows and screen views that the step before it produced.
 */
package com.example.core.features.file.presentation.files_folder

import android.view.View
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.patient.patient_health_profile.Records
import com.example.server.FileHandlers
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.widget.Toolbar
import com.example.core.features.file.presentation.file_selector.FileSelectorActivity
import com.example.core.features.file.presentation.file_selector.FileSelectorFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilesFolderTest {
    /**
     * Being a getter, it looks the table up again on every access instead of holding one reference
     * from construction.
     */
    private val folders get() = TestApp.server.global.table<FileHandlers.Dir>("file.directories")

    /**
     * Fills the one text input of the dialog found by Records.dialogRoot and taps the button
     * labelled [button]; both the create and the rename dialogs use this input id.
     */
    private fun dialogText(text: String, button: String) {
        val dialog = Records.dialogRoot()
        type(dialog.findViewById(R.id.single_edit_text_input_tl), text)
        TestApp.tapText(dialog, button)
    }

    /** A folder is created in "My files and folders" and opened, a sub-folder made there and moved up, the folder renamed and moved to the trash. */
    @Test
    fun createOpenMoveRenameTrash() {
        val user = TestApp.account()
        val main = loggedIn(user)
        Records.open(main, "My files and folders")
        val top = waitFor<FilesFolderFragment>(main).requireView()
        // The add button only opens the choices; the folder FAB after it opens the name dialog.
        tap(top.findViewById(R.id.add_folder_file_bt))
        tap(top.findViewById(R.id.add_folder_fab))
        dialogText("Lab reports", "Create")
        waitUntil("the new folder") { "Lab reports" in texts(top) }
        // single fails the test if zero or several rows carry the name, so the name must be unique
        // in the table.
        val made = folders.values.single { it.name == "Lab reports" }
        assertEquals(user.id, made.ownerId)

        TestApp.tapText(top, "Lab reports")
        // Opening a folder replaces the screen, so this wait makes the next waitFor return the
        // inner folder's fragment rather than the one already found.
        waitUntil("the folder to open") { TestApp.screen(main)?.view !== top }
        val inside = waitFor<FilesFolderFragment>(main).requireView()
        tap(inside.findViewById(R.id.add_folder_file_bt))
        tap(inside.findViewById(R.id.add_folder_fab))
        dialogText("2026", "Create")
        waitUntil("the sub-folder") { "2026" in texts(inside) }
        val sub = folders.values.single { it.name == "2026" }
        // The sub-folder's parent is the folder opened above, which shows that creation happens
        // inside the shown folder.
        assertEquals(made.id, sub.parentId)

        // Moved to the main folder, chosen in the folder selector.
        Records.itemMenu(inside, "2026", R.id.move_folder_menu)
        // The move starts the selector for a result, and Robolectric records that intent rather
        // than launching it, so the test builds the selector activity from the intent itself.
        val request = shadowOf(main).nextStartedActivityForResult
        val selector = TestApp.open(FileSelectorActivity::class.java, request.intent)
        // The toolbar's select action picks the folder the selector shows; the wait below expects
        // the top level, with a null parent.
        waitFor<FileSelectorFragment>(selector).requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.select_folder_menu, 0)
        waitUntil("the selector to close") { selector.isFinishing }
        // The selector's result code and intent are handed back to the folders screen by hand,
        // because Robolectric does not pass results between activities on its own.
        shadowOf(main).receiveResult(request.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        // This polls the Dir object read earlier, so the wait relies on the server changing that
        // row in place.
        waitUntil("the folder to move") { sub.parentId == null && "2026" !in texts(inside) }

        Records.back(main)
        val back = waitFor<FilesFolderFragment>(main).requireView()
        waitUntil("the moved folder at the top") { "2026" in texts(back) }
        Records.itemMenu(back, "Lab reports", R.id.rename_folder_menu)
        dialogText("Scans", "Rename")
        waitUntil("the new name") { "Scans" in texts(back) }
        assertEquals("Scans", made.name)

        Records.itemMenu(back, "Scans", R.id.delete_folder_menu)
        TestApp.tapText(Records.dialogRoot(), "Yes")
        waitUntil("the folder to leave the list") { made.deleted && "Scans" !in texts(back) }
    }
}
