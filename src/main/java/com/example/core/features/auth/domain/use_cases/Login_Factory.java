/*
 * Builds Login use cases for Dagger. Each get call takes a MainRepository from the stored Provider
 * and returns a new Login wrapping it.
 */
package com.example.core.features.auth.domain.use_cases;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login_Factory implements Factory<Login> {
  private final Provider<MainRepository> repositoryProvider;

  public Login_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Login get() {
    return newInstance(repositoryProvider.get());
  }

  public static Login_Factory create(Provider<MainRepository> repositoryProvider) {
    return new Login_Factory(repositoryProvider);
  }

  /**
   * Lets a caller construct a Login directly when it already holds a repository, bypassing the
   * provider.
   */
  public static Login newInstance(MainRepository repository) {
    return new Login(repository);
  }
}
