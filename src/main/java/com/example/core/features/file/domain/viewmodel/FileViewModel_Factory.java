/*
 * Constructs FileViewModel for Dagger from three dependencies: a MainRepository, a WorkManager and
 * a DownloadFileUseCase. create wraps the three providers in a factory. get() resolves each
 * provider and passes the results, in that order, to newInstance, which calls the view model
 * constructor. Nothing is cached here, so each get() builds a new view model.
 */
package com.example.core.features.file.domain.viewmodel;

import androidx.work.WorkManager;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.file.domain.use_case.DownloadFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileViewModel_Factory implements Factory<FileViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  public FileViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
  }

  @Override
  public FileViewModel get() {
    // Providers are read left to right in argument order; if any of them throws, construction
    // stops before the view model exists.
    return newInstance(repositoryProvider.get(), workManagerProvider.get(), downloadFileUseCaseProvider.get());
  }

  public static FileViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider) {
    return new FileViewModel_Factory(repositoryProvider, workManagerProvider, downloadFileUseCaseProvider);
  }

  public static FileViewModel newInstance(MainRepository repository, WorkManager workManager,
      DownloadFileUseCase downloadFileUseCase) {
    return new FileViewModel(repository, workManager, downloadFileUseCase);
  }
}
