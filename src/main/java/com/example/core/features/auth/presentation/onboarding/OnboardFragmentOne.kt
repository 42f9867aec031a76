/*
 * Shows the first onboarding page by inflating its layout binding and returning the root view. It
 * holds no state or listeners and keeps no reference to the binding. The onboarding pager lists it
 * as the first of three pages.
 */
package com.example.core.features.auth.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.core.databinding.FragmentOnboardingOneBinding

class OnboardFragmentOne : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onboardingFragmentOneBinding =
            FragmentOnboardingOneBinding.inflate(inflater, container, false)
        return onboardingFragmentOneBinding.root
    }

}
