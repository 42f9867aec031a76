/*
 * Declares one method that takes a ScheduleDetailFragment to inject its members.
 */
package com.example.core.features.appointment.presentation.schedule_detail;

public interface ScheduleDetailFragment_GeneratedInjector {
  void injectScheduleDetailFragment(ScheduleDetailFragment scheduleDetailFragment);
}
