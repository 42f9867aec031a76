/*
 * Supplies AppointmentViewModel instances for dependency injection from three providers: a
 * MainRepository, a GetUserScheduleUseCase and a ValidateEditBioData. create builds the factory
 * around the providers. get() resolves each provider and passes the results to newInstance, which
 * calls the view model's constructor. No instance is cached, so each get() yields a new view
 * model.
 */
package com.example.core.features.hospital_visit.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase;
import com.example.core.features.profile.domain.use_cases.ValidateEditBioData;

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
public final class AppointmentViewModel_Factory implements Factory<AppointmentViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<GetUserScheduleUseCase> getUserScheduleUseCaseProvider;

  private final Provider<ValidateEditBioData> validateEditBioDataProvider;

  public AppointmentViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<GetUserScheduleUseCase> getUserScheduleUseCaseProvider,
      Provider<ValidateEditBioData> validateEditBioDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserScheduleUseCaseProvider = getUserScheduleUseCaseProvider;
    this.validateEditBioDataProvider = validateEditBioDataProvider;
  }

  @Override
  public AppointmentViewModel get() {
    // Providers are called in constructor-argument order: repository, schedule use case, then
    // bio-data validator. If one of them throws, construction stops before the view model exists.
    return newInstance(repositoryProvider.get(), getUserScheduleUseCaseProvider.get(), validateEditBioDataProvider.get());
  }

  public static AppointmentViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<GetUserScheduleUseCase> getUserScheduleUseCaseProvider,
      Provider<ValidateEditBioData> validateEditBioDataProvider) {
    return new AppointmentViewModel_Factory(repositoryProvider, getUserScheduleUseCaseProvider, validateEditBioDataProvider);
  }

  // Static, so callers that already hold the three dependencies can construct the view model
  // without building providers.
  public static AppointmentViewModel newInstance(MainRepository repository,
      GetUserScheduleUseCase getUserScheduleUseCase, ValidateEditBioData validateEditBioData) {
    return new AppointmentViewModel(repository, getUserScheduleUseCase, validateEditBioData);
  }
}
