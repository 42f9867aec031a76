/*
 * Lets the dependency graph inject fields into a FilesFolderFragment instance.
 */
package com.example.core.features.file.presentation.files_folder;

public interface FilesFolderFragment_GeneratedInjector {
  void injectFilesFolderFragment(FilesFolderFragment filesFolderFragment);
}
