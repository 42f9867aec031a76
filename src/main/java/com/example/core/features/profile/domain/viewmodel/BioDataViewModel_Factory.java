/*
 * Builds BioDataViewModel from a repository and a ValidateEditBioData validator. The constructor
 * or create keeps both providers. Each get resolves them and passes the results to newInstance,
 * which invokes the view model constructor.
 */
package com.example.core.features.profile.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.profile.domain.use_cases.ValidateEditBioData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioDataViewModel_Factory implements Factory<BioDataViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ValidateEditBioData> validateEditBioDataProvider;

  public BioDataViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<ValidateEditBioData> validateEditBioDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validateEditBioDataProvider = validateEditBioDataProvider;
  }

  @Override
  public BioDataViewModel get() {
    // Both providers are queried on every call, so each view model receives whatever instances the
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), validateEditBioDataProvider.get());
  }

  public static BioDataViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<ValidateEditBioData> validateEditBioDataProvider) {
    return new BioDataViewModel_Factory(repositoryProvider, validateEditBioDataProvider);
  }

  /**
   * This static entry point skips providers entirely, for callers that already hold both
   * dependencies.
   */
  public static BioDataViewModel newInstance(MainRepository repository,
      ValidateEditBioData validateEditBioData) {
    return new BioDataViewModel(repository, validateEditBioData);
  }
}
