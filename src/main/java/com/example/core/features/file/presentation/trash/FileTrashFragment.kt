/*
 * Shows the trash screen, listing deleted files and folders that come from the activity-scoped
 * FileViewModel. The list is reloaded on every resume and whenever the registered activity result
 * returns. Each state emitted by deletedFiles rebinds the recycler, shows or hides the empty text
 * and the progress bar, and on error shows a snackbar and passes the message to the authentication
 * or network check, which has a reload callback. Tapping a row stores the chosen id in the shared
 * view model, then opens DeletedFilesActionsBs.
 */
package com.example.core.features.file.presentation.trash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentFileTrashBinding
import com.example.core.databinding.ListItemFileDirLimitedActionBinding
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.core.features.file.domain.viewmodel.DirectoryChildrenType
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.FileDirLimitedActionsRecyclerAdapter
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.ResCallingContext
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FileTrashFragment : Hilt_FileTrashFragment() {

    private lateinit var fileTrashBinding: FragmentFileTrashBinding
    /**
     * Because it is scoped to the activity, the selected ids written here sit on the same instance
     * that other fragments of that activity get.
     */
    private val fileViewModel: FileViewModel by activityViewModels()
    private lateinit var fileDirLimitedActionsRecyclerAdapter: FileDirLimitedActionsRecyclerAdapter
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach so the launcher exists before it can be handed to the error
        // check. Whatever result comes back, the trash list is requested again.
        activityResultContent = registerForActivityResult {
            fileViewModel.getDeletedFiles()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fileTrashBinding = FragmentFileTrashBinding.inflate(inflater, container, false)
        setUpAdapter()
        onTopAppBar()
        return fileTrashBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A translation Z of 100 draws this screen above sibling views with lower elevation in the
        // same container.
        ViewCompat.setTranslationZ(view, 100f)
        collectLatestStates()
    }

    fun setUpAdapter() {
        // Set Up Adapter.
        fileDirLimitedActionsRecyclerAdapter = FileDirLimitedActionsRecyclerAdapter(ResCallingContext.TRASH_FOLDER, { dir, viewBinding ->
            if (viewBinding is ListItemFileDirLimitedActionBinding) {
                // Only rows bound with ListItemFileDirLimitedActionBinding get a click listener.
                // Other row bindings stay inert.
                viewBinding.root.setOnClickListener {
                    // Only the id matching the row type is overwritten, so the other selected id
                    // keeps its earlier value. The row type also picks the DirectoryChildrenType
                    // passed to the sheet.
                    if (dir is UiDirectoryResource.UiDirectory) {
                        fileViewModel.selectedFolderId = dir.directory.id
                        openDeletedFileAction(DirectoryChildrenType.FOLDERS)
                    } else if (dir is UiDirectoryResource.UiFile) {
                        fileViewModel.selectedFileId = dir.file.id
                        openDeletedFileAction(DirectoryChildrenType.FILES)
                    }
                }
            }
        })
    }

    private fun openDeletedFileAction(type: DirectoryChildrenType) {
        val bsDeleteFile = DeletedFilesActionsBs(type)
        // The id is stored before this call, so it is already set when the sheet is shown.
        bsDeleteFile.show(parentFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list when the user comes back from another screen or from
        // the sheet.
        fileViewModel.getDeletedFiles()
    }

    private fun collectLatestStates() {
        // On each emission the adapter and a fresh LinearLayoutManager are set again, and the
        // whole item list is replaced.
        collectLatestLifecycleFlow(fileViewModel.deletedFiles) { state ->
            fileTrashBinding.trashFolderRecycler.adapter = fileDirLimitedActionsRecyclerAdapter
            fileTrashBinding.trashFolderRecycler.layoutManager =
                LinearLayoutManager(activity)
            fileDirLimitedActionsRecyclerAdapter.items = state.allDeletedFiles

            if (state.isEmpty) fileTrashBinding.noDataTrashTxt.visibility = View.VISIBLE else fileTrashBinding.noDataTrashTxt.visibility = View.GONE

            // Error
            if (state.isError) {
                // A null errorMessage falls back to a generic text, so the snackbar and the check
                // always get a string.
                val error = state.errorMessage ?: "An error occurred"

                activity?.apply {
                    showLongSnackBar(
                        fileTrashBinding.trashFolderRecycler,
                        error,
                        SnackBarType.ERROR
                    )
                }

                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent,
                    error,
                    fileTrashBinding.noInternetLayout
                ) {
                    // This retry callback reloads the deleted files.
                    fileViewModel.getDeletedFiles()
                }
            }

            // The progress bar follows isLoading on every state, whether or not an error was
            // reported.
            fileTrashBinding.trashFolderProgress.enableProgress(state.isLoading)

        }
    }

    private fun onTopAppBar() {
        fileTrashBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

}
