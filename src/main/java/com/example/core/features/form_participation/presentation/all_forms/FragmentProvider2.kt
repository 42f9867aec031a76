/*
 * Wraps a fixed fragment as a no-argument function that returns it on every call.
 */
package com.example.core.features.form_participation.presentation.all_forms

import androidx.fragment.app.Fragment

internal class FragmentProvider2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
