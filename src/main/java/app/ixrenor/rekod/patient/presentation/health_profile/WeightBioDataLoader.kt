/*
 * Passes getBioDataResult the result of weightSource directly, not a lambda, with
 * weightHistoryConsumer's handler and the weight progress view.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

suspend fun HealthProfileFragment.loadWeightBioData() {
    getBioDataResult(
        weightSource(),
        onSuccess = weightHistoryConsumer(),
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioHistoryProgress
    )
}
