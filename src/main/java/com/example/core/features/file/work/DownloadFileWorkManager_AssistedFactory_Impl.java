/*
 * Implements the assisted factory for DownloadFileWorkManager. WorkManager supplies the Context
 * and WorkerParameters at run time, and this class forwards both to
 * DownloadFileWorkManager_Factory, which adds the injected download use case.
 */
package com.example.core.features.file.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadFileWorkManager_AssistedFactory_Impl implements DownloadFileWorkManager_AssistedFactory {
  private final DownloadFileWorkManager_Factory delegateFactory;

  DownloadFileWorkManager_AssistedFactory_Impl(DownloadFileWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadFileWorkManager create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one new implementation in a provider that returns that same object on every get.
   */
  public static Provider<DownloadFileWorkManager_AssistedFactory> create(
      DownloadFileWorkManager_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadFileWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
