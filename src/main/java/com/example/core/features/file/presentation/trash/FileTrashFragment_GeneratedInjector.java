/*
 * Lets the dependency graph inject fields into a FileTrashFragment instance.
 */
package com.example.core.features.file.presentation.trash;

public interface FileTrashFragment_GeneratedInjector {
  void injectFileTrashFragment(FileTrashFragment fileTrashFragment);
}
