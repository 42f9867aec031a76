/*
 * Declares the single method through which ChooseAddressToVerifyFragment receives its injected
 * field.
 */
package com.example.core.features.verify_user_flow;

public interface ChooseAddressToVerifyFragment_GeneratedInjector {
  void injectChooseAddressToVerifyFragment(ChooseAddressToVerifyFragment chooseAddressToVerifyFragment);
}
