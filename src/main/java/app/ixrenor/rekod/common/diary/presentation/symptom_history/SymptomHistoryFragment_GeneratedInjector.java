/*
 * Declares the entry point that injects dependencies into a SymptomHistoryFragment.
 */
package app.ixrenor.rekod.common.diary.presentation.symptom_history;

public interface SymptomHistoryFragment_GeneratedInjector {
  void injectSymptomHistoryFragment(SymptomHistoryFragment symptomHistoryFragment);
}
