/*
 * Declares the hook Hilt calls to inject dependencies into a DoctorProfileFragment.
 */
package app.ixrenor.rekod.doctor.presentation.profile.start;

public interface DoctorProfileFragment_GeneratedInjector {
  void injectDoctorProfileFragment(DoctorProfileFragment doctorProfileFragment);
}
