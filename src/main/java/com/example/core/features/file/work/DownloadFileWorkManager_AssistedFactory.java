package com.example.core.features.file.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Helper class to create {@link DownloadFileWorkManager} instances using Dagger's assisted injection.
 */
@AssistedFactory
public interface DownloadFileWorkManager_AssistedFactory extends WorkerAssistedFactory<DownloadFileWorkManager> {
}
