/*
 * Derives the content-provider authority by appending ".fileprovider" to the configured
 * applicationId, so it follows the app's id.
 */
package com.example.core.features.file.presentation.utils

import com.example.core.component.ApplicationConfig

fun ApplicationConfig.getFileAuthority(): String {
    // Must equal the FileProvider authority declared for the app. An applicationId of
    // "com.example.app" gives "com.example.app.fileprovider".
    return applicationId + ".fileprovider"
}
