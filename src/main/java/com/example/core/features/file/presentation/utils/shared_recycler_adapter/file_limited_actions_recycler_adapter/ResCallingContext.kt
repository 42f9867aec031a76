package com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter

/**
 * Two calling contexts, one given to every file or directory row holder.
 */
enum class ResCallingContext {
    SEARCHING_FILES,
    TRASH_FOLDER
}
