package app.ixrenor.rekod.doctor.presentation.profile.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Default ViewModel factory of the activity hosting the current fragment.
 */
public class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment isn't attached when the factory is requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
