/*
 * Declares the single method through which a dependency component injects a SearchOrgsDialog.
 */
package com.example.core.features.marketplace.presentation.orgs.searc_orgs_dialog;

public interface SearchOrgsDialog_GeneratedInjector {
  void injectSearchOrgsDialog(SearchOrgsDialog searchOrgsDialog);
}
