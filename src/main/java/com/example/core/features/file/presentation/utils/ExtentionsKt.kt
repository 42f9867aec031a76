/*
 * Extension functions that connect file and folder screens to FileViewModel: opening a tapped
 * file, the file and folder popup menus, delete confirmation, and reacting to upload results and
 * view-model action states. A tap either starts OpenFileActivity for images and videos or asks the
 * view model for a temporary copy and hands it to another app. Menu handlers first write the
 * chosen item's id into FileViewModel fields and then open a dialog or start a download. Those
 * fields are shared state that later view-model calls such as downloadFile and updateFileStatus
 * work on. The upload helper merges already uploaded ids with ids from a new upload request before
 * reporting them.
 */
package com.example.core.features.file.presentation.utils

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.core.R
import com.example.core.component.ApplicationConfig
import com.example.core.component.FileFolderHandlerFragment
import com.example.core.component.open_file.OpenFileActivity
import com.example.core.core.utils.Extensions.checkifErrorIsNetworError
import com.example.core.core.utils.Extensions.LOGIN_RESULT_OK
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.file_info.FileDirDetailInfoDialog
import com.example.core.features.file.presentation.share_with.SharedWithFullDialog
import com.example.core.features.file.presentation.upload_file.choose_upload_method.ChooseUploadMethodFragment
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel
import com.example.core.features.permission_flow.PermissionMainBottomSheet
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.checkPermission
import com.example.uppapp.core.utils.Extensions.openDifferentFile
import com.example.uppapp.core.utils.Extensions.popupOnClick
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

fun Fragment.onFileClicked(
    fileType: String,
    fileId: Long,
    fileName: String,
    fileViewModel: FileViewModel? = null
) {
    // The comparison is exact and case-sensitive, so "Image" and "Video" open the viewer, while
    // "image" or "Photo" falls through to the temp-file download path.
    if (fileType == "Image" || fileType == "Video") {
        openImgVideoFile(
            fileId = fileId
        )
    } else {
        // With no view model, a tap on any non-image, non-video file does nothing.
        if (fileViewModel != null) {
            requestDownloadTempFile(fileId, fileName, fileViewModel)
        }

    }
}

fun Fragment.requestDownloadTempFile(
    fileId: Long,
    fileName: String,
    fileViewModel: FileViewModel,
) {
    // The flag is cleared before the request and set back to true only inside the callback, so
    // between the two it shows that a download is still outstanding.
    fileViewModel.fileDownloadedWasReturned = false
    fileViewModel.getTempFile(
        fileId,
        requireContext(),
        fileName,
        (requireActivity().application as ApplicationConfig).getFileAuthority()
    ) { file ->
        fileViewModel.fileDownloadedWasReturned = true
        safeClose(
            { requireActivity().openDifferentFile(requireContext(), file) },
            {
                // runOnUiThread keeps the toast on the main thread whichever thread runs this
                // lambda.
                requireActivity().runOnUiThread {
                    requireActivity().showLongToast("No application could open the file")
                }
            },
        )
    }
}

fun FileFolderHandlerFragment.confirmDeletingFileFolder(
    type: String,
    fileViewModel: FileViewModel
) {
    showAlertDialog(
        "Delete $type",
        "Do you want to move this $type to the bin folder",
        "Cancel",
        "Yes",
        {},
        {
            // Only the exact strings "file" and "folder" act. Any other type still shows the
            // dialog, but "Yes" changes nothing. Both branches work on the ids the menu handlers
            // stored in the view model.
            if (type == "file") {
                fileViewModel.updateFileStatus(status = true)
            } else if (type == "folder") {
                fileViewModel.updateDirectoryStatus(status = true)
            }
        }
    )
}

fun Fragment.getUploadedFileId(
    fileUploaded: (fileId: Long) -> Unit
) {
    // The !! throws if the nav controller has no current back stack entry, so call this only after
    // navigation to this fragment has finished.
    val navBackStackEntry = findNavController().currentBackStackEntry!!
    val savedStateHandle = navBackStackEntry.savedStateHandle
    // Observed with viewLifecycleOwner, so the callback stops when the fragment's view is
    // destroyed. Values of -1 or below are skipped, so only ids 0 and up reach fileUploaded.
    savedStateHandle.getLiveData<Long>(Constants.RETURN_UPLOADED_FILE)
        .observe(viewLifecycleOwner) { returnedFile ->
            if (returnedFile > -1) {
                log("File returned is $returnedFile")
                fileUploaded(returnedFile)
            }
        }
}

fun Fragment.openAddUploadFile(uploadReason: UploadReason) {
    ChooseUploadMethodFragment(uploadReason).show(childFragmentManager, "")
}


fun FileFolderHandlerFragment.collectGeneralAction(
    fileViewModel: FileViewModel,
    directoryPath: ArrayList<Long>
) {
    // dirId is read once, when collection starts: the last id in directoryPath, or null for an
    // empty path. Every refresh below reloads that directory.
    var dirId = if (directoryPath.isNotEmpty()) directoryPath.last() else null
    collectLatestLifecycleFlow(fileViewModel.generalRekodActionUiState) {
        if (it.createDirectoryResult != null) {
            activity?.showLongToast( "Directory was created")
            fileViewModel.getFilesAndFolders(dirId)
        }
        if (it.directoryUpdated != null) {
            activity?.showLongToast( "Directory was updated")
            log("directoryPath $directoryPath")
            fileViewModel.getFilesAndFolders(dirId)
        }
        if (it.directoryStatusChange != null) {
            activity?.showLongToast( "Directory was updated")
            log("directoryPath $directoryPath")
            fileViewModel.getFilesAndFolders(dirId)
        }
        if (it.createDirectoryResult != null) {
            activity?.showLongToast("Directory was created")
            log("directoryPath $directoryPath")
            fileViewModel.getFilesAndFolders(dirId)
        }
        if (it.fileUpdated != null) {
            activity?.showLongToast( "File was updated")
            fileViewModel.getFilesAndFolders(dirId)
        }
        if (it.fileStatusChange != null) {
            activity?.showLongToast( "File was updated")
            fileViewModel.getFilesAndFolders(dirId)
        }
        // On error the message goes to checkifErrorIsNetworError along with a lambda that reloads
        // the listing. The toast is shown either way.
        if (it.isError) {
            checkifErrorIsNetworError(it.errorMessage ?: "another error", null) {
                fileViewModel.getFilesAndFolders(dirId)
            }
            activity?.showLongToast(it.errorMessage ?: "An error occurred")
        }
        // Runs after every emission, whichever branches above matched.
        fileViewModel.resetGeneralFileAction()
    }
}

fun FileFolderHandlerFragment.onFileMenuClicked(
    view: View,
    file: FileChild,
    fileViewModel: FileViewModel? = null,
    sharedViewModel: SharedViewModel? = null,
    selectedId: (num: Int) -> Unit
) {
    // The caller's selectedId sees the menu item id before the view-model fields are set.
    view.popupOnClick(R.menu.file_menu) {
        selectedId.invoke(it)
        // Set for every menu choice, so later view-model actions work on this file.
        fileViewModel?.selectedFileId = file.id
        if (it == R.id.file_share_menu) {
            // A null file id is passed on as 0.
            SharedWithFullDialog(shareFileType = ResType.File(file.id ?: 0)).show(
                parentFragmentManager,
                ""
            )
        } else if (it == R.id.download_file_menu) {
            // The !! throws when systemName is null, before any permission check runs.
            fileViewModel?.selectedFilePathName = file.systemName!!
            var postPer: String? = null
            // The notification permission is checked only on API 33 and above, and storage writing
            // only below API 30. A non-empty result from checkPermission marks that permission as
            // still needed. For example, on API 34 with notifications already granted, both stay
            // null and the download starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                var post = Manifest.permission.POST_NOTIFICATIONS
                if (requireContext().checkPermission(listOf(post)).isNotEmpty()) {
                    postPer = post
                }
            }
            var writePer: String? = null
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                var write = Manifest.permission.WRITE_EXTERNAL_STORAGE
                if (requireContext().checkPermission(listOf(write)).isNotEmpty()) {
                    writePer = write
                }
            }
            if (postPer == null && writePer == null) {
                fileViewModel?.downloadFile()
            } else {
                // Each entry pairs a permission name with the rationale shown to the user. At most
                // two entries are added.
                val permissons = arrayListOf<Map<String, String>>()
                postPer?.let {
                    permissons.add(
                        mapOf(
                            Constants.PERMISSION_NAME to it,
                            Constants.PERMISSION_RATIONAL to "This service need to post notifications to show download progress"
                        )
                    )
                }
                writePer?.let {
                    permissons.add(
                        mapOf(
                            Constants.PERMISSION_NAME to it,
                            Constants.PERMISSION_RATIONAL to "This service need to write to storage"
                        )
                    )
                }
                // downloadFile is passed as the callback to the bottom sheet rather than called
                // here.
                PermissionMainBottomSheet(permissons) {
                    fileViewModel?.downloadFile()
                }.show(parentFragmentManager, "")
            }
        } else if (it == R.id.detail_file_menu) {
            FileDirDetailInfoDialog(file).show(parentFragmentManager, "")
        }
    }
}

fun FileFolderHandlerFragment.onFolderMenuClicked(
    view: View,
    folder: Directory,
    folderPath: ArrayList<Long>,
    fileViewModel: FileViewModel? = null,
    sharedViewModel: SharedViewModel? = null,
    selectedId: (num: Int) -> Unit
) {
    view.popupOnClick(R.menu.folder_menu) {
        selectedId.invoke(it)
        // The folder id and full path are stored for every menu choice, even the empty rename
        // branch.
        fileViewModel?.selectedFolderId = folder.id
        fileViewModel?.folderOldPath = folderPath
        if (it == R.id.folder_share_menu) {
            // Sharing a folder passes the whole path list, not just folder.id.
            SharedWithFullDialog(shareFileType = ResType.Directory(folderPath)).show(
                parentFragmentManager,
                ""
            )
        } else if (it == R.id.rename_folder_menu) {

        } else if (it == R.id.detail_folder_menu) {
            FileDirDetailInfoDialog(folder).show(parentFragmentManager, "")
        }

    }
}

/**
 * Codes 777, 999 and LOGIN_RESULT_OK each call onResult. Any other code, including a cancel, calls nothing.
 */
fun Fragment.registerForFileSelectorActivityResult(onResult: (fileIds: LongArray?, fileId: Long?) -> Unit): ActivityResultLauncher<Intent> {
    return this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 777) {
            // A missing "selected_folder" extra or missing data gives null ids to onResult.
            val fileIds = result.data?.getLongArrayExtra("selected_folder")
            onResult(fileIds, null)
        }
        if (result.resultCode == 999) {
            // Gives -1 when the extra is absent, and null when the result carries no Intent.
            val fileId = result.data?.getLongExtra("selected_file", -1)
            onResult(null, fileId)
        }
        if (result.resultCode == LOGIN_RESULT_OK) {
            onResult(null, null)
        }
    }
}

fun uploadAndGetUploadedFiles(
    bulkUploadHelperViewmodel: BulkUploadHelperViewmodel,
    fileViewModel: FileViewModel,
    onUploaded: (fileIdsToUse: List<Long>) -> Unit,
    onError: (String) -> Unit
) {
    // The pending entries are split into two lists. An entry with both a URI path and an id lands
    // in both. The !! throws if allFileToUpload has no value.
    val fileToUpload = arrayListOf<String>()
    bulkUploadHelperViewmodel.allFileToUpload.value!!.forEach {
        if (it.fileUriPath != null) {
            fileToUpload.add(it.fileUriPath!!)
        }
    }
    val preUploadedFile = arrayListOf<Long>()
    bulkUploadHelperViewmodel.allFileToUpload.value!!.forEach {
        if (it.fileId != null) {
            preUploadedFile.add(it.fileId!!)
        }
    }

    // The ids from the upload are appended after the pre-uploaded ones. The pending list is
    // cleared only on success, so after an error the entries stay for another try.
    if (fileToUpload.isNotEmpty()) {
        //upload files
        fileViewModel.sendUploadRequest(
            name = "",
            appLocation = null,
            fileUriPath = fileToUpload,
            onFileUploaded = {
                preUploadedFile.addAll(it)
                onUploaded.invoke(preUploadedFile)
                bulkUploadHelperViewmodel.clearAllFiles()
            },
            onError = { onError(it) }
        )
    } else {
        // With nothing new to upload, the callback runs at once with only the existing ids
        // (possibly an empty list), and the pending entries are not cleared.
        onUploaded.invoke(preUploadedFile)
    }

}


fun Fragment.openImgVideoFile(
    fileId: Long,
) {
    val intent =
        Intent(activity, OpenFileActivity::class.java)
    // OpenFileActivity receives only the id under "file_id". It gets no file name or type.
    intent.putExtra("file_id", fileId)
    startActivity(intent)
}
