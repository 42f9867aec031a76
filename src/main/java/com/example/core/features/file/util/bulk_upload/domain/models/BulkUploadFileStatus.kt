package com.example.core.features.file.util.bulk_upload.domain.models

/**
 * Upload state of one FileToUpload within a bulk upload.
 */
enum class BulkUploadFileStatus {
    PENDING, // notstarted
    ONGOING, // inprogress
    SUCCESSFUL, //success
    FAILED, //failed
}
