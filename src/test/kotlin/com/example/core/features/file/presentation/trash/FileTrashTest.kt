/*
 * Checks the trash. A stored file and a directory row are flagged deleted on the server, and the
 * user reaches the trash from the files hub. Tapping an item opens its action dialog, where it is
 * restored or deleted for good. Results are read from the same server objects. A restored file's
 * deleted flag goes false, and permanent deletion removes the directory's key from its table. The
 * rotation test checks that open actions close on a turn and work when reopened.
 */
package com.example.core.features.file.presentation.trash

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
class FileTrashTest {
    /** The trash lists the deleted file and folder; the file is restored, the folder deleted for good. */
    @Test
    fun restoreOneDeleteOneForGood() {
        val user = TestApp.account()
        val server = TestApp.server
        val owner = user.id
        val now = System.currentTimeMillis()
        // The stored object is flagged in place and kept, so the test can later watch its deleted
        // flag change.
        val doc = Records.storeFile(user, "old-scan.pdf", "application/pdf", ByteArray(4)).apply { deleted = true }
        val dirId = server.nextId()
        val dirs = server.global.table<FileHandlers.Dir>("file.directories")
        dirs[dirId] = FileHandlers.Dir(dirId, owner, owner, "Old visits", null, now).apply { deleted = true }

        val main = loggedIn(user)
        TestApp.tapText(main.window.decorView, "Health records")
        tap(waitFor<FilesCenterFragment>(main).requireView().findViewById(R.id.trash_file_center_bt))
        val trash = waitFor<FileTrashFragment>(main).requireView()
        TestApp.tapText(trash, "old-scan.pdf")
        TestApp.tapText(Records.dialogWith("Restore"), "Restore")
        // Both the server flag and the list row must change, so the test also waits for the screen
        // to refresh.
        waitUntil("the file to be restored") { !doc.deleted && "old-scan.pdf" !in texts(trash) }

        TestApp.tapText(trash, "Old visits")
        // Permanent deletion takes two confirmations: the action, then "yes".
        TestApp.tapText(Records.dialogWith("Delete permanently"), "Delete permanently")
        TestApp.tapText(Records.dialogWith("yes"), "yes")
        // The key must be gone from the table, not just flagged, for the deletion to count as
        // permanent.
        waitUntil("the folder to be gone for good") { dirId !in dirs && "Old visits" !in texts(trash) }
    }

    /** The device turns while a file's actions show: they close, and the file is restored from them opened again. */
    @Test
    fun actionsThroughATurn() {
        val user = TestApp.account()
        val doc = Records.storeFile(user, "old-scan.pdf", "application/pdf", ByteArray(4)).apply { deleted = true }
        val main = loggedIn(user)
        TestApp.tapText(main.window.decorView, "Health records")
        tap(waitFor<FilesCenterFragment>(main).requireView().findViewById(R.id.trash_file_center_bt))
        TestApp.tapText(waitFor<FileTrashFragment>(main).requireView(), "old-scan.pdf")
        Records.dialogWith("Restore")
        // The trash view is taken from the activity that turn returns, because views of the old
        // activity no longer show.
        val trash = waitFor<FileTrashFragment>(TestApp.turn(main)).requireView()
        TestApp.waitForNoDialog("the actions closed")
        TestApp.tapText(trash, "old-scan.pdf")
        TestApp.tapText(Records.dialogWith("Restore"), "Restore")
        waitUntil("the file to be restored") { !doc.deleted }
    }
}
