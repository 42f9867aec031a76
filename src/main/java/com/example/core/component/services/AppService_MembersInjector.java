/*
 * Sets the workManager field of an AppService from a Dagger provider. injectMembers fetches a
 * WorkManager from the provider on each call and passes it to the static setter.
 */
package com.example.core.component.services;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppService_MembersInjector implements MembersInjector<AppService> {
  private final Provider<WorkManager> workManagerProvider;

  public AppService_MembersInjector(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<AppService> create(Provider<WorkManager> workManagerProvider) {
    return new AppService_MembersInjector(workManagerProvider);
  }

  @Override
  public void injectMembers(AppService instance) {
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectWorkManager(AppService instance, WorkManager workManager) {
    // Writes the field directly, so the field must be visible in this package.
    instance.workManager = workManager;
  }
}
