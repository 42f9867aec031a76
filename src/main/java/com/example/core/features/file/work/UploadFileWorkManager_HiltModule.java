package com.example.core.features.file.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory that creates a specific Worker.
 */
@dagger.Module
public interface UploadFileWorkManager_HiltModule {
  /**
   * Adds the assisted factory to the map of worker factories. Its key is the worker's fully
   * qualified class name, so a lookup by that name finds this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.core.features.file.work.UploadFileWorkManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UploadFileWorkManager_AssistedFactory factory);
}
