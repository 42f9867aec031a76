/*
 * Pairs a message id with nullable previous and next page keys, all mutable.
 */
package com.example.core.core.data.local.models.messages

data class MessageRoomRemoteKeys(
    var messageId: Long,
    var prevKey: Int?,
    var nextKey: Int?
)
