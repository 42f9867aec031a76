/*
 * Supplies FormsViewModel instances to Dagger, pulling a MainRepository from its provider on each
 * get call.
 */
package com.example.core.features.form_participation.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormsViewModel_Factory implements Factory<FormsViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public FormsViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new view model, and the repository's sharing follows its binding's scope.
   */
  @Override
  public FormsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FormsViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new FormsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, without any provider.
   */
  public static FormsViewModel newInstance(MainRepository repository) {
    return new FormsViewModel(repository);
  }
}
