/*
 * Backs the diary screens with two kinds of storage. The first is paged caches of diaries and
 * diary entries, each with a remote-keys table looked up by key and cleared wholesale. The second
 * is the diarydbentity table, where a non-zero alarmId marks a row that carries an alarm. Cache
 * methods suspend and replace on conflict. The alarm-table reads and deletes are plain blocking
 * calls.
 */
package com.example.core.core.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity
import com.example.core.core.data.local.models.diary.DiaryEntrySearchRemoteKeys
import com.example.core.core.data.local.models.diary.DiaryResponseEntity
import com.example.core.core.data.local.models.diary.DiarySearchRemoteKeys
import com.example.uppapp.core.data.local.models.DiaryDBEntity

@Dao
interface DiaryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDiaries(diaries: List<DiaryResponseEntity>)

    /**
     * The term is wrapped in % on both sides, so it matches anywhere in name. SQLite's LIKE
     * ignores ASCII case, so "pain" finds "Back Pain". A % or _ typed into the term acts as a
     * wildcard.
     */
    @Query(
        "SELECT * FROM DiaryResponseEntity WHERE " +
                "name LIKE '%' || :term || '%' " +
                "ORDER BY created DESC"
    )
    fun getAllDiaries(term: String): PagingSource<Int, DiaryResponseEntity>

    @Query("DELETE FROM DiaryResponseEntity")
    suspend fun clearAllDiaries()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDiarySearchRemoteKeys(remoteKey: List<DiarySearchRemoteKeys>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDbDiaryEntity(diaryEntry: List<DiaryDBEntity>)

    /**
     * Rows whose alarmId is 0 are left out, so only rows carrying an alarm come back.
     */
    @Query("SELECT * FROM diarydbentity Where alarmId != 0")
    fun getAllDbDiary():List<DiaryDBEntity>

    /**
     * Because of the alarmId != 0 test, passing 0 returns an empty list even when rows hold 0.
     */
    @Query("SELECT * FROM diarydbentity Where alarmId != 0 And alarmId== :alarmId")
    fun getAlarmDbDiaryByAlarmId(alarmId:Int):List<DiaryDBEntity>

    @Delete
    fun deleteDbDiary(diaryEntry: DiaryDBEntity)

    /**
     * Deletes from the alarm table diarydbentity, not from the cached DiaryResponseEntity rows.
     */
    @Query("DELETE FROM diarydbentity WHERE diaryId = :diaryId")
    fun deleteDiaryById(diaryId: Long)

    @Query("SELECT * FROM DiarySearchRemoteKeys WHERE diaryKey = :diaryKey")
    suspend fun getDiarySearchRemoteKeyById(diaryKey: Long): DiarySearchRemoteKeys?

    @Query("DELETE FROM DiarySearchRemoteKeys")
    suspend fun clearAllDiarySearchRemoteKeys()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDiaryEntries(diaryEntries: List<DiaryEntryResponseEntity>)

    /**
     * The term matches the stored symptom (its JSON holds the name). A null diaryId matches no
     * rows.
     */
    @Query(
        "SELECT * FROM DiaryEntryResponseEntity WHERE " +
                "diaryId = :diaryId " +
                "AND symptom LIKE '%' || :term || '%' " +
                "ORDER BY created DESC"
    )
    fun getAllDiaryEntries(diaryId: Long?, term: String): PagingSource<Int, DiaryEntryResponseEntity>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDiaryEntrySearchRemoteKeys(remoteKey: List<DiaryEntrySearchRemoteKeys>)

    @Query("SELECT * FROM DiaryEntrySearchRemoteKeys WHERE diaryEntryKey = :diaryEntryKey")
    suspend fun getDiaryEntrySearchRemoteKeyById(diaryEntryKey: Long): DiaryEntrySearchRemoteKeys?

    @Query("DELETE FROM DiaryEntrySearchRemoteKeys")
    suspend fun clearAllDiaryEntrySearchRemoteKeys()

    /**
     * A null diaryId makes the comparison unknown, so no entries are deleted.
     */
    @Query("DELETE FROM DiaryEntryResponseEntity WHERE diaryId = :diaryId")
    suspend fun clearDiaryEntriesByDiaryId(diaryId: Long?)

    /**
     * Removes every alarm-bearing row. Rows with alarmId 0 stay.
     */
    @Query("DELETE FROM diarydbentity WHERE alarmId != 0")
    fun deleteAllAlarms()
}
