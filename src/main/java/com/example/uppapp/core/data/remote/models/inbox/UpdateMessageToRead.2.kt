package com.example.uppapp.core.data.remote.models.inbox

/**
 * Both fields are non-null and have no defaults, so callers must always supply both.
 */
data class UpdateMessageToRead(val didRead: Boolean, val userId: Long)
