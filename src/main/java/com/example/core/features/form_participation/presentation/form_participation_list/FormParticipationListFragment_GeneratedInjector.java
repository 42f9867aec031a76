/*
 * Declares the one method a component calls to fill a FormParticipationListFragment.
 */
package com.example.core.features.form_participation.presentation.form_participation_list;

public interface FormParticipationListFragment_GeneratedInjector {
  void injectFormParticipationListFragment(
      FormParticipationListFragment formParticipationListFragment);
}
