/*
 * Exposes KeyModule's view-model name as a Dagger factory. create returns one shared instance held
 * in a nested holder class, which the JVM initializes only on first use. Both get() and the static
 * provide() return the module's string after checking that it is not null.
 */
package com.example.core.features.inbox.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MessagesViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagesViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method fails here at once instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(MessagesViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessagesViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
