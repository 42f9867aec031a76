/*
 * Declares the hook Hilt calls to inject dependencies into a PatientDashboardFragment.
 */
package app.ixrenor.rekod.patient.presentation.dashboard;

public interface PatientDashboardFragment_GeneratedInjector {
  void injectPatientDashboardFragment(PatientDashboardFragment patientDashboardFragment);
}
