/*
 * Fills the workManager and repository fields of an existing MyrekodAppBroadcastReceiver:
 * injectMembers takes one WorkManager and one MainRepository from their providers and writes them
 * through the two static inject methods, workManager first. The static methods are public, so a
 * caller can also set either field with a value of its own.
 */
package app.ixrenor.rekod.services;

import androidx.work.WorkManager;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyrekodAppBroadcastReceiver_MembersInjector implements MembersInjector<MyrekodAppBroadcastReceiver> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<MainRepository> repositoryProvider;

  public MyrekodAppBroadcastReceiver_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<MainRepository> repositoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MyrekodAppBroadcastReceiver> create(
      Provider<WorkManager> workManagerProvider, Provider<MainRepository> repositoryProvider) {
    return new MyrekodAppBroadcastReceiver_MembersInjector(workManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(MyrekodAppBroadcastReceiver instance) {
    // Runs before the repository step; if the WorkManager provider throws, repository is left
    // unset.
    injectWorkManager(instance, workManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectWorkManager(MyrekodAppBroadcastReceiver instance,
      WorkManager workManager) {
    // Plain field write, so workManager in the receiver cannot be private.
    instance.workManager = workManager;
  }

  public static void injectRepository(MyrekodAppBroadcastReceiver instance,
      MainRepository repository) {
    // Plain field write, so repository in the receiver cannot be private either.
    instance.repository = repository;
  }
}
