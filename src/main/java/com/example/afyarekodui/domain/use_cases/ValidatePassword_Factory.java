/*
 * Supplies ValidatePassword objects to Dagger. create returns one shared, lazily built factory,
 * and each get builds a fresh ValidatePassword through newInstance.
 */
package com.example.afyarekodui.domain.use_cases;

import dagger.internal.Factory;

public final class ValidatePassword_Factory implements Factory<ValidatePassword> {
  @Override
  public ValidatePassword get() {
    return newInstance();
  }

  public static ValidatePassword_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePassword newInstance() {
    return new ValidatePassword();
  }

  /**
   * Holder class: the JVM builds INSTANCE only on first use of create, and does so once.
   */
  private static final class InstanceHolder {
    private static final ValidatePassword_Factory INSTANCE = new ValidatePassword_Factory();
  }
}
