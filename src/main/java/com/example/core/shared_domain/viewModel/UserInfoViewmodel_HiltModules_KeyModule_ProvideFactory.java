/*
 * Supplies the UserInfoViewmodel key string as a Factory, delegating to KeyModule.provide through
 * a not-null check. The check throws if provide ever returns null.
 */
package com.example.core.shared_domain.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserInfoViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class lets the JVM create the one shared factory lazily, on the first create call,
   * with thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final UserInfoViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
