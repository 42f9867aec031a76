/*
 * Backs a screen that searches the user's own files and directories and those shared with them,
 * shares a file or folder with chosen users, and shows details and access info for one item. The
 * search entry points each take searchMutex on the IO dispatcher, clear their result list, and run
 * their repository searches one after another through searchResult. Sharing and detail loading go
 * through getResult instead, which starts a separate coroutine for each call. Every outcome is
 * written into one StateFlow of SharedFileDirUiState by copying the current value, covering
 * loading and error flags, share counters and the detail list.
 */
package com.example.core.features.file.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.features.file.domain.model.FileDirDetailUi
import com.example.core.features.file.domain.model.SharedFileDirUiState
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.ShareDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.ShareFileRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hilt supplies the repository. The public mutable lists below are written from IO-dispatcher
 * coroutines. searchMutex covers only the clearing and filling done by the search entry points.
 */
@HiltViewModel
class SharedSearchDirectoryViewModel @Inject constructor(
    val repository: MainRepository
) : ViewModel() {
    /**
     * The users that the next shareFile or shareFolder call targets, one request per entry. Every
     * entry needs a non-null arcode, because the request is built with arcode!!.
     */
    val shareWith: MutableList<User> = mutableListOf()

    /**
     * Every update in this class reads the current value, copies it with changed fields and
     * assigns the copy back.
     */
    internal val _sharedSearchFileDirUiState = MutableStateFlow(
        SharedFileDirUiState()
    )
    val sharedSearchFileDirUiState: StateFlow<SharedFileDirUiState> = _sharedSearchFileDirUiState.asStateFlow() //? Display error messages, loading states, and user-related info using this

    /**
     * Filled for SearchType.ALL_FILE_DIRECTORY. Only searchAllRes clears it; the result handlers
     * fill it based on the type they are given.
     */
    val searchAllResult = mutableListOf<UiDirectoryResource>()
    /**
     * Shared by all three search entry points, so only one search body runs at a time. A new
     * search waits until the previous one has made all of its repository calls before it clears
     * its own list.
     */
    private val searchMutex = Mutex()
    /**
     * Cleared by searchMyRekod; holds USER_FILE_DIRECTORY results.
     */
    val searchUserResResult = mutableListOf<UiDirectoryResource>()
    /**
     * Cleared by searchSharedRes; holds SHARED_FILE_DIRECTORY results.
     */
    val searchSharedResResult = mutableListOf<UiDirectoryResource>()

    /**
     * Each write clears this list and adds one entry. It is published as a toList copy, so a later
     * clear does not change a list the state already emitted.
     */
    val fileDirDetailInfo = mutableListOf<FileDirDetailUi>()

    /**
     * Any other SearchType value starts no search.
     */
    fun searchRes(query: String, type: SearchType) {
        when (type) {
            SearchType.ALL_FILE_DIRECTORY -> searchAllRes(query)
            SearchType.USER_FILE_DIRECTORY -> searchMyRekod(query)
            SearchType.SHARED_FILE_DIRECTORY -> searchSharedRes(query)
            else -> { }
        }
    }

    fun searchAllRes(query: String) {
        // The order is own files, own directories, directories shared with me, then files shared
        // with me. Each helper suspends until its call returns. An error in one step sets the
        // error state but does not stop the steps after it.
        viewModelScope.launch(Dispatchers.IO) { searchMutex.withLock {
            searchAllResult.clear()
            searchUserFiles(query, SearchType.ALL_FILE_DIRECTORY)
            searchUserDirectories(query, SearchType.ALL_FILE_DIRECTORY)
            searchDirectoriesSharedWithMe(query, SearchType.ALL_FILE_DIRECTORY)
            searchFilesSharedWithMe(query, SearchType.ALL_FILE_DIRECTORY)
        } }
    }

    /**
     * Suspends and returns whatever the repository returns, without touching the UI state.
     */
    suspend fun getUserByIdentifier(identifier: String) = repository.getUserByIdentifier(identifier)

    /**
     * Each user gets its own getResult call, so the requests run concurrently. The permission list
     * is always "FileWrite". Each success adds one to usersSharedWithFile: with three users and
     * one failure, the count rises by two and isError is set.
     */
    fun shareFile(validTill: Long, fileId: Long) {
        shareWith.forEach { user ->
            log("Share with $user")
            getResult(
                repoCall = {
                    repository.shareFile(
                        ShareFileRequest(user.arcode!!, fileId, listOf("FileWrite"), validTill)
                    )
                },
                onSuccess = { result ->
                    val usersSharedWithFile = _sharedSearchFileDirUiState.value.usersSharedWithFile + 1
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(usersSharedWithFile = usersSharedWithFile)
                },
                onError = { code, err ->
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                        isError = true,
                        errorMessage = err,
                        isLoading = false
                    )
                }
            )
        }
    }

    /**
     * Works like shareFile, but passes folderPath unchanged as the directory path and counts
     * successes in usersSharedWithDirectory.
     */
    fun shareFolder(validTill: Long, folderPath: List<Long>) {
        val path = mutableListOf<Long>()
        shareWith.forEach { user ->
            getResult(
                repoCall = {
                    repository.shareDirectory(
                        ShareDirectoryRequest(user.arcode!!, folderPath, listOf("FileWrite"), validTill)
                    )
                },
                onSuccess = { result ->
                    val usersSharedWithDirectory = _sharedSearchFileDirUiState.value.usersSharedWithDirectory + 1
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(usersSharedWithDirectory = usersSharedWithDirectory)
                },
                onError = { code, err ->
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                        isError = true,
                        errorMessage = err,
                        isLoading = false
                    )
                }
            )
        }
    }


    /**
     * Runs the two own-content searches in order under searchMutex.
     */
    fun searchMyRekod(query: String) {
        viewModelScope.launch(Dispatchers.IO) { searchMutex.withLock {
            searchUserResResult.clear()
            searchUserFiles(query, SearchType.USER_FILE_DIRECTORY)
            searchUserDirectories(query, SearchType.USER_FILE_DIRECTORY)
        } }
    }

    /**
     * Runs directories first, then files, for content shared with the user, under searchMutex.
     */
    fun searchSharedRes(query: String) {
        viewModelScope.launch(Dispatchers.IO) { searchMutex.withLock {
            searchSharedResResult.clear()
            searchDirectoriesSharedWithMe(query, SearchType.SHARED_FILE_DIRECTORY)
            searchFilesSharedWithMe(query, SearchType.SHARED_FILE_DIRECTORY)
        } }
    }


    /**
     * The type argument is passed through so the handler knows which result list to fill. Errors
     * are handled inside searchResult.
     */
    private suspend fun searchUserFiles(query: String, type: SearchType) {
        searchResult(
            repoCall = { repository.searchAllUserFiles(query) },
            onSuccess = { result ->
                handleUserFiles(result, type)
            }
        )
    }

    private suspend fun searchUserDirectories(query: String, type: SearchType) {
        searchResult(
            repoCall = { repository.searchAllDirectories(query) },
            onSuccess = { result ->
                handleUserDirectories(result, type)
            }
        )
    }

    private suspend fun searchFilesSharedWithMe(query: String, type: SearchType) {
        searchResult(
            repoCall = { repository.searchFilesSharedWithUser(query) },
            onSuccess = { result ->
                updateSharedFileResults(result, type)
            }
        )
    }

    private suspend fun searchDirectoriesSharedWithMe(query: String, type: SearchType) {
        searchResult(
            repoCall = { repository.searchDirectoriesSharewithUser(query) },
            onSuccess = { result ->
                updateSharedDirectoryResults(result, type)
            }
        )
    }


    /**
     * Works in two stages. The file passed in is shown at once, then replaced by the copy fetched
     * by id. Only after that does a third coroutine load who has access.
     */
    fun getFileInfo(file: FileChild) {
        fileDirDetailInfo.clear()
        fileDirDetailInfo.add(FileDirDetailUi.FileInfo(file))
        _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(fileDirSharedWithInfo = fileDirDetailInfo.toList())
        viewModelScope.launch(Dispatchers.IO) {
            getResult(
                repoCall = { repository.getFileById(file.id!!) },
                onSuccess = { result ->
                    fileDirDetailInfo.clear()
                    fileDirDetailInfo.add(FileDirDetailUi.FileInfo(result))
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(fileDirSharedWithInfo = fileDirDetailInfo.toList())
                    // Who has access is listed under the file once the file itself is shown.
                    getResult(repoCall = { fetchFileShareInfo(result) }, onSuccess = FileShareInfoResultHandler(this@SharedSearchDirectoryViewModel), onError = FileShareInfoErrorHandler(this@SharedSearchDirectoryViewModel))
                },
                onError = { code, err ->
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                        isError = true,
                        errorMessage = err,
                        isLoading = false
                    )
                }
            )
        }

    }
    /**
     * Mirrors getFileInfo for directories: it shows the given directory, replaces it with the
     * fetched one, then loads the directory's share info.
     */
    fun getDirInfo(directory: Directory) {
        fileDirDetailInfo.clear()
        fileDirDetailInfo.add(FileDirDetailUi.DirectoryInfo(directory))
        _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(fileDirSharedWithInfo = fileDirDetailInfo.toList())
        viewModelScope.launch(Dispatchers.IO) {
            getResult(
                repoCall = { repository.getDirectoryById(directory.id!!) },
                onSuccess = { result ->
                    fileDirDetailInfo.clear()
                    fileDirDetailInfo.add(FileDirDetailUi.DirectoryInfo(result))
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(fileDirSharedWithInfo = fileDirDetailInfo.toList())
                    getResult(repoCall = { fetchDirectoryShareInfo(result) }, onSuccess = DirectoryShareInfoResultHandler(this@SharedSearchDirectoryViewModel), onError = DirectoryShareInfoErrorHandler(this@SharedSearchDirectoryViewModel))
                },
                onError = { code, err ->
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                        isError = true,
                        errorMessage = err,
                        isLoading = false
                    )
                }
            )
        }
    }

    /**
     * Because copy is called with every argument by position, the arguments must follow the
     * declaration order of SharedFileDirUiState's thirteen constructor fields. Adding or
     * reordering a field changes which values are kept.
     */
    fun resetStates() {
        val state = sharedSearchFileDirUiState.value
        // Keeps the search and detail data, clears share counters, the tenth field, error and loading flags
        _sharedSearchFileDirUiState.value = state.copy(
            state.component1(), state.component2(), state.component3(), state.component4(), state.component5(),
            0, 0, state.component8(), state.component9(), null, false, null, false
        )
    }


    /**
     * Suspends in the caller's coroutine rather than launching a new one. That keeps a search's
     * steps sequential and inside searchMutex.
     */
    private suspend fun <T> searchResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit
    ) {
        //?  onSuccess will update the data [searchUserResResult, searchSharedResResult]
        _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(isLoading = true)
        val result = repoCall()
        when(result) {
            is SimpleResource.Success -> {
                // Here isLoading is cleared before onSuccess runs, while getResult clears it after
                // onSuccess.
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(isLoading = false)
                // A Success carrying null data throws here.
                onSuccess(result.data!!)
            }
            is SimpleResource.Error -> {
                // Maps the error code to a display message and falls back to "An error occurred"
                // when the mapping gives null.
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    isLoading = false, isError = true,
                    errorMessage = result.errorCode.getMessageToDisplayForErrorCode(result.message) ?: "An error occurred"
                )
            }
            else -> Unit
        }
    }

    /**
     * Fire-and-forget: the caller does not wait. Error handling is left to onError, which receives
     * the raw message rather than the mapped one.
     */
    private fun <T> getResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: (T) -> Unit,
        onError: ((errCode: Int?, message: String) -> Unit)? = null // Optional error handling
    ) {
        // When getResult is called from inside another launched coroutine, as in getFileInfo, the
        // nested call still starts a further coroutine of its own.
        viewModelScope.launch(Dispatchers.IO) {
            _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(isLoading = true)
            val result = repoCall()
            when(result) {
                is SimpleResource.Success -> {
                    onSuccess(result.data!!)
                    _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(isLoading = false)
                }
                is SimpleResource.Error -> {
                    // If no onError is given, nothing here sets isError or clears the isLoading
                    // flag that was set above.
                    onError?.invoke(result.errorCode, result.message ?: "An error occurred")
                }
                else -> Unit
            }
        }
    }
}
