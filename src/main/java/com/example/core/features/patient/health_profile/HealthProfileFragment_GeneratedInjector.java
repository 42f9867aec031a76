/*
 * Declares one method that takes a HealthProfileFragment so its dependencies can be injected.
 */
package com.example.core.features.patient.health_profile;

public interface HealthProfileFragment_GeneratedInjector {
  void injectHealthProfileFragment(HealthProfileFragment healthProfileFragment);
}
