/*
 * Declares the entry point that injects dependencies into a DiaryConfigFragment.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_config;

public interface DiaryConfigFragment_GeneratedInjector {
  void injectDiaryConfigFragment(DiaryConfigFragment diaryConfigFragment);
}
