/*
 * Each delivery passes through inject, so a subclass's onReceive has to call super first to find
 * its fields set.
 */
package app.ixrenor.rekod.services;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's Gradle plugin generates for the @AndroidEntryPoint receiver MyrekodAppBroadcastReceiver: injects it
 * on its first onReceive, from the application's component.
 */
public abstract class Hilt_MyrekodAppBroadcastReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The flag is volatile and set only after injection completes, so a concurrent caller never
    // reads true too early, and the lock stops two threads from injecting together.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((MyrekodAppBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMyrekodAppBroadcastReceiver(UnsafeCasts.<MyrekodAppBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
