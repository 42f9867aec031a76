package com.example.core.features.inbox.work_manage;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Marks the factory for MessagesWorkManager whose Context and WorkerParameters are given when it
 * is created.
 */
@AssistedFactory
public interface MessagesWorkManager_AssistedFactory extends WorkerAssistedFactory<MessagesWorkManager> {
}
