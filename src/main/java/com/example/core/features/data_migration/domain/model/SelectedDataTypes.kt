/*
 * Records one selected type label for an optional contact; both fields default to null.
 */
package com.example.core.features.data_migration.domain.model

data class SelectedDataTypes (val contactId: Long? = null, val type: String?=null)
