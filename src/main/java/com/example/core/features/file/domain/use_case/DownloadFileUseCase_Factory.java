/*
 * Builds DownloadFileUseCase objects for Dagger: get() pulls an Api from the held provider and
 * passes it to newInstance, which calls the constructor, so each call yields a new use case.
 */
package com.example.core.features.file.domain.use_case;

import com.example.core.core.data.remote.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  /**
   * The provider is read on each get(), not when the factory is built.
   */
  private final Provider<Api> arSpringApiProvider;

  public DownloadFileUseCase_Factory(Provider<Api> arSpringApiProvider) {
    this.arSpringApiProvider = arSpringApiProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    return newInstance(arSpringApiProvider.get());
  }

  public static DownloadFileUseCase_Factory create(Provider<Api> arSpringApiProvider) {
    return new DownloadFileUseCase_Factory(arSpringApiProvider);
  }

  public static DownloadFileUseCase newInstance(Api arSpringApi) {
    return new DownloadFileUseCase(arSpringApi);
  }
}
