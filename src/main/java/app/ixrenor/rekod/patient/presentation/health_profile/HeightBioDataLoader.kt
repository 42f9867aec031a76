/*
 * Gives getBioDataResult a lambda that builds the height flow, populateHeightHistory for success,
 * and the height progress view.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

suspend fun HealthProfileFragment.loadHeightBioData() {
    getBioDataResult(
        { heightHistorySource() },
        onSuccess = { populateHeightHistory(it) },
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioHistoryProgress
    )
}
