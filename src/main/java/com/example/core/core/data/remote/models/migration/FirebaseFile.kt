/*
 * Holds one file record with text and image fields, a creation time, a nested FirebaseFileCreator
 * and a Location; each property is nullable and defaults to null.
 */
package com.example.core.core.data.remote.models.migration

import com.example.uppapp.core.data.remote.models.location.Location

data class FirebaseFile(val content: String? = null, val contents: String? = null, val createTime: Long? = null, val creator: FirebaseFileCreator? = null, val doc_name: String? = null, val doctor: String? = null, val documentImage: String? = null, val id: String? = null, val image: String? = null, val location: Location? = null, val name: String? = null, val patient: String? = null)
