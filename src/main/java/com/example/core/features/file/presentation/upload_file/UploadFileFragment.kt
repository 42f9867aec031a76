/*
 * Runs the screen where the user picks a document or takes a photo, uploads it through
 * FileViewModel, and either returns the uploaded id to the previous screen or applies it as the
 * profile picture. onViewCreated wires clicks, copies the upload reason from the shared view model
 * and opens the picker or camera right away. onActivityResult stores the chosen file in fileUri
 * and refreshes the label and preview. Flow collectors react to the upload outcome and to the
 * profile update response. Upload method, reason and pickedFileId live in activity-scoped view
 * models, so an earlier screen sets them and this fragment reads and clears them.
 */
package com.example.core.features.file.presentation.upload_file

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.afyarekodui.utils.components.FileUriUtils
import com.example.core.R
import com.example.core.component.ApplicationConfig
import com.example.core.core.utils.Extensions.log
import com.example.core.databinding.FragmentUploadFileBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.UploadMethod
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.utils.getFileAuthority
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.checkIfLocationPermissionAreGranted
import com.example.uppapp.core.utils.Extensions.enableGps
import com.example.uppapp.core.utils.Extensions.getTimeLong
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

/**
 * Hilt entry point; it extends the generated Hilt_UploadFileFragment base.
 */
@AndroidEntryPoint
class UploadFileFragment : Hilt_UploadFileFragment() {

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var uploadFileBinding: FragmentUploadFileBinding
    /**
     * Activity-scoped, so uploadMethod, uploadReason and pickedFileId set by the screen that
     * opened this one are visible here.
     */
    private val uploadFileViewModel: FileViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by activityViewModels()
    private val bioDataViewModel: BioDataViewModel by activityViewModels()
    /**
     * The file currently chosen or captured; uploadFile, the preview and deleteFileAfterUpload all
     * read it, and null means nothing is selected.
     */
    private var fileUri: Uri? = null
    private var fileUploadReason: UploadReason? = null
    /**
     * Absolute path of the temp file handed to the camera, kept in the saved-instance bundle so
     * the capture result can still be resolved if the fragment is recreated while the camera is
     * open.
     */
    private var currentPhotoPath: String = ""
    /**
     * Makes the CHOOSE_AR_FILE branch of checkUploadMethod run at most once per fragment instance;
     * nothing in this class sets it back to false.
     */
    private var chooseArFileLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target path saved in onSaveInstanceState under the same key.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        uploadFileBinding = FragmentUploadFileBinding.inflate(inflater, container, false)

        // Created before getLoc, whose location request may run straight away.
        fusedLocationProviderClient = FusedLocationProviderClient(requireActivity())

        // Only starts location when permissions are already granted; onRequestPermissionsResult
        // retries otherwise.
        getLoc()


        // appBar props
        onAppBarAction()
        return uploadFileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uploadFileBinding.run {
            // Deletes the file through deleteFileAfterUpload, restores the placeholder icon and
            // clears both the local file and the shared picked id, then refreshes the label.
            deleteFileUploadFileImg.setOnClickListener {
                deleteFileAfterUpload()
                uploadImageImg.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_file_svgrepo_updated,
                        null
                    )
                )
                fileUri = null
                uploadFileViewModel.pickedFileId = null
                setFilePathToTxt()

            }
            uploadImageImg.setOnClickListener {
                checkUploadMethod()
            }
        }



        // checkUploadReason must run before the picker and the collectors, because loadFile and
        // the upload-state handler branch on fileUploadReason.
        onUploadButtonClicked()
        checkUploadReason()
        collectUploadFileState()
        // Opens the picker or camera as soon as the screen shows; tapping the image calls this
        // again.
        checkUploadMethod()

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the preview each time the screen returns to the foreground, for example after
        // the picker or camera closes.
        changeViewAfterFileSelected()
    }

    /**
     * Only PROFILE_PICTURE_UPLOAD shows a preview. A picked remote id is loaded with the login
     * token, whose !! requires a token to be present; a local fileUri is then applied second, so
     * it replaces the remote image when both exist.
     */
    private fun changeViewAfterFileSelected() {
        if (fileUploadReason == UploadReason.PROFILE_PICTURE_UPLOAD) {
            if (uploadFileViewModel.pickedFileId != null)
                uploadFileBinding.uploadImageImg.loadImage(
                    uploadFileViewModel.pickedFileId.toString(),
                    null,
                    token = authViewModel.loginUiState.value.authToken!!
                )
            if (fileUri != null) {
                uploadFileBinding.uploadImageImg.setImageURI(fileUri)
            }
        }
    }

    private fun onUploadButtonClicked() {
        uploadFileBinding.saveFileUploadFileBt.setProperty {
            // For CHOOSE_AR_FILE nothing is uploaded; the already picked id is applied as the
            // profile picture. Every other method sends fileUri to the server.
            if (uploadFileViewModel.uploadMethod != UploadMethod.CHOOSE_AR_FILE){
                uploadFile()
            }
            else{
                setProfilePicture()
            }
        }
    }

    private fun setProfilePicture() {
        // Does nothing when no id is picked; the id is cleared after the update request so a
        // second tap cannot send it again.
        if (uploadFileViewModel.pickedFileId != null){
            bioDataViewModel.updateBasicInfo(
                pProfilePicture = uploadFileViewModel.pickedFileId!!
            )
            uploadFileViewModel.pickedFileId = null
        }
    }

    private fun checkUploadReason() {
        fileUploadReason = uploadFileViewModel.uploadReason
    }

    private fun getLoc() {
        // An empty result from checkIfLocationPermissionAreGranted is the case that goes on to
        // enable GPS and request the location.
        val permissionRes = checkIfLocationPermissionAreGranted()
        if (permissionRes.isEmpty())
            enableGps {
                // location is enabled
                getLocation()
            }
    }

    private fun checkUploadMethod() {
        if (uploadFileViewModel.uploadMethod == UploadMethod.TAKE_PICTURE) {
            dispatchTakePictureIntent()
        } else if (uploadFileViewModel.uploadMethod == UploadMethod.SELECT_FROM_FILE) {
            loadFile()
        } else if (uploadFileViewModel.uploadMethod == UploadMethod.CHOOSE_AR_FILE && !chooseArFileLaunched) {
            chooseArFileLaunched = true
            selectArImageFile()
        }


    }

    private fun loadFile() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).also { intent ->

            if (fileUploadReason == UploadReason.GENERAL_UPLOAD) {
                val mimeTypes = arrayOf(
                    "application/pdf",
                    "image/*",
                    "video/*",
                    "application/*"
                )
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.type = "*/*"
            } else if (fileUploadReason == UploadReason.PROFILE_PICTURE_UPLOAD) {
                intent.type = "image/*"
            } else if (fileUploadReason == UploadReason.UPLOAD_AND_RETURN_FILE) {
                // choose from all file types
                val mimeTypes = arrayOf(
                    "application/pdf",
                    "image/*",
                    "video/*",
                    "application/*"
                )
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.type = "*/*"
            } else if (fileUploadReason == UploadReason.JUST_SELECT_FILE) {
                // choose from all file types
                val mimeTypes = arrayOf(
                    "application/pdf",
                    "image/*",
                    "video/*",
                    "application/*"
                )
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.type = "*/*"
            }

            // Request code REQUEST_FILE_UPLOAD must match the first branch of onActivityResult.
            startActivityForResult(Intent.createChooser(intent, "Select File"), Constants.REQUEST_FILE_UPLOAD)
        }
    }

    /**
     * Deletes fileUri through the content resolver and logs any exception instead of rethrowing.
     * fileUri itself is left unchanged here, so the label keeps showing its last segment unless
     * the caller clears it.
     */
    fun deleteFileAfterUpload() {
        if (fileUri == null) return
        try {
            val res = requireContext().contentResolver

            res.delete(fileUri!!, null, null)

            setFilePathToTxt()

        } catch (e: Exception) {
            log(e.toString())
        }
    }

    private fun dispatchTakePictureIntent() {
        // resolveActivity returns null when no app handles image capture, in which case nothing is
        // launched and fileUri is unchanged.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // An IOException from creating the temp file is logged and turns into null,
                    // which skips the launch below.
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    log(ex.toString())
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also { file ->
                    fileUri = FileProvider.getUriForFile(
                        requireContext(),
                        (requireActivity().application as ApplicationConfig).getFileAuthority(),
                        file
                    )
                    // fileUri is a content URI from FileProvider; the authority from
                    // getFileAuthority has to match a provider declared for the app or
                    // getUriForFile throws.
                    log(fileUri.toString())
                    // With EXTRA_OUTPUT the camera writes the image into this file and returns no
                    // URI in the result, so the REQUEST_IMAGE_CAPTURE branch works from the stored fileUri.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    // Request code REQUEST_IMAGE_CAPTURE must match the second branch of onActivityResult.
                    startActivityForResult(takePictureIntent, Constants.REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    /**
     * Creates a uniquely named empty file in the cache directory and records its path; with a
     * timestamp of 12345 the name is JPEG_12345_ followed by characters chosen by createTempFile,
     * then .jpg.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = getTimeLong().toString()
        val storageDir: File = requireContext().cacheDir!!
        val imageFileName = "JPEG_${timeStamp}_"
        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            // Side effect the capture result depends on: onActivityResult rebuilds the URI from
            // this path.
            currentPhotoPath = absolutePath
        }
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code or a non-OK result code leave fileUri and the view
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constants.REQUEST_FILE_UPLOAD && resultCode == Activity.RESULT_OK) {
            // The document selected by the user won't be returned in the intent.
            // Instead, a URI to that document will be contained in the return intent
            // provided to this method as a parameter.
            Log.i(javaClass.simpleName, "onActivityResult: ${data?.data.toString()}")
            // The data URI is required here; !! throws if the result intent carries none. The
            // string returned by FileUriUtils is parsed back into a Uri.
            fileUri = Uri.parse(FileUriUtils.getPathFromRemoteUri(requireContext(), data?.data!!))
            setFilePathToTxt()
            changeViewAfterFileSelected()

            log(fileUri?.path)
        } else if (requestCode == Constants.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Logs the FileProvider URI set before launch, before it is replaced by a file URI.
            log(fileUri?.path)

            // Turns currentPhotoPath, as set in createImageFile, into a file URI.
            fileUri = Uri.fromFile(File(currentPhotoPath))


            setFilePathToTxt()
            changeViewAfterFileSelected()
            // Written after setFilePathToTxt, so this message replaces the file name in the label.
            uploadFileBinding.docNameUploadFileTxt.text = "A picture has been taken."
        }
    }

    /**
     * Shows the last path segment, e.g. a URI ending in cache/JPEG_12345_9.jpg displays
     * JPEG_12345_9.jpg.
     */
    private fun setFilePathToTxt() {
        if (fileUri == null) {
            uploadFileBinding.docNameUploadFileTxt.text = "No file loaded"
        } else {
            uploadFileBinding.docNameUploadFileTxt.text = fileUri!!.lastPathSegment
        }
    }


    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
        // Leaving the screen stops location updates and deletes the current file.
        deleteFileAfterUpload()
    }

    private fun uploadFile() {
        // Sends the typed name, the current location value and the file's path; with no file
        // selected it shows an error snackbar instead.
        fileUri?.also { uri ->
            val txt = uploadFileBinding.fileNameUploadFileTl.editText?.text.toString()

            uploadFileViewModel.sendUploadRequest(
                name = txt,
                appLocation = appLocation.value,
                fileUriPath = listOf(uri.path!!)
            )
        } ?: activity?.showLongSnackBar(
            uploadFileBinding.uploadImageImg,
            "Please choose a file first",
            SnackBarType.ERROR
        )

    }

    private fun collectUploadFileState() {
        collectLatestLifecycleFlow(uploadFileViewModel.uploadFileUiState) {
            // A null id list sends no message and resets nothing, while an empty list means the
            // upload failed; both outcomes reset the button and error path.
            if (it.allFileUploadedIds.isNullOrEmpty()) {
                if (it.allFileUploadedIds?.isEmpty() == true) {
                    uploadFileBinding.saveFileUploadFileBt.resetTransition()
                    uploadFileViewModel.resetUploadFileState()

                    activity?.showLongSnackBar(
                        uploadFileBinding.uploadImageImg,
                        "Could not upload file",
                        SnackBarType.ERROR
                    )
                }
            } else {
                uploadFileBinding.saveFileUploadFileBt.resetTransition()
                log(it.fileChild.toString())

                activity?.showLongSnackBar(
                    uploadFileBinding.uploadImageImg,
                    "File uploaded",
                    SnackBarType.SUCCESS
                )

                // The uploaded local copy is deleted once the server reports ids.
                deleteFileAfterUpload()

                if (fileUploadReason == UploadReason.PROFILE_PICTURE_UPLOAD){
                    // For a profile picture the first returned id becomes pickedFileId and is sent
                    // straight away as the new picture.
                    uploadFileViewModel.pickedFileId = it.allFileUploadedIds.first()
                    setProfilePicture()
                    uploadFileViewModel.resetUploadFileState()
                }else if (fileUploadReason == UploadReason.UPLOAD_AND_RETURN_FILE || fileUploadReason == UploadReason.GENERAL_UPLOAD){
                    val id = it.allFileUploadedIds.first().toLong()
                    // The first id is handed to the previous screen through its savedStateHandle
                    // under RETURN_UPLOADED_FILE before popping; with no previous entry the screen
                    // stays open and only the state is reset.
                    val entry = findNavController().previousBackStackEntry
                    if (entry != null){

                        log("previous entry is " + findNavController().previousBackStackEntry.toString() + " and sending him data")
                        entry.savedStateHandle.set(Constants.RETURN_UPLOADED_FILE,it.allFileUploadedIds.first())
                        findNavController().popBackStack()
                    }

                    uploadFileViewModel.resetUploadFileState()
                }

                uploadFileBinding.saveFileUploadFileBt.resetTransition()


            }

            // Checked separately from the id branches, so an error state shows its own message, or
            // a default one, after those run.
            if (it.isError) {
                uploadFileBinding.saveFileUploadFileBt.resetTransition()
                uploadFileViewModel.resetUploadFileState()



                activity?.showLongSnackBar(
                    uploadFileBinding.uploadImageImg,
                    it.errorMessage
                    ?: "An error occurred",
                    SnackBarType.ERROR
                )
            }
        }



        collectLatestLifecycleFlow(bioDataViewModel.basicDataUiState){
            // A non-null update response means the profile change succeeded: the state is reset, a
            // success message shown and the screen closed. The state is reset again on every
            // emission.
            if(it.updateUserResponse != null){
                bioDataViewModel.resetBasicBioState()
                activity?.showLongSnackBar(
                    uploadFileBinding.uploadImageImg,
                    "User updated",
                    SnackBarType.SUCCESS
                )

                navigateUp()
            }
            bioDataViewModel.resetBasicBioState()
        }
    }

    private fun onAppBarAction() {
        uploadFileBinding.run {
            closeUploadImg.setOnClickListener {
                navigateUp()
            }
        }
    }

    /**
     * Permission results are not inspected; enableGps runs and then getLoc checks the permissions
     * again itself.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        enableGps {
            // location is enabled
            getLoc()
        }
    }

    private fun selectArImageFile() {
    }

}
