/*
 * Helpers run a collection block on the main thread only while a lifecycle is active, restarting
 * it each time the lifecycle returns. The fragment variants tie the block to the fragment's view
 * and to RESUMED; the activity variant uses STARTED.
 */
package com.example.uppapp.core.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> Fragment.collectLatestLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) {
    // With no view, or no lifecycle owner found for it, nothing is launched and the call is
    // silently dropped.
    if (view?.findViewTreeLifecycleOwner()?.lifecycleScope != null) {
        view?.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(context = Dispatchers.Main) {
            // Each pause cancels the block, and each resume starts it again with a fresh collect.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collectLatest(collect)
            }
        }
    }
}

fun Fragment.collectFromMain(
    collect: suspend () -> Unit
) {
    if (view?.findViewTreeLifecycleOwner()?.lifecycleScope != null) {
        view?.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(context = Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collect()
            }
        }
    }
}

fun <T> AppCompatActivity.collectLatestLifecycleFlowActivity(
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an unfinished collect call when a newer value arrives.
            flow.collectLatest(collect)
        }
    }
}
