/*
 * Shows one directory's contents in two two-column grids: folders in one, and files in the other
 * along with an optional add tile and an empty-folder message. All data and callbacks arrive as
 * constructor arguments. A tap either opens the item (a file through onFileClicked, a folder
 * through a deep link) or, when returnSelectedFileFolder is true, hands the file or folder path
 * back through selectedFile or selectedFolder. EDIT permission adds the add tile and the item
 * menus. Their delete, rename and move actions go to the activity-scoped FileViewModel, and a move
 * launches FileSelectorActivity, whose result, registered in onAttach, is passed to moveChild.
 */
package com.example.core.features.file.presentation.files_folder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.core.R
import com.example.core.component.FileFolderHandlerFragment
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentFileFolderSubBinding
import com.example.core.databinding.ListItemAddFolderOrFileBinding
import com.example.core.databinding.ListItemFileBinding
import com.example.core.databinding.ListItemFolderBinding
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import com.example.core.features.file.domain.viewmodel.DirectoryChildrenType
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.presentation.file_selector.FileSelectorActivity
import com.example.core.features.file.presentation.file_selector.FileSelectorType
import com.example.core.features.file.presentation.recycler_view_adapters.FileFolderDiaryRecyclerViewAdapter
import com.example.core.features.file.presentation.utils.confirmDeletingFileFolder
import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.core.features.file.presentation.utils.onFileMenuClicked
import com.example.core.features.file.presentation.utils.onFolderMenuClicked
import com.example.core.features.file.presentation.utils.registerForFileSelectorActivityResult
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.components.ArBasicPermission

/**
 * A null files or folders list hides the empty-folder message. A null folders list also leaves the
 * folder grid's items unset. isLoading suppresses the add tile and both empty messages.
 */
class FileFolderSubFragment(
    val files: List<FileChild>? = null,
    val folders: List<Directory>? = null,
    val permissions: ArBasicPermission = ArBasicPermission.VIEW,
    val directoryPath: ArrayList<Long>? = null,
    val isLoading: Boolean = false,
    val onAddFile: (()-> Unit)? = null,
    val onAddFolder: (()-> Unit)? = null,
    val returnSelectedFileFolder: Boolean = false,
    val selectedFile: ((file: FileChild) -> Unit)? = null,
    val selectedFolder: ((folderPath: LongArray, folderName: String) -> Unit)? = null,
): FileFolderHandlerFragment() {

    /**
     * Both view models are scoped to the activity, so this fragment works on the same instances as
     * the other fragments of that activity.
     */
    private val fileViewModel: FileViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Both adapters are the same class with different binder lambdas: the files one binds File and
     * AddFileFolder items, and the folders one binds Folder items.
     */
    private lateinit var filesViewAdapter: FileFolderDiaryRecyclerViewAdapter
    private lateinit var foldersRecyclerViewAdapter: FileFolderDiaryRecyclerViewAdapter

    private lateinit var fileFolderSubBinding: FragmentFileFolderSubBinding

    /**
     * The move actions launch this launcher, so it must already be registered by the time a menu
     * item can be chosen.
     */
    lateinit var fileSelectorContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach keeps the registration before the fragment is started, as the
        // Activity Result API requires. A null result does nothing, and the second callback value
        // is ignored.
        fileSelectorContent = registerForFileSelectorActivityResult { file, _ ->
            file?.let { list ->
                fileViewModel.moveChild(list.toMutableList() as ArrayList)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself. The
        // binding is kept for setUpRecyclerViewAdapter.
        fileFolderSubBinding = FragmentFileFolderSubBinding.inflate(inflater, container, false)
        return fileFolderSubBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters are set up here and not earlier because they need the inflated
        // RecyclerViews from the binding.
        setUpRecyclerViewAdapter()
    }

    private fun setUpRecyclerViewAdapter(){
        // The adapter calls this lambda for each bound item with its data and view binding. Items
        // of any other type, such as EmptyFolder, get no listeners.
        filesViewAdapter = FileFolderDiaryRecyclerViewAdapter { dataClass, viewBinding ->

            if (dataClass is FileFolderDiaryRecyclerUiData.File){

                if (viewBinding is ListItemFileBinding){

                    viewBinding.root.setOnClickListener {
                        if (!returnSelectedFileFolder){
                            // A null type or name becomes an empty string, while a null id throws.
                            onFileClicked(
                                fileType = dataClass.child.type?:"",
                                fileId = dataClass.child.id!!,
                                fileName = dataClass.child.name?:"",
                                fileViewModel = fileViewModel
                            )
                        }else{
                            selectedFile?.invoke(dataClass.child)
                        }

                    }

                    // The file menu button is only shown with EDIT permission, so VIEW users
                    // cannot reach delete, rename or move.
                    viewBinding.btnDocImageMenu.visibility =
                        if (permissions == ArBasicPermission.EDIT) View.VISIBLE else View.GONE

                    // The trailing lambda receives the chosen menu item id, and each if compares
                    // it against one menu entry.
                    onFileMenuClicked(
                        view = viewBinding.btnDocImageMenu,
                        file = dataClass.child,
                        fileViewModel = fileViewModel
                    ){
                        if (it == R.id.delete_file_menu){
                            confirmDeletingFileFolder(
                                type = "file",
                                fileViewModel = fileViewModel
                            )
                        }

                        if (it == R.id.rename_file_menu){
                            // The dialog passes back the entered name, which goes to updateFile
                            // with newPath set to null. The dialog is shown on the parent fragment
                            // manager with an empty tag.
                            SingleEditTextDialog(
                                title = "Rename file",
                                hint = "New name",
                                finishText = "Rename"
                            ){ name ->
                                fileViewModel.updateFile(
                                    name,
                                    newPath = null
                                )
                            }.show(parentFragmentManager, "")
                        }

                        if (it == R.id.detail_file_menu){

                        }

                        if (it == R.id.move_file_menu){
                            // The type is set before the selector launches, so it is already in
                            // the view model when the result reaches moveChild in the onAttach
                            // callback.
                            fileViewModel.fileToMoveType = DirectoryChildrenType.FILES
                            val intent = Intent(requireActivity(), FileSelectorActivity::class.java)
                            // The selector is opened in FOLDER mode, so the user picks a
                            // destination folder rather than a file.
                            intent.putExtra("file_selector_type", FileSelectorType.FOLDER.type)
                            fileSelectorContent.launch(intent)
                        }
                    }
                }
            }

            if (dataClass is FileFolderDiaryRecyclerUiData.AddFileFolder){

                if (viewBinding is ListItemAddFolderOrFileBinding){

                    viewBinding.root.setOnClickListener {
                        // With a null onAddFile, the add tile stays tappable but does nothing.
                        onAddFile?.invoke()
                    }
                }
            }
        }

        foldersRecyclerViewAdapter = FileFolderDiaryRecyclerViewAdapter { dataClass, viewBinding ->

            if (dataClass is FileFolderDiaryRecyclerUiData.Folder){
                if (viewBinding is ListItemFolderBinding){

                    viewBinding.folderMenuImg.visibility = View.VISIBLE

                    // The path is copied so that appending the id never changes the shared
                    // directoryPath. For example, [1, 4] with folder id 9 gives [1, 4, 9], but if
                    // the last entry is already 9 it stays [1, 4]. This path is used only by the
                    // folder menu.
                    val folderPath = directoryPath?.let { ArrayList(it) } ?: arrayListOf()

                    // Path of this folder: the current path plus the folder's id, unless it is already the last entry
                    if (folderPath.isEmpty() ||
                        (!folderPath.isEmpty() && ((folderPath.last() != dataClass.directory.id))) ){
                        folderPath.add(dataClass.directory.id!!)
                    }

                    viewBinding.root.setOnClickListener {
                        // The click path always appends the id: [1, 4] plus id 9 gives [1, 4, 9],
                        // and a null directoryPath gives [9].
                        val arrPath = directoryPath?.toLongArray()
                        if (!returnSelectedFileFolder){
                            parentFragment?.let {
                                // Navigation goes through the parent fragment's NavController, so
                                // nothing happens without a parent. The path is sent as JSON, the
                                // name is URL-encoded, and the permission value is appended; the
                                // parameters are joined with '?' rather than '&'.
                                it.findNavController().navigate(Uri.parse("https://app.example/files?path=${((arrPath?: longArrayOf()) + dataClass.directory.id!!).toJson()}?name=${Uri.encode(dataClass.directory.name)}?perm=${permissions.permission}"))
                            }
                        }else{
                            // In picker mode, the full path as a LongArray and the folder name are
                            // returned, with an empty string for a null name.
                            selectedFolder?.invoke(((arrPath?: longArrayOf()) + dataClass.directory.id!!), dataClass.directory.name?:"")
                        }

                    }

                    viewBinding.folderMenuImg.visibility =
                        if (permissions == ArBasicPermission.EDIT) View.VISIBLE else View.GONE

                    // The menu gets the folderPath computed above, not the click path, together
                    // with both view models.
                    onFolderMenuClicked(
                        view = viewBinding.folderMenuImg,
                        folder = dataClass.directory,
                        folderPath = folderPath,
                        fileViewModel = fileViewModel,
                        sharedViewModel = sharedViewModel
                    ){
                        if (it == R.id.delete_folder_menu){
                            confirmDeletingFileFolder(
                                type = "folder",
                                fileViewModel = fileViewModel
                            )
                        }

                        // The rename sends folderPath as oldPath and the entered name, with
                        // newPath set to null.
                        if (it == R.id.rename_folder_menu){
                            SingleEditTextDialog(
                                title = "Rename folder",
                                hint = "New name",
                                finishText = "Rename"
                            ){ name ->
                                fileViewModel.updateFolder(
                                    name = name,
                                    oldPath = folderPath,
                                    newPath = null
                                )
                            }.show(parentFragmentManager, "")
                        }

                        if (it == R.id.detail_folder_menu){

                        }

                        if (it == R.id.move_folder_menu){
                            // This mirrors the file move but marks FOLDERS, so the same launcher
                            // result is treated as a folder move.
                            fileViewModel.fileToMoveType = DirectoryChildrenType.FOLDERS
                            val intent = Intent(requireActivity(), FileSelectorActivity::class.java)
                            intent.putExtra("file_selector_type", FileSelectorType.FOLDER.type)
                            fileSelectorContent.launch(intent)
                        }
                    }
                }
            }
        }

        fileFolderSubBinding.directoryFilesRecycler.adapter = filesViewAdapter
        // Both grids use two columns.
        fileFolderSubBinding.directoryFilesRecycler.layoutManager = GridLayoutManager(activity, 2)

        fileFolderSubBinding.directoryFoldersRecycler.adapter = foldersRecyclerViewAdapter
        fileFolderSubBinding.directoryFoldersRecycler.layoutManager = GridLayoutManager(activity, 2)

        // Item order in the files grid is: the add tile, then an optional empty message, then the
        // files.
        val adapterData: ArrayList<FileFolderDiaryRecyclerUiData> = arrayListOf()

        if (permissions == ArBasicPermission.EDIT && !isLoading){
            adapterData.add(FileFolderDiaryRecyclerUiData.AddFileFolder("file"))
        }

        // The empty message needs both lists non-null and empty and no loading, and its wording
        // depends on permission. For example, EDIT with two empty lists gives [AddFileFolder,
        // EmptyFolder("...press on add button...")], and VIEW gives just [EmptyFolder("Folder is
        // empty")].
        if (files != null && folders != null){
            if (permissions == ArBasicPermission.EDIT && files.isEmpty() && folders.isEmpty() && !isLoading){
                adapterData.add(FileFolderDiaryRecyclerUiData.EmptyFolder(value = "Folder is empty press on add button to add a file"))
            }

            if (permissions != ArBasicPermission.EDIT && files.isEmpty() && folders.isEmpty() && !isLoading){
                adapterData.add(FileFolderDiaryRecyclerUiData.EmptyFolder(value = "Folder is empty"))
            }
        }

        files?.let { adapterData.addAll(it.map { child ->
            FileFolderDiaryRecyclerUiData.File(child)
        })
        }

        // Folders use their own adapter. When folders is null, items is not set and that
        // grid keeps whatever it held.
        folders?.let { foldersRecyclerViewAdapter.items = it.map { child ->
            FileFolderDiaryRecyclerUiData.Folder(child)
        }
        }

        // Assigning items replaces the whole list the files adapter shows.
        filesViewAdapter.items = adapterData

        // The folder section is visible only when there is at least one folder.
        fileFolderSubBinding.folderGroupLlFileCenterDirect.visibility =
            if (!folders.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The files section is hidden only when there are folders but no files. For example,
        // folders [A] with empty files hides it, add tile included, while two empty lists show it
        // so the add tile and empty message are visible.
        fileFolderSubBinding.filesGroupLlFileDirec.visibility =
            if (!files.isNullOrEmpty() || folders.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
