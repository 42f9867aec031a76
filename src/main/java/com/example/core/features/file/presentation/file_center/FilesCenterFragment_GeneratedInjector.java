/*
 * Declares the method through which a FilesCenterFragment receives its injected members.
 */
package com.example.core.features.file.presentation.file_center;

public interface FilesCenterFragment_GeneratedInjector {
  void injectFilesCenterFragment(FilesCenterFragment fragment);
}
