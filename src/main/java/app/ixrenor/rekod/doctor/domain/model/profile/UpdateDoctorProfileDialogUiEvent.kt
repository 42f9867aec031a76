/*
 * Sealed with one case, so matching on Error needs no else branch.
 */
package app.ixrenor.rekod.doctor.domain.model.profile

/**
 * Input rejected by a profile edit dialog, with the reason.
 */
sealed class UpdateDoctorProfileDialogUiEvent {
    data class Error(val error: String) : UpdateDoctorProfileDialogUiEvent()
}
