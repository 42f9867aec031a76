/*
 * Supplies SocketService's injected fields from the service's component. componentManager builds
 * the manager once under a lock, and generatedComponent asks it for the component. inject casts
 * that component to the service injector and fills the fields once. The subclass's onCreate must
 * reach this one through super, as @CallSuper marks, or injection never happens.
 */
package com.example.core.features.inbox.service;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's Gradle plugin generates for the @AndroidEntryPoint service SocketService: injects it
 * before its onCreate runs.
 */
public abstract class Hilt_SocketService extends androidx.lifecycle.LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked creation in componentManager.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means fields are set before super.onCreate dispatches the lifecycle's create
    // event to observers.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes repeated inject calls no-ops.
    if (!injected) {
      injected = true;
      ((SocketService_GeneratedInjector) generatedComponent()).injectSocketService(UnsafeCasts.<SocketService>unsafeCast(this));
    }
  }
}
