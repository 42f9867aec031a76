/*
 * Lets the dependency graph inject fields into a given ShareFileValidityPeriodBs instance.
 */
package com.example.core.features.file.presentation.share_with.share_validity_period;

public interface ShareFileValidityPeriodBs_GeneratedInjector {
  void injectShareFileValidityPeriodBs(ShareFileValidityPeriodBs shareFileValidityPeriodBs);
}
