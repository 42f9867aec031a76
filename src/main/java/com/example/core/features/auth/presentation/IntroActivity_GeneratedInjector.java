/*
 * Declares one method that injects the fields of an IntroActivity.
 */
package com.example.core.features.auth.presentation;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
