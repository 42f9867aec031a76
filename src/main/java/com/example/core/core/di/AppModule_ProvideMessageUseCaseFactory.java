/*
 * Supplies MessageUseCase to Dagger by resolving the MainRepository and ArRoomDatabase from their
 * providers and passing both to AppModule.provideMessageUseCase. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.example.core.core.di;

import com.example.core.core.data.local.ArRoomDatabase;
import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.inbox.domain.use_cases.MessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMessageUseCaseFactory implements Factory<MessageUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ArRoomDatabase> databaseProvider;

  public AppModule_ProvideMessageUseCaseFactory(Provider<MainRepository> repositoryProvider,
      Provider<ArRoomDatabase> databaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageUseCase get() {
    // The repository is resolved before the database; since the repository's own factory also
    // requests a database, both requests go to whatever binding backs the database provider.
    return provideMessageUseCase(repositoryProvider.get(), databaseProvider.get());
  }

  public static AppModule_ProvideMessageUseCaseFactory create(
      Provider<MainRepository> repositoryProvider, Provider<ArRoomDatabase> databaseProvider) {
    return new AppModule_ProvideMessageUseCaseFactory(repositoryProvider, databaseProvider);
  }

  public static MessageUseCase provideMessageUseCase(MainRepository repository,
      ArRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMessageUseCase(repository, database));
  }
}
