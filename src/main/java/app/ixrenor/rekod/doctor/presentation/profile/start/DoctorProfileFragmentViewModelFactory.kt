package app.ixrenor.rekod.doctor.presentation.profile.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the default factory of the ViewModel store owner if it provides a
 * [HasDefaultViewModelProviderFactory]. Otherwise, falls back to the fragment's own
 * default factory.
 */
class DoctorProfileFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The chosen factory depends only on the owner's type.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved only when a factory is requested, not when this object is
        // constructed.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // Owner provides its own default factory
            owner.defaultViewModelProviderFactory
        } else {
            // Fallback to fragment's default factory
            fragment.defaultViewModelProviderFactory
        }
    }
}
