/*
 * Supplies an AlarmManager to Dagger by taking the Application from its provider and handing it to
 * AppModule.provideAlarmManager. get() does this on every call, while the static create and
 * provideAlarmManager methods expose the same logic without needing an instance.
 */
package com.example.core.core.di;

import android.app.AlarmManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAlarmManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(applicationProvider.get());
  }

  public static AppModule_ProvideAlarmManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAlarmManagerFactory(applicationProvider);
  }

  public static AlarmManager provideAlarmManager(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmManager(application));
  }
}
