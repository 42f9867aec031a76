/*
 * Hands a directory-creation request straight to the view model's repository and returns its
 * result flow unchanged, so callers collect the outcome themselves.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.CreateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.Directory
import kotlinx.coroutines.flow.Flow

suspend fun FileViewModel.createDirectoryFlow(createDirectoryRequest: CreateDirectoryRequest): Flow<SimpleResource<Directory>> =
    repository.createDirectory(createDirectoryRequest)
