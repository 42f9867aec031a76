/*
 * Supplies SmartAssessmentApi to Dagger from an OkHttpClient and a FirebaseRemoteConfig, both
 * resolved from their providers and passed to AppModule.provideAssessmentApi. A null result from
 * the module is turned into a NullPointerException.
 */
package com.example.core.core.di;

import com.example.core.core.data.remote.api.SmartAssessmentApi;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAssessmentApiFactory implements Factory<SmartAssessmentApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider;

  public AppModule_ProvideAssessmentApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider) {
    this.clientProvider = clientProvider;
    this.mFirebaseRemoteConfigProvider = mFirebaseRemoteConfigProvider;
  }

  @Override
  public SmartAssessmentApi get() {
    // Both dependencies are resolved on every get(), client first and then remote config, before
    // the module builds the API.
    return provideAssessmentApi(clientProvider.get(), mFirebaseRemoteConfigProvider.get());
  }

  public static AppModule_ProvideAssessmentApiFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider) {
    return new AppModule_ProvideAssessmentApiFactory(clientProvider, mFirebaseRemoteConfigProvider);
  }

  public static SmartAssessmentApi provideAssessmentApi(OkHttpClient client,
      FirebaseRemoteConfig mFirebaseRemoteConfig) {
    // The arguments keep the module method's order, client then remote config; swapping them in
    // the constructor or the create call would not compile, since the types differ.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAssessmentApi(client, mFirebaseRemoteConfig));
  }
}
