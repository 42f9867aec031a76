/*
 * Wraps a single repository upload and runs bulk uploads of local files one at a time, publishing
 * progress through a read-only StateFlow. uploadMultipleFiles records the full path list, marks
 * each path as ongoing, then calls the private uploadFile. That method builds a multipart form and
 * collects the repository's result flow, adding the path to failed or completed. Only totalFiles
 * and ongoing are replaced per batch; completed, failed and completedIds keep growing until
 * clearBulktUploadState resets them.
 */
package com.example.core.features.file.domain.use_case

import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.core.features.file.domain.model.BulkUploadUiStates
import com.example.uppapp.core.data.remote.models.files.FileChild
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileUseCase @Inject constructor(
    val repository: MainRepository
) {
    /**
     * Sends a caller-built body straight to the repository and leaves the bulk upload state
     * untouched.
     */
    suspend operator fun invoke(
        mutipartBody: MultipartBody
    ) = repository.uploadFile(mutipartBody)

    // Private MutableStateFlow to hold the state of the bulk upload.
    private val _bulkUploadState = MutableStateFlow(BulkUploadUiStates())
    /**
     * Observers get this read-only view; only this class writes through the private flow.
     */
    val bulkUploadState: StateFlow<BulkUploadUiStates> = _bulkUploadState.asStateFlow()

    suspend fun clearBulktUploadState() {
        // Replaces every field with the BulkUploadUiStates defaults, clearing the lists that
        // earlier batches accumulated.
        _bulkUploadState.update { BulkUploadUiStates() }
    }

    // Uploads the given files one after another, tracking progress in bulkUploadState
    suspend fun uploadMultipleFiles(
        filesPaths: List<String>,
        latitude: Double? = null,
        longitude: Double? = null,
        parentDirPath: String
    ) {
        // Initialize the state with the list of files to upload.
        _bulkUploadState.update { bulkUploadState ->
            bulkUploadState.copy(totalFiles = filesPaths)
        }
        // Iterate through the file paths sequentially.
        filesPaths.forEach { filePath ->
            // Update the state to indicate that the current file is being processed.
            _bulkUploadState.update { bulkUploadState ->
                bulkUploadState.copy(ongoing = listOf(filePath))
            }
            // Files go one after another, because collectLatest in uploadFile suspends until the
            // repository flow completes.
            uploadFile(
                filePath = filePath,
                latitude,
                longitude,
                parentDirPath = parentDirPath
            )
        }
    }

    private suspend fun uploadFile(
        filePath: String,
        latitude: Double? = null,
        longitude: Double? = null,
        parentDirPath: String
    ) {
        // The File only wraps the path, and its name becomes the multipart filename.
        val file = File(filePath)
        // Build a MultipartBody for the file upload
        val mutipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply {
                // Latitude and longitude parts are added only when non-null, so a latitude of 12.5
                // with a null longitude sends just "lat", "path" and "file".
                latitude?.let { addFormDataPart("lat", it.toString()) }
                longitude?.let { addFormDataPart("lon", it.toString()) }
            }
            .addFormDataPart("path", parentDirPath)
            .addFormDataPart(
                name = "file",
                filename = file.name,
                body = file.asRequestBody()
            )
            .build()

        // Only Error and Success change state; any other emission falls through to the empty
        // branch.
        repository.uploadFile(mutipartBody).collectLatest { upLoadState ->
            when (upLoadState) {
                is SimpleResource.Error -> {
                    // The current failed list is copied, with null treated as empty, so the new
                    // list holds earlier failures plus this path.
                    val newFailed = _bulkUploadState.value
                        .failed
                        ?.toMutableList() ?: mutableListOf()
                    newFailed.add(filePath)
                    // Add the file to the failed list.
                    _bulkUploadState.update { bulkUploadState ->
                        bulkUploadState.copy(
                            failed = newFailed
                        )
                    }
                }

                is SimpleResource.Success -> {
                    val newCompleted = _bulkUploadState.value
                        .completed
                        ?.toMutableList() ?: mutableListOf()
                    newCompleted.add(filePath)
                    val newUploadedIds = _bulkUploadState.value
                        .completedIds
                        ?.toMutableList() ?: mutableListOf()
                    // A success with no data or id still counts the path as completed but adds no
                    // id, so completedIds can be shorter than completed.
                    upLoadState.data?.id?.let {
                        newUploadedIds.add(it)
                    }
                    // Add the file to the completed list and record its id.
                    _bulkUploadState.update { bulkUploadState ->
                        bulkUploadState.copy(
                            completed = newCompleted,
                            completedIds = newUploadedIds
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
