/*
 * Supplies DiaryViewModel objects to Dagger from two providers, one for a MainRepository and one
 * for a WorkManager. get() resolves both providers on every call and passes the results to
 * newInstance, which calls the constructor directly. create() is the static way to build this
 * factory from the two providers.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel;

import androidx.work.WorkManager;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryViewModel_Factory implements Factory<DiaryViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public DiaryViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DiaryViewModel get() {
    // The repository is resolved first and the WorkManager second, and the arguments must stay in
    // the DiaryViewModel constructor's order.
    return newInstance(repositoryProvider.get(), workManagerProvider.get());
  }

  public static DiaryViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new DiaryViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static DiaryViewModel newInstance(MainRepository repository, WorkManager workManager) {
    return new DiaryViewModel(repository, workManager);
  }
}
