/*
 * Holds a key with nullable pKey and nKey, all passed to BaseRemoteKeys.
 */
package com.example.core.core.data.local.models.user_groups

import com.example.core.core.data.local.models.BaseRemoteKeys

data class UserGroupRemoteKeys(
    val key: Long,
    val pKey: Int?,
    val nKey: Int?,
) : BaseRemoteKeys(key, pKey, nKey)
