/*
 * Pairs a file resource id with nullable previous and next page keys, all mutable.
 */
package com.example.core.core.data.local.models.file

data class FolderSearchRemoteKeys(
    var fileResId: Long,
    var prevKey: Int?,
    var nextKey: Int?,
)
