/*
 * Caches appointments for paging. Rows are written with replace-on-conflict, then read and cleared
 * per user inside an inclusive start-time window. A separate remote-keys table is looked up by
 * appointment id and cleared as a whole.
 */
package com.example.core.core.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity
import com.example.core.core.data.local.models.appointment.AppointmentSearchRemoteKeys

@Dao
interface AppointmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAppointment(appointment: List<AppointmentResponseEntity>)
    /**
     * BETWEEN includes both ends, so an appointment starting exactly at endDateInclusive is
     * returned. A null userId makes userId = NULL unknown, so the page is empty. clearAppointments
     * likewise deletes nothing for a null userId.
     */
    @Query("SELECT * FROM appointmentDB WHERE " +
            "(userId = :userId) AND (startTime BETWEEN :startDateInclusive AND :endDateInclusive) ORDER BY startTime ASC")
    fun getAllAppointments(userId: Long?, startDateInclusive: Long, endDateInclusive: Long): PagingSource<Int, AppointmentResponseEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAppointmentSearchRemoteKeys(remoteKey: List<AppointmentSearchRemoteKeys>)

    @Query("SELECT * FROM appointment_search_remote_keys WHERE apptId = :resId")
    suspend fun getAppointmentSearchRemoteKeyById(resId: Long): AppointmentSearchRemoteKeys?

    @Query("DELETE FROM appointmentDB WHERE userId = :userId AND (startTime BETWEEN :startDateInclusive AND :endDateInclusive)")
    suspend fun clearAppointments(userId: Long?, startDateInclusive: Long, endDateInclusive: Long)

    @Query("DELETE FROM appointment_search_remote_keys")
    suspend fun clearAllAppointmentSearchRemoteKeys()

}
