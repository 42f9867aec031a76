/*
 * Supplies FirebaseMigrationViewModel objects to Dagger: create wraps a MainRepository provider,
 * and each get fetches a repository from it and passes it to newInstance, which runs the
 * constructor with that repository.
 */
package app.ixrenor.rekod.firebase_migration.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseMigrationViewModel_Factory implements Factory<FirebaseMigrationViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public FirebaseMigrationViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirebaseMigrationViewModel get() {
    // The provider is asked on every call, so each get builds a fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static FirebaseMigrationViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new FirebaseMigrationViewModel_Factory(repositoryProvider);
  }

  public static FirebaseMigrationViewModel newInstance(MainRepository repository) {
    return new FirebaseMigrationViewModel(repository);
  }
}
