package com.example.core.features.file.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Helper class to create {@link UploadFileWorkManager} instances using Dagger's assisted injection.
 */
@AssistedFactory
public interface UploadFileWorkManager_AssistedFactory extends WorkerAssistedFactory<UploadFileWorkManager> {
}
