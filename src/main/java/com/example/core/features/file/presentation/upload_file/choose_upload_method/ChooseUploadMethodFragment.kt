/*
 * Shows a bottom sheet of upload options and routes each choice according to the UploadReason
 * passed in when the sheet is built. While the view is created, it checks camera, location,
 * notification and storage permissions and shows a PermissionMainBottomSheet for any that are
 * missing. Each option writes uploadMethod and uploadReason into the activity-scoped
 * FileViewModel. It then opens the upload-file deep link or calls back into a parent
 * UploadFileBaseFragment, and finally dismisses itself. The close button clears the stored reason.
 */
package com.example.core.features.file.presentation.upload_file.choose_upload_method

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.databinding.BottomSheetChooseUploadMethodBinding
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.UploadMethod
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.file_selector.FileSelectorActivity
import com.example.core.features.file.presentation.file_selector.FileSelectorType
import com.example.core.features.file.presentation.upload_file.UploadFileBaseFragment
import com.example.core.features.permission_flow.PermissionMainBottomSheet
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.checkPermission
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.showLongToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The constructor parameter defaults to null, so the class still has a no-argument constructor;
 * other code reads the reason through uploadReason, not through the parameter.
 */
@AndroidEntryPoint
class ChooseUploadMethodFragment(uploadReason: UploadReason? = null) : Hilt_ChooseUploadMethodFragment() {
    // Kept in the arguments, which the system hands back to the sheet it recreates.
    init { arguments = Bundle().apply { putSerializable("uploadReason", uploadReason) } }
    /**
     * Reads the arguments again on every access; yields null when the arguments or the key are
     * missing, because the cast is to a nullable type.
     */
    val uploadReason get() = arguments?.getSerializable("uploadReason") as UploadReason?
    private lateinit var chooseUploadMethodBinding: BottomSheetChooseUploadMethodBinding
    /**
     * Shared with the hosting activity, so the method and reason stored here can still be read by
     * the screen that the deep link opens.
     */
    private val uploadFileViewModel: FileViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        chooseUploadMethodBinding = BottomSheetChooseUploadMethodBinding.inflate(inflater, container, false)
        // The permission check runs every time the view is inflated, so the permission sheet can
        // appear again after the view is recreated.
        checkAndRequestPermission()
        return chooseUploadMethodBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (uploadReason == null) {
            dismiss()
        }

        // Only JUST_SELECT_FILE makes the file option visible here. Its click launches
        // FileSelectorActivity through the parent's launcher, so the parent receives the result.
        // If the parent is not an UploadFileBaseFragment, nothing is launched, but the sheet still
        // dismisses.
        if (uploadReason == UploadReason.JUST_SELECT_FILE) {
            chooseUploadMethodBinding.chooseFileUploadMethodLlayout.visibility = View.VISIBLE
            chooseUploadMethodBinding.chooseFileUploadMethodLlayout.setOnClickListener {
                val intent = Intent(requireActivity(), FileSelectorActivity::class.java)
                intent.putExtra("file_selector_type", FileSelectorType.FILE.type)

                log("parent fragment is ${parentFragment}")
                if (parentFragment is UploadFileBaseFragment) {
                    (parentFragment as UploadFileBaseFragment).fileSelectorContent.launch(intent)
                }
                dismiss()
            }
        }


        // The reasons are compared one at a time and only one can match, so this listener is the
        // only one placed on the file option when the reason is PROFILE_PICTURE_UPLOAD.
        if (uploadReason == UploadReason.PROFILE_PICTURE_UPLOAD) {
            chooseUploadMethodBinding.chooseFileUploadMethodLlayout.setOnClickListener {
                uploadFileViewModel.uploadMethod = UploadMethod.CHOOSE_AR_FILE
                uploadFileViewModel.uploadReason = UploadReason.PROFILE_PICTURE_UPLOAD
                val uri = "https://files.example/upload-file"

                navigate(Uri.parse(uri))
                dismiss()
            }
        }


        // The reason from the arguments is stored first, and each branch then stores the same
        // value again. For example, GENERAL_UPLOAD resets the returned-file slot and opens the
        // upload link, while JUST_SELECT_FILE hands the work to the parent's loadFile. A reason
        // that matches no branch only updates the view model before dismissing.
        chooseUploadMethodBinding.selectFileChooseUploadMethodLlayout.setOnClickListener {
            uploadFileViewModel.uploadMethod = UploadMethod.SELECT_FROM_FILE
            uploadFileViewModel.uploadReason = uploadReason

            if (uploadReason == UploadReason.GENERAL_UPLOAD) {

                uploadFileViewModel.uploadReason = UploadReason.GENERAL_UPLOAD
                resetUploadReturnUploadedFileAndOpenFileChoose()
            } else if (uploadReason == UploadReason.PROFILE_PICTURE_UPLOAD) {

                uploadFileViewModel.uploadReason = UploadReason.PROFILE_PICTURE_UPLOAD
                val uri = "https://files.example/upload-file"


                navigate(Uri.parse(uri))
            } else if (uploadReason == UploadReason.UPLOAD_AND_RETURN_FILE) {
                uploadFileViewModel.uploadReason = UploadReason.UPLOAD_AND_RETURN_FILE

                resetUploadReturnUploadedFileAndOpenFileChoose()
            } else if (uploadReason == UploadReason.JUST_SELECT_FILE) {
                if (parentFragment is UploadFileBaseFragment) {
                    (parentFragment as UploadFileBaseFragment).loadFile(UploadReason.JUST_SELECT_FILE)

                }
            }
            dismiss()
        }
        chooseUploadMethodBinding.takePictureChooseUploadMethodLlayout.setOnClickListener {
            // the camera permission must already be granted before taking a picture

            val permissionsMissing = requireContext().checkPermission(listOf<String>(Manifest.permission.CAMERA))

            // If camera permission is not granted, a toast lists the missing names, for example
            // "android.permission.CAMERA permissions missing". The early return keeps the sheet
            // open and leaves the view model unchanged.
            if (permissionsMissing.isNotEmpty()) {

                activity?.showLongToast("${permissionsMissing.joinToString(",")} permissions missing")
                return@setOnClickListener

            }

            // This follows the same routing as the select-file option, except that
            // JUST_SELECT_FILE asks the parent to start its take-picture intent.
            uploadFileViewModel.uploadMethod = UploadMethod.TAKE_PICTURE
            uploadFileViewModel.uploadReason = uploadReason
            if (uploadReason == UploadReason.GENERAL_UPLOAD) {
                uploadFileViewModel.uploadReason = UploadReason.GENERAL_UPLOAD
                resetUploadReturnUploadedFileAndOpenFileChoose()

            } else if (uploadReason == UploadReason.PROFILE_PICTURE_UPLOAD) {
                uploadFileViewModel.uploadReason = UploadReason.PROFILE_PICTURE_UPLOAD
                val uri = "https://files.example/upload-file"

                navigate(Uri.parse(uri))

            } else if (uploadReason == UploadReason.UPLOAD_AND_RETURN_FILE) {
                uploadFileViewModel.uploadReason = UploadReason.UPLOAD_AND_RETURN_FILE
                resetUploadReturnUploadedFileAndOpenFileChoose()
            } else if (uploadReason == UploadReason.JUST_SELECT_FILE) {
                if (parentFragment is UploadFileBaseFragment) {
                    (parentFragment as UploadFileBaseFragment).dispatchTakePictureIntent()

                }
            }
            dismiss()
        }

        chooseUploadMethodBinding.closeDialogChooseUploadMethodImg.setOnClickListener {
            // Clearing the reason means no pending reason is left in the shared view model;
            // uploadMethod keeps its last value.
            uploadFileViewModel.uploadReason = null
            dismiss()
        }
    }

    /**
     * Writes -1L under RETURN_UPLOADED_FILE on the current back-stack entry before navigating,
     * which replaces any value left there. The !! throws if the controller has no current entry.
     * The second lambda logs whatever it receives from the write.
     */
    private fun resetUploadReturnUploadedFileAndOpenFileChoose() {
        val backStackEntry = findNavController().currentBackStackEntry!!
        val savedStateHandle = backStackEntry.savedStateHandle

        safeClose({ savedStateHandle.set(Constants.RETURN_UPLOADED_FILE, -1L) }, {
            log("opening file choose throws $it")
        })
        val uri = "https://files.example/upload-file"
        navigate(Uri.parse(uri))
    }


    /**
     * The list always includes camera and fine location. Notifications are added from API 33
     * (TIRAMISU) on, and read/write storage only below API 30 (R). Example: on API 34 with only
     * camera granted, checkPermission leaves location and notifications, which yields two
     * rationale entries.
     */
    private fun checkAndRequestPermission() {
        // collect the permissions this flow needs and ask for the ones not yet granted
        val permissionsMissing: MutableList<String> = mutableListOf<String>()

        permissionsMissing.apply {
            add(Manifest.permission.CAMERA)
            add(Manifest.permission.ACCESS_FINE_LOCATION)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                add(Manifest.permission.POST_NOTIFICATIONS)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

        }

        val permissions = requireContext().checkPermission(permissionsMissing)

        if (permissions.isNotEmpty()) {
            val permissionsRational: MutableList<Map<String, String>> = mutableListOf<Map<String, String>>()

            // Each permission that is still missing becomes one map holding its name and rationale
            // text. Every permission that can be added above has a matching check here.
            permissions.forEach {
                if (it == Manifest.permission.ACCESS_FINE_LOCATION) {
                    permissionsRational.add(mapOf(Constants.PERMISSION_NAME to it, Constants.PERMISSION_RATIONAL to "Allow us to get your location to remind you where you uploaded the file from"))
                }

                if (it == Manifest.permission.READ_EXTERNAL_STORAGE || it == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    permissionsRational.add(mapOf(Constants.PERMISSION_NAME to it, Constants.PERMISSION_RATIONAL to "This service require access to your phone storage"))
                }
                if (it == Manifest.permission.CAMERA) {
                    permissionsRational.add(mapOf(Constants.PERMISSION_NAME to it, Constants.PERMISSION_RATIONAL to "This service require access to your camera"))
                }

                if (it == Manifest.permission.POST_NOTIFICATIONS) {
                    permissionsRational.add(mapOf(Constants.PERMISSION_NAME to it, Constants.PERMISSION_RATIONAL to "This service need to post notifications"))
                }

            }

            // The sheet is shown on the same fragment manager that holds this sheet, with an empty
            // tag. The empty callback means nothing runs here after it finishes.
            PermissionMainBottomSheet(permissionsRational, {}).show(parentFragmentManager, "")
        }

    }
}
