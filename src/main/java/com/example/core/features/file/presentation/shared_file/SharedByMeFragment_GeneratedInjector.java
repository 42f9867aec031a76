/*
 * Lets the dependency graph inject fields into a SharedByMeFragment instance.
 */
package com.example.core.features.file.presentation.shared_file;

public interface SharedByMeFragment_GeneratedInjector {
  void injectSharedByMeFragment(SharedByMeFragment sharedByMeFragment);
}
