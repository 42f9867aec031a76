/*
 * Lets the dependency graph inject fields into a SearchFileDirDialog instance.
 */
package com.example.core.features.file.presentation.search_file_dir;

public interface SearchFileDirDialog_GeneratedInjector {
  void injectSearchFileDirDialog(SearchFileDirDialog searchFileDirDialog);
}
