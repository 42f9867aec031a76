/*
 * Open base holding a resource's Long key plus nullable previous and next page numbers.
 */
package com.example.core.core.data.local.models

open class BaseRemoteKeys(
    var resourceKey: Long,
    var prevKey: Int?,
    var nextKey: Int?
)
