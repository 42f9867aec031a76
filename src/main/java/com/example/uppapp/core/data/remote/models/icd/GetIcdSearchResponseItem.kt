/*
 * One ICD search result whose fields all default to null; children and parents are lists of Long
 * values.
 */
package com.example.uppapp.core.data.remote.models.icd

data class GetIcdSearchResponseItem(
    val children: List<Long>? = null,
    val description: String? = null,
    val identifier: Long? = null,
    val theCode: String? = null,
    val name: String? = null,
    val parents: List<Long>? = null,
    val synonyms: List<String>? = null
)
