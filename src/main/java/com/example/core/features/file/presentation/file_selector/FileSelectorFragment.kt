/*
 * Lets the user browse a tree of folders in a two-column paged grid and pick either a folder or a
 * document, then hands the choice to the host activity as a result Intent and finishes it. The
 * current position arrives as a "path" argument of folder ids. Opening a folder navigates to a new
 * copy of this same destination with that id appended, so going back walks up the tree.
 * onCreateView builds the adapter, and onViewCreated reads the arguments, starts the flow
 * collectors and requests the current folder's contents. "file_type" decides what is listed and
 * which toolbar actions remain.
 */
package com.example.core.features.file.presentation.file_selector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.example.core.R
import com.example.core.core.utils.Extensions.getFileTypeFromFileName
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentFileSelectorBinding
import com.example.core.databinding.ListItemFileBinding
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.presentation.files_folder.file_folder_adapter.FileFolderPagingAdapter
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FileSelectorFragment : Hilt_FileSelectorFragment() {

    private lateinit var fileSelectorBinding: FragmentFileSelectorBinding
    private val fileViewModel : FileViewModel by viewModels()
    private val sharedViewModel by viewModels<SharedViewModel>()
    private lateinit var foldersRecyclerViewAdapter: FileFolderPagingAdapter
    private lateinit var fileType : FileSelectorType

    /**
     * Folder ids from the root down to the folder shown. It is null until onViewCreated reads the
     * arguments, and its last id is the folder whose contents are listed.
     */
    private var path : LongArray? = null
    /**
     * Mutable copy of path. It is handed to the view model before a folder is created, so the new
     * folder goes into the current directory.
     */
    private lateinit var directoryPath : ArrayList<Long>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fileSelectorBinding = FragmentFileSelectorBinding.inflate(inflater,container,false)

        // The adapter is created here so the recycler already has it when onViewCreated starts
        // collecting paged data into it.
        setUpAdapter()

        return fileSelectorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "path" argument becomes an empty array, which makes lastOrNull() in getFolders
        // pass null for the root listing.
        path = requireArguments().getLongArray("path")?: longArrayOf()
        val stringType= requireArguments().getString("file_type")
        // A missing "file_type" is mapped from an empty string. getFolders only sends a request
        // for FILE or FOLDER, so any other result lists nothing.
        fileType = FileSelectorType.of(stringType?: "")

        // fileType and directoryPath must be set before onTopAppbar and getFolders, which both
        // depend on them.
        directoryPath = path!!.toMutableList() as ArrayList<Long>

        onTopAppbar()

        collectLatestStates()

        getFolders()

    }

    private fun getFolders(){

        // FILE requests the current folder's entries, and FOLDER adds the "Directory" type filter.
        // For example, path [4, 9] lists the contents of folder 9.
        when(fileType) {
            FileSelectorType.FILE -> {
                fileViewModel.getFilesAndFolders(directoryPath.lastOrNull())

            }

            FileSelectorType.FOLDER -> {
                fileViewModel.getFilesAndFolders(directoryPath.lastOrNull(), fileType = "Directory")
            }

            else -> {}
        }

    }

    private fun onTopAppbar(){

        val folderName = requireArguments().getString("dir_name")

        // Used as the title when no "dir_name" argument is given, as on the first screen.
        fileSelectorBinding.topAppBar.title = folderName ?: "Main Folder"

        fileSelectorBinding.topAppBar.setNavigationOnClickListener {

            // While an earlier entry exists on the nav back stack, up goes back one folder. On the
            // first screen it closes the activity without setting a result.
            when(findNavController().previousBackStackEntry != null){
                true -> {
                    navigateUp()
                }
                false -> {
                    requireActivity().finish()
                }
            }

        }

        // File pickers drop the select-folder and add-folder actions from the menu.
        when(fileType){

            FileSelectorType.FILE -> {
                fileSelectorBinding.topAppBar.menu.removeItem(R.id.select_folder_menu)
                fileSelectorBinding.topAppBar.menu.removeItem(R.id.select_folder_add_folder_menu)
            }

            else -> {}
        }

        fileSelectorBinding.topAppBar.setOnMenuItemClickListener {item ->

            when(item.itemId){

                R.id.select_folder_menu -> {
                    val i = Intent()
                    // Returns the full id path of the folder shown, read from the arguments, not
                    // just its last id.
                    i.putExtra("selected_folder", path)
                    requireActivity().setResult(777, i)
                    requireActivity().finish()
                }

                R.id.select_folder_add_folder_menu -> {

                    // Set before the dialog opens, because createDirectory runs from the dialog's
                    // callback and uses these paths.
                    fileViewModel.directoryPaths = directoryPath
                    val folderCreatorDialog = SingleEditTextDialog(
                        "New folder", "Name", "Create",
                        onProvidedText = {
                            fileViewModel.createDirectory(it)
                        })

                    folderCreatorDialog.show(parentFragmentManager, "" )
                }

                R.id.select_folder_close_menu -> {
                    requireActivity().finish()
                }


                else -> return@setOnMenuItemClickListener false
            }

            return@setOnMenuItemClickListener true
        }

    }

    private fun setUpAdapter(){

        // Runs for each bound row. Folder rows navigate deeper, and document rows become
        // selectable once their file details load. Other rows keep whatever the adapter sets.
        foldersRecyclerViewAdapter = FileFolderPagingAdapter { rekod, binding ->

            /// register for the click listeners
            if (binding is ListItemFileBinding && rekod.label == "Directory"){

                binding.btnDocImageMenu.visibility = View.GONE
                // The tag records which item this row currently shows. The asynchronous callback
                // below uses it to tell whether the view has since been rebound to another item.
                binding.root.tag = rekod.id

                binding.root.setOnClickListener {


                    // Appends the tapped folder's id. For example, path [4] and id 9 open a new
                    // screen with [4, 9], the same fileType, and the folder name as its title.
                    val updatedPath = path?.plus(rekod.id) ?: longArrayOf().plus(rekod.id)

                    navigate(FileSelectorFragmentDirections.actionFileSelectorFragmentSelf(
                        updatedPath,
                        fileType.type,
                        rekod.name ?: "Folder",
                    ))

                }
            }

            else if( binding is ListItemFileBinding && rekod.label == "DocumentFile"){

                binding.btnDocImageMenu.visibility = View.GONE
                binding.root.tag = rekod.id
                // Clears any listener left from an earlier item, so a tap does nothing until the
                // file details arrive.
                binding.root.setOnClickListener(null)


                // Fetches the document's details. The icon is chosen from the extension of its
                // systemName, using an empty name when it is null.
                sharedViewModel.getFile(rekod.id, {

                    // The icon and click handler are only set when the returned file matches this
                    // item's id and the row is still bound to this item.
                    if(it.id == rekod.id && binding.root.tag == rekod.id){
                        binding.ivDocIcon.setDefaultFileImage((it.systemName ?: "").getFileTypeFromFileName())

                        binding.root.setOnClickListener {
                            // Returns the chosen document's id to the host activity and finishes
                            // it.
                            val i = Intent()
                            i.putExtra("selected_file", rekod.id)
                            requireActivity().setResult(999, i)
                            requireActivity().finish()
                        }
                    }

                })

            }

        }

        fileSelectorBinding.fileFolderRecycler.adapter = foldersRecyclerViewAdapter
        fileSelectorBinding.fileFolderRecycler.layoutManager = GridLayoutManager(activity, 2)
    }

    private fun collectLatestStates(){

        // Whenever a creation result is present, the current folder is reloaded so the new entry
        // appears.
        collectLatestLifecycleFlow(fileViewModel.generalRekodActionUiState) {

            it.also {actionUiState ->

                if (actionUiState.createDirectoryResult != null){
                    activity?.showLongToast("Directory was created")
                    log("directoryPath $directoryPath")
                    getFolders()
                }

            }

        }

        collectLatestLifecycleFlow(fileViewModel.rekodListUiState) {

            it.also {
                // The progress view follows the view model's loading flag. The load-state
                // collector below also sets this view's visibility, so the later emission decides
                // what is shown.
                fileSelectorBinding.fileFolderProgress.enableProgress(it.isLoading)
            }

        }

        collectLatestLifecycleFlow(fileViewModel.allFilesFolders){

            log("allFilesFolders: $it")
            foldersRecyclerViewAdapter.submitData(it)

        }

        collectLatestLifecycleFlow(foldersRecyclerViewAdapter.loadStateFlow){

            log("loadState source is : ${it.source.append} loadState is : ${it.append} \n")


            // Takes the first error found, checking the source's append and prepend states before
            // the combined append and prepend states.
            val errorState =
                it.source.append as? LoadState.Error
                    ?: it.source.prepend as? LoadState.Error
                    ?: it.append as? LoadState.Error
                    ?: it.prepend as? LoadState.Error

            // Shown only while the source refresh is loading.
            fileSelectorBinding.fileFolderProgress.visibility =
                when(it.source.refresh is LoadState.Loading){
                    true -> View.VISIBLE
                    false -> View.GONE
                }

            errorState?.let {errState ->
                errState.error.message?.let {
                    // An error without a message is not shown.
                    activity?.showLongSnackBar(fileSelectorBinding.root,
                        it, SnackBarType.ERROR)
                }
            }

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is registered with this fragment as lifecycle owner, so it only handles
        // back presses while the fragment is active. It repeats the toolbar navigation icon's
        // rule: go up one level if possible, otherwise finish.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                when(findNavController().previousBackStackEntry != null){
                    true -> {
                        navigateUp()
                    }
                    false -> {
                        requireActivity().finish()
                    }
                }
            }

        })
    }


}
