/*
 * A file-private callback that takes a Boolean and does nothing.
 */
package com.example.core.features.data_migration.domain.viewmodel

private val ignoreBooleanChange: (Boolean) -> Unit = {}
