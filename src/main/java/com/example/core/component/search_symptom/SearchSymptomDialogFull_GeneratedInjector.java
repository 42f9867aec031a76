/*
 * Declares the single method through which a SearchSymptomDialogFull receives its injected
 * dependencies.
 */
package com.example.core.component.search_symptom;

public interface SearchSymptomDialogFull_GeneratedInjector {
  void injectSearchSymptomDialogFull(SearchSymptomDialogFull searchSymptomDialogFull);
}
