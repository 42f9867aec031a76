package com.example.core.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.file.FileEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.models.SearchQueryType
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.pager.FilePagerSource
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.FileFolderReportResponse
import com.example.uppapp.core.data.remote.models.files.GetDirectories
import com.example.uppapp.core.data.remote.models.files.GetDirectoryResponse
import com.example.uppapp.core.data.remote.models.files.GetFiles
import kotlinx.coroutines.flow.Flow

class MainRepositoryImplementation (
    val arSpringApi: Api,
    private val database: ArRoomDatabase ,
    private val repoHelper: RepositoryHelper
) :  MainRepository {

    // Serves the file from the local cache if present, otherwise fetches it and caches the result.
    override suspend fun getFileById(id : Long) : SimpleResource<FileChild> {
        val files = database.fileFolderDao.queryFile(id)
        // when(true) picks the first branch whose condition is true, so it works as an if/else.
        return when(true) {
            // If several rows match the id, only the first one is used.
            files.isNotEmpty() -> { SimpleResource.Success(FileChild.fromFileChildEnty(files.first())) }
            else ->  {
                repoHelper.apiDbRequestOrFail {
                    arSpringApi.getFileById(id)
                }.let { it ->
                    if (it is SimpleResource.Success) {
                        // A successful response may still carry null data, and then nothing is
                        // cached.
                        val fileEntity = it.data?.let { response ->
                            FileEntity.fromFileChildResponse(
                                fileChild = response
                            )
                        }
                        if (fileEntity != null) database.fileFolderDao.insertFile(fileEntity)
                    }
                    // This returns from getFileById itself, so the remote result, success or
                    // failure, goes back to the caller unchanged; only the cache write depends on
                    // it.
                    return it
                }
            }
        }

    }


    override suspend fun getDirectoriesSharedWithUser(): SimpleResource<GetDirectories> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getDirectoriesSharedWithUser()
        }
    }

    override suspend fun getDeletedFiles(): Flow<SimpleResource<GetDirectoryResponse>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.getDeletedFiles()
        }
    }

    override suspend fun hardDeleteFile(fileId: Long) {
        // Nothing from the delete call is returned to the caller.
        safeCloseSupend {
            arSpringApi.hardDeleteFile(fileId)
        }
    }

    override suspend fun searchFilesSharedWithUser(queryParams: String): SimpleResource<GetFiles> {
        return repoHelper.apiDbRequestOrFail {
            // The arguments 0 and 10 are fixed, so every call with the same query asks for the
            // same range.
            arSpringApi.searchFilesSharedWithUser(queryParams, 0 , 10)
        }
    }

    override suspend fun searchDirectoriesSharewithUser(queryParams: String): SimpleResource<GetDirectories> {
         return repoHelper.apiDbRequestOrFail {
            arSpringApi.searchDirectoriesSharedWithUser(queryParams, 0 , 10)
        }
    }

    override suspend fun searchAllUserFiles(queryParams: String): SimpleResource<GetFiles> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.searchAllFiles(queryParams, 0 , 10)
        }
    }

    override suspend fun getFileTotalSize(userId: Long): SimpleResource<FileFolderReportResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getFileTotalSize(userId =userId )
        }
    }

    override suspend fun searchAllDirectories(queryParams: String): SimpleResource<GetDirectories> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.searchAllDirectories(queryParams, 0 , 10)
        }
    }

    override suspend fun searchFilesDir(queryParams: String, type: SearchQueryType): Flow<PagingData<Any>> {
        log("PAGER CALLED")
        // pagingSourceFactory builds a new FilePagerSource on every call, as Paging needs a fresh
        // source after each invalidation. The first load asks for 40 items and later loads for
        // 1000.
        return  Pager(
            config = PagingConfig(pageSize = 1000, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 40),
            pagingSourceFactory = { FilePagerSource(arSpringApi, queryParams , type)   }).flow
    }
}
