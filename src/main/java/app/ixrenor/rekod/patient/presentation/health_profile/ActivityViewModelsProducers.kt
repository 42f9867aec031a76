/*
 * Extension functions point a fragment's view model lookups at its host activity's store, creation
 * extras and factory, so those view models are shared with the activity; requireActivity means
 * each call needs the fragment attached.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

// Producers backing the activity-scoped view models of the fragment.
fun Fragment.storeProducer(): ViewModelStore {
    return requireActivity().viewModelStore
}

fun Fragment.extrasProducer(extrasProducer: (() -> CreationExtras?)?): CreationExtras {
    // Caller-supplied extras win, but a null lambda or a null result falls back to the activity's
    // defaults.
    return extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}

fun Fragment.factoryProducer(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
