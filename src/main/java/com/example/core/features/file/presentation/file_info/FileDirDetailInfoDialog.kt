/*
 * Full-screen dialog that shows detail info for a file or directory record passed to its
 * constructor. onCreateView builds the binding and adapter, onViewCreated wires the close button
 * and starts collecting state, and onResume asks the activity-scoped view model to load info for
 * the record. Each emitted UI state toggles the progress indicator and, when shared-with info is
 * present, replaces the list items.
 */
package com.example.core.features.file.presentation.file_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.databinding.DialogFileDirDetailInfoBinding
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel
import com.example.core.features.file.presentation.file_info.adapter.RekodInfoAdapter
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FileDirDetailInfoDialog(
    private val rekod: Any? = null
) : Hilt_FileDirDetailInfoDialog() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var fileDirDetailInfoDialogBinding: DialogFileDirDetailInfoBinding

    private lateinit var fileDirDetailInfoAdapter: RekodInfoAdapter

    /**
     * Scoped to the host activity, so the collected state can come from a request made before this
     * dialog opened.
     */
    private val sharedSearchDirectoryViewModel: SharedSearchDirectoryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fileDirDetailInfoDialogBinding = DialogFileDirDetailInfoBinding.inflate(inflater, container, false)
        // Created with the view, and attached to the recycler inside the state collector.
        fileDirDetailInfoAdapter = RekodInfoAdapter()



        return fileDirDetailInfoDialogBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fileDirDetailInfoDialogBinding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }
        // Runs after the binding is inflated, because the collector writes to its views.
        collectLatestUiStates()
    }

    override fun onResume() {
        super.onResume()
        // rekod is typed Any?; only FileChild and Directory start a load, and any other value (null
        // in a dialog the system recreated) requests nothing while the current shared state is
        // still collected.
        when (rekod) {
            is FileChild -> {
                // Runs on every resume, so returning to the dialog reloads the info.
                sharedSearchDirectoryViewModel.getFileInfo(rekod)
            }
            is Directory -> {
                sharedSearchDirectoryViewModel.getDirInfo(rekod)
            }
        }
    }

    private fun collectLatestUiStates() {
        collectLatestLifecycleFlow(sharedSearchDirectoryViewModel.sharedSearchFileDirUiState) { state ->
            fileDirDetailInfoDialogBinding.fileDetailProgress.enableProgress(state.isLoading)

            fileDirDetailInfoDialogBinding.fileDirInfoRecycler.layoutManager = LinearLayoutManager(activity)
            fileDirDetailInfoDialogBinding.fileDirInfoRecycler.adapter = fileDirDetailInfoAdapter

            // A null list leaves the adapter's previous items in place while loading.
            state.fileDirSharedWithInfo?.let {
                fileDirDetailInfoAdapter.items = it
            }
        }
    }
}
