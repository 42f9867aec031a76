/*
 * Supplies MessagesViewmodel instances from providers of a MainRepository and a MessageUseCase.
 * get() resolves both, repository first, and hands them to newInstance, which calls the view
 * model's constructor. create wraps the providers in a new factory.
 */
package com.example.core.features.inbox.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.inbox.domain.use_cases.MessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MessagesViewmodel_Factory implements Factory<MessagesViewmodel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<MessageUseCase> messageUseCaseProvider;

  public MessagesViewmodel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<MessageUseCase> messageUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.messageUseCaseProvider = messageUseCaseProvider;
  }

  @Override
  public MessagesViewmodel get() {
    // A new view model is built on every call; nothing is cached, so its lifetime is left to
    // whatever holds the result.
    return newInstance(repositoryProvider.get(), messageUseCaseProvider.get());
  }

  public static MessagesViewmodel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<MessageUseCase> messageUseCaseProvider) {
    return new MessagesViewmodel_Factory(repositoryProvider, messageUseCaseProvider);
  }

  // Lets callers that already hold both dependencies build the view model directly, without
  // providers.
  public static MessagesViewmodel newInstance(MainRepository repository,
      MessageUseCase messageUseCase) {
    return new MessagesViewmodel(repository, messageUseCase);
  }
}
