/*
 * Builds NoteHolderViewModel, which needs no dependencies. Both get and newInstance construct a
 * new object on every call, while create hands back one shared factory.
 */
package com.example.core.features.patient.patient_health_profile.util;

import dagger.internal.Factory;

public final class NoteHolderViewModel_Factory implements Factory<NoteHolderViewModel> {
  @Override
  public NoteHolderViewModel get() {
    return newInstance();
  }

  public static NoteHolderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoteHolderViewModel newInstance() {
    return new NoteHolderViewModel();
  }

  /**
   * The nested holder is loaded only on the first create call, which gives lazy, thread-safe setup
   * of the single factory instance.
   */
  private static final class InstanceHolder {
    private static final NoteHolderViewModel_Factory INSTANCE = new NoteHolderViewModel_Factory();
  }
}
