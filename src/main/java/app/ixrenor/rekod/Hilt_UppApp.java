/*
 * Injects UppApp's fields through the app-wide component, which is built on first demand from a
 * supplier that hands this Application to the context module. onCreate injects before calling
 * super.onCreate, so a subclass's onCreate sees its fields set as soon as its own super call
 * returns.
 */
package app.ixrenor.rekod;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's Gradle plugin generates for the @HiltAndroidApp UppApp: builds the singleton
 * component and injects the application before its onCreate runs.
 */
public abstract class Hilt_UppApp extends android.app.Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The field initializer only stores the supplier; the component is built when first requested,
   * and the manager keeps that one instance for every later caller.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerUppApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_UppApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      (((UppApp_GeneratedInjector) generatedComponent())).injectUppApp(UnsafeCasts.<UppApp>unsafeCast(this));
    }
  }
}
