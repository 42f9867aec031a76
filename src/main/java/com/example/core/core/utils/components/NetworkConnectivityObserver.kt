/*
 * Turns ConnectivityManager's default-network callbacks into a cold Flow of InternetStatus values.
 * Each collector registers its own callback when collection starts, and awaitClose unregisters it
 * when collection ends. distinctUntilChanged drops repeats, such as two AVAILABLE values in a row.
 * networkStatus gives a one-off snapshot instead of a stream.
 */
package com.example.core.core.utils.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports the state of the device's default network as it changes.
 */
class NetworkConnectivityObserver(context: Context) : ConnectivityObserver {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override val networkStatus: Boolean
        get() = connectivityManager.activeNetworkInfo?.isConnected == true

    override fun observe(): Flow<ConnectivityObserver.InternetStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend never suspends inside the system callback; if the channel's buffer is
                // full, the value is dropped rather than blocking.
                trySend(ConnectivityObserver.InternetStatus.AVAILABLE)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                trySend(ConnectivityObserver.InternetStatus.LOSING)
            }

            override fun onLost(network: Network) {
                trySend(ConnectivityObserver.InternetStatus.LOST)
            }

            override fun onUnavailable() {
                trySend(ConnectivityObserver.InternetStatus.UNVAILABLE)
            }
        }
        // The callback is registered inside the builder, so every collector gets its own
        // registration.
        connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose keeps the producer alive until the collector cancels and then unregisters the
        // callback. callbackFlow fails if its block ends without awaitClose.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
