/*
 * Creates ValidateEditBioData, which takes no constructor arguments. Each get builds a new object,
 * while create reuses one factory held in a nested class that is loaded lazily.
 */
package com.example.core.features.profile.domain.use_cases;

import dagger.internal.Factory;

public final class ValidateEditBioData_Factory implements Factory<ValidateEditBioData> {
  @Override
  public ValidateEditBioData get() {
    return newInstance();
  }

  public static ValidateEditBioData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateEditBioData newInstance() {
    return new ValidateEditBioData();
  }

  private static final class InstanceHolder {
    private static final ValidateEditBioData_Factory INSTANCE = new ValidateEditBioData_Factory();
  }
}
