/*
 * Provides the main CoroutineDispatcher from CoroutineDispatcherModule. Since no inputs are
 * needed, a single factory object serves every create() call, and get() delegates to
 * providesMainDispatcher, which refuses a null dispatcher.
 */
package com.example.core.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineDispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which create() triggers; the JVM guarantees one
     * initialization even under concurrent calls.
     */
    private static final CoroutineDispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvidesMainDispatcherFactory();
  }
}
