/*
 * Builds DiaryUseCase objects for Dagger: get() takes a MainRepository from the stored provider
 * and passes it to newInstance, so each call returns a new use case.
 */
package app.ixrenor.rekod.common.diary.domain.use_cases;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryUseCase_Factory implements Factory<DiaryUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  public DiaryUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiaryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DiaryUseCase_Factory create(Provider<MainRepository> repositoryProvider) {
    return new DiaryUseCase_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly so other wiring code can build a use case without a provider.
   */
  public static DiaryUseCase newInstance(MainRepository repository) {
    return new DiaryUseCase(repository);
  }
}
