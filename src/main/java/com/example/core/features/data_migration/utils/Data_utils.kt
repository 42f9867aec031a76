/*
 * Helpers and key constants for data migration. getAllMeta returns one meta per entry of a
 * user-data or file response, so its output size matches the entry count. Null, empty or other
 * input gives an empty list. of copies a possibly null list into a new ArrayList and returns an
 * empty one for null.
 */
package com.example.core.features.data_migration.utils

import com.example.core.core.data.remote.models.migration.FirebaseMeta
import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseUserDataResponse
import com.example.core.core.data.remote.models.migration.TypeFirebaseData

fun getAllMeta(allData: TypeFirebaseData? = null): List<FirebaseMeta> {
    val metaDataList = mutableListOf<FirebaseMeta>()

    if (allData is GetFirebaseUserDataResponse && allData.isNotEmpty()) {
        // An entry without meta gets a default FirebaseMeta, so entries with m1, null and m3 give
        // [m1, FirebaseMeta(), m3].
        metaDataList.addAll(allData.map { it.meta ?: FirebaseMeta() })
    }else if (allData is GetFirebaseFileResponse && allData.isNotEmpty()) {
        metaDataList.addAll(allData.map { it.meta ?: FirebaseMeta() })
    }
    return metaDataList
}

fun <T> of(list: List<T>?): ArrayList<T> {
    val newList = ArrayList<T>()
    // With a null list, the let block is skipped and the new list stays empty.
    list?.let {
        newList.addAll(list)
    }
    return newList
}

const val USER_ID_KEY = "user_id"
const val ALL_CONTACT_IDS_KEY = "all_contact_ids"
const val FIREBASE_UID_KEY = "firebase_uid"
const val MIGRATION_TYPE_KEY = "migration_type"
const val MIGRATION_TYPE_CUSTOM_VALUE = "custom"
const val MIGRATION_TYPE_SIMPLE_VALUE = "simple"
const val SELECTED_DATA_TYPE_KEY = "selected_data_type"
