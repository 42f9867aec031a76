/*
 * Groups the file names of a bulk upload by stage, along with the ids of completed items. Every
 * field may be null.
 */
package com.example.core.features.file.domain.model

data class BulkUploadUiStates(
    var totalFiles: List<String>? = null,
    var pending: List<String>? = null,
    var ongoing: List<String>? = null,
    var completed: List<String>? = null,
    val completedIds: List<Long>? = null,
    var failed: List<String>? = null
)
