package com.example.core.features.inbox.work_manage;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Creates MessagesWorkManager objects when a caller supplies the Context and WorkerParameters at
 * run time. Those two arguments go to delegateFactory, which adds the injected MessageUseCase.
 */
public final class MessagesWorkManager_AssistedFactory_Impl implements MessagesWorkManager_AssistedFactory {
  private final MessagesWorkManager_Factory delegateFactory;

  MessagesWorkManager_AssistedFactory_Impl(MessagesWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessagesWorkManager create(Context appContext, WorkerParameters workerParams) {
    // Passes both run-time arguments through unchanged; the use case comes from the delegate's
    // provider.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<MessagesWorkManager_AssistedFactory> create(
      MessagesWorkManager_Factory delegateFactory) {
    // Wraps one new implementation in a provider, so every get() on that provider returns this
    // same object.
    return InstanceFactory.create(new MessagesWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
