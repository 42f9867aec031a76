/*
 * Writes debug-level logcat lines, tagged either with the app's tag or with the simple class name
 * of the caller.
 */
package com.example.core.core.utils.Extensions

import android.util.Log

private const val LOG_TAG = "UppApp"

/**
 * Logs under the app's tag. A null message is logged as "null".
 */
fun log(message: Any?) {
    Log.d(LOG_TAG, message.toString())
}

/**
 * Logs under the caller's class name, e.g. log(this, "loaded") from a fragment.
 */
fun log(activity: Any?, message: String?) {
    // A null caller falls back to the app tag, and a null message is written as "null".
    Log.d(activity?.javaClass?.simpleName ?: LOG_TAG, message.toString())
}

/**
 * Same as log(this, event); inside a class an unqualified log("...") resolves here.
 */
@JvmName("logEvent")
fun Any?.log(event: String?) {
    log(this, event)
}
