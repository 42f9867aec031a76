/*
 * Lets the dependency graph inject fields into a SharedWithFullDialog instance.
 */
package com.example.core.features.file.presentation.share_with;

public interface SharedWithFullDialog_GeneratedInjector {
  void injectSharedWithFullDialog(SharedWithFullDialog sharedWithFullDialog);
}
