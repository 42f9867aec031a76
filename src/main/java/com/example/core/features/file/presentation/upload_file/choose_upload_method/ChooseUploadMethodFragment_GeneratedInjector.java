/*
 * Lets the dependency graph inject fields into a given ChooseUploadMethodFragment instance.
 */
package com.example.core.features.file.presentation.upload_file.choose_upload_method;

public interface ChooseUploadMethodFragment_GeneratedInjector {
  void injectChooseUploadMethodFragment(ChooseUploadMethodFragment chooseUploadMethodFragment);
}
