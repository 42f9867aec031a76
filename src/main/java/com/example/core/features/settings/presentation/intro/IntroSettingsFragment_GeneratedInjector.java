/*
 * Declares the single method through which IntroSettingsFragment receives its injected fields.
 */
package com.example.core.features.settings.presentation.intro;

public interface IntroSettingsFragment_GeneratedInjector {
  void injectIntroSettingsFragment(IntroSettingsFragment introSettingsFragment);
}
