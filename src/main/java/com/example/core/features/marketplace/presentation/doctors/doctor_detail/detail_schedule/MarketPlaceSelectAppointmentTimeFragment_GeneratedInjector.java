/*
 * Declares the single method through which a dependency component injects members into a
 * MarketPlaceSelectAppointmentTimeFragment instance.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule;

public interface MarketPlaceSelectAppointmentTimeFragment_GeneratedInjector {
  void injectMarketPlaceSelectAppointmentTimeFragment(MarketPlaceSelectAppointmentTimeFragment marketPlaceSelectAppointmentTimeFragment);
}
