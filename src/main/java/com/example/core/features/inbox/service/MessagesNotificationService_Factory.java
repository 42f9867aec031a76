/*
 * Builds MessagesNotificationService objects through constructor injection. get() pulls a
 * MessageUseCase from the stored provider and passes it to newInstance. newInstance calls the
 * constructor, so a caller that already has a use case can skip the provider. Each get() call
 * makes a new service.
 */
package com.example.core.features.inbox.service;

import com.example.core.features.inbox.domain.use_cases.MessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesNotificationService_Factory implements Factory<MessagesNotificationService> {
  private final Provider<MessageUseCase> messageUseCaseProvider;

  public MessagesNotificationService_Factory(Provider<MessageUseCase> messageUseCaseProvider) {
    this.messageUseCaseProvider = messageUseCaseProvider;
  }

  @Override
  public MessagesNotificationService get() {
    // Fetches the use case at call time, not at factory creation, so the provider is not touched
    // until a service is needed.
    return newInstance(messageUseCaseProvider.get());
  }

  public static MessagesNotificationService_Factory create(
      Provider<MessageUseCase> messageUseCaseProvider) {
    return new MessagesNotificationService_Factory(messageUseCaseProvider);
  }

  public static MessagesNotificationService newInstance(MessageUseCase messageUseCase) {
    return new MessagesNotificationService(messageUseCase);
  }
}
