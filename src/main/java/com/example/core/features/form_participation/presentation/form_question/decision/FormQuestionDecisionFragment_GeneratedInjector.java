/*
 * Declares the one method a component calls to fill a FormQuestionDecisionFragment's injected
 * fields.
 */
package com.example.core.features.form_participation.presentation.form_question.decision;

public interface FormQuestionDecisionFragment_GeneratedInjector {
  void injectFormQuestionDecisionFragment(FormQuestionDecisionFragment formQuestionDecisionFragment);
}
