/*
 * Robolectric tests that store files on the test server for an account, open "My files and
 * folders" and tap a file to see how the app opens it. Images and videos open in
 * `OpenFileActivity`. A PDF is downloaded and handed to another app with a view intent. Zip and
 * rar archives are handed on under their own MIME type. The app's outgoing intents are read from
 * Robolectric's record of started activities, and `tapFile` waits until a row can take the tap.
 */
package com.example.core.component.open_file

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.file.presentation.files_folder.FilesFolderFragment
import com.example.core.features.patient.patient_health_profile.Records
import com.example.uppapp.core.utils.Constants
import com.google.android.exoplayer2.ui.PlayerView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each test makes its own account and files, so no test depends on another's data.
 */
@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    /** Tapping an image opens it in the viewer; tapping a PDF downloads it and hands it to a viewer app. */
    @Test
    fun viewAnImageAndDownloadAPdf() {
        val user = TestApp.account()
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Bytes starting with a PDF header; the downloaded copy must equal them byte for byte.
        val pdf = "%PDF-1.4 report".toByteArray()
        Records.storeFile(user, "xray.png", "image/png", png)
        Records.storeFile(user, "report.pdf", "application/pdf", pdf)
        val main = loggedIn(user)
        Records.open(main, "My files and folders")
        val folder = waitFor<FilesFolderFragment>(main).requireView()

        tapFile(folder, "xray.png")
        // `nextStartedActivity` takes the image viewer's intent off Robolectric's queue, so the
        // next intent read from it is the PDF's.
        val viewer = TestApp.open(OpenFileActivity::class.java, shadowOf(main).nextStartedActivity)
        val image = viewer.findViewById<ImageView>(R.id.image_viewer_ll)
        // Waits for the image to be set and for the loading progress to be hidden.
        waitUntil("the image") { image.drawable != null && viewer.findViewById<View>(R.id.load_file_progress_open_file).visibility == View.GONE }
        assertFalse(viewer.isFinishing)

        tapFile(folder, "report.pdf")
        lateinit var view: Intent
        // The download runs asynchronously, so the queue is polled until an intent appears; `also`
        // keeps it for the checks below.
        waitUntil("the PDF handed to a viewer") { shadowOf(main).nextStartedActivity?.also { view = it } != null }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        // Reads the handed-over content URI back through the content resolver to show it holds the
        // stored PDF bytes.
        assertArrayEquals(pdf, RuntimeEnvironment.getApplication().contentResolver.openInputStream(view.data!!)!!.readBytes())
    }

    /** Tapping a zip or a rar archive hands it to an app under the archive's own type. */
    @Test
    fun archivesGoToArchiveApps() {
        val user = TestApp.account()
        Records.storeFile(user, "scans.zip", "application/zip", "PK".toByteArray())
        Records.storeFile(user, "notes.rar", "application/vnd.rar", "Rar!".toByteArray())
        val main = loggedIn(user)
        Records.open(main, "My files and folders")
        val folder = waitFor<FilesFolderFragment>(main).requireView()
        // Each archive is paired with the type its intent must carry.
        listOf("scans.zip" to "application/zip", "notes.rar" to "application/vnd.rar").forEach { (name, type) ->
            tapFile(folder, name)
            lateinit var view: Intent
            // Each tap's intent is taken off the queue before the next file is tapped.
            waitUntil("$name handed to an app") { shadowOf(main).nextStartedActivity?.also { view = it } != null }
            assertEquals(type, view.type)
        }
    }

    /** Taps the file [name] in [folder] once its row opens files. */
    private fun tapFile(folder: View, name: String) {
        // Walks up from the view showing `name` through its parents; the row is ready once any of
        // them has a click listener, and the wait continues while the text is not yet shown.
        waitUntil("\"$name\" to open") { generateSequence(TestApp.viewWithText(folder, name) as View?) { it.parent as? View }.any { it.hasOnClickListeners() } }
        TestApp.tapText(folder, name)
    }

    /** For a video: tapping it opens the viewer, whose player plays the file from the server. */
    @Test
    fun playAVideo() {
        val user = TestApp.account()
        // The stored bytes are never played; the test checks the player's URI and play state
        // instead.
        val id = Records.storeFile(user, "walk.mp4", "video/mp4", byteArrayOf(0, 0, 0, 24)).id
        val main = loggedIn(user)
        Records.open(main, "My files and folders")
        tapFile(waitFor<FilesFolderFragment>(main).requireView(), "walk.mp4")

        val viewer = TestApp.open(OpenFileActivity::class.java, shadowOf(main).nextStartedActivity)
        val video = viewer.findViewById<PlayerView>(R.id.videoView)
        waitUntil("the player") { video.visibility == View.VISIBLE && video.player != null }
        // The URI is the server URL plus "file/download/public/s", the file id and ".mp4"; an id
        // of 42 gives "…/file/download/public/s42.mp4".
        assertEquals(Uri.parse("${Constants.SERVER_URL}file/download/public/s$id.mp4"), video.player!!.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(video.player!!.playWhenReady)
        viewer.finish()
    }
}
