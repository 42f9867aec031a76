/*
 * Registers DoctorProfileViewModel with Hilt under its fully qualified class name: BindsModule
 * puts the instance into a ViewModel map keyed by that string, and KeyModule adds the same string
 * to a set of keys.
 */
package app.ixrenor.rekod.doctor.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoctorProfileViewModel_HiltModules {
  private DoctorProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel")
    public abstract ViewModel binds(DoctorProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character.
      return "app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel";
    }
  }
}
