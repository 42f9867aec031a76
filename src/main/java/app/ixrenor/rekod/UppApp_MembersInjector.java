/*
 * Fills UppApp's workerFactory field: create wraps the provider, and each injectMembers call
 * fetches one HiltWorkerFactory and passes it to the static setter.
 */
package app.ixrenor.rekod;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UppApp_MembersInjector implements MembersInjector<UppApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public UppApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<UppApp> create(Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new UppApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(UppApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Writes the field directly, so a factory can be set without going through a provider.
   */
  public static void injectWorkerFactory(UppApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
