/*
 * Builds a handler for each emitted resource. Success data goes to onSuccess, and the progress bar
 * hides once any success or error arrives.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import android.view.View
import android.widget.ProgressBar
import com.example.core.core.utils.SimpleResource

internal fun bioDataResultCollector(
    onSuccess: suspend (Any) -> Unit,
    progressBar: ProgressBar
): suspend (SimpleResource<*>) -> Unit {
    return { simpleResource ->
        when (simpleResource) {
            is SimpleResource.Success -> {
                // The data is asserted non-null. The bar hides only after onSuccess finishes.
                // States other than success or error leave the bar untouched.
                onSuccess(simpleResource.data!!)
                progressBar.visibility = View.GONE
            }

            is SimpleResource.Error -> {
                progressBar.visibility = View.GONE
            }

            else -> {}
        }
    }
}
