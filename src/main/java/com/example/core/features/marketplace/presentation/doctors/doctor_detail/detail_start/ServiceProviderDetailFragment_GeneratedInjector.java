/*
 * Declares the single method through which a dependency component injects a
 * ServiceProviderDetailFragment.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start;

public interface ServiceProviderDetailFragment_GeneratedInjector {
  void injectServiceProviderDetailFragment(ServiceProviderDetailFragment serviceProviderDetailFragment);
}
