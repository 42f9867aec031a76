/*
 * Supplies ValidatePhoneNumber objects without needing any inputs. create returns one shared
 * factory, while get builds a new validator on each call.
 */
package com.example.core.features.auth.domain.use_cases;

import dagger.internal.Factory;

public final class ValidatePhoneNumber_Factory implements Factory<ValidatePhoneNumber> {
  @Override
  public ValidatePhoneNumber get() {
    return newInstance();
  }

  public static ValidatePhoneNumber_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePhoneNumber newInstance() {
    return new ValidatePhoneNumber();
  }

  /**
   * Holder class defers building the shared factory until create first reads INSTANCE, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ValidatePhoneNumber_Factory INSTANCE = new ValidatePhoneNumber_Factory();
  }
}
