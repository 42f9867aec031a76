/*
 * Shows a bottom sheet of actions for one trashed item, chosen by type: restore it, or delete the
 * file or folder whose id is held in the activity-scoped FileViewModel. The buttons call the view
 * model, and results come back through generalRekodActionUiState, which is collected once the view
 * exists. A successful restore clears the selected id, reloads the deleted list and closes the
 * sheet, while an error shows a snackbar. Permanent deletion asks for confirmation first and
 * closes the sheet straight after the call.
 */
package com.example.core.features.file.presentation.trash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.core.R
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.BottomSheetDeletedFilesActionsBinding
import com.example.core.features.file.domain.viewmodel.DirectoryChildrenType
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * When type is null, both buttons do nothing, because each when falls to its empty else branch.
 */
class DeletedFilesActionsBs(val type: DirectoryChildrenType? = null) : BottomSheetDialogFragment() {
    private lateinit var deletedFilesActionBinding: BottomSheetDeletedFilesActionsBinding
    /**
     * activityViewModels shares this instance with the screen that opened the sheet, so
     * selectedFileId and selectedFolderId set there are read here.
     */
    private val fileViewModel: FileViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        deletedFilesActionBinding =
            BottomSheetDeletedFilesActionsBinding.inflate(inflater, container, false)

        // A restore passes false to the status update, and files and folders go through separate
        // view model calls.
        deletedFilesActionBinding.restoreDeletedFileBt.setOnClickListener {
            when(type){
                DirectoryChildrenType.FILES -> fileViewModel.updateFileStatus(false)
                DirectoryChildrenType.FOLDERS -> fileViewModel.updateDirectoryStatus(false)
                else -> {}
            }
        }

        deletedFilesActionBinding.deletePermentalyBt.setOnClickListener {
            confirmDeletion()
        }

        return deletedFilesActionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has no type: it closes and the user opens it again.
        if (type == null) dismiss()
        collectLatestStates()
    }

    private fun collectLatestStates() {
        // Each emitted state is checked for a folder change, a file change and an error
        // independently, so more than one snackbar can appear for one emission.
        collectLatestLifecycleFlow(flow = fileViewModel.generalRekodActionUiState) { directoryState ->
            if (directoryState.directoryStatusChange != null) {
                activity?.let {
                    it.showLongSnackBar(
                        deletedFilesActionBinding.restoreDeletedFileBt,
                        "Directory was restored",
                        SnackBarType.SUCCESS
                    )
                }

                // The selection is cleared so the restored folder's id is not kept for a later
                // action.
                fileViewModel.selectedFolderId= null
                trashDataChanged()
            }

            if (directoryState.fileStatusChange != null) {
                activity?.let {
                    it.showLongSnackBar(
                        deletedFilesActionBinding.restoreDeletedFileBt,
                        "File was restored",
                        SnackBarType.SUCCESS
                    )
                }
                fileViewModel.selectedFileId = null
                trashDataChanged()
            }

            if (directoryState.isError){
                activity?.let {
                    it.showLongSnackBar(
                        deletedFilesActionBinding.restoreDeletedFileBt,
                        directoryState.errorMessage?: "An error occurred",
                        SnackBarType.ERROR
                    )
                }
            }

            // The reset runs after every emission, including ones with no change, so a result that
            // was already handled is not shown again.
            fileViewModel.resetGeneralFileAction()
        }
    }


    private fun confirmDeletion(){
        showAlertDialog(
            "Confirm deletion",
            "Are you sure you want to permanently delete this resource",
            "cancel",
            "yes",
            negativeAction = {

            },
            positiveAction = {
                when(type){
                    // After the positive choice the sheet is dismissed for any type, even null,
                    // where no delete call is made.
                    DirectoryChildrenType.FILES -> fileViewModel.hardDeleteFile()
                    DirectoryChildrenType.FOLDERS -> fileViewModel.hardDeleteFolder()
                    else ->{}
                }

                this.dismiss()
            })
    }
    private fun trashDataChanged() {
        // The reload runs through the shared view model, so the trash list on the opening screen
        // can pick up the change.
        fileViewModel.getDeletedFiles()
        this.dismiss()
    }
}
