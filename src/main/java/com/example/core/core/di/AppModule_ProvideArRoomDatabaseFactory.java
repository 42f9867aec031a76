/*
 * Supplies the ArRoomDatabase to Dagger by passing the Application from its provider to
 * AppModule.provideArRoomDatabase, then rejecting a null result through checkNotNullFromProvides.
 */
package com.example.core.core.di;

import android.app.Application;

import com.example.core.core.data.local.ArRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideArRoomDatabaseFactory implements Factory<ArRoomDatabase> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideArRoomDatabaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ArRoomDatabase get() {
    // Each call invokes the module method again; this factory holds no cached database instance of
    // its own.
    return provideArRoomDatabase(appProvider.get());
  }

  public static AppModule_ProvideArRoomDatabaseFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideArRoomDatabaseFactory(appProvider);
  }

  public static ArRoomDatabase provideArRoomDatabase(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideArRoomDatabase(app));
  }
}
