/*
 * Generic insert-or-replace and delete methods that a DAO can inherit for entity T. Unlike the
 * inserts, delete is not suspend and blocks its caller.
 */
package com.example.core.core.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao <T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<T>)

    @Delete
    fun delete(item: T)

}
