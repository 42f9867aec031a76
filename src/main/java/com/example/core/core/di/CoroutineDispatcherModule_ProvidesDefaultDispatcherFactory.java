/*
 * Exposes the default CoroutineDispatcher from CoroutineDispatcherModule. The factory has no
 * dependencies, so create() returns one shared instance and get() just forwards to the static
 * method, which rejects null.
 */
package com.example.core.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * The holder class defers building the singleton until create() first touches it; the JVM runs
   * this initializer once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory();
  }
}
