/*
 * Wraps a single FirebaseFile together with its FirebaseMeta, and either part may be null.
 */
package com.example.core.core.data.remote.models.migration

data class FirebaseFileResponse(val meta: FirebaseMeta? = null, val data: FirebaseFile? = null)
