package app.ixrenor.rekod.patient.presentation.health_profile

/**
 * Loads weight history into the weight chart and list, using the weight progress view.
 */
suspend fun HealthProfileFragment.loadWeightBioData() {
    getBioDataResult(
        { weightHistorySource() },
        populateBioDataChartAndRv = { populateWeightHistory(it) },
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioHistoryProgress
    )
}
