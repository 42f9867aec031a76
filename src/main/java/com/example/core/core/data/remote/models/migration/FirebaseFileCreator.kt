/*
 * Holds a file creator's country and id, both nullable strings that default to null.
 */
package com.example.core.core.data.remote.models.migration

data class FirebaseFileCreator(val country: String? = null, val id: String? = null)
