/*
 * Hands Dagger the DoctorScheduleViewmodel key string through one shared factory; get and the
 * static provide both return KeyModule's string after a non-null check.
 */
package app.ixrenor.rekod.doctor.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorScheduleViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoctorScheduleViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(DoctorScheduleViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final DoctorScheduleViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorScheduleViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
