/*
 * Caches three paged levels of forms: collections per form group, forms per collection, and
 * participants per form. Each level has its own remote-keys table, looked up by passedKey and
 * cleared as a whole. Each level also has a delete scoped to the same group, collection or form
 * used to read it. Inserts replace on conflict, and every filter on a nullable id matches nothing
 * when that id is null.
 */
package com.example.core.core.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core.core.data.local.models.forms.FormCollectionEntity
import com.example.core.core.data.local.models.forms.FormCollectionRemoteKeys
import com.example.core.core.data.local.models.forms.FormEntity
import com.example.core.core.data.local.models.forms.FormParticipationEntity
import com.example.core.core.data.local.models.forms.FormParticipationRemoteKeys
import com.example.core.core.data.local.models.forms.FormRemoteKeys

@Dao
interface FormDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllForms(forms: List<FormEntity>)

    /**
     * Newest createDate comes first. The term matches anywhere in the title and ignores ASCII
     * case.
     */
    @Query("SELECT * FROM form_table WHERE " +
            "(collectionId = :formCollectionId) " +
            "AND (title LIKE '%' || :term || '%') " +
            "ORDER BY createDate DESC")
    fun getAllForms(formCollectionId: Long?, term: String): PagingSource<Int, FormEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFormRemoteKeys(remoteKeys: List<FormRemoteKeys>)

    @Query("SELECT * FROM form_remote_keys WHERE passedKey = :passedKey")
    suspend fun getFormRemoteKeys(passedKey: Long): FormRemoteKeys?

    @Query("DELETE FROM form_remote_keys")
    suspend fun clearAllFormRemoteKeys()

    /**
     * With no argument this empties form_table. The overload below removes only one collection's
     * forms.
     */
    @Query("DELETE FROM form_table")
    suspend fun clearForms()

    /**
     * A null formCollectionId deletes nothing, unlike the no-argument clearForms.
     */
    @Query("DELETE FROM form_table WHERE collectionId = :formCollectionId")
    suspend fun clearForms(formCollectionId: Long?)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllFormCollections(formCollections: List<FormCollectionEntity>)

    /**
     * Collections are sorted by title A to Z, unlike forms, which are sorted by date.
     */
    @Query("SELECT * FROM form_collection_table WHERE " +
            "(formGroupId = :formGroupId) " +
            "AND (title LIKE '%' || :term || '%') " +
            "ORDER BY title ASC")
    fun getAllFormCollections(formGroupId: Long?, term: String): PagingSource<Int, FormCollectionEntity>

    /**
     * Writes the collection remote keys read back by getFormCollectionRemoteKeys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFromCollectionRemoteKeys(remoteKeys: List<FormCollectionRemoteKeys>)

    @Query("SELECT * FROM form_collection_remote_keys WHERE passedKey = :passedKey")
    suspend fun getFormCollectionRemoteKeys(passedKey: Long): FormCollectionRemoteKeys?

    @Query("DELETE FROM form_collection_remote_keys")
    suspend fun clearAllFormCollectionRemoteKeys()

    @Query("DELETE FROM form_collection_table WHERE formGroupId = :formGroupId")
    suspend fun clearFormCollections(formGroupId: Long?)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFormParticipation(formParticipation: List<FormParticipationEntity>)

    /**
     * Rows must match the form, have participationId equal to userId, and not belong to
     * primaryUserId. userId <> NULL is unknown, so a null primaryUserId returns no rows.
     */
    @Query("SELECT * FROM form_participation_table WHERE formId = :formId AND participationId = :userId AND userId <> :primaryUserId ORDER BY userName ASC")
    @Transaction
    fun getFormParticipation(formId: Long?, userId: Long?, primaryUserId: Long?): PagingSource<Int, FormParticipationEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFormParticipationRemoteKeys(remoteKeys: List<FormParticipationRemoteKeys>)

    @Query("SELECT * FROM form_participation_remote_keys WHERE passedKey = :passedKey")
    suspend fun getFormParticipationRemoteKeys(passedKey: Long): FormParticipationRemoteKeys?

    @Query("DELETE FROM form_participation_remote_keys")
    suspend fun clearAllFormParticipationRemoteKeys()

    /**
     * Applies no primaryUserId filter, so it also removes the row that getFormParticipation hides
     * for the primary user.
     */
    @Query("DELETE FROM form_participation_table WHERE formId = :formId AND participationId = :userId")
    suspend fun clearFormParticipation(formId: Long?, userId: Long?)


}
