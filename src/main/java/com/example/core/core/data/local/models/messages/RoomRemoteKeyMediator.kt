/*
 * Passes a room id and nullable previous and next keys to BaseRemoteKeys.
 */
package com.example.core.core.data.local.models.messages

import com.example.core.core.data.local.models.BaseRemoteKeys

data class RoomRemoteKeyMediator(
    val roomId: Long,
    val pKey: Int?,
    val nKey: Int?
) : BaseRemoteKeys(roomId, pKey, nKey)
