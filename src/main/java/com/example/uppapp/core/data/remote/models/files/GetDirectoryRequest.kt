/*
 * Carries a path as a list of Long values, empty by default.
 */
package com.example.uppapp.core.data.remote.models.files

data class GetDirectoryRequest(
		val path: List<Long> = emptyList()
)
