/*
 * Builds MessageUseCase instances for dependency injection from a MainRepository provider and an
 * ArRoomDatabase provider. get() resolves the repository first, then the database, and passes both
 * to newInstance, which calls the constructor. create is the static way to wrap the two providers
 * in a factory.
 */
package com.example.core.features.inbox.domain.use_cases;

import com.example.core.core.data.local.ArRoomDatabase;
import com.example.core.core.domain.repositories.MainRepository;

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
public final class MessageUseCase_Factory implements Factory<MessageUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ArRoomDatabase> databaseProvider;

  public MessageUseCase_Factory(Provider<MainRepository> repositoryProvider,
      Provider<ArRoomDatabase> databaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageUseCase get() {
    // Each call builds a new use case; sharing of the repository or database comes only from the
    // providers' own scopes.
    return newInstance(repositoryProvider.get(), databaseProvider.get());
  }

  public static MessageUseCase_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<ArRoomDatabase> databaseProvider) {
    return new MessageUseCase_Factory(repositoryProvider, databaseProvider);
  }

  // Static, so code that already holds both objects can construct the use case without providers.
  public static MessageUseCase newInstance(MainRepository repository, ArRoomDatabase database) {
    return new MessageUseCase(repository, database);
  }
}
