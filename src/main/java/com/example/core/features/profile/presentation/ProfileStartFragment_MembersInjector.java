/*
 * Sets a ProfileStartFragment's settings view model and FirebaseAnalytics fields from two Dagger
 * providers. The constructor, reached directly or through create, keeps both providers.
 * injectMembers reads one value from each provider and passes it to the matching static setter,
 * which assigns the field on the given fragment.
 */
package com.example.core.features.profile.presentation;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileStartFragment_MembersInjector implements MembersInjector<ProfileStartFragment> {
  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ProfileStartFragment_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ProfileStartFragment> create(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ProfileStartFragment_MembersInjector(globalAppViewmodelProvider, mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfileStartFragment instance) {
    // The view model field is assigned before the analytics field. The providers are queried on
    // every injectMembers call, so injecting the same fragment again reassigns both fields.
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * These setters write the field directly with whatever value they receive, null included, and
   * need no injector instance.
   */
  public static void injectGlobalAppViewmodel(ProfileStartFragment instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    instance.globalAppViewmodel = globalAppViewmodel;
  }

  public static void injectMFirebaseAnalytics(ProfileStartFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
