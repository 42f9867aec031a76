/*
 * Declares the hook Hilt calls to inject dependencies into a DoctorScheduleStartFragment.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.schedule_view;

public interface DoctorScheduleStartFragment_GeneratedInjector {
  void injectDoctorScheduleStartFragment(DoctorScheduleStartFragment doctorScheduleStartFragment);
}
