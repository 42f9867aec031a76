/*
 * Exercises each way a file is uploaded: a camera capture, a document from the phone, an image
 * from a gallery's content uri, and attachments saved with a new procedure. Robolectric shadows
 * act as the other app. The test reads the intent the app started for a result, writes or
 * registers the bytes, and delivers RESULT_OK. Folder uploads use addFile and then upload;
 * procedure attachments use newProcedure and then pickDocument. Every path ends by comparing the
 * bytes in the server's "file.documents" table with the bytes the test supplied, waiting with the
 * longer 30_000 timeout.
 */
package com.example.core.features.file.presentation.upload_file

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.file.presentation.files_folder.FilesFolderFragment
import com.example.core.features.patient.patient_health_profile.Records
import com.example.server.FileHandlers
import java.io.File
import app.ixrenor.rekod.TestApp.type
import com.example.core.features.patient.patient_health_profile.Records.field
import com.example.core.features.patient.patient_health_profile.presentation.procedures.ProfileProcedureAllFragment
import com.example.core.features.patient.patient_health_profile.presentation.procedures.ProfileProcedureNewFragment
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.ContentProvider
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.content.ContentValues
import android.database.MatrixCursor
import android.provider.OpenableColumns
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class UploadFileTest {
    /** A photo taken with the camera is uploaded through the upload worker into the top folder. */
    @Test
    fun photoFromTheCamera() {
        // Grants the camera permission up front, so "Take a picture" can go straight on to the
        // capture intent.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registers an activity with a default-category filter for ACTION_IMAGE_CAPTURE, so the
        // package manager has an activity that resolves the capture intent.
        val camera = ComponentName("camera.app", "camera.app.Camera")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val user = TestApp.account()
        val main = loggedIn(user)
        val upload = addFile(main, "Take a picture")
        // The intent the app last started for a result, which is the capture request.
        val shot = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val photo = byteArrayOf(1, 2, 3, 4, 5)
        // The app names where the camera should write through EXTRA_OUTPUT. The test writes the
        // photo at that uri's path, taken relative to the parent of the cache directory, as the
        // camera would before returning.
        val output = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(app.cacheDir.parent, output.path!!).writeBytes(photo)
        // The result intent is empty because a capture's image is at the output uri, not in the
        // result.
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        // Runs pending main-looper work, so the result is handled before the text is polled.
        TestApp.idle()
        waitUntil("the photo") { "A picture has been taken." in texts(upload) }
        assertArrayEquals(photo, upload(main, upload, user).bytes)
    }

    /** For an attachment: a document picked on the phone is uploaded by the worker when a new procedure is saved with it. */
    @Test
    fun documentFromThePhoneForAProcedure() {
        val user = TestApp.account()
        val main = loggedIn(user)
        val form = newProcedure(main, "Appendectomy")
        // A real file in filesDir, handed back to the app as a file uri by pickDocument.
        val document = File(RuntimeEnvironment.getApplication().filesDir, "discharge.pdf").apply { writeBytes("%PDF-1.4 discharge".toByteArray()) }
        // For an attachment, the picker intent itself is a chooser; the gallery test instead finds
        // ACTION_OPEN_DOCUMENT wrapped inside its chooser.
        assertEquals(Intent.ACTION_CHOOSER, pickDocument(main, form, document).action)
        waitUntil("the picked document in the form") { "discharge.pdf" in texts(form) }
        // The save button sits inside the included save layout, so it is found through that
        // container.
        tap(form.findViewById<android.view.View>(R.id.new_prescription_entry_save_ll).findViewById(R.id.validate_data_bt))

        val procedures = Records.store<HospitalProcedureResponse>(user, "procedures")
        // The procedure appears only after the form saves and the worker uploads, hence the longer
        // timeout.
        waitUntil("the procedure with its attachment", 30_000) { procedures.isNotEmpty() }
        // Exactly one procedure with exactly one attachment is expected; single fails otherwise.
        val attached = procedures.values.single().attachments!!.single()
        assertEquals("discharge.pdf", attached.name)
        // The attachment's id is the key of its document in the server table, so the stored bytes
        // can be compared with the file.
        assertArrayEquals(document.readBytes(), TestApp.server.global.table<FileHandlers.Doc>("file.documents")[attached.id]!!.bytes)
    }

    /** From the gallery: an image picked on the phone in a folder is uploaded by the worker under the name the gallery gives it. */
    @Test
    fun imageFromTheGallery() {
        val user = TestApp.account()
        val main = loggedIn(user)
        val upload = addFile(main, "Select a file from the phone")
        val picker = shadowOf(main).nextStartedActivityForResult
        // The chooser carries the actual picker request in EXTRA_INTENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // The gallery answers with a content uri of its provider, which names the picture.
        val photo = byteArrayOf(9, 8, 7, 6)
        // Attaches GalleryProvider under the "gallery.media" authority, so resolver queries for
        // the picked uri reach it and return the display name.
        Robolectric.buildContentProvider(GalleryProvider::class.java).create("gallery.media")
        // The provider serves no streams, so the bytes for opening this uri are registered on the
        // shadow resolver instead.
        shadowOf(main.contentResolver).registerInputStream(Uri.parse("content://gallery.media/images/42"), photo.inputStream())
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.media/images/42")))
        // "beach.jpg" can only come from the provider's display name, which shows that the app
        // queried it.
        waitUntil("the picked image") { "beach.jpg" in texts(upload) }
        val doc = upload(main, upload, user)
        assertEquals("beach.jpg", doc.name)
        assertArrayEquals(photo, doc.bytes)
    }

    /** In bulk: two documents picked for one procedure are uploaded together by one worker and both attached. */
    @Test
    fun severalDocumentsAtOnce() {
        val user = TestApp.account()
        val main = loggedIn(user)
        val form = newProcedure(main, "Knee arthroscopy")
        val documents = listOf("referral.pdf", "consent.pdf").map { name ->
            File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes("%PDF-1.4 $name".toByteArray()) }
        }
        val attachments = form.findViewById<View>(R.id.new_procedure_file_ll).findViewById<RecyclerView>(R.id.doc_profile_mult_val_recycler)
        // Documents are picked one at a time. Each pick waits until the list holds i + 1 items (1,
        // then 2) before the next, so each result answers its own picker intent.
        documents.forEachIndexed { i, document ->
            pickDocument(main, form, document)
            waitUntil("${document.name} in the form's attachments") { attachments.adapter!!.itemCount == i + 1 }
        }
        tap(form.findViewById<android.view.View>(R.id.new_prescription_entry_save_ll).findViewById(R.id.validate_data_bt))

        val procedures = Records.store<HospitalProcedureResponse>(user, "procedures")
        waitUntil("the procedure with its attachments", 30_000) { procedures.isNotEmpty() }
        val attached = procedures.values.single().attachments!!
        // Compared as sets because the attachments' order is not fixed.
        assertEquals(documents.map { it.name }.toSet(), attached.map { it.name }.toSet())
        val docs = TestApp.server.global.table<FileHandlers.Doc>("file.documents")
        // Each attachment is matched to its source file by name, then its stored bytes are checked
        // through its id.
        attached.forEach { file -> assertArrayEquals(documents.single { it.name == file.name }.readBytes(), docs[file.id]!!.bytes) }
    }

    /** The device turns while the add-file choices show: they stay, and a choice still opens the upload screen. */
    @Test
    fun choicesThroughATurn() {
        val main = loggedIn(TestApp.account())
        Records.open(main, "My files and folders")
        val folder = waitFor<FilesFolderFragment>(main).requireView()
        tap(folder.findViewById(R.id.add_folder_file_bt))
        tap(folder.findViewById(R.id.add_file_fab))
        Records.dialogWith("Select a file from the phone")
        val turned = TestApp.turn(main)
        // The choices must still show in the rebuilt activity, and taking one there must open the
        // upload screen in the turned activity.
        TestApp.tapText(Records.dialogWith("Select a file from the phone"), "Select a file from the phone")
        waitFor<UploadFileFragment>(turned)
    }

    /** Opens the top folder's add-file choices and takes [choice]; gives the upload screen. */
    private fun addFile(main: Activity, choice: String): View {
        Records.open(main, "My files and folders")
        val folder = waitFor<FilesFolderFragment>(main).requireView()
        tap(folder.findViewById(R.id.add_folder_file_bt))
        tap(folder.findViewById(R.id.add_file_fab))
        // dialogWith waits for the choices dialog, and the same text is then tapped in it.
        TestApp.tapText(Records.dialogWith(choice), choice)
        return waitFor<UploadFileFragment>(main).requireView()
    }

    /** Saves the upload screen's file; gives the document the worker uploaded for [user], once it stands in the folder. */
    private fun upload(main: Activity, upload: View, user: TestApp.TestUser): FileHandlers.Doc {
        // Like the procedure form, the save button is nested inside its save layout.
        tap(upload.findViewById<View>(R.id.save_file_upload_file_bt).findViewById(R.id.validate_data_bt))
        val docs = TestApp.server.global.table<FileHandlers.Doc>("file.documents")
        val owner = user.id
        // The account is fresh, so any document it owns comes from this upload; single fails if
        // more than one appears.
        waitUntil("the upload", 30_000) { docs.values.any { it.ownerId == owner } }
        val doc = docs.values.single { it.ownerId == owner }
        // The test also waits for the folder list to show the name, so it ends only after the app
        // has refreshed the list.
        waitUntil("${doc.name} in the folder") { doc.name in texts(waitFor<FilesFolderFragment>(main).requireView()) }
        return doc
    }

    /** A new procedure's form, named [name]. */
    private fun newProcedure(main: Activity, name: String): View {
        Records.open(main, "Medical procedures")
        tap(waitFor<ProfileProcedureAllFragment>(main).requireView().findViewById(R.id.add_new_fab))
        val form = waitFor<ProfileProcedureNewFragment>(main).requireView()
        // The name is typed into the field inside the name layout, which field finds.
        type(form.field(R.id.new_procedure_name_ll), name)
        return form
    }

    /** Picks [document] on the phone as an attachment of the procedure [form]; gives the picker's intent. */
    private fun pickDocument(main: Activity, form: View, document: File): Intent {
        // Taps the attachment list's add text, which offers the same "Select a file from the
        // phone" choice as a folder.
        tap(form.findViewById<View>(R.id.new_procedure_file_ll).findViewById(R.id.doc_profile_mult_val_add_txt))
        TestApp.tapText(Records.dialogWith("Select a file from the phone"), "Select a file from the phone")
        val picker = shadowOf(main).nextStartedActivityForResult
        // Answers the picker with the file's uri as the result's data.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        return picker.intent
    }
}

/** The phone's gallery app as its picked uri reaches the app: its provider names the picture (the test hands the bytes to the content resolver). */
class GalleryProvider : ContentProvider() {
    /**
     * Stands for the gallery app's provider. query ignores its projection and selection and gives
     * one row whose display name is "beach.jpg", and getType always answers image/jpeg. Writes
     * change nothing and report null or zero rows, as nothing is stored here.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("beach.jpg")) }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
