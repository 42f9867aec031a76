/*
 * Hands out the WorkManager that the shared AppModule instance returns for the Application
 * supplied by its provider. get() resolves the Application at call time and delegates to the
 * static provideWorkManager, which throws NullPointerException if the module returns null;
 * create() only wraps the provider and does no other work.
 */
package com.example.core.core.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideWorkManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(applicationProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideWorkManagerFactory(applicationProvider);
  }

  public static WorkManager provideWorkManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(application));
  }
}
