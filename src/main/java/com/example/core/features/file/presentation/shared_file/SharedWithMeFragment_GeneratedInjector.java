/*
 * Lets the dependency graph inject fields into a SharedWithMeFragment instance.
 */
package com.example.core.features.file.presentation.shared_file;

public interface SharedWithMeFragment_GeneratedInjector {
  void injectSharedWithMeFragment(SharedWithMeFragment sharedWithMeFragment);
}
