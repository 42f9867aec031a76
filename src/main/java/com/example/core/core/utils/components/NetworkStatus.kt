/*
 * A lazily built singleton that answers whether the device is online from anywhere.
 * initializeWithApplicationContext must run first; until then isOnline always returns false.
 */
package com.example.core.core.utils.components

import android.content.Context
import android.net.ConnectivityManager

/**
 * Answers whether the device is online; the app hands it its context once at start.
 */
class NetworkStatus private constructor() {

    private var context: Context? = null

    fun initializeWithApplicationContext(context: Context) {
        // Only the application context is kept, so an activity passed in is not held after it is
        // destroyed.
        this.context = context.applicationContext
    }

    /**
     * True when the device has a connected network; false before initialization.
     */
    fun isOnline(): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls all get the same instance.
         */
        val instance: NetworkStatus by lazy { NetworkStatus() }
    }
}
