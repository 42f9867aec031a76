/*
 * Declares the method through which a FileDirDetailInfoDialog receives its injected members.
 */
package com.example.core.features.file.presentation.file_info;

public interface FileDirDetailInfoDialog_GeneratedInjector {
  void injectFileDirDetailInfoDialog(FileDirDetailInfoDialog fileDirDetailInfoDialog);
}
