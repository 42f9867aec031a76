/*
 * Declares one method that injects the fields of a SplashScreenFragment.
 */
package com.example.core.features.auth.presentation;

public interface SplashScreenFragment_GeneratedInjector {
  void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment);
}
