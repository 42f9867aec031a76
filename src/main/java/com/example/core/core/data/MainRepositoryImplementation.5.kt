package com.example.core.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.core.data.pager.FileFolderRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.files.GetFolderChildrenResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.aura.AuraEmrgCalloutUpdate
import com.example.uppapp.core.data.remote.models.aura.SubscribeAuraEmrgResponse
import com.example.uppapp.core.data.remote.models.files.CreateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.GetDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.GetDirectoryResponse
import com.example.uppapp.core.data.remote.models.files.GetRecentFileResponse
import com.example.uppapp.core.data.remote.models.files.GetRecentFolderResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * Network calls go through repoHelper, which wraps each result in SimpleResource. The paged lists
 * read from database.
 */
class MainRepositoryImplementation(val arSpringApi: Api,val database:ArRoomDatabase,private val repoHelper: RepositoryHelper): MainRepository {



    /**
     * The API call runs inside the lambda, so the helper decides when it runs.
     */
    override suspend fun getAuraEmrgCalloutUpdate(): Flow<SimpleResource<AuraEmrgCalloutUpdate>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getEmrgCalloutUpdate() }
    }

    override suspend fun getAuraSub(): Flow<SimpleResource<SubscribeAuraEmrgResponse>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getAuraSubscrition() }
    }

    /**
     * This returns one SimpleResource instead of a Flow, unlike the other network calls. Every
     * filter defaults to null, but page and size must always be given.
     */
    suspend fun queryFileFolder(
        accountId: Long? = null,
        term: String? = null,
        deleted: Boolean? = null,
        type: String? = null,
        sharedWithUser: Boolean? = null,
        sharedWithOther: Boolean? = null,
        page: Int,
        size: Int,
        directoryId:Long? = null

    ): SimpleResource<GetFolderChildrenResponse> {
      return repoHelper.apiDbRequestOrFail { arSpringApi.searchFolder(accountId, term, deleted, type, sharedWithUser, sharedWithOther,  page, size,directoryId) }
    }

    override suspend fun queryFileFolderPaging(
        directoryId: Long?,
        term: String?,
        deleted: Boolean?,
        accountId: Long?,
        type: String?
    ): Flow<PagingData<FolderResponseEntity>> {
        // Room's PagingSource is what the UI reads. The mediator only fills the database, so its
        // filters must match the DAO query below or fetched rows won't show. Setting
        // initialLoadSize to 40 keeps the first load small even though pageSize is 1000.
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                initialLoadSize = 40,
                enablePlaceholders = true,
                prefetchDistance = 5,
            ),
            remoteMediator = FileFolderRemoteMediator(this,database,directoryId,term,deleted,accountId,type),
        ) {
            // Pager calls this factory again after every invalidation, so it must build a new
            // PagingSource each time. A null deleted becomes false and a null type becomes "" for
            // the local query, while the mediator receives the raw nulls.
            database.fileFolderDao.getAllFileRes(
                dirId = directoryId,
                query = term,
                deleted = deleted ?: false,
                type = type?:""
            )
        }.flow

    }

    override suspend fun querySharedFilesFolderPaging(
        directoryId: Long?,
        term: String?,
        deleted: Boolean,
        isSharedWithUser: Boolean?,
        isSharedByUser: Boolean?
    ): Flow<PagingData<FolderResponseEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                initialLoadSize = 40,
                enablePlaceholders = true,
                prefetchDistance = 5,
            ),
            remoteMediator = FileFolderRemoteMediator(this,database,directoryId,term,deleted,isSharedByUser = isSharedWithUser, isSharedWithUser = isSharedByUser),
        ) {
            // A null sharing flag reads as false here, so the local query never sees a null for
            // these filters.
            database.fileFolderDao.getSharedFiles(
                dirId = directoryId,
                query = term,
                isSharedByAllUser = isSharedWithUser ?: false,
                isSharedByCurrentUser = isSharedByUser ?: false
            )
        }.flow


    }

    override suspend fun uploadFile(multipartBody: MultipartBody): Flow<SimpleResource<FileChild>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.uploadFile(multipartBody) }
    }

    override suspend fun getDirectory(request: GetDirectoryRequest): Flow<SimpleResource<GetDirectoryResponse>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getDirectory(request) }
    }

    override suspend fun createDirectory(request: CreateDirectoryRequest): Flow<SimpleResource<Directory>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.createDirectory(request) }
    }

    override suspend fun getRecentAccessedFiles(): Flow<SimpleResource<GetRecentFileResponse>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getRecentAccessedFile() }
    }

    override suspend fun getRecentAccessedDirectories(): Flow<SimpleResource<GetRecentFolderResponse>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getRecentAccessedFolder() }
    }


}
