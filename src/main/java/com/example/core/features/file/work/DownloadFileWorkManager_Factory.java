/*
 * Builds DownloadFileWorkManager workers. It combines the run-time Context and WorkerParameters
 * with a DownloadFileUseCase taken from an injected provider. The assisted factory calls get, and
 * newInstance does the actual construction.
 */
package com.example.core.features.file.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.example.core.features.file.domain.use_case.DownloadFileUseCase;

import javax.inject.Provider;

public final class DownloadFileWorkManager_Factory {
  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  public DownloadFileWorkManager_Factory(Provider<DownloadFileUseCase> downloadFileUseCaseProvider) {
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
  }

  /**
   * Asks the provider for a use case on every call. Whether workers share one use case therefore
   * depends on how that binding is scoped.
   */
  public DownloadFileWorkManager get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, downloadFileUseCaseProvider.get());
  }

  public static DownloadFileWorkManager_Factory create(
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider) {
    return new DownloadFileWorkManager_Factory(downloadFileUseCaseProvider);
  }

  /**
   * Builds the worker straight from a use case already in hand, without touching the provider.
   */
  public static DownloadFileWorkManager newInstance(Context appContext,
      WorkerParameters workerParams, DownloadFileUseCase downloadFileUseCase) {
    return new DownloadFileWorkManager(appContext, workerParams, downloadFileUseCase);
  }
}
