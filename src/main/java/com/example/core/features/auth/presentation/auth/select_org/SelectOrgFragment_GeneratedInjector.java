/*
 * Declares the method a component calls to inject fields into SelectOrgFragment.
 */
package com.example.core.features.auth.presentation.auth.select_org;

public interface SelectOrgFragment_GeneratedInjector {
  void injectSelectOrgFragment(SelectOrgFragment selectOrgFragment);
}
