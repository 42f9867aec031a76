/*
 * Supplies DoctorProfileViewModel objects to Dagger: create wraps a MainRepository provider, and
 * each get fetches a repository from it and passes it to newInstance, which runs the constructor.
 */
package app.ixrenor.rekod.doctor.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorProfileViewModel_Factory implements Factory<DoctorProfileViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public DoctorProfileViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoctorProfileViewModel get() {
    // The provider is asked on every call, so each get builds a fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static DoctorProfileViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new DoctorProfileViewModel_Factory(repositoryProvider);
  }

  public static DoctorProfileViewModel newInstance(MainRepository repository) {
    return new DoctorProfileViewModel(repository);
  }
}
