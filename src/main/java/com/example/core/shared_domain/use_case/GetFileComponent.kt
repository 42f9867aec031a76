/*
 * Declares a suspending lookup from a file id to one file child wrapped in a resource.
 */
package com.example.core.shared_domain.use_case

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.FileChild

interface GetFileComponent {

    suspend fun getFile(
        fileId: Long
    ): SimpleResource<FileChild>

}
