package com.example.core.features.file.presentation.upload_file

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UploadFileTest {
    /** E3: a photo taken with the camera is uploaded through the upload worker into the top folder. */
    @Test
    fun photoFromTheCamera() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        val user = TestApp.account()
        val main = loggedIn(user)
        Records.open(main, "My files and folders")
        val folder = waitFor<FilesFolderFragment>(main).requireView()
        tap(folder.findViewById(R.id.add_folder_file_bt))
        tap(folder.findViewById(R.id.add_file_fab))
        Records.tapText(Records.dialogWith("Take a picture"), "Take a picture")

        val upload = waitFor<UploadFileFragment>(main).requireView()
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = byteArrayOf(1, 2, 3, 4, 5)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(app.cacheDir.parent, output.path!!).writeBytes(photo)
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        TestApp.idle()
        waitUntil("the photo") { "A picture has been taken." in texts(upload) }
        tap(upload.findViewById<android.view.View>(R.id.save_file_upload_file_bt).findViewById(R.id.validate_data_bt))

        val docs = TestApp.server.global.table<FileHandlers.Doc>("file.documents")
        val owner = TestApp.server.accounts.values.single { user.email in it.identifiers }.user.id
        waitUntil("the upload", 30_000) { docs.values.any { it.ownerId == owner } }
        val doc = docs.values.single { it.ownerId == owner }
        assertArrayEquals(photo, doc.bytes)
        val back = waitFor<FilesFolderFragment>(main).requireView()
        waitUntil("the photo in the folder") { doc.name in texts(back) }
    }
}
