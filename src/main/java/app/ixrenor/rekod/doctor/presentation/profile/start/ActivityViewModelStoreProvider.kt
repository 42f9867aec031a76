package app.ixrenor.rekod.doctor.presentation.profile.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore provider for the activity hosting the current fragment.
 */
public class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment isn't attached when the store is requested.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
