/*
 * Fills three fields of a LoginFragment: the remote config, the analytics handle and the global
 * app view model. The constructor or create() stores one Provider per field. injectMembers then
 * pulls a value from each in a fixed order and passes it to the matching static setter, which
 * assigns the field directly. Because the setters are public and static, a caller holding a ready
 * value can also set one field without the providers.
 */
package com.example.core.features.auth.presentation.auth.login.login;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<FirebaseRemoteConfig> firebaseConfigProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public LoginFragment_MembersInjector(Provider<FirebaseRemoteConfig> firebaseConfigProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<FirebaseRemoteConfig> firebaseConfigProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new LoginFragment_MembersInjector(firebaseConfigProvider, mFirebaseAnalyticsProvider, globalAppViewmodelProvider);
  }

  /**
   * Values are fetched and assigned one at a time, config first. If a later get() throws, the
   * fields already written stay set.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
  }

  /**
   * Writes with no null check, so the field must be visible from this package.
   */
  public static void injectFirebaseConfig(LoginFragment instance,
      FirebaseRemoteConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }

  public static void injectMFirebaseAnalytics(LoginFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectGlobalAppViewmodel(LoginFragment instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    instance.globalAppViewmodel = globalAppViewmodel;
  }
}
