/*
 * Supplies ArRegistrationRequestUseCase objects without needing any inputs. create returns one
 * shared factory, while get builds a new use case on each call.
 */
package com.example.core.features.auth.domain.use_cases;

import dagger.internal.Factory;

public final class ArRegistrationRequestUseCase_Factory implements Factory<ArRegistrationRequestUseCase> {
  @Override
  public ArRegistrationRequestUseCase get() {
    return newInstance();
  }

  public static ArRegistrationRequestUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArRegistrationRequestUseCase newInstance() {
    return new ArRegistrationRequestUseCase();
  }

  /**
   * Holder class defers building the shared factory until create first reads INSTANCE, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ArRegistrationRequestUseCase_Factory INSTANCE = new ArRegistrationRequestUseCase_Factory();
  }
}
