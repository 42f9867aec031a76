/*
 * Supplies DoctorScheduleViewmodel objects to Dagger: create wraps a MainRepository provider, and
 * each get fetches a repository from it and passes it to newInstance, which runs the constructor.
 */
package app.ixrenor.rekod.doctor.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorScheduleViewmodel_Factory implements Factory<DoctorScheduleViewmodel> {
  private final Provider<MainRepository> repositoryProvider;

  public DoctorScheduleViewmodel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoctorScheduleViewmodel get() {
    // The provider is asked on every call, so each get builds a fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static DoctorScheduleViewmodel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new DoctorScheduleViewmodel_Factory(repositoryProvider);
  }

  public static DoctorScheduleViewmodel newInstance(MainRepository repository) {
    return new DoctorScheduleViewmodel(repository);
  }
}
