/*
 * Collects files for upload from two sources, the camera and the system document picker, and
 * passes each resulting file path to the activity-scoped bulkUploadHelperViewmodel.
 * dispatchTakePictureIntent creates an empty temp image in the cache directory, records its path
 * in currentPhotoPath and asks a camera app to write into it. loadFile opens the picker with MIME
 * filters chosen by UploadReason. Both flows return through onActivityResult, which tells them
 * apart by request code. currentPhotoPath survives recreation through instance state, so the
 * camera result can still find its file.
 */
package com.example.core.features.file.presentation.upload_file

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.motion.widget.Debug
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels

import com.example.afyarekodui.utils.components.FileUriUtils
import com.example.core.component.ApplicationConfig
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.components.LocationAwareFragment
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.utils.getFileAuthority
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel
import com.example.core.features.file.util.bulk_upload.domain.use_cases.fileFromUri
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.getTimeLong
import com.google.android.gms.location.FusedLocationProviderClient

import java.io.File
import java.io.IOException

abstract class UploadFileBaseFragment(

) : LocationAwareFragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets this same instance.
     */
    val fileViewModel: FileViewModel by activityViewModels()

    val bulkUploadHelperViewmodel : BulkUploadHelperViewmodel by activityViewModels()

    /**
     * The camera flow sets this to the FileProvider uri, and onActivityResult overwrites it. It is
     * not saved in instance state, so the camera branch rebuilds it from currentPhotoPath instead.
     */
    private var fileUri: Uri? = null
    lateinit var fileSelectorContent: ActivityResultLauncher<Intent>
    private var currentPhotoPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path before onActivityResult can run. Without it, a fragment recreated
        // while the camera app was in front would see an empty path and skip adding the photo.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        fusedLocationProviderClient =
            FusedLocationProviderClient(requireActivity())
        Debug.getLoc()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // Creating the file also sets currentPhotoPath as a side effect, so the path
                    // is known before the camera starts.
                    createImageFile()

                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    log(ex.toString())
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // Wraps the cache file in a content uri under the app's FileProvider
                    // authority, so the camera app gets access to write into it. Plain file uris
                    // are rejected when passed to other apps on newer Android versions.
                    fileUri = FileProvider.getUriForFile(
                        requireContext(),
                        (requireActivity().application as ApplicationConfig).getFileAuthority(),
                        it
                    )
                    log(fileUri.toString())
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    // Request code REQUEST_IMAGE_CAPTURE must match the camera branch in onActivityResult. With
                    // EXTRA_OUTPUT set, the picture goes to fileUri, so the result intent is not
                    // read.
                    startActivityForResult(takePictureIntent, Constants.REQUEST_IMAGE_CAPTURE)

                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = getTimeLong().toString()
        // createTempFile puts random digits between the prefix and the suffix. A getTimeLong value
        // of 1234 gives a name like JPEG_1234_<digits>.jpg, so two captures with the same time
        // value still get distinct files.
        val storageDir: File = requireContext().cacheDir
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Keep the absolute path of the created file
            currentPhotoPath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_FILE_UPLOAD && resultCode == Activity.RESULT_OK) {
            Log.i(this::class.java.simpleName, "onActivityResult: ${data?.data}")
            // FileUriUtils turns the picked content uri into a path string, which is parsed back
            // into a Uri. Only that Uri's path reaches fileFromUri.
            fileUri = Uri.parse(
                FileUriUtils.getPathFromRemoteUri(
                    requireContext(), data?.data!!
                )
            )
            log(fileUri?.path)
            if (fileUri != null && fileUri!!.path != null)
                bulkUploadHelperViewmodel.addFile(
                    requireActivity().fileFromUri(fileUri!!.path!!)
                )
        } else if (requestCode == Constants.REQUEST_IMAGE_CAPTURE  && resultCode == Activity.RESULT_OK) {
            log(fileUri?.path)
            // This reads currentPhotoPath as set in createImageFile, builds a file uri from it,
            // and passes the result to bulkUploadHelperViewmodel.
            fileUri = Uri.fromFile(File(currentPhotoPath))
            // An empty currentPhotoPath means no image file was recorded for this fragment, so
            // nothing is added.
            if (currentPhotoPath.isNotEmpty() && fileUri != null && fileUri!!.path != null)
                bulkUploadHelperViewmodel.addFile(
                    requireActivity().fileFromUri(fileUri!!.path!!)
                )
        }
    }

    fun loadFile(fileUploadReason: UploadReason) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // GENERAL_UPLOAD, UPLOAD_AND_RETURN_FILE and JUST_SELECT_FILE build the same filter, and
        // PROFILE_PICTURE_UPLOAD allows only images. Any other reason leaves the intent with no
        // type and no MIME list.
        if (fileUploadReason == UploadReason.GENERAL_UPLOAD) {
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/pdf",
                    "image/*",
                    "video/*",
                    "application/*"
                )
            )
            intent.type = "*/*"
        } else if (fileUploadReason == UploadReason.PROFILE_PICTURE_UPLOAD) {
            intent.type = "image/*"
        } else if (fileUploadReason == UploadReason.UPLOAD_AND_RETURN_FILE) {
            intent.type = "*/*"
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/pdf",
                    "image/*",
                    "video/*",
                    "application/*"
                )
            )
        } else if(fileUploadReason == UploadReason.JUST_SELECT_FILE){
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/pdf",
                    "image/*",
                    "video/*",
                    "application/*"
                )

            )
            intent.type = "*/*"
        }
        // Request code REQUEST_FILE_UPLOAD must match the picker branch in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select File"), Constants.REQUEST_FILE_UPLOAD)
    }

}
