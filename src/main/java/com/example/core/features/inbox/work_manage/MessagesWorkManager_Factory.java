/*
 * Builds MessagesWorkManager objects from two arguments given at call time plus a MessageUseCase
 * from a stored provider. get() merges the two sources, and newInstance only calls the constructor
 * in argument order: context, parameters, use case. Each get() call makes a new worker and fetches
 * a new value from the provider.
 */
package com.example.core.features.inbox.work_manage;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.example.core.features.inbox.domain.use_cases.MessageUseCase;

import javax.inject.Provider;

public final class MessagesWorkManager_Factory {
  private final Provider<MessageUseCase> messageUseCaseProvider;

  public MessagesWorkManager_Factory(Provider<MessageUseCase> messageUseCaseProvider) {
    this.messageUseCaseProvider = messageUseCaseProvider;
  }

  public MessagesWorkManager get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, messageUseCaseProvider.get());
  }

  public static MessagesWorkManager_Factory create(
      Provider<MessageUseCase> messageUseCaseProvider) {
    return new MessagesWorkManager_Factory(messageUseCaseProvider);
  }

  public static MessagesWorkManager newInstance(Context appContext, WorkerParameters workerParams,
      MessageUseCase messageUseCase) {
    return new MessagesWorkManager(appContext, workerParams, messageUseCase);
  }
}
