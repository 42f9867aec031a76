/*
 * Adds MessagesWorkManager's factory to a string-keyed map of worker factories. The key is the
 * worker's fully qualified class name, so moving or renaming the class without changing this
 * string leaves the entry under the old name.
 */
package com.example.core.features.inbox.work_manage;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MessagesWorkManager_HiltModule {
  @IntoMap
  @StringKey("com.example.core.features.inbox.work_manage.MessagesWorkManager")
  @Binds
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      MessagesWorkManager_AssistedFactory factory);
}
