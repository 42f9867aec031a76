/*
 * Wraps KeyModule.provide as a Dagger Factory so the graph can obtain the view-model key string.
 * It holds no state, so one instance is shared.
 */
package com.example.core.features.file.util.bulk_upload.domain.use_cases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BulkUploadHelperViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BulkUploadHelperViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BulkUploadHelperViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BulkUploadHelperViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkUploadHelperViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
