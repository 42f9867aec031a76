/*
 * The class is sealed, so a when over these events covers Error without an else branch.
 */
package app.ixrenor.rekod.doctor.domain.model.profile

/**
 * A failed profile call, with the text to show.
 */
sealed class DoctorProfileUiEvent {
    data class Error(val message: String) : DoctorProfileUiEvent()
}
