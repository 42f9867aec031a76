/*
 * Supplies the OkHttpClient to Dagger by resolving the ArRoomDatabase and the Application from
 * their providers and passing them to AppModule.provideClient. A null result is rejected through
 * checkNotNullFromProvides.
 */
package com.example.core.core.di;

import android.app.Application;

import com.example.core.core.data.local.ArRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<ArRoomDatabase> dbProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideClientFactory(Provider<ArRoomDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolving dbProvider here means building a client also builds or fetches the database first.
    return provideClient(dbProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvideClientFactory create(Provider<ArRoomDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideClientFactory(dbProvider, applicationProvider);
  }

  public static OkHttpClient provideClient(ArRoomDatabase db, Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClient(db, application));
  }
}
