/*
 * Loads a directory's share info through the view model's repository and returns it as a
 * SimpleResource.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.GetShareInfoResponse

internal suspend fun SharedSearchDirectoryViewModel.fetchDirectoryShareInfo(directory: Directory): SimpleResource<GetShareInfoResponse> {
    // A directory without an id throws NullPointerException here.
    return repository.getDirectoryShareInfo(id = directory.id!!)
}
