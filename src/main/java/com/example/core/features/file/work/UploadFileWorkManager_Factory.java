/*
 * Builds UploadFileWorkManager workers. It combines the run-time Context and WorkerParameters with
 * an UploadFileUseCase taken from an injected provider. The assisted factory calls get, and
 * newInstance constructs the worker.
 */
package com.example.core.features.file.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.example.core.features.file.domain.use_case.UploadFileUseCase;

import javax.inject.Provider;

public final class UploadFileWorkManager_Factory {
  private final Provider<UploadFileUseCase> uploadFileProvider;

  public UploadFileWorkManager_Factory(Provider<UploadFileUseCase> uploadFileProvider) {
    this.uploadFileProvider = uploadFileProvider;
  }

  /**
   * Asks the provider for a use case on each call, so how far workers share it depends on that
   * binding's scope.
   */
  public UploadFileWorkManager get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, uploadFileProvider.get());
  }

  public static UploadFileWorkManager_Factory create(
      Provider<UploadFileUseCase> uploadFileProvider) {
    return new UploadFileWorkManager_Factory(uploadFileProvider);
  }

  /**
   * Builds the worker directly from a use case already in hand.
   */
  public static UploadFileWorkManager newInstance(Context appContext, WorkerParameters workerParams,
      UploadFileUseCase uploadFile) {
    return new UploadFileWorkManager(appContext, workerParams, uploadFile);
  }
}
