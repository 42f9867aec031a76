/*
 * Shows a full-screen, keyboard-ready search over files and folders and routes a tapped result
 * onward. Text changes go to an activity-scoped view model. Its one UI state is collected back
 * here, and the result list matching searchType is shown. A file result is passed to
 * onFileSelected. A folder result is opened through a navigation deep link. Both paths then hide
 * the keyboard and dismiss. The view model outlives the dialog, so a dialog opened again starts
 * from the last state it holds.
 */
package com.example.core.features.file.presentation.search_file_dir

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.core.utils.Extensions.toJson
import com.example.core.databinding.DialogSearchFileDirBinding
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.core.features.file.domain.viewmodel.SearchType
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.FileDirLimitedActionsRecyclerAdapter
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.ResCallingContext
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.hideKeyboard
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.openKeyBoard
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen search over files and folders. The typed text is searched in the set searchType
 * names; a tapped file is handed to onFileSelected, a tapped folder opens in the folder screen.
 * A copy the system rebuilds (rotation, process restore) has lost onFileSelected and closes itself.
 */
@AndroidEntryPoint
class SearchFileDirDialog(
    val searchType: SearchType = SearchType.ALL_FILE_DIRECTORY,
    val onFileSelected: (FileChild) -> Unit = {}
) : Hilt_SearchFileDirDialog() {
    private lateinit var searchFileDirBinding: DialogSearchFileDirBinding
    private lateinit var searchResultAdapter: FileDirLimitedActionsRecyclerAdapter
    private val sharedSearchDirectoryViewModel: SharedSearchDirectoryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a fragment through its no-argument constructor, so a restored copy
        // has the default searchType and the no-op onFileSelected. A non-null bundle is the only
        // sign of that, and the copy dismisses itself before any view is built.
        if (savedInstanceState != null) dismiss()
        isFullScreenDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        searchFileDirBinding = DialogSearchFileDirBinding.inflate(inflater, container, false)
        // The adapter gives each bound row with its item, and the click listener is set per row,
        // so the item checks run on every tap rather than once.
        searchResultAdapter = FileDirLimitedActionsRecyclerAdapter(ResCallingContext.SEARCHING_FILES) { item, binding ->
            binding.root.setOnClickListener {
                if (item is UiDirectoryResource.UiFile) {
                    onFileSelected(item.file)
                    dismissDialog()
                } else if (item is UiDirectoryResource.UiDirectory) {
                    // A folder without an id ignores the tap and the dialog stays open. Otherwise
                    // the deep link carries the id as a one-element JSON array, the URI-encoded
                    // folder name and the view permission.
                    item.directory.id?.let { id ->
                        findNavController().navigate(Uri.parse("https://app.example/files?path=${longArrayOf(id).toJson()}?name=${Uri.encode(item.directory.name)}?perm=${ArBasicPermission.VIEW.permission}"))
                        dismissDialog()
                    }
                }
            }
        }
        // Layout manager and adapter are set before the view is returned, so the first emitted
        // state has a list to fill.
        searchFileDirBinding.recyclerSearchFile.layoutManager = LinearLayoutManager(activity)
        searchFileDirBinding.recyclerSearchFile.adapter = searchResultAdapter
        // Focus and keyboard are requested while building the view, so the field is ready as soon
        // as the dialog shows.
        searchFileDirBinding.searchFileDirEt.requestFocus()
        searchFileDirBinding.searchFileDirEt.openKeyBoard()
        return searchFileDirBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through dismissDialog so the keyboard closes with the dialog.
        searchFileDirBinding.backBtSearchFile.setOnClickListener { dismissDialog() }
        // Each change searches the trimmed text again; an empty field searches nothing.
        searchFileDirBinding.searchFileDirEt.listenToTextChange { query ->
            if (query.isNotBlank()) sharedSearchDirectoryViewModel.searchRes(query.trim(), searchType)
        }
        // The collection follows the view's lifecycle, and a newer state cancels handling of an
        // older one. Loading and results come from the same state object.
        collectLatestLifecycleFlow(sharedSearchDirectoryViewModel.sharedSearchFileDirUiState) { state ->
            searchFileDirBinding.fileFolderProgress.enableProgress(state.isLoading)
            // The when covers every SearchType, so each type reads exactly one list. For example,
            // USER_FILE_DIRECTORY shows searchAllMyRes. A null list becomes empty below.
            val results = when (searchType) {
                SearchType.ALL_FILE_DIRECTORY -> state.searchAllRes
                SearchType.USER_FILE_DIRECTORY -> state.searchAllMyRes
                SearchType.SHARED_FILE_DIRECTORY -> state.searchSharedRes
            }
            // The view model keeps appending to the same list, so a copy is handed to the adapter.
            searchResultAdapter.items = results?.toList() ?: listOf()
        }
    }

    // The keyboard is hidden first, while the field is still attached to a window.
    private fun dismissDialog() {
        searchFileDirBinding.searchFileDirEt.hideKeyboard()
        dismiss()
    }
}
