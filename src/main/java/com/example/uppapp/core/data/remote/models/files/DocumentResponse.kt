/*
 * Holds passport, signature and license file lists, each empty by default.
 */
package com.example.uppapp.core.data.remote.models.files

data class DocumentResponse(
		val passport: List<FileChild> = emptyList(),
		val signature: List<FileChild> = emptyList(),
		val license: List<FileChild> = emptyList()
)
