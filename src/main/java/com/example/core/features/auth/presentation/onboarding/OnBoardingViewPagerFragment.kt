/*
 * Hosts the onboarding flow: a ViewPager2 that pages through three onboarding fragments, a tab
 * indicator bound to that pager, and a skip action. onCreateView builds the binding, the adapter
 * and the tab mediator in that order, because the mediator needs the pager's adapter already set.
 * Skipping stores a preference flag and then navigates to the login start screen. onResume logs a
 * screen view to Firebase Analytics under the class name, using the instance Hilt injects through
 * the generated base class.
 */
package com.example.core.features.auth.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentOnBoardingViewPagerBinding
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setPreference
import com.example.uppapp.core.utils.components.ViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingViewPagerFragment : Hilt_OnBoardingViewPagerFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onBoardingViewPagerBinding: FragmentOnBoardingViewPagerBinding


    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        onBoardingViewPagerBinding =
            FragmentOnBoardingViewPagerBinding.inflate(inflater,
                container,
                false)

        // List order is the page order, and new page instances are made each time the view is
        // created.
        val fragmentList = arrayListOf(
            OnboardFragmentOne(),
            OnboardFragmentTwo(),
            OnboardFragmentThree(),
        )
        // Passes the child fragment manager and the view lifecycle, so the pages belong to this
        // fragment's view.
        val viewPager2Adapter = ViewPagerAdapter(
            fragmentList,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        onBoardingViewPagerBinding.onboardingViewpager.adapter = viewPager2Adapter

        // attach() creates one tab per adapter page. The configuration lambda only reads the list
        // size and sets nothing on each tab.
        TabLayoutMediator(
            onBoardingViewPagerBinding.onboardingTablayoutViewPager,
            onBoardingViewPagerBinding.onboardingViewpager
        ) { tab, position ->
            fragmentList.size
        }.attach()
        // Only the skip text leaves this screen here; swiping through the pages does not set the
        // preference.
        onBoardingViewPagerBinding.onBoardingSkipTxt.setOnClickListener {
            setPreference(requireContext(), Constants.SPLASH_SCREEN_SHOWN_KEY, true)
            // Skipping onboarding marks it as shown and goes to the login start screen.
            navigate(
                OnBoardingViewPagerFragmentDirections.actionOnBoardingViewPagerFragmentToLoginStartFragment()
            )
        }

        return onBoardingViewPagerBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        logFBFragmentView(mFirebaseAnalytics, javaClass.name)
    }

}
