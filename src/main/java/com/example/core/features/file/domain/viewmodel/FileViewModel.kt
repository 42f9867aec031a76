/*
 * Drives file and folder screens: it holds selection fields that the UI sets (selected file or
 * folder ids, paths, move type) and turns user actions into repository calls or WorkManager jobs.
 * Most repository actions run on Dispatchers.IO inside viewModelScope and go through
 * getResultGeneralFileAction, which marks the general action state as loading and hands the result
 * flow to a collector along with a success callback. Listings come out as paged shared flows,
 * one-off errors through a Channel, and screen state through StateFlows. Downloads and uploads are
 * enqueued as one-time work, and each finished WorkInfo is mapped back into the action or upload
 * state. Set the selection fields before calling the actions that read them.
 */
package com.example.core.features.file.domain.viewmodel

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.example.afyarekodui.presentation.file_management.trash.DeletedFilesUiStates
import com.example.core.core.data.remote.models.files.FolderResponse
import com.example.core.core.data.remote.models.location.AppLocation
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResult
import com.example.core.features.file.domain.model.FileActionUiState
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import com.example.core.features.file.domain.model.RekodListUiState
import com.example.core.features.file.domain.model.RekodUiEvent
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.core.features.file.domain.model.UploadFileUiState
import com.example.core.features.file.domain.use_case.DownloadFileUseCase
import com.example.core.features.file.work.DownloadFileWorkManager
import com.example.core.features.file.work.UploadFileWorkManager
import com.example.uppapp.core.data.remote.models.files.CreateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.SetResourceDeleteStattusRequest
import com.example.uppapp.core.data.remote.models.files.UpdateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.UpdateDocumentRequest
import com.example.uppapp.core.utils.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FileViewModel @Inject constructor(
    internal val repository: MainRepository,
    private val workManager: WorkManager,
    internal val downloadFileUseCase: DownloadFileUseCase
): ViewModel() {
    var uploadMethod: UploadMethod? = null
    var uploadReason: UploadReason? = null
    var pickedFileId: Long? = null
    /**
     * Read by updateFileStatus and hardDeleteFile. hardDeleteFile asserts it is non-null with !!,
     * so it must be set before that call.
     */
    var selectedFileId: Long? = null
    /**
     * Passed unchanged as the download worker's input under DOWNLOAD_FILE_REQUEST_KEY.
     */
    var selectedFilePathName = ""
    /**
     * hardDeleteFolder requires it to be non-null. updateDirectoryStatus falls back to
     * folderOldPath when it is null.
     */
    var selectedFolderId: Long? = null
    /**
     * Current folder chain. Its last id becomes the parent in createDirectory, and the whole list,
     * comma-joined, is the upload path: [3, 17] is sent as "3,17", and null as "".
     */
    var directoryPaths: ArrayList<Long>? = null
    /**
     * Starts as a plain Job, so the first cancel in getFilesAndFolders has nothing running to
     * stop.
     */
    var getFilesJob: Job = Job()
    val rekodList = mutableListOf<Any>()
    /**
     * Picks the branch in moveChild. Null or any value other than FILES and FOLDERS makes
     * moveChild do nothing.
     */
    var fileToMoveType: DirectoryChildrenType? = null
    /**
     * Fallback source for the directory id in updateDirectoryStatus, which takes its last element.
     */
    var folderOldPath: ArrayList<Long>? = null
    /**
     * Sent as the old path when moveChild moves a folder. A null value is sent as an empty list.
     */
    var folderToBeMovedPath: ArrayList<Long>? = null

    /**
     * Kept across calls and overwritten only by a non-null query in getShareFilesAndFolder.
     */
    var sharedFileLastSearch: String? = null

    private val _uploadFileUiState = MutableStateFlow(UploadFileUiState())
    val uploadFileUiState = _uploadFileUiState.asStateFlow()


    internal val _rekodListUiState = MutableStateFlow(RekodListUiState())
    val rekodListUiState = _rekodListUiState.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until a collector receives it, and
     * each event goes to a single collector only.
     */
    private val _rekodListUiEvent = Channel<RekodUiEvent>()
    val rekodListUiEvent = _rekodListUiEvent.receiveAsFlow()

    internal val _generalRekodActionUiState = MutableStateFlow(FileActionUiState())
    val generalRekodActionUiState = _generalRekodActionUiState.asStateFlow()

    internal val _deletedFiles = MutableStateFlow(DeletedFilesUiStates())
    val deletedFiles = _deletedFiles.asStateFlow()

    /**
     * A replay of 2 lets a new collector receive the last two PagingData emissions right away.
     */
    internal val _allFilesFolders = MutableSharedFlow<PagingData<FileFolderDiaryRecyclerUiData>>(2)
    val allFilesFolders = _allFilesFolders.asSharedFlow()

    /**
     * A replay of 1 keeps only the latest page stream for new collectors. The same holds for the
     * shared-by flow below.
     */
    internal val _sharedWithUserRes = MutableSharedFlow<PagingData<FolderResponse>>(1)
    val sharedWithUserRes = _sharedWithUserRes.asSharedFlow()

    internal val _sharedByUserRes = MutableSharedFlow<PagingData<FolderResponse>>(1)
    val sharedByUserRes = _sharedByUserRes.asSharedFlow()

    var fileDownloadedWasReturned = false

    /**
     * The list starts with one Double entry, 0.0, so it is never empty after construction.
     */
    init {
        rekodList.add(0.0)
    }

    fun getFilesAndFolders(
        parentId: Long?,
        query: String? = null,
        fileType: String? = null
    ) {
        // Each call cancels the collection an earlier call started, so its pages no longer replace
        // this call's. cachedIn shares the loaded pages across collectors in that scope.
        getFilesJob.cancel()
        getFilesJob = viewModelScope.launch(Dispatchers.IO) {
            // A null query is sent as an empty string, while fileType passes through as is, so a
            // null type stays null.
            repository.queryFileFolderPaging(parentId, query ?: "", type = fileType)
                .cachedIn(viewModelScope)
                .collect(FilesAndFoldersCollector(this@FileViewModel))
        }
    }

    fun getShareFilesAndFolder(
        shareFilesType: ShareFilesType,
        query: String?,
    ) {
        // A null query leaves the previous search in place rather than clearing it.
        if (query != null) sharedFileLastSearch = query

        // These launches are not tracked in a job, so unlike getFilesAndFolders an earlier load is
        // not cancelled by a later call.
        viewModelScope.launch(Dispatchers.IO) {
            loadShareFilesAndFolder(shareFilesType)
        }
    }

    fun getTotalFileSize(rekodId: Long) {
        getResult(
            repoCall = { repository.getFileTotalSize(rekodId) },
            onSuccess = { response, loading ->
                // Without a reported loading flag the current one is kept
                _rekodListUiState.update {
                    it.copy(
                        allFilesSize = response,
                        isLoading = loading ?: _rekodListUiState.value.isLoading
                    )
                }
            },
            onLoading = { loading ->
                _rekodListUiState.update {
                    it.copy(isLoading = loading)
                }
            },
            onError = { _, message, _, _ ->
                _rekodListUiEvent.send(RekodUiEvent.Error(message ?: "An error occurred"))
            }
        )
    }

    fun moveChild(newPath: ArrayList<Long>) {
        // Files are moved with a null name, so only newPath is set on the request.
        if (fileToMoveType == DirectoryChildrenType.FILES) {
            updateFile(
                name = null,
                newPath = newPath
            )
        } else if (fileToMoveType == DirectoryChildrenType.FOLDERS) {
            log("The folder path is $folderToBeMovedPath")

            // Folders need their current path as well as the destination, taken from
            // folderToBeMovedPath.
            updateFolder(
                name = null,
                oldPath = folderToBeMovedPath ?: arrayListOf(),
                newPath = newPath
            )
        }
    }

    fun updateFolder(
        name: String?,
        oldPath: ArrayList<Long>,
        newPath: ArrayList<Long>?
    ) {
        log("The folder path is $folderToBeMovedPath")
        // The request names the folder by its current path (oldPath), not by a single id. A move
        // passes a null name.
        val newBody = UpdateDirectoryRequest(
            name = name,
            path = oldPath,
            newPath = newPath,
        )
        log("The file path is $folderOldPath")
        viewModelScope.launch(Dispatchers.IO) {
            getResultGeneralFileAction(
                call = {
                    updateFolderFlow(
                        request = newBody
                    )
                },
                onSuccess = {
                    onFolderUpdated(this, it)
                }
            )
        }

    }

    fun updateFile(
        name: String?,
        newPath: ArrayList<Long>?
    ) {
        // The request carries only a name and a new path. moveChild passes a null name and renames
        // would pass a null path.
        val newBody = UpdateDocumentRequest(
            name = name,
            newPath = newPath
        )
        viewModelScope.launch(Dispatchers.IO) {
            getResultGeneralFileAction(
                call = {
                    updateFileLocationFlow(
                        request = newBody
                    )
                },
                onSuccess = {
                    applyUpdatedFile(it)
                }
            )
        }

    }

    fun updateFileStatus(status: Boolean) {
        // isDeleted takes status as given: true marks the file deleted, false clears the flag.
        // With no selected file, the request passed on is null.
        val newBody = selectedFileId?.let {
            SetResourceDeleteStattusRequest(
                id = it,
                isDeleted = status
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            getResultGeneralFileAction(
                call = {
                    updateFileStatusFlow(
                        request = newBody
                    )
                },
                onSuccess = {
                    onFileStatusUpdated(it)
                }
            )
        }

    }

    fun hardDeleteFile() {
        viewModelScope.launch(Dispatchers.IO) {
            // The trash list reloads only after this call returns, so it shows the result of the
            // deletion.
            repository.hardDeleteFile(selectedFileId!!)
            this@FileViewModel.getDeletedFiles()
        }
    }

    fun hardDeleteFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            // selectedFolderId must be set, since !! throws NullPointerException inside the
            // coroutine otherwise.
            repository.hardDeleteDirectory(selectedFolderId!!)
            this@FileViewModel.getDeletedFiles()
        }
    }

    fun updateDirectoryStatus(status: Boolean) {
        // Resolved before the launch, on the caller's thread. With folderOldPath [4, 9] and no
        // selected folder the id is 9. If both are null, or the path is empty, this throws.
        val id = selectedFolderId ?: folderOldPath!!.last()
        val newBody = SetResourceDeleteStattusRequest(
            id = id,
            isDeleted = status
        )
        viewModelScope.launch(Dispatchers.IO) {
            getResultGeneralFileAction(
                call = {
                    updateDirectoryDeleteStatusFlow(
                        request = newBody
                    )
                },
                onSuccess = {
                    applyUpdatedDirectory(it)
                }
            )
        }

    }

    fun createDirectory(
        directoryName: String
    ) {
        // Loading is raised at once, before the coroutine starts. getResultGeneralFileAction then
        // sets it again.
        _generalRekodActionUiState.value =
            generalRekodActionUiState.value.copy(
                isLoading = true
            )
        // With directoryPaths [2, 5] the new folder's parent is 5. A null or empty list gives a
        // null parent.
        val id = if (!directoryPaths.isNullOrEmpty()) {
            directoryPaths?.last()
        } else null
        val newBody =
            CreateDirectoryRequest(
                name = directoryName,
                parent = id,
            )

        viewModelScope.launch(Dispatchers.IO) {
            getResultGeneralFileAction(
                call = {
                    createDirectoryFlow(
                        newBody
                    )
                },
                onSuccess = {
                    onDirectoryCreated(it)
                }
            )
        }
    }

    /**
     * Suspends until the flow from call completes. Callers therefore launch it in their own
     * coroutine, and each action's result is handled by GeneralFileActionCollector with this
     * ViewModel and the success callback.
     */
    private suspend fun <T> getResultGeneralFileAction(
        call: suspend () -> Flow<SimpleResource<T>>,
        onSuccess: (suspend (T) -> Unit)
    ) {
        _generalRekodActionUiState.value = generalRekodActionUiState.value.copy(
            isLoading = true
        )
        // The flow is built only after loading has been set, so the state is busy before any
        // emission.
        val res = call()
        res.collect(GeneralFileActionCollector(onSuccess, this))
    }

    fun downloadFile() {
        val inputData = workDataOf(Pair(Constants.DOWNLOAD_FILE_REQUEST_KEY, selectedFilePathName))
        val request = OneTimeWorkRequest.Builder(DownloadFileWorkManager::class.java)
            .setInputData(inputData)
            .build()
        _generalRekodActionUiState.value = generalRekodActionUiState.value.copy(isLoading = true)
        // observeForever must be called on the main thread, so downloadFile and sendUploadRequest
        // must be called from it.
        workManager.enqueue(request)
        // Only finished work is acted on, and the observer is removed then. Both outcomes clear
        // loading, but an output other than "success" or "Failed" leaves loading set.
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(request.id)
        workInfoLiveData
            .observeForever(object : Observer<WorkInfo?> { override fun onChanged(workInfo: WorkInfo?) {
                if (workInfo != null && workInfo.state.isFinished) {
                    workInfoLiveData.removeObserver(this)
                    // The match is exact and case-sensitive: "success" is lower case and "Failed"
                    // is capitalised.
                    if(workInfo.outputData.getString(Constants.DOWNLOAD_FILE_RESPONSE) == "success"){
                        _generalRekodActionUiState.value = generalRekodActionUiState.value.copy(fileWasDownloaded = true, isLoading = false)
                    }else if(workInfo.outputData.getString(Constants.DOWNLOAD_FILE_RESPONSE) == "Failed"){
                        _generalRekodActionUiState.value = generalRekodActionUiState.value.copy(fileWasDownloaded = false, isLoading = false)
                    }
                }
            } })
    }

    fun getDeletedFiles() {
        // Each call gets its own list, so overlapping refreshes do not fill the same list.
        val list = mutableListOf<UiDirectoryResource>()
        list.clear()
        // Loading is set before the coroutine starts, so the screen shows it even before the
        // repository flow emits.
        _deletedFiles.value =
            deletedFiles.value.copy(
                isLoading = true
            )
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDeletedFiles()
                .collect(
                    DeletedFilesCollector(list, this@FileViewModel)
                )
        }

    }

    fun resetGeneralFileAction() {

        // These arguments are positional and map to FileActionUiState's constructor parameters in
        // declaration order. Reordering those parameters would silently change which fields get
        // false and which get null.
        _generalRekodActionUiState.value = generalRekodActionUiState.value.copy(
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            false
        )
    }

    fun getTempFile(
        id: Long,
        context: Context,
        fileName: String,
        authority: String,
        onFileDownloaded: ((file: File) -> Unit)? = null
    ) {
        // Returns at once. The download and the callback are left to loadTempFile in an IO
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            loadTempFile(
                authority = authority,
                fileName = fileName,
                id = id,
                context = context,
                onFileDownloaded = onFileDownloaded
            )
        }
    }

    fun sendUploadRequest(
        name: String,
        appLocation: AppLocation?,
        fileUriPath: List<String>,
        onFileUploaded: ((uploadedIds: List<Long>) -> Unit)? = null,
        onError: ((message: String) -> Unit)? = null
    ) {
        // Ids are joined without spaces. A null path list sends an empty string, not a missing
        // key.
        val pathIds = directoryPaths?.joinToString(",") ?: ""
        log("parent file is $pathIds")
        // A null location stores null for both coordinates. The URI list is turned into an array
        // because WorkManager Data holds arrays, not lists.
        val inputData = workDataOf(
            Pair(Constants.UPLOAD_FILE_WORK_LATITUDE_KEY, appLocation?.latitude),
            Pair(Constants.UPLOAD_FILE_WORK_LONGITUDE_KEY, appLocation?.longitude),
            Pair(Constants.UPLOAD_FILE_WORK_PATH_KEY, pathIds),
            Pair(Constants.UPLOAD_FILE_WORK_FILE_URI_PATH_KEY, fileUriPath.toTypedArray())
        )
        val request = OneTimeWorkRequest.Builder(UploadFileWorkManager::class.java)
            .setInputData(inputData)
            .build()
        workManager.enqueue(request)
        // Removed once the work has finished, so it holds the callbacks no longer than that.
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(request.id)
        workInfoLiveData
            .observeForever(object : Observer<WorkInfo?> { override fun onChanged(workInfo: WorkInfo?) {
                if (workInfo != null && workInfo.state.isFinished) {
                    workInfoLiveData.removeObserver(this)
                    // A missing status key reads as false, which sends the result down the error
                    // branch.
                    if (workInfo.outputData.getBoolean(Constants.UPLOAD_FILE_WORK_RESULT_STATUS_KEY, false)) {
                        // On success the result key holds a long array. If it is missing, an empty
                        // array is used.
                        val response =
                            workInfo.outputData.getLongArray(Constants.UPLOAD_FILE_WORK_RESULT_RESULT_KEY)
                                ?: longArrayOf()

                        // The state is updated even when no ids came back. The callback below
                        // fires only for a non-empty list.
                        _uploadFileUiState.value =
                            uploadFileUiState.value.copy(allFileUploadedIds = response.toList())

                        if (response.toList().isNotEmpty()) onFileUploaded?.invoke(
                            response.toList()
                        )
                    } else {
                        // On failure the same result key is read as a string. The callback gets a
                        // fallback text when it is absent, but errorMessage in the state stays
                        // null.
                        onError?.invoke(
                            workInfo.outputData.getString(
                                Constants.UPLOAD_FILE_WORK_RESULT_RESULT_KEY
                            ) ?: "An error occurred"
                        )
                        _uploadFileUiState.value = uploadFileUiState.value.copy(
                            isError = true,
                            errorMessage = workInfo.outputData.getString(
                                Constants.UPLOAD_FILE_WORK_RESULT_RESULT_KEY
                            )
                        )
                    }
                }
            } })
    }

    fun resetUploadFileState() {
        // Only these three fields are reset, and any other upload state is kept.
        _uploadFileUiState.value = uploadFileUiState.value.copy(
            allFileUploadedIds = null,
            errorMessage = null,
            isError = false
        )
    }
}
