/*
 * Shows a paged list of the files and folders the current user has shared, with a detail popup and
 * open/navigate actions per item. onAttach registers a launcher whose result callback reloads the
 * list through getData. onCreateView inflates the binding and builds a second adapter that calls
 * onEachItem for each item. onViewCreated must call setUpAdapter before collectLatestState,
 * because the collectors read the lateinit sharedResAdapter. One collector feeds paged responses
 * into that adapter; the other turns its load states into the empty-state text, the progress bar
 * and an error snackbar.
 */
package com.example.core.features.file.presentation.shared_file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.core.data.remote.models.files.FolderResponse
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.components.AbstractPagingAdapter
import com.example.core.core.utils.components.AbstractPagingAdapterData
import com.example.core.databinding.FragmentSharedByMeBinding
import com.example.core.databinding.ListItemFileDirLimitedActionBinding
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.ShareFilesType
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel
import com.example.core.features.file.presentation.file_info.FileDirDetailInfoDialog
import com.example.core.features.file.presentation.shared_file.adapter.SharedResViewHolder
import com.example.core.features.file.presentation.shared_file.adapter.createSharedAdapter
import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.FileDirLimitedActionsRecyclerAdapter
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.ResCallingContext
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.popupOnClick
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SharedByMeFragment : Hilt_SharedByMeFragment() {

    private val sharedSearchDirectoryViewModel by activityViewModels<SharedSearchDirectoryViewModel>()

    private lateinit var sharedByMeBinding: FragmentSharedByMeBinding
    private lateinit var sharedFileAdapter: FileDirLimitedActionsRecyclerAdapter

    /**
     * Declared by the base class and set in onAttach, so it is ready before any view is created.
     */
    override lateinit var activityResultContent: ActivityResultLauncher<Intent>

    /**
     * Activity-scoped, so it is the same FileViewModel instance other fragments in this activity
     * use; sharedViewModel below lives only as long as this fragment.
     */
    private val fileViewModel: FileViewModel by activityViewModels()
    private val sharedViewModel by viewModels<SharedViewModel>()

    private lateinit var sharedResAdapter: AbstractPagingAdapter<FolderResponse, SharedResViewHolder>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The base-class overload takes a block in which the launcher is registered; its result
        // callback calls getData, so the list reloads after the launched activity returns.
        super.onAttach(context) {
            activityResultContent = registerForActivityResult {
                getData()
            }
        }
    }

    /**
     * Asks FileViewModel for the shared-by-user listing; the results arrive through
     * sharedByUserRes, collected in collectLatestState.
     */
    private fun getData() {
        fileViewModel.getShareFilesAndFolder(ShareFilesType.SHARED_BY_USER, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sharedByMeBinding = FragmentSharedByMeBinding.inflate(
            inflater,
            container,
            false
        )
        // Uses SEARCHING_FILES as the calling context and routes each bound item through
        // onEachItem for click and menu wiring.
        sharedFileAdapter =
            FileDirLimitedActionsRecyclerAdapter(
                ResCallingContext.SEARCHING_FILES,
                ::onEachItem
            )
        return sharedByMeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        collectLatestState()
    }

    private fun setUpAdapter() {
        // The true flag and both view models are passed to createSharedAdapter, which builds the
        // paging adapter actually attached to the recycler.
        sharedResAdapter = createSharedAdapter(
            true,
            fileViewModel,
            sharedViewModel
        )
        sharedByMeBinding.sharedFileRecycler.layoutManager =
            LinearLayoutManager(activity)
        sharedByMeBinding.sharedFileRecycler.adapter =
            sharedResAdapter
    }

    /**
     * Binds behaviour to one item, choosing the branch by the sealed item type; items of any other
     * type get no listeners.
     */
    private fun onEachItem(item: UiDirectoryResource, view: ViewBinding) {
        when (item) {
            is UiDirectoryResource.UiFile -> {
                view.root.setOnClickListener {
                    // A file with a null id is not clickable; a null type or systemName is passed
                    // on as an empty string.
                    item.file.id?.let {
                        onFileClicked(
                            item.file.type ?: "",
                            it,
                            item.file.systemName ?: "",
                            fileViewModel
                        )
                    }
                }
                // The more button and its popup exist only on the limited-action item layout, so
                // other bindings get the click listener alone.
                if (view is ListItemFileDirLimitedActionBinding) {
                    view.moreResDirLimited.visibility = View.VISIBLE
                    view.moreResDirLimited.popupOnClick(
                        R.menu.files_shared_by_me_item_menu
                    ) { menuId ->
                        if (menuId == R.id.file_share_by_me_detail_menu_item) {
                            FileDirDetailInfoDialog(item.file).show(
                                parentFragmentManager,
                                ""
                            )
                        }
                    }
                }
            }

            is UiDirectoryResource.UiDirectory -> {
                view.root.setOnClickListener {
                    // The folder id is placed in a one-element LongArray and serialized to JSON,
                    // so the target fragment receives a path of one folder, opened with EDIT
                    // permission. A null id or name throws here when the item is clicked.
                    val action = SharedFileDirFragmentDirections
                        .actionSharedFileDirFragmentToFilesFolderFragment(
                            (longArrayOf() + item.directory.id!!).toJson(),
                            ArBasicPermission.EDIT.permission,
                            item.directory.name!!
                        )

                    // The action belongs to SharedFileDirFragmentDirections, so navigation is
                    // started from the parent fragment rather than from this one.
                    parentFragment?.navigate(action)
                }
                if (view is ListItemFileDirLimitedActionBinding) {
                    view.moreResDirLimited.visibility = View.VISIBLE
                    view.moreResDirLimited.popupOnClick(
                        R.menu.folders_shared_by_me_item_menu
                    ) { menuId ->
                        if (menuId == R.id.folder_share_by_me_detail_menu_item) {
                            FileDirDetailInfoDialog(item.directory).show(
                                parentFragmentManager,
                                ""
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private fun collectLatestState() {
        // Each response is wrapped with its id as the key; a response whose id is null throws
        // while the page is mapped.
        collectLatestLifecycleFlow(fileViewModel.sharedByUserRes) {
            sharedResAdapter.submitData(
                it.map { response ->
                    AbstractPagingAdapterData(response, response.id!!)
                }
            )
        }

        collectLatestLifecycleFlow(sharedResAdapter.loadStateFlow) { loadState ->
            val sourceState = loadState.source.append
            val userState = loadState.append
            val sharedFileAdapterItemCount = sharedFileAdapter.itemCount
            log(
                this,
                "loadState source is : $sourceState" +
                        " loadState is : $userState and" +
                        " item count is " +
                        "$sharedFileAdapterItemCount \n"
            )

            sharedByMeBinding.noDataLayout.noDataLayoutTxt.text =
                "No resource has been share by you."
            // The empty message shows only when refresh has finished, the adapter holds no items
            // and append reports the end of pagination. For example, NotLoading with 0 items and
            // the end reached gives VISIBLE; a refresh still in Loading gives GONE, even with 0
            // items.
            sharedByMeBinding.noDataLayout.root.visibility = let {
                if (loadState.refresh is LoadState.NotLoading) {
                    sharedResAdapter.itemCount == 0 &&
                            loadState.append.endOfPaginationReached
                } else {
                    false
                }
            }.run {
                if (this) View.VISIBLE else View.GONE
            }

            // Takes the first error in this order: source append, source prepend, append, prepend,
            // refresh. If both append and refresh fail, the append error's message is the one
            // shown.
            val errorState =
                (loadState.source.append as? LoadState.Error)
                    ?: (loadState.source.prepend as? LoadState.Error)
                    ?: (loadState.append as? LoadState.Error)
                    ?: (loadState.prepend as? LoadState.Error)
                    ?: (loadState.refresh as? LoadState.Error)

            // The spinner follows only the source refresh, so appending further pages never shows
            // it.
            sharedByMeBinding.sharedFileProgress.visibility =
                (loadState.source.refresh
                        is LoadState.Loading)
                    .run {
                        if (this) View.VISIBLE else View.GONE
                    }

            // Shown only when an error with a non-null message exists, and again on every
            // load-state emission that still carries that error.
            errorState?.error?.message?.let { errMsg ->
                activity?.showLongSnackBar(
                    sharedByMeBinding.root,
                    errMsg,
                    SnackBarType.ERROR
                )
            }
        }
    }
}
