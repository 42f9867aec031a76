/*
 * Builds GetUserScheduleUseCase instances for dependency injection from a MainRepository provider.
 * create wraps the provider in a new factory. get() pulls a repository from the stored provider
 * and passes it to newInstance, which calls the use case's constructor directly.
 */
package com.example.core.features.hospital_visit.domain.use_case;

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
public final class GetUserScheduleUseCase_Factory implements Factory<GetUserScheduleUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  public GetUserScheduleUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserScheduleUseCase get() {
    // Each call constructs a new use case; nothing is cached here, so any sharing comes only from
    // the repository provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserScheduleUseCase_Factory create(Provider<MainRepository> repositoryProvider) {
    return new GetUserScheduleUseCase_Factory(repositoryProvider);
  }

  // Static, so code that already holds a repository can build the use case without any provider.
  public static GetUserScheduleUseCase newInstance(MainRepository repository) {
    return new GetUserScheduleUseCase(repository);
  }
}
