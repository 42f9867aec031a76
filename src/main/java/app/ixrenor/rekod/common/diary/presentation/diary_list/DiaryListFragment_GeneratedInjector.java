/*
 * Declares the entry point that injects dependencies into a DiaryListFragment.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_list;

public interface DiaryListFragment_GeneratedInjector {
  void injectDiaryListFragment(DiaryListFragment diaryListFragment);
}
