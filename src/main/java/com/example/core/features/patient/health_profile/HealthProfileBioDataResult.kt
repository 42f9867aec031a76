package com.example.core.features.patient.health_profile

import android.view.View
import android.widget.ProgressBar
import com.example.core.core.utils.SimpleResource

// Hides the progress bar once a result arrives; on success the data is handed on first.
internal suspend fun <T> handleBioDataResult(
    resource: SimpleResource<T>?,
    onSuccess: suspend (T) -> Unit,
    progressBar: ProgressBar
) {
    // Loading and null results fall through, so the progress bar keeps its current visibility.
    when (resource) {
        is SimpleResource.Success -> {
            // Success must carry non-null data; a null throws here, before the bar is hidden.
            onSuccess(resource.data!!)
            progressBar.visibility = View.GONE
        }
        is SimpleResource.Error -> {
            progressBar.visibility = View.GONE
        }
        else -> {}
    }
}
