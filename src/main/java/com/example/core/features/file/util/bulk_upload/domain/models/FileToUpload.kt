package com.example.core.features.file.util.bulk_upload.domain.models

import java.io.File

/**
 * A file selected by the user for a bulk upload.
 * */
data class FileToUpload(
    var file: File? = null,
    var type: String?= null,
    var name: String?= null,
    var toUpload: Boolean = false,
    var fileId: Long? = null,
    var purpose: String? = null,
    //the uri of the local copies file
    var fileUriPath: String?= null,
    var uploadStatus: BulkUploadFileStatus? = null,
)
