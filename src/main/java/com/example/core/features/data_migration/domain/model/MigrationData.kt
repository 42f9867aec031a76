/*
 * Tags a payload of any type with an optional contact id and migration type.
 */
package com.example.core.features.data_migration.domain.model

data class MigrationData<T> (val contactId: Long? = null, val type: MigrationType?=null,val allTheData: T? = null)
