package app.ixrenor.rekod.doctor.presentation.profile.start

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view-model owner. */
public class FragmentSelfProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so view models are scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
