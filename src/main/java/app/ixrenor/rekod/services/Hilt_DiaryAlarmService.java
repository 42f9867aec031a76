/*
 * Every onReceive goes through inject, so a subclass must call super.onReceive before it touches
 * injected fields.
 */
package app.ixrenor.rekod.services;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's Gradle plugin generates for the @AndroidEntryPoint receiver DiaryAlarmService: injects it
 * on its first onReceive, from the application's component.
 */
public abstract class Hilt_DiaryAlarmService extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked on a volatile flag set after injection, so other threads see true only once
    // fields are filled, and a call that throws is tried again on the next onReceive.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DiaryAlarmService_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDiaryAlarmService(UnsafeCasts.<DiaryAlarmService>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
