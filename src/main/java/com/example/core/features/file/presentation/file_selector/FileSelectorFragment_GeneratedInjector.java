/*
 * Declares the method through which a FileSelectorFragment receives its injected members.
 */
package com.example.core.features.file.presentation.file_selector;

public interface FileSelectorFragment_GeneratedInjector {
  void injectFileSelectorFragment(FileSelectorFragment fileSelectorFragment);
}
