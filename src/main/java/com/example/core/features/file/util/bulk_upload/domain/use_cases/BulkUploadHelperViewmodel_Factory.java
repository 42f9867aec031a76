/*
 * Supplies BulkUploadHelperViewmodel objects to Dagger. The view model takes no dependencies, so
 * one shared factory object serves every request.
 */
package com.example.core.features.file.util.bulk_upload.domain.use_cases;

import dagger.internal.Factory;

public final class BulkUploadHelperViewmodel_Factory implements Factory<BulkUploadHelperViewmodel> {
  /**
   * Each call builds a fresh view model, with no caching here.
   */
  @Override
  public BulkUploadHelperViewmodel get() {
    return newInstance();
  }

  public static BulkUploadHelperViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BulkUploadHelperViewmodel newInstance() {
    return new BulkUploadHelperViewmodel();
  }

  /**
   * The JVM creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final BulkUploadHelperViewmodel_Factory INSTANCE = new BulkUploadHelperViewmodel_Factory();
  }
}
