/*
 * Registers MessagesViewmodel with Hilt's view-model multibindings. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * the same name to a set of strings. Both literals must match exactly for a lookup by key to find
 * the binding.
 */
package com.example.core.features.inbox.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesViewmodel_HiltModules {
  private MessagesViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel")
    public abstract ViewModel binds(MessagesViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel";
    }
  }
}
