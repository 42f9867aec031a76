/*
 * Qualifier selecting the Dispatchers.Main binding from CoroutineDispatcherModule.
 */
package com.example.core.core.di

import javax.inject.Qualifier

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
