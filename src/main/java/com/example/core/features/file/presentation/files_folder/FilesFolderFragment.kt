/*
 * Shows the files and folders of one directory in a two-column paged grid, and lets users with
 * edit permission create, upload, move, rename, delete and share items. Fragment arguments "path",
 * "allowedAction" and "dir_name" are read once the view exists, and the last id of directoryPath
 * is the parent id for every listing request. Reloads go through FileViewModel.getFilesAndFolders;
 * its allFilesFolders flow feeds the paging adapter, and the adapter's load states drive the empty
 * view, the progress bar and error snackbars. The search text filters every reload, so searchView
 * must be set up in onTopAppbar before onResume or the selector callback reads it.
 */
package com.example.core.features.file.presentation.files_folder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager

import com.example.core.R
import com.example.core.component.FileFolderHandlerFragment
import com.example.core.core.utils.Extensions.checkifErrorIsNetworError
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.getFileTypeFromFileName
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.core.utils.components.FabAnimUtil
import com.example.core.core.utils.components.SearchViewFormatter
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentFilesFolderBinding
import com.example.core.databinding.ListItemFileBinding
import com.example.core.features.file.domain.model.RekodUiEvent
import com.example.core.features.file.domain.viewmodel.DirectoryChildrenType
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.file_selector.FileSelectorActivity
import com.example.core.features.file.presentation.file_selector.FileSelectorType
import com.example.core.features.file.presentation.files_folder.file_folder_adapter.FileFolderPagingAdapter
import com.example.core.features.file.presentation.share_with.SharedWithFullDialog
import com.example.core.features.file.presentation.utils.ResType
import com.example.core.features.file.presentation.utils.collectGeneralAction
import com.example.core.features.file.presentation.utils.confirmDeletingFileFolder
import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.core.features.file.presentation.utils.onFileMenuClicked
import com.example.core.features.file.presentation.utils.onFolderMenuClicked
import com.example.core.features.file.presentation.utils.openAddUploadFile
import com.example.core.features.file.presentation.utils.registerForFileSelectorActivityResult
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getText
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilesFolderFragment : Hilt_FilesFolderFragment() {
    /**
     * Scoped to this fragment; it handles listing, folder creation, moves, renames and deletes for
     * this screen only.
     */
    private val fileViewModel: FileViewModel by viewModels()
    private lateinit var fabAnimation :FabAnimUtil
    /**
     * Whether the add button is showing its two child FABs; each tap flips it and setFabState
     * applies the new state.
     */
    private var fabIsExpanded= false
    private val sharedViewModel :SharedViewModel by activityViewModels()
    /**
     * Same type as fileViewModel but scoped to the activity, so the upload target path set here is
     * also visible outside this fragment.
     */
    private val sharedFileViewModel :FileViewModel by activityViewModels()
    /**
     * Directory ids from the top level down to the shown directory; empty at the top level, where
     * lastOrNull gives a null parent id.
     */
    lateinit var directoryPath: ArrayList<Long>
    private lateinit var fileSelectorContent:ActivityResultLauncher<Intent>
    private lateinit var searchView: SearchView
    lateinit private var directoryPermission: ArBasicPermission

    private lateinit var filesFolderBinding: FragmentFilesFolderBinding
    /**
     * Raw id array from the arguments, kept so a child folder's link can be built by appending the
     * child id.
     */
    private var path: LongArray? =null
    private var dirName: String? = null

    private lateinit var folderFileAdapter: FileFolderPagingAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Moves the picked children, or reloads the listing when the selector returned nothing
        fileSelectorContent=registerForFileSelectorActivityResult { directoryPath, children ->
            log( "The file path on response is ${fileViewModel.folderToBeMovedPath}")
            directoryPath?.let {
                // The selector returns a plain list, but moveChild needs an ArrayList, so the ids
                // are copied into one.
                fileViewModel.moveChild(it.toMutableList() as ArrayList<Long>)
            }

            if(directoryPath==null && children==null){
                // The qualified name is needed because the lambda parameter directoryPath shadows
                // the field; at the top level the parent id is null.
                fileViewModel.getFilesAndFolders(parentId = this@FilesFolderFragment.directoryPath.lastOrNull(),searchView.getText().toStringOrNull())
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       filesFolderBinding= FragmentFilesFolderBinding.inflate(inflater, container, false)
        // Created here because it needs a context; setFabState depends on it, and the first call
        // to setFabState comes later, in onViewCreated.
        fabAnimation= FabAnimUtil(requireContext())
        return filesFolderBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


       // A missing "path" argument gives an empty array, which means the top level; for example
       // "[3,7]" makes directoryPath [3, 7] and lists the children of 7.
       path= (requireArguments().getString("path")?.fromJson<LongArray>() ?: longArrayOf())
        // Without an "allowedAction" argument the screen falls back to view-only permission, which
        // hides every edit control.
        directoryPermission= ArBasicPermission.of((requireArguments().getString("allowedAction")?: ArBasicPermission.VIEW.permission))
        directoryPath=   ArrayList(path!!.toList())
        // The adapter must exist before collectLatestStates, because that collects
        // folderFileAdapter.loadStateFlow.
        setAdapter()
        collectLatestStates()
        // Applied once here so the child FABs start out matching fabIsExpanded, which is false.
        setFabState()
        onTopAppbar()
       filesFolderBinding.apply{
           // Only EDIT permission shows the add button; the upload and create actions are
           // reachable only through it.
           addFolderFileBt.visibility = if(directoryPermission== ArBasicPermission.EDIT)View.VISIBLE else View.GONE
           addFolderFileBt.setOnClickListener {
               fabIsExpanded= !fabIsExpanded
               setFabState()
           }
           addFileFab.setOnClickListener {
               fabIsExpanded=false
               setFabState()
               // The upload target is stored on the activity-scoped model before the upload flow
               // opens.
               sharedFileViewModel.directoryPaths=directoryPath
               openAddUploadFile(UploadReason.GENERAL_UPLOAD)
           }
          addFolderFab.setOnClickListener {
              fabIsExpanded=false
              setFabState()
              // The path is set before the dialog opens because the dialog callback passes only
              // the typed name to createDirectory.
              fileViewModel.directoryPaths=directoryPath
              SingleEditTextDialog("New folder","Name","Create"){
                  fileViewModel.createDirectory( it)
              }.show(parentFragmentManager,"")
          }
       }




    }

    private fun setFabState(){
        if (fabIsExpanded){
            // Expanding shows the file and folder FABs from the main add button; shrinking below
            // does the reverse.
            fabAnimation.expandFabs(listOf(filesFolderBinding.addFolderFileBt), listOf(filesFolderBinding.addFileFab,filesFolderBinding.addFolderFab))
        }
        else{
            fabAnimation.shrinkFab(listOf(filesFolderBinding.addFileFab,filesFolderBinding.addFolderFab), listOf(filesFolderBinding.addFolderFileBt))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, such as after returning from a child folder, keeping the
        // current search text as the query.
        fileViewModel.getFilesAndFolders(parentId =directoryPath.lastOrNull(),query= searchView.getText().toStringOrNull())
    }

    private fun onTopAppbar(){
        filesFolderBinding.topAppBar.apply {
            title=requireArguments().getString("dir_name")
            setNavigationOnClickListener{ this@FilesFolderFragment.navigateUp()}
            // Sharing is offered only inside a directory (non-empty path) and only with EDIT
            // permission.
            if(directoryPath.isEmpty() || directoryPermission != ArBasicPermission.EDIT){
                menu.removeItem(R.id.folder_share_menu)
            }
            // Adding files and folders is done through the FAB, so these menu entries are always
            // removed.
            menu.removeItem(R.id.add_folder_menu)
            menu.removeItem(R.id.add_file_menu)
            val searchItem = menu.findItem(R.id.file_folder_search_menu)
            if (searchItem != null) {
                searchView= searchItem.actionView as SearchView
            }
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            SearchViewFormatter(requireContext()).apply {
                setMSearchBackGroundResource(R.drawable.rectangle_radius_8)
            }.format(searchView)

            // Each text change reloads the current directory with the new query in place of the
            // old one.
            searchView.listenToTextChange(false) { query->
                fileViewModel.getFilesAndFolders(parentId =directoryPath.lastOrNull(),query)

            }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.add_folder_menu -> {
                        fileViewModel.directoryPaths=directoryPath
                        SingleEditTextDialog("New folder","Name","Create"){
                            fileViewModel.createDirectory( it)
                        }.show(parentFragmentManager,"")
                        true
                    }
                    R.id.add_file_menu -> {
                        sharedFileViewModel.directoryPaths=directoryPath
                         openAddUploadFile(UploadReason.GENERAL_UPLOAD)
                        true
                    }
                    R.id.folder_share_menu ->{
                        // The current directory path is stored on the view model before the share
                        // dialog opens for this same directory.
                        fileViewModel.folderToBeMovedPath= directoryPath
                        SharedWithFullDialog(ResType.Directory(directoryPath)).show(parentFragmentManager,"")
                        true
                    }
                    else ->false


                }
            }
        }
    }
    private fun setAdapter(){
        // The binder runs for each bound row and branches on the item's label; rows whose binding
        // is not ListItemFileBinding, or whose label is neither "Directory" nor "DocumentFile",
        // are left as they are.
        folderFileAdapter = FileFolderPagingAdapter{ resType, binding ->
            if(binding is ListItemFileBinding && resType.label== "Directory"){
                binding.btnDocImageMenu.visibility = if(directoryPermission== ArBasicPermission.EDIT)View.VISIBLE else View.GONE
                // The id is kept in the tag so later callbacks can check which item the recycled
                // row now holds.
                binding.root.tag = resType.id
                // A copy of the current path with the child appended, so the field is not changed;
                // for example [3, 7] and child 12 give [3, 7, 12].
                val dirPath= (ArrayList(directoryPath).toMutableList() as ArrayList<Long>).also {
                    it.add(resType.id)
                }
                onFolderMenuClicked(binding.btnDocImageMenu, Directory(resType.id,resType.name,created = resType.created,updated = resType.updated),
                    dirPath,fileViewModel,sharedViewModel){itemId->
                    when(itemId){
                        R.id.move_folder_menu ->{
                            // Moving a folder stores the child's own path, so the moved item is
                            // the folder itself and not the current directory.
                            fileViewModel.folderToBeMovedPath =  dirPath
                            log("The file path on request is ${fileViewModel.folderToBeMovedPath} and dirPath is "+dirPath)
                            fileViewModel.fileToMoveType= DirectoryChildrenType.FOLDERS
                            val intent = Intent(requireActivity(), FileSelectorActivity::class.java)
                            intent.putExtra(
                                "file_selector_type", FileSelectorType.FOLDER.type)
                            // The result is handled by the callback registered in onAttach, which
                            // passes the chosen path to moveChild.
                            fileSelectorContent.launch(intent)
                        }
                        R.id.delete_folder_menu ->{
                            confirmDeletingFileFolder("folder",fileViewModel)
                        }
                        R.id.rename_folder_menu->{
                            SingleEditTextDialog("Rename folder","New name","Rename"){data->
                                val dirPath= (ArrayList(directoryPath).toMutableList() as ArrayList<Long>).also {
                                    it.add(resType.id)
                                }
                                // The path is built again inside the callback with the same value,
                                // and it names the folder being renamed.
                                fileViewModel.updateFolder(data, dirPath, null)
                            }.show(parentFragmentManager,"")
                        }
                        R.id.detail_folder_menu->{
                        }
                    }

                }
                binding.root.setOnClickListener{
                    // Opens the child listing by deep link, passing the extended path as JSON, the
                    // encoded name and the current permission, so the child screen gets the same
                    // permission.
                    navigate(Uri.parse("https://files.example/files?path=${((path ?: longArrayOf()) +resType.id)
                            .toJson()}?name=${Uri.encode(resType.name)}?perm=${directoryPermission.permission}"))
                }
            }
            else if(binding is ListItemFileBinding && resType.label== "DocumentFile"){
                binding.btnDocImageMenu.visibility = if(directoryPermission== ArBasicPermission.EDIT)View.VISIBLE else View.GONE
                binding.root.tag = resType.id
                // Clears any click listener left from the item that last used this recycled row;
                // until the file details arrive, a tap does nothing.
                binding.root.setOnClickListener(null)
                // File details are fetched each time a row is bound; they are applied only while
                // the row is still bound to this item.
                sharedViewModel.getFile(resType.id, { data ->
                    if(data.id==resType.id && binding.root.tag == resType.id){
                        // A null system name becomes an empty string before the file type is
                        // worked out for the icon.
                        binding.ivDocIcon.setDefaultFileImage((data.systemName ?: "").getFileTypeFromFileName())
                        onFileMenuClicked(binding.btnDocImageMenu, data,
                            fileViewModel) { itemId->
                                when(itemId){
                                    R.id.move_file_menu ->{
                                        // Unlike a folder move, a file move stores the current
                                        // directory path, and the moved kind is marked as FILES.
                                        fileViewModel.folderToBeMovedPath =directoryPath
                                        fileViewModel.fileToMoveType= DirectoryChildrenType.FILES
                                        val intent = Intent(requireActivity(), FileSelectorActivity::class.java)
                                        intent.putExtra(
                                            "file_selector_type", FileSelectorType.FOLDER.type)
                                        fileSelectorContent.launch(intent)
                                    }
                                    R.id.delete_file_menu ->{
                                        confirmDeletingFileFolder("file",fileViewModel)
                                    }
                                    R.id.rename_file_menu->{
                                        SingleEditTextDialog("Rename file","New name","Rename"){newName->
                                            fileViewModel.updateFile(newName, null)
                                        }.show(parentFragmentManager,"")
                                    }
                                    R.id.detail_file_menu ->{
                                    }

                                }
                            }

                        binding.root.setOnClickListener {
                            // The type comes from the system name and the shown name falls back to
                            // empty when null.
                            onFileClicked((data.systemName ?: "").getFileTypeFromFileName(),
                                resType.id, data.name?:"",fileViewModel)
                        }
                    }
                })

            }
        }

        filesFolderBinding.fileFolderRecycler.adapter=folderFileAdapter
        filesFolderBinding.fileFolderRecycler.layoutManager =GridLayoutManager(activity, 2)

    }
    private fun collectLatestStates() {
        // Shared action handling receives the current path, so its work can target this directory.
        collectGeneralAction(fileViewModel,directoryPath)
        collectLatestLifecycleFlow(fileViewModel.rekodListUiEvent) { rekodListUiEvent ->
            if (rekodListUiEvent is RekodUiEvent.Error) {
                // Only errors from the list event stream pass through the network-error check; a
                // NoRekodReturned event changes nothing here.
                checkifErrorIsNetworError(rekodListUiEvent.message, null) {
                }
            }
            else if (rekodListUiEvent is RekodUiEvent.NoRekodReturned) {
            }
        }
        collectLatestLifecycleFlow(fileViewModel.allFilesFolders){ data->
            log("allFilesFolders: $data")
            // Each new PagingData replaces what the adapter shows, which is how a search or reload
            // updates the grid.
            folderFileAdapter.submitData(data)
        }

        collectLatestLifecycleFlow(folderFileAdapter.loadStateFlow) { loadState ->
            log("loadState source is : ${loadState.source.append} loadState is : ${loadState.append} \n")
            filesFolderBinding.noDataLayout.noDataLayoutTxt.text="No Files Found"
            // The empty view shows only when the refresh is finished, no items are loaded and the
            // end of the list is reached; during a first load the refresh is Loading, so it stays
            // hidden.
            filesFolderBinding.noDataLayout.root.visibility =
                if (loadState.refresh is LoadState.NotLoading
                    && folderFileAdapter.itemCount == 0
                    && loadState.append.endOfPaginationReached)
                    View.VISIBLE else View.GONE
            // The first error found wins, in this order: source append, source prepend, combined
            // append, combined prepend, then refresh.
            val errorState = when {
                loadState.source.append is LoadState.Error -> loadState.source.append as LoadState.Error
                loadState.source.prepend is LoadState.Error -> loadState.source.prepend as LoadState.Error
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }
            log("The error is $errorState")

            // The progress bar follows only the source load states, so any of refresh, append or
            // prepend loading shows it.
            val isLoading = loadState.source.refresh is LoadState.Loading || loadState.source.append is LoadState.Loading || loadState.source.prepend is LoadState.Loading
            filesFolderBinding. fileFolderProgress.visibility = if(isLoading)View.VISIBLE else View.GONE
           // An error whose message is null shows nothing, and each load-state emission that still
           // carries an error with a message shows the snackbar again.
           errorState?.let {
               it.error.message?.let { mes->
                   activity?.showLongSnackBar(filesFolderBinding.root, mes, SnackBarType.ERROR)
               }
           }

        }

    }




}
