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
import com.example.core.features.file.presentation.file_center.FilesCenterFragment
import com.example.core.features.file.presentation.trash.FileTrashFragment
import com.example.core.features.patient.patient_health_profile.Records
import com.example.server.FileHandlers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView

@RunWith(RobolectricTestRunner::class)
class FilesFolderTest {
    private val folders get() = TestApp.server.global.table<FileHandlers.Dir>("file.directories")

    /** Opens the item menu of the row showing [name] and picks [item]. */
    private fun menu(screen: View, name: String, item: Int) {
        waitUntil("\"$name\"") { Records.find(screen, name) != null }
        var row: View = Records.find(screen, name)!!
        while (row.findViewById<View>(R.id.btnDocImageMenu) == null) row = row.parent as View
        tap(row.findViewById(R.id.btnDocImageMenu))
        // The popup menu's list: its row for [item] is tapped.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val list = lists(popup.contentView).single()
        val at = (0 until list.adapter.count).single { (list.adapter.getItem(it) as MenuItem).itemId == item }
        list.performItemClick(null, at, list.adapter.getItemId(at))
        TestApp.idle()
    }

    private fun dialogText(text: String, button: String) {
        val dialog = Records.dialogRoot()
        type(dialog.findViewById(R.id.single_edit_text_input_tl), text)
        Records.tapText(dialog, button)
    }

    /** E2 and E6: a folder is created in "My files and folders", opened, renamed, moved to the trash and restored. */
    @Test
    fun createOpenRenameTrashRestore() {
        val user = TestApp.account()
        val main = loggedIn(user)
        Records.open(main, "My files and folders")
        val top = waitFor<FilesFolderFragment>(main).requireView()
        tap(top.findViewById(R.id.add_folder_file_bt))
        tap(top.findViewById(R.id.add_folder_fab))
        dialogText("Lab reports", "Create")
        waitUntil("the new folder") { "Lab reports" in texts(top) }
        val made = folders.values.single { it.name == "Lab reports" }
        assertEquals(TestApp.server.accounts.values.single { user.email in it.identifiers }.user.id, made.ownerId)

        Records.tapText(top, "Lab reports")
        waitUntil("the folder to open") { TestApp.screen(main)?.view !== top }
        val inside = waitFor<FilesFolderFragment>(main).requireView()
        tap(inside.findViewById(R.id.add_folder_file_bt))
        tap(inside.findViewById(R.id.add_folder_fab))
        dialogText("2026", "Create")
        waitUntil("the sub-folder") { "2026" in texts(inside) }
        assertEquals(made.id, folders.values.single { it.name == "2026" }.parentId)

        Records.back(main)
        val back = waitFor<FilesFolderFragment>(main).requireView()
        menu(back, "Lab reports", R.id.rename_folder_menu)
        dialogText("Scans", "Rename")
        waitUntil("the new name") { "Scans" in texts(back) }
        assertEquals("Scans", made.name)

        menu(back, "Scans", R.id.delete_folder_menu)
        Records.tapText(Records.dialogRoot(), "Yes")
        waitUntil("the folder to leave the list") { made.deleted && "Scans" !in texts(back) }

        Records.back(main)
        val hub = waitFor<FilesCenterFragment>(main).requireView()
        tap(hub.findViewById(R.id.trash_file_center_bt))
        val trash = waitFor<FileTrashFragment>(main).requireView()
        Records.tapText(trash, "Scans")
        Records.tapText(Records.dialogRoot(), "Restore")
        waitUntil("the folder to be restored") { !made.deleted }
    }
}
