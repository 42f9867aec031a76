/*
 * Six tab choices: files, directories or resources, each shared with me or by me.
 */
package com.example.core.features.file.domain.model

enum class SharedFileSelectedTab {
    FILE_SHARED_WITH_ME,
    FILE_SENT,
    DIRECTORY_SHARED_WITH_ME,
    DIRECTORY_SENT,
    RES_SHARED_WITH_ME,
    RES_SHARED_BY_ME
}
