/*
 * Declares the entry point that injects dependencies into a DiaryEntriesListFragment.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_entries;

public interface DiaryEntriesListFragment_GeneratedInjector {
  void injectDiaryEntriesListFragment(DiaryEntriesListFragment diaryEntriesListFragment);
}
