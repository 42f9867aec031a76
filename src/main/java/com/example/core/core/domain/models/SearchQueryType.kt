/*
 * Search kinds: files or directories, each within shared-with-me or all scope.
 */
package com.example.core.core.domain.models

enum class SearchQueryType {

    SEARCH_SHARE_WITH_ME_FILE, SEARCH_SHARE_WITH_ME_DIRECTORY,

    SEARCH_ALL_FILE, SEARCH_ALL_DIRECTORY
}
