/*
 * Declares the method through which a FileSelectorActivity receives its injected members.
 */
package com.example.core.features.file.presentation.file_selector;

public interface FileSelectorActivity_GeneratedInjector {
  void injectFileSelectorActivity(FileSelectorActivity fileSelectorActivity);
}
