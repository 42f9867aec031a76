/*
 * Declares the one method a component calls to fill a FormDetailFragment.
 */
package com.example.core.features.form_participation.presentation.form_detail;

public interface FormDetailFragment_GeneratedInjector {
  void injectFormDetailFragment(FormDetailFragment formDetailFragment);
}
