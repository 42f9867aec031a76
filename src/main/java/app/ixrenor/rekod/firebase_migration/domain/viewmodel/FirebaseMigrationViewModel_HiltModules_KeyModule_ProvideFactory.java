/*
 * Hands Dagger the FirebaseMigrationViewModel key string through one shared factory object; get
 * and the static provide both return KeyModule's string after a non-null check.
 */
package app.ixrenor.rekod.firebase_migration.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirebaseMigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseMigrationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final FirebaseMigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirebaseMigrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
