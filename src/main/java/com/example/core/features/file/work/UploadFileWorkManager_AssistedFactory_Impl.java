/*
 * Implements the assisted factory for UploadFileWorkManager. WorkManager supplies the Context and
 * WorkerParameters at run time, and this class forwards both to UploadFileWorkManager_Factory,
 * which adds the injected upload use case.
 */
package com.example.core.features.file.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadFileWorkManager_AssistedFactory_Impl implements UploadFileWorkManager_AssistedFactory {
  private final UploadFileWorkManager_Factory delegateFactory;

  UploadFileWorkManager_AssistedFactory_Impl(UploadFileWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadFileWorkManager create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one new implementation in a provider that returns that same object on every get.
   */
  public static Provider<UploadFileWorkManager_AssistedFactory> create(
      UploadFileWorkManager_Factory delegateFactory) {
    return InstanceFactory.create(new UploadFileWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
