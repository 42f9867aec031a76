/*
 * Declares the one method a component calls to fill a FormParticipationDetailFragment's injected
 * fields.
 */
package com.example.core.features.form_participation.presentation.form_participation_detail;

public interface FormParticipationDetailFragment_GeneratedInjector {
  void injectFormParticipationDetailFragment(
      FormParticipationDetailFragment formParticipationDetailFragment);
}
