/*
 * Loads a file's share info through the view model's repository and returns it as a
 * SimpleResource.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.GetShareInfoResponse

internal suspend fun SharedSearchDirectoryViewModel.fetchFileShareInfo(file: FileChild): SimpleResource<GetShareInfoResponse> {
    // A file without an id throws NullPointerException here.
    return repository.getFileShareInfo(id = file.id!!)
}
