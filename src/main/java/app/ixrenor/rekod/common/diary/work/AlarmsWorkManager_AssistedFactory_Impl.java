/*
 * Implements the assisted factory by forwarding the runtime Context and WorkerParameters to
 * AlarmsWorkManager_Factory, which supplies the injected dependencies.
 */
package app.ixrenor.rekod.common.diary.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AlarmsWorkManager_AssistedFactory_Impl implements AlarmsWorkManager_AssistedFactory {
  private final AlarmsWorkManager_Factory delegateFactory;

  AlarmsWorkManager_AssistedFactory_Impl(AlarmsWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AlarmsWorkManager create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, because the delegate's get constructs a fresh instance.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<AlarmsWorkManager_AssistedFactory> create(
      AlarmsWorkManager_Factory delegateFactory) {
    // Wraps a single implementation in a Provider that returns that same object from every get().
    return InstanceFactory.create(new AlarmsWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
