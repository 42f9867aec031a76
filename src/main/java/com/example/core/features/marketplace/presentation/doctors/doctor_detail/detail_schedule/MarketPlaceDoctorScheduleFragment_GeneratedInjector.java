/*
 * Declares the single method through which a dependency component injects members into a
 * MarketPlaceDoctorScheduleFragment.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule;

public interface MarketPlaceDoctorScheduleFragment_GeneratedInjector {
  void injectMarketPlaceDoctorScheduleFragment(MarketPlaceDoctorScheduleFragment marketPlaceDoctorScheduleFragment);
}
