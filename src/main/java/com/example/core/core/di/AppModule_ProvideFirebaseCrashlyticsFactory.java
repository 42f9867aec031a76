/*
 * Gives Dagger the FirebaseCrashlytics instance from AppModule. get() delegates to the static
 * provide method, so both paths share one null check.
 */
package com.example.core.core.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static AppModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseCrashlytics());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this on the first create() call, lazily and without locking.
     */
    private static final AppModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new AppModule_ProvideFirebaseCrashlyticsFactory();
  }
}
