/*
 * Stores two PDF files for a new account, logs in and opens Health records, then checks the hub's
 * storage figure and its shortcut labels.
 */
package com.example.core.features.file.presentation.file_center

import android.widget.TextView
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.patient.patient_health_profile.Records
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilesCenterTest {
    /** The health-records hub shows the storage the user's files take and its shortcuts. */
    @Test
    fun storageUsedAndShortcuts() {
        val user = TestApp.account()
        // 1024 plus 512 bytes is 1536 bytes, which the hub must show as 1.5 KB (1536 / 1024).
        listOf(1024, 512).forEach { size -> Records.storeFile(user, "scan$size.pdf", "application/pdf", ByteArray(size)) }
        val main = loggedIn(user)
        TestApp.tapText(main.window.decorView, "Health records")
        val hub = waitFor<FilesCenterFragment>(main).requireView()
        // The figure is polled rather than read once, and matched exactly, so a change of rounding
        // or unit fails here.
        waitUntil("the storage used") { hub.findViewById<TextView>(R.id.tvUsageValues).text.toString() == "1.5 KB" }
        assertTrue(texts(hub).containsAll(listOf("My medical history", "My files and folders", "Diagnostic tests")))
    }
}
