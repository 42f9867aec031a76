/*
 * Fills the repository and messageUseCase fields of a SocketService from two providers that are
 * held since construction. injectMembers asks each provider for a value once per call and hands it
 * to that field's static setter. It fetches and writes the repository first, then the use case.
 * Each setter can also be called alone with a ready value, so one field can be set without the
 * other.
 */
package com.example.core.features.inbox.service;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.inbox.domain.use_cases.MessageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketService_MembersInjector implements MembersInjector<SocketService> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<MessageUseCase> messageUseCaseProvider;

  public SocketService_MembersInjector(Provider<MainRepository> repositoryProvider,
      Provider<MessageUseCase> messageUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.messageUseCaseProvider = messageUseCaseProvider;
  }

  public static MembersInjector<SocketService> create(Provider<MainRepository> repositoryProvider,
      Provider<MessageUseCase> messageUseCaseProvider) {
    return new SocketService_MembersInjector(repositoryProvider, messageUseCaseProvider);
  }

  @Override
  public void injectMembers(SocketService instance) {
    // If the repository provider throws, the use case field is left untouched, because the two
    // steps run one after the other.
    injectRepository(instance, repositoryProvider.get());
    injectMessageUseCase(instance, messageUseCaseProvider.get());
  }

  public static void injectRepository(SocketService instance, MainRepository repository) {
    // Direct field writes mean repository and messageUseCase must stay non-private and reachable
    // from this package.
    instance.repository = repository;
  }

  public static void injectMessageUseCase(SocketService instance, MessageUseCase messageUseCase) {
    instance.messageUseCase = messageUseCase;
  }
}
