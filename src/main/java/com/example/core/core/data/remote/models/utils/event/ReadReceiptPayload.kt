/*
 * Socket payload pairing a uuid and room ID with a nullable read flag.
 */
package com.example.core.core.data.remote.models.utils.event

data class ReadReceiptPayload(
    val uuid: String? = null,
    val roomId: Long? = null,
    val didRead: Boolean? = null
) : SocketEventPayload()
