/*
 * Builds HealthResourceViewModel instances from a MainRepository Provider: get() fetches a
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.example.core.features.health_resources.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HealthResourceViewModel_Factory implements Factory<HealthResourceViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public HealthResourceViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HealthResourceViewModel get() {
    // Each call yields a new view model, while the repository may be shared, depending on the
    // Provider.
    return newInstance(repositoryProvider.get());
  }

  public static HealthResourceViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new HealthResourceViewModel_Factory(repositoryProvider);
  }

  // Can be used without a factory when a repository is already at hand.
  public static HealthResourceViewModel newInstance(MainRepository repository) {
    return new HealthResourceViewModel(repository);
  }
}
