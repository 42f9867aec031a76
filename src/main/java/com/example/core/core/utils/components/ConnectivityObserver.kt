/*
 * Contract for a connectivity source: a Boolean networkStatus plus a Flow of InternetStatus
 * values.
 */
package com.example.core.core.utils.components

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {

    val networkStatus: Boolean

    fun observe(): Flow<InternetStatus>

    enum class InternetStatus {
        AVAILABLE, UNVAILABLE, LOSING, LOST
    }
}
