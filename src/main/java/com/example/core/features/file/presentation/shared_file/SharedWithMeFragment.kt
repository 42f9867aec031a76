/*
 * Shows a paged list of files and folders that other users have shared with the current user. The
 * paging adapter is built in onViewCreated and then fed from fileViewModel.sharedWithUserRes,
 * while its load states drive the empty view, the progress bar and an error snackbar. setUpAdapter
 * must run before collectLatestState, because the collectors read the lateinit sharedResAdapter.
 * onAttach registers an activity-result launcher whose every result calls getData to request the
 * shared listing again. onEachItem handles items from the limited-actions adapter: it opens files
 * and navigates into folders.
 */
package com.example.core.features.file.presentation.shared_file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.core.component.FileFolderHandlerFragment
import com.example.core.core.data.remote.models.files.FolderResponse
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.components.AbstractPagingAdapter
import com.example.core.core.utils.components.AbstractPagingAdapterData
import com.example.core.databinding.FragmentSharedWithMeBinding
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.ShareFilesType
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel
import com.example.core.features.file.presentation.shared_file.adapter.SharedResViewHolder
import com.example.core.features.file.presentation.shared_file.adapter.createSharedAdapter
import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.FileDirLimitedActionsRecyclerAdapter
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.ResCallingContext
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SharedWithMeFragment : Hilt_SharedWithMeFragment() {


    override lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This overload takes a block that registers the launcher; getData runs each time a result
        // comes back, so returning from the launched activity reloads the list.
        super.onAttach(context) {
            activityResultContent = this.registerForActivityResult { getData() }
        }
    }

    /**
     * These two view models are scoped to the host activity, so other fragments of that activity
     * share their state; sharedViewModel belongs to this fragment only.
     */
    private val sharedSearchDirectoryViewModel by activityViewModels<SharedSearchDirectoryViewModel>()
    private val fileViewModel by activityViewModels<FileViewModel>()
    private val sharedViewModel by viewModels<SharedViewModel>()
    private lateinit var sharedResAdapter: AbstractPagingAdapter<FolderResponse, SharedResViewHolder>
    private lateinit var sharedFileAdapter: FileDirLimitedActionsRecyclerAdapter
    private lateinit var sharedWithMedBinding: FragmentSharedWithMeBinding


    // for getting the files share to the user
    fun getData () {
        fileViewModel.getShareFilesAndFolder(ShareFilesType.SHARED_WITH_USER, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sharedWithMedBinding = FragmentSharedWithMeBinding.inflate(inflater, container, false)
        // The adapter calls onEachItem with each item and that item's binding, in the
        // SEARCHING_FILES calling context.
        sharedFileAdapter = FileDirLimitedActionsRecyclerAdapter(ResCallingContext.SEARCHING_FILES) { s, binding -> onEachItem(s, binding) }
        return sharedWithMedBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        collectLatestState()
    }

    private fun setUpAdapter(){
        sharedResAdapter = createSharedAdapter(false, fileViewModel, sharedViewModel)
        sharedWithMedBinding.sharedFileRecycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = sharedResAdapter
        }
    }


    /**
     * A file with an id is opened as soon as this callback runs, with null type or system name
     * passed as empty strings; a file without an id is ignored. A folder instead gets a click
     * listener that navigates into it.
     */
    private fun onEachItem(item: UiDirectoryResource, view: ViewBinding){
        if (item is UiDirectoryResource.UiFile){
            item.file.id?.let {
                onFileClicked(item.file.type ?: "", it, item.file.systemName  ?: "", fileViewModel)
            }
        } else if (item is UiDirectoryResource.UiDirectory){
            view.root.setOnClickListener {
                // The folder id is wrapped in a one-element LongArray and converted with toJson,
                // and the folder is opened with VIEW permission. A null id or name throws here
                // when the item is clicked.
                val directions = SharedFileDirFragmentDirections.actionSharedFileDirFragmentToFilesFolderFragment(
                    toJson(longArrayOf().plus(item.directory.id!!)),
                    ArBasicPermission.VIEW.permission,
                    item.directory.name!!
                )
                // Navigation goes through the parent fragment; if there is no parent, the click
                // does nothing.
                parentFragment?.navigate(directions)
            }
        }
    }

    private fun collectLatestState(){
        // Each new PagingData is wrapped item by item, using the FolderResponse id as the key. A
        // response with a null id throws.
        collectLatestLifecycleFlow(fileViewModel.sharedWithUserRes) { data ->
            sharedResAdapter.submitData(data.map {
                AbstractPagingAdapterData(it, it.id!!)
            })
        }

        // getting the load State of the adapter
        collectLatestLifecycleFlow(sharedResAdapter.loadStateFlow) {
            sharedWithMedBinding.noDataLayout.noDataLayoutTxt.text = "No resource has been share with you."
            // The empty view appears only when three things are true at once: refresh is idle, the
            // adapter holds no items and append has reached the end. For example, with refresh
            // idle and 0 items but more pages possible, it stays hidden.
            sharedWithMedBinding.noDataLayout.root.isVisible = (
                        it.refresh is LoadState.NotLoading
                                && sharedResAdapter.itemCount == 0
                                && it.append.endOfPaginationReached
                    )

            // Only the first error is taken, in this order: source append, source prepend,
            // combined append, combined prepend, then refresh. So a refresh error is shown only
            // when no append or prepend error exists.
            val errorState = it.source.append as? LoadState.Error
                ?: it.source.prepend as? LoadState.Error
                ?: it.append as? LoadState.Error
                ?: it.prepend as? LoadState.Error
                ?: it.refresh as? LoadState.Error

            // The progress bar follows only the source refresh, so loading further pages does not
            // show it.
            sharedWithMedBinding.sharedFileProgress.isVisible =
                it.source.refresh is LoadState.Loading
            errorState?.let {
                val errorMsg = errorState.error.message
                // An error whose message is null shows no snackbar.
                if (errorMsg != null)
                    activity?.showLongSnackBar(sharedWithMedBinding.root, errorMsg, SnackBarType.ERROR)
            }
        }
    }
}
