package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.GetDirectories
import com.example.uppapp.core.data.remote.models.files.GetFiles
import com.example.uppapp.core.data.remote.models.files.SetResourceDeleteStattusRequest
import com.example.uppapp.core.data.remote.models.files.ShareDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.ShareFileRequest
import com.example.uppapp.core.data.remote.models.files.UpdateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.UpdateDocumentRequest
import kotlinx.coroutines.flow.Flow

/**
 * Every call goes through repoHelper, so the API is never called directly here and any error
 * handling sits in those wrappers, not in this class.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val repoHelper: RepositoryHelper
) : MainRepository {

    /**
     * The id is passed as a separate argument next to the request, unlike the directory move
     * below, where the request alone is sent.
     */
    override suspend fun updateDocumentLocation(
        updateDocumentRequest: UpdateDocumentRequest,
        id: Long
    ): Flow<SimpleResource<FileChild>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateDocumentLocation(updateDocumentRequest, id)
        }    }

    /**
     * This delegates to the general updateDirectory endpoint, so the directory is identified only
     * by what the request carries.
     */
    override suspend fun updateDirectoryLocation(
        updateDirectoryRequest: UpdateDirectoryRequest
    ): Flow<SimpleResource<Directory>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateDirectory(updateDirectoryRequest)
        }
    }

    /**
     * Files and directories use the same request type for delete status; only the endpoint
     * differs.
     */
    override suspend fun updateDirectoryDeleteStatus(setResourceDeleteStattusRequest: SetResourceDeleteStattusRequest): Flow<SimpleResource<Directory>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateDirectoryDeleteStatus(setResourceDeleteStattusRequest)
        }
    }

    override suspend fun updateFileDeleteStatus(setResourceDeleteStattusRequest: SetResourceDeleteStattusRequest): Flow<SimpleResource<FileChild>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateFileDeleteStatus(setResourceDeleteStattusRequest)
        }
    }

    /**
     * Sharing and the listing calls return a single SimpleResource rather than a Flow, so callers
     * get one result instead of collecting a stream.
     */
    override suspend fun shareFile(shareFileRequest: ShareFileRequest): SimpleResource<FileChild> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.shareFile(shareFileRequest)
        }
    }

    override suspend fun shareDirectory(shareDirectoryRequest: ShareDirectoryRequest): SimpleResource<Directory> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.shareDirectory(shareDirectoryRequest)
        }
    }

    override suspend fun getFileUserShared(): SimpleResource<GetFiles> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getFileUserShared()
        }
    }

    override suspend fun getDirectoriesUserShared(): SimpleResource<GetDirectories> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getDirectoriesUserShared()
        }
    }

    override suspend fun getFileSharedWithUser(): SimpleResource<GetFiles> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getFileSharedWithUser()
        }
    }
}
