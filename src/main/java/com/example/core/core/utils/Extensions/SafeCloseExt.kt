/*
 * Runs blocks whose failures should only be logged, not passed on. The receiver of safeClose
 * serves only as the source of the log tag. The suspending form rethrows cancellation, so the
 * coroutine that calls it can still be cancelled.
 */
package com.example.core.core.utils.Extensions

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] and logs any exception instead of throwing; [singleParameterBlock] then gets it.
 */
fun <T> T.safeClose(block: () -> Unit, singleParameterBlock: ((Exception) -> Unit)? = null) {
    // Only Exception is caught; an Error such as OutOfMemoryError still propagates to the caller.
    try {
        block()
    } catch (e: Exception) {
        log(this, "safeClose caught $e")
        singleParameterBlock?.invoke(e)
    }
}

/**
 * safeClose { ... } with no handler for the exception.
 */
fun <T> T.safeClose(block: () -> Unit) {
    safeClose(block, null)
}

/**
 * The suspending form of safeClose: an exception from [block], other than cancellation, is logged and dropped.
 */
suspend fun safeCloseSupend(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // Cancellation must pass through; if it were swallowed, a cancelled coroutine would carry
        // on past this call.
        if (e is CancellationException) throw e
        log("safeCloseSupend caught $e")
    }
}
