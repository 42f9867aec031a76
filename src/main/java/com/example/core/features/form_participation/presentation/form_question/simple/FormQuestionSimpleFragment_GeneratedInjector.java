/*
 * Declares the one method a component calls to fill a FormQuestionSimpleFragment.
 */
package com.example.core.features.form_participation.presentation.form_question.simple;

public interface FormQuestionSimpleFragment_GeneratedInjector {
  void injectFormQuestionSimpleFragment(FormQuestionSimpleFragment formQuestionSimpleFragment);
}
