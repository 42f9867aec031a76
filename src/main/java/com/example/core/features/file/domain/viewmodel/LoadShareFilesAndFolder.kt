/*
 * Streams non-deleted shared items, with no directory id, as paging data for one share direction,
 * and hands each emission to a collector bound to this view model.
 */
package com.example.core.features.file.domain.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

internal suspend fun FileViewModel.loadShareFilesAndFolder(
    sharedType: ShareFilesType
) {
    // Only the two named share directions run a query; any other type returns at once.
    when (sharedType) {
        ShareFilesType.SHARED_WITH_USER -> {
            // A missing last search is sent as an empty term; cachedIn keeps loaded pages in
            // viewModelScope, and collect suspends this call while the flow stays active.
            repository.querySharedFilesFolderPaging(
                directoryId = null,
                term = sharedFileLastSearch ?: "",
                deleted = false,
                isSharedWithUser = true,
                isSharedByUser = false
            ).cachedIn(viewModelScope)
                .collect(SharedWithUserCollector(this))
        }

        ShareFilesType.SHARED_BY_USER -> {
            repository.querySharedFilesFolderPaging(
                directoryId = null,
                term = sharedFileLastSearch ?: "",
                deleted = false,
                isSharedWithUser = false,
                isSharedByUser = true
            ).cachedIn(viewModelScope).collect(SharedByUserCollector(this))
        }

        else -> {}
    }
}
