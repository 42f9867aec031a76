/*
 * Loads the temperature history by handing getBioDataResult three things: the temperature flow,
 * the history consumer and the progress bar of the temperature card.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

internal suspend fun HealthProfileFragment.loadTemperatureHistory() {
    getBioDataResult(
        viewModelCall = this.temperatureSource(),
        onSuccess = this.temperatureHistoryConsumer(),
        progressBar = healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioHistoryProgress
    )
}
