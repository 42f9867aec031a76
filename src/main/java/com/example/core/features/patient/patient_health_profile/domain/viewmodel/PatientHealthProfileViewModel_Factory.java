/*
 * Dagger factory that builds a PatientHealthProfileViewModel from a MainRepository. get() resolves
 * the repository through the stored Provider and delegates to newInstance. newInstance can also be
 * called with a repository that has already been resolved.
 */
package com.example.core.features.patient.patient_health_profile.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientHealthProfileViewModel_Factory implements Factory<PatientHealthProfileViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public PatientHealthProfileViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatientHealthProfileViewModel get() {
    // A new view model is constructed on each call; this factory keeps no cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static PatientHealthProfileViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new PatientHealthProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Construction logic sits here so get() and direct callers share one code path.
   */
  public static PatientHealthProfileViewModel newInstance(MainRepository repository) {
    return new PatientHealthProfileViewModel(repository);
  }
}
