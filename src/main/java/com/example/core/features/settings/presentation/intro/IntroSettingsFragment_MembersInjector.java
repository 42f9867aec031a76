/*
 * Fills the two injectable fields of an IntroSettingsFragment from the providers it was built
 * with. injectMembers asks each provider for a value on every call, analytics first and the
 * settings view model second. It passes each value to a static setter that assigns the fragment
 * field directly. Those setters can also be called on their own with ready values, which skips the
 * providers. The target fields must be reachable from this package because they are assigned
 * without reflection.
 */
package com.example.core.features.settings.presentation.intro;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroSettingsFragment_MembersInjector implements MembersInjector<IntroSettingsFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public IntroSettingsFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  public static MembersInjector<IntroSettingsFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new IntroSettingsFragment_MembersInjector(mFirebaseAnalyticsProvider, globalAppViewmodelProvider);
  }

  @Override
  public void injectMembers(IntroSettingsFragment instance) {
    // Values are taken from the providers now, at injection time, not when the injector is built.
    // So each injected fragment gets whatever instance its provider returns at that moment.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
  }

  public static void injectMFirebaseAnalytics(IntroSettingsFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectGlobalAppViewmodel(IntroSettingsFragment instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    instance.globalAppViewmodel = globalAppViewmodel;
  }
}
