/*
 * Declares the entry point that injects dependencies into an AddSymptomSeverityFragment.
 */
package app.ixrenor.rekod.common.diary.presentation.add_symptom_severity;

public interface AddSymptomSeverityFragment_GeneratedInjector {
  void injectAddSymptomSeverityFragment(AddSymptomSeverityFragment addSymptomSeverityFragment);
}
