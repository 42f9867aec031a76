/*
 * Supplies the IO CoroutineDispatcher from CoroutineDispatcherModule through a stateless factory:
 * create() always returns the same lazily built instance, and get() calls the static
 * providesIoDispatcher, which throws NullPointerException on null.
 */
package com.example.core.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutineDispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * This nested holder is initialized on first access, so the single instance is created lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvidesIoDispatcherFactory();
  }
}
