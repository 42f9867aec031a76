/*
 * Supplies FirebaseFunctions from AppModule to Dagger. The factory holds no state, so the one
 * shared instance from create() serves every injection site.
 */
package com.example.core.core.di;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseFunctionsFactory implements Factory<FirebaseFunctions> {
  @Override
  public FirebaseFunctions get() {
    return provideFirebaseFunctions();
  }

  public static AppModule_ProvideFirebaseFunctionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFunctions provideFirebaseFunctions() {
    // checkNotNullFromProvides fails fast with a NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseFunctions());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseFunctionsFactory INSTANCE = new AppModule_ProvideFirebaseFunctionsFactory();
  }
}
