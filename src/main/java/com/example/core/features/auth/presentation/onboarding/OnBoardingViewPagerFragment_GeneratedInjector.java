/*
 * Declares the method a component calls to inject fields into OnBoardingViewPagerFragment.
 */
package com.example.core.features.auth.presentation.onboarding;

public interface OnBoardingViewPagerFragment_GeneratedInjector {
  void injectOnBoardingViewPagerFragment(OnBoardingViewPagerFragment onBoardingViewPagerFragment);
}
