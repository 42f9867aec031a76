/*
 * Wraps a function taking a nullable value as a LiveData Observer.
 */
package com.example.core.features.data_migration.domain.viewmodel

import androidx.lifecycle.Observer

private fun <T> observerOf(function: (T?) -> Unit): Observer<T> = Observer(function)
