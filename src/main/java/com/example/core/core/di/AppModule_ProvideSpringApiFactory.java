/*
 * Builds the Api used for remote calls by passing an OkHttpClient and a FirebaseRemoteConfig to
 * the shared AppModule instance. get() takes both dependencies from their providers in argument
 * order, client first, then passes them to the static provideSpringApi, which can also be called
 * directly when both objects are already at hand.
 */
package com.example.core.core.di;

import com.example.core.core.data.remote.api.Api;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideSpringApiFactory implements Factory<Api> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider;

  public AppModule_ProvideSpringApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider) {
    this.clientProvider = clientProvider;
    this.mFirebaseRemoteConfigProvider = mFirebaseRemoteConfigProvider;
  }

  @Override
  public Api get() {
    return provideSpringApi(clientProvider.get(), mFirebaseRemoteConfigProvider.get());
  }

  public static AppModule_ProvideSpringApiFactory create(Provider<OkHttpClient> clientProvider,
      Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider) {
    return new AppModule_ProvideSpringApiFactory(clientProvider, mFirebaseRemoteConfigProvider);
  }

  public static Api provideSpringApi(OkHttpClient client,
      FirebaseRemoteConfig mFirebaseRemoteConfig) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSpringApi(client, mFirebaseRemoteConfig));
  }
}
