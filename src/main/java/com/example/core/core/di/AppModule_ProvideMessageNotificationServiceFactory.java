/*
 * Supplies MessagesNotificationService to Dagger by resolving a MessageUseCase and passing it to
 * AppModule.provideMessageNotificationService. The result passes through checkNotNullFromProvides,
 * so a null return fails with a NullPointerException.
 */
package com.example.core.core.di;

import com.example.core.features.inbox.domain.use_cases.MessageUseCase;
import com.example.core.features.inbox.service.MessagesNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMessageNotificationServiceFactory implements Factory<MessagesNotificationService> {
  private final Provider<MessageUseCase> messageUseCaseProvider;

  public AppModule_ProvideMessageNotificationServiceFactory(
      Provider<MessageUseCase> messageUseCaseProvider) {
    this.messageUseCaseProvider = messageUseCaseProvider;
  }

  @Override
  public MessagesNotificationService get() {
    // Resolving the use case here pulls in its own chain, the MainRepository and ArRoomDatabase,
    // through the MessageUseCase factory.
    return provideMessageNotificationService(messageUseCaseProvider.get());
  }

  public static AppModule_ProvideMessageNotificationServiceFactory create(
      Provider<MessageUseCase> messageUseCaseProvider) {
    return new AppModule_ProvideMessageNotificationServiceFactory(messageUseCaseProvider);
  }

  public static MessagesNotificationService provideMessageNotificationService(
      MessageUseCase messageUseCase) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMessageNotificationService(messageUseCase));
  }
}
