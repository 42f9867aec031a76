/*
 * Creates an UploadFileUseCase from a MainRepository through the shared AppModule instance.
 * create() wraps a repository provider, get() resolves it and delegates to the static
 * provideUploadFileUseCase, and that static method rejects a null result with
 * NullPointerException.
 */
package com.example.core.core.di;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.file.domain.use_case.UploadFileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUploadFileUseCaseFactory implements Factory<UploadFileUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  public AppModule_ProvideUploadFileUseCaseFactory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadFileUseCase get() {
    // The provider is queried again on every call, so whether each use case shares one repository
    // depends on how that provider is bound.
    return provideUploadFileUseCase(repositoryProvider.get());
  }

  public static AppModule_ProvideUploadFileUseCaseFactory create(
      Provider<MainRepository> repositoryProvider) {
    return new AppModule_ProvideUploadFileUseCaseFactory(repositoryProvider);
  }

  public static UploadFileUseCase provideUploadFileUseCase(MainRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUploadFileUseCase(repository));
  }
}
