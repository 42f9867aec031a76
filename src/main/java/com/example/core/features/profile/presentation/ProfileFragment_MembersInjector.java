/*
 * Fills a ProfileFragment's two injectable fields from Dagger providers. The constructor, called
 * directly or through create, stores one provider for the settings view model and one for
 * FirebaseAnalytics. injectMembers asks each provider for a value and hands it to the matching
 * static setter, which writes that field on the fragment.
 */
package com.example.core.features.profile.presentation;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ProfileFragment_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ProfileFragment_MembersInjector(globalAppViewmodelProvider, mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The view model is fetched and assigned before the analytics instance. Both providers are
    // asked again on every call, so injecting twice assigns whatever they return at that time.
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * The static setters let other code assign a single field without an injector instance. They
   * store the value as given and do not check for null.
   */
  public static void injectGlobalAppViewmodel(ProfileFragment instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    instance.globalAppViewmodel = globalAppViewmodel;
  }

  public static void injectMFirebaseAnalytics(ProfileFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
