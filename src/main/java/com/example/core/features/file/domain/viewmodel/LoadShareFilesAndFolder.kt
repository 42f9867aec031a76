package com.example.core.features.file.domain.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

/**
 * Suspends for as long as the paging flow is collected. Share types other than the two below
 * return at once without querying.
 */
internal suspend fun FileViewModel.loadShareFilesAndFolder(
    sharedType: ShareFilesType
) {
    when (sharedType) {
        ShareFilesType.SHARED_WITH_USER -> {
            // A null last search is sent as an empty query. cachedIn keeps loaded pages in
            // viewModelScope.
            repository.querySharedFilesFolderPaging(
                parentId = null,
                query = sharedFileLastSearch ?: "",
                isShared = false,
                isSharedDirect = true,
                recursive = false
            ).cachedIn(viewModelScope)
                .collect(sharedWithUserCollector())
        }

        ShareFilesType.SHARED_BY_USER -> {
            // Unlike the branch above, this one includes subfolders and drops the direct-share
            // filter.
            repository.querySharedFilesFolderPaging(
                parentId = null,
                query = sharedFileLastSearch ?: "",
                isShared = false,
                isSharedDirect = false,
                recursive = true
            ).cachedIn(viewModelScope).collect(sharedByUserCollector())
        }

        else -> {}
    }
}
