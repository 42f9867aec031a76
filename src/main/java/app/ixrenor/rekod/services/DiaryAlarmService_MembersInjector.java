/*
 * Fills the repository field of an existing DiaryAlarmService: injectMembers takes a
 * MainRepository from the provider and hands it to the static injectRepository, which writes the
 * field.
 */
package app.ixrenor.rekod.services;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryAlarmService_MembersInjector implements MembersInjector<DiaryAlarmService> {
  private final Provider<MainRepository> repositoryProvider;

  public DiaryAlarmService_MembersInjector(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DiaryAlarmService> create(
      Provider<MainRepository> repositoryProvider) {
    return new DiaryAlarmService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DiaryAlarmService instance) {
    // The provider is queried on each injection, so every service instance gets whatever the
    // provider returns at that moment.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DiaryAlarmService instance, MainRepository repository) {
    // Plain field write, so repository in the service cannot be private.
    instance.repository = repository;
  }
}
