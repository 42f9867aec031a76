/*
 * Keeps the list of files chosen for a bulk upload and publishes it as LiveData. Each change
 * copies the current list, edits the copy and posts it, so observers get a new list and not an
 * edited one.
 */
package com.example.core.features.file.util.bulk_upload.domain.use_cases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.core.core.utils.Extensions.log
import com.example.core.features.file.util.bulk_upload.domain.models.FileToUpload
import javax.inject.Inject

/**
 * A viewmodels that keeps tracks of files that have been selected by the user
 */
class BulkUploadHelperViewmodel @Inject constructor(): ViewModel() {
    private val _allFileToUpload = MutableLiveData<List<FileToUpload>>()
    val allFileToUpload: LiveData<List<FileToUpload>>
        get() = _allFileToUpload

    fun addFile(file: FileToUpload) {
        log("file received is $file")
        val allFiles = _allFileToUpload.value?.toMutableList() ?: mutableListOf()
        allFiles.forEach {
            // A file counts as a duplicate if it has the same non-null file or the same non-null
            // fileUriPath, and then nothing is posted.
            if (it.file != null && it.file == file.file || it.fileUriPath != null && it.fileUriPath == file.fileUriPath){
                return
            }
        }
        allFiles.add(file)
        log("all files to post are $allFiles")
        _allFileToUpload.postValue(allFiles)
    }

    fun removeFile(file: FileToUpload) {
        val allFiles = _allFileToUpload.value?.toMutableList()
        // Matching also accepts the same non-null fileId, and only the last match is removed.
        val fileToRemove = allFiles?.lastOrNull {
            (it.file != null && it.file == file.file) || (it.fileUriPath != null && it.fileUriPath == file.fileUriPath) ||
                    (it.fileId != null && it.fileId == file.fileId)
        }
        if (fileToRemove != null) {
            allFiles?.remove(fileToRemove)
        }
        // The list is posted even when nothing was removed, and an unset list is posted as empty.
        _allFileToUpload.postValue(allFiles ?: emptyList())
    }

    fun clearAllFiles() {
        _allFileToUpload.postValue(emptyList())
    }

}
