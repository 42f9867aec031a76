/*
 * Caches patients and user groups for paging. Both are searched by name with a case-insensitive
 * substring match and sorted Z to A. Patients can also be filtered to one user group. Deletes for
 * groups and group patients use the same term filter as the reads. Each list has its own
 * remote-keys table, found by its userGroupId column and cleared wholesale.
 */
package com.example.core.core.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.doctor_patient.PatientEntity
import com.example.core.core.data.local.models.doctor_patient.PatientRemoteKeys
import com.example.core.core.data.local.models.user_groups.UserGroupEntity
import com.example.core.core.data.local.models.user_groups.UserGroupRemoteKeys

@Dao
interface UsersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDoctorPatient(patients: List<PatientEntity>)

    @Query("SELECT * FROM patient_table WHERE " +
            "(fullName LIKE '%' || :term || '%') " +
            "ORDER BY fullName DESC")
    /**
     * Lists patients from every group, because no userGroupId filter applies.
     */
    fun getAllDoctorPatient(term: String): PagingSource<Int, PatientEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserGroups(patients: List<UserGroupEntity>)

    @Query("DELETE FROM user_group_table WHERE " +
            "(groupName LIKE '%' || :term || '%')")
    /**
     * Deletes only groups whose name contains the term, so the whole table is cleared only by a
     * term every name contains.
     */
    suspend fun clearAllUserGroups(term: String)

    @Query("DELETE FROM patient_table WHERE " +
            "(fullName LIKE '%' || :term || '%') " +
            "AND (userGroupId = :userGroupId)")
    /**
     * A null userGroupId deletes nothing, and patients outside the term match are kept.
     */
    suspend fun clearDoctorPatientByUserGroupId(term: String, userGroupId: Long?)

    @Query("SELECT * FROM patient_table WHERE " +
            "(userGroupId = :userGroupId) " +
            "AND (fullName LIKE '%' || :term || '%') " +
            "ORDER BY fullName DESC")
    /**
     * Same term match and order as getAllDoctorPatient, limited to one group. A null userGroupId
     * gives no rows.
     */
    fun getUserGroupPatient(
        term: String,
        userGroupId: Long?
    ): PagingSource<Int, PatientEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserGroupRemoteKeys(remoteKey: List<UserGroupRemoteKeys>)

    @Query("SELECT * FROM user_group_remote_keys WHERE userGroupId = :resId")
    suspend fun getUserGroupRemoteKeyById(resId: Long): UserGroupRemoteKeys?

    @Query("DELETE FROM user_group_remote_keys")
    suspend fun clearAllUserGroupRemoteKeys()

    @Query("SELECT * FROM user_group_table WHERE " +
            "(groupName LIKE '%' || :term || '%') " +
            "ORDER BY groupName DESC")
    fun getAllUserGroups(
        term: String,
    ): PagingSource<Int, UserGroupEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPatientRemoteKeys(remoteKey: List<PatientRemoteKeys>)

    /**
     * Patient remote keys are stored and found by their userGroupId column, not by a patient id.
     */
    @Query("SELECT * FROM patient_remote_keys WHERE userGroupId = :resId")
    suspend fun getPatientRemoteKeyById(resId: Long): PatientRemoteKeys?

    @Query("DELETE FROM patient_remote_keys")
    suspend fun clearAllPatientRemoteKeys()

}
