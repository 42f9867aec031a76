/*
 * Declares one method that takes a ScheduleListFragment to inject its members.
 */
package com.example.core.features.appointment.presentation.my_schedule;

public interface ScheduleListFragment_GeneratedInjector {
  void injectScheduleListFragment(ScheduleListFragment scheduleListFragment);
}
