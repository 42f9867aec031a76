/*
 * Holds one immutable snapshot of shared file and directory lists, search results, share counts
 * and loading or error flags; as a data class, each change is a new instance made with copy().
 */
package com.example.core.features.file.domain.model

import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * Every field has a default, so SharedFileDirUiState() is the starting state: lists null rather
 * than empty, counts zero, no tab chosen, not loading.
 */
data class SharedFileDirUiState(
    val sharedFileSelectedTab : SharedFileSelectedTab? = null,
    val resFileDirShareWithMe : List<UiDirectoryResource>? = null,
    val resFileDirShareByMe : List<UiDirectoryResource>? = null,
    val searchAllRes : List<UiDirectoryResource>? = null,
    val fileDirSharedWithInfo : List<FileDirDetailUi>? = null,
val usersSharedWithFile : Int = 0,
val usersSharedWithDirectory : Int = 0,

    val searchAllMyRes : List<UiDirectoryResource>? = null,
    val searchSharedRes : List<UiDirectoryResource>? = null,
val lastSearchedUser : User? = null,

    val isError : Boolean = false,
    val errorMessage : String? = null,
    val isLoading : Boolean = false
)
