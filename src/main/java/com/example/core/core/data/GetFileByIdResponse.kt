/*
 * Looks up one file by id through the remote API, returning the Retrofit response without
 * inspecting it.
 */
package com.example.core.core.data

import com.example.uppapp.core.data.remote.models.files.FileChild
import retrofit2.Response

class GetFileByIdResponse(
    private val repository: MainRepositoryImplementation,
    private val id: Long
) {
    suspend operator fun invoke(): Response<FileChild> =
        repository.arSpringApi.getFileById(id = id)
}
