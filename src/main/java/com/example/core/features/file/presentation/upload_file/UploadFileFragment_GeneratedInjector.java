/*
 * Lets the dependency graph inject fields into an UploadFileFragment instance.
 */
package com.example.core.features.file.presentation.upload_file;

public interface UploadFileFragment_GeneratedInjector {
  void injectUploadFileFragment(UploadFileFragment uploadFileFragment);
}
