/*
 * Caches file and folder listings for paging in files_folder_table. Separate queries serve the
 * user's own items, items shared with or by the user, and a name search across the whole table.
 * Listings are cleared per parent folder, and folder remote keys are looked up by resource id and
 * cleared wholesale. Single downloaded file rows live in files_table, written with a plain insert
 * and read back by id.
 */
package com.example.core.core.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.file.FileEntity
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.core.data.local.models.file.FolderSearchRemoteKeys

@Dao
interface FileFolderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllFileRes(fileRes: List<FolderResponseEntity>)

    /**
     * Booleans are stored as 0 and 1, so isDeletedRes and belongToUser select exactly one value
     * each. A null parentId matches no rows.
     */
    @Query("SELECT * FROM files_folder_table WHERE " +
            "(parentId = :parentId) " +
            "AND (resName LIKE '%' || :term || '%') " +
            "AND (deletedRes = :isDeletedRes) " +
            "AND (isFolder = :type) " +
            "AND (user= :belongToUser) " +
            "ORDER BY updatedAt DESC")
    /**
     * belongToUser defaults to true, so callers get the user's own items unless they pass false.
     */
    fun getAllFileRes(parentId: Long?, term: String, isDeletedRes: Boolean, type: String, belongToUser: Boolean = true): PagingSource<Int, FolderResponseEntity>

    /**
     * AND binds tighter than OR, so the flags choose between two branches. The user = 0 filter
     * then means the first branch picks rows whose sharedByUserId is 0 and the second picks any
     * other sharedByUserId. For example, isSharedWithUser=true and isSharedByUser=false gives only
     * the sharedByUserId-0 rows.
     */
    @Query("SELECT * FROM files_folder_table WHERE " +
            "(parentId = :parentId) " +
            "AND (:isSharedWithUser = 1 AND sharedByUserId = user OR :isSharedByUser = 1 AND sharedByUserId != user) " +
            "AND (resName LIKE '%' || :term || '%') " +
            "AND (user= 0) " +
            "ORDER BY updatedAt DESC")
    fun getSharedFiles(parentId: Long?, term: String, isSharedWithUser: Boolean, isSharedByUser: Boolean): PagingSource<Int, FolderResponseEntity>

    /**
     * Ignores parent, deleted state and owner, matching the term against every cached row.
     */
    @Query("SELECT * FROM files_folder_table WHERE " +
            "(resName LIKE '%' || :term || '%') " +
            "ORDER BY updatedAt DESC")
    fun getAllFileResByName(term: String): PagingSource<Int, FolderResponseEntity>

    /**
     * Within the given parentId and deletedRes, any row with sharedId = 0 is deleted whatever the
     * flags are.
     */
    @Query("DELETE FROM files_folder_table WHERE parentId = :parentId AND deletedRes = :isDeletedRes " +
            "AND ((:isSharedWithUser = 1 AND sharedByUserId = user OR :isSharedByUser = 1 AND sharedByUserId != user) " +
            "OR (sharedId = 0))")
    /**
     * A null flag makes its branch unknown, so only the sharedId = 0 rows are removed. A null
     * parentId or isDeletedRes deletes nothing.
     */
    suspend fun clearFileResByParentId(
        parentId: Long?,
        isDeletedRes: Boolean?,
        isSharedWithUser: Boolean?,
        isSharedByUser: Boolean?
    )


    @Query("DELETE FROM files_folder_table")
    suspend fun clearAllFileRes()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllFolderSearchRemoteKeys(remoteKey: List<FolderSearchRemoteKeys>)

    @Query("SELECT * FROM folder_search_remote_keys WHERE resId = :resId")
    suspend fun getFolderSearchRemoteKeyById(resId: Long): FolderSearchRemoteKeys?

    @Query("DELETE FROM folder_search_remote_keys")
    suspend fun clearAllFolderSearchRemoteKeys()

    /**
     * Uses the default ABORT strategy, so inserting a row whose primary key already exists throws
     * instead of replacing it.
     */
    @Insert
    suspend fun insertFile(file: FileEntity)

    /**
     * Returns an empty list when no file has that id.
     */
    @Query("SELECT * FROM files_table WHERE id = :fileId")
    suspend fun queryFile(fileId: Long): List<FileEntity>
}
