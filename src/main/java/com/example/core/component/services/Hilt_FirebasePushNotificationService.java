/*
 * Injects the service at the start of onCreate, through a component manager created lazily under a
 * lock. A subclass that overrides onCreate must call super to have its fields set.
 */
package com.example.core.component.services;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's Gradle plugin generates for the @AndroidEntryPoint service FirebasePushNotificationService: injects it
 * before its onCreate runs.
 */
public abstract class Hilt_FirebasePushNotificationService extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Running ahead of super.onCreate means the base onCreate and every later callback already see
    // injected fields.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The lock makes createComponentManager run at most once, and volatile publishes the result to
    // threads that skip the lock.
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
    if (!injected) {
      // The flag guards against a second injection of the same instance.
      injected = true;
      ((FirebasePushNotificationService_GeneratedInjector) generatedComponent()).injectFirebasePushNotificationService(UnsafeCasts.<FirebasePushNotificationService>unsafeCast(this));
    }
  }
}
