/*
 * Declares the single method through which an OpenFileActivity receives its injected dependencies.
 */
package com.example.core.component.open_file;

public interface OpenFileActivity_GeneratedInjector {
  void injectOpenFileActivity(OpenFileActivity openFileActivity);
}
