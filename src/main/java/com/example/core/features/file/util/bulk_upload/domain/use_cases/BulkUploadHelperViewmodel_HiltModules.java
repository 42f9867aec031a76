/*
 * Registers BulkUploadHelperViewmodel for view-model lookup. BindsModule puts the view model into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.example.core.features.file.util.bulk_upload.domain.use_cases;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BulkUploadHelperViewmodel_HiltModules {
  /**
   * No instances of this container are needed; it only groups the two modules.
   */
  private BulkUploadHelperViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is the same one KeyModule.provide adds to the set, so the map entry and the
     * set entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel")
    public abstract ViewModel binds(BulkUploadHelperViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel";
    }
  }
}
