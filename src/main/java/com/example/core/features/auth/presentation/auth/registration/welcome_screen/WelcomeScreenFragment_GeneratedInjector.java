/*
 * Declares the method a component calls to inject fields into WelcomeScreenFragment.
 */
package com.example.core.features.auth.presentation.auth.registration.welcome_screen;

public interface WelcomeScreenFragment_GeneratedInjector {
  void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment);
}
