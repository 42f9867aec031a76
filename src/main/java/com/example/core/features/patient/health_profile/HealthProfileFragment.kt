/*
 * Shows a patient's vitals on one screen, driven by a bio data view model shared with the hosting
 * activity. onViewCreated gives that view model the token, picks the measurement system from the
 * app settings, wires each row's more and edit controls, then starts collecting the basic data
 * state. Each emission goes to populateView, which fills the rows and rebinds every edit button to
 * a dialog holding the latest values. onResume requests fresh data and sets the unit labels, so
 * measurementSystem must already be assigned by then. Expanding a row can launch a history load,
 * and getBioDataResult is the shared helper for such loads.
 */
package com.example.core.features.patient.health_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.core.utils.Extensions.roundToDecimalString
import com.example.core.core.utils.SimpleResource
import com.example.core.databinding.FragmentHealthProfileBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.onMoreVital
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.openMultipleFieldEditDialog
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.openSingleFieldEditDialog
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.calculateBmi
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor. When the system
 * recreates the fragment it uses that constructor, so both values are kept in the saved instance
 * state and restored in onCreate.
 */
@AndroidEntryPoint
class HealthProfileFragment(
    val topBarIsVisible: Boolean = true,
    val accessToken: String? = null,
): Hilt_HealthProfileFragment(){
/**
 * Filled by Hilt field injection during attach, so it is ready by onViewCreated, where its current
 * settings value is read.
 */
@Inject
lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel
/**
 * Assigned in onCreateView and read by every later callback. It is internal rather than private,
 * so other code in this module can reach it, including the loaders that are handed this fragment.
 */
internal lateinit var healthProfileBinding: FragmentHealthProfileBinding
/**
 * Lateinit and assigned only in onViewCreated. Reading it before then throws, which is why it is
 * set before collection starts and before onResume calls setSuffix.
 */
internal lateinit var measurementSystem: MeasurementSystem
/**
 * Starts from the constructor argument, and onCreate may overwrite it from saved state before
 * onCreateView reads it to show or hide the top bar.
 */
private var topBarShown = topBarIsVisible
/**
 * Copied into the shared view model in onViewCreated, so the value held here at that moment is the
 * one the data requests will use.
 */
private var token = accessToken

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The current value is the fallback, so a bundle without the key keeps what the
            // constructor gave.
            topBarShown = it.getBoolean("topBarIsVisible", topBarShown)
            // This has no fallback: a bundle without the key sets the token to null.
            token = it.getString("accessToken")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys must match the ones read in onCreate, or the values are lost when the fragment
        // is recreated.
        outState.putBoolean("topBarIsVisible", topBarShown)
        outState.putString("accessToken", token)
    }


    /**
     * Activity-scoped, so any other fragment of the same activity that asks for this view model
     * gets this instance, including the token and state set here.
     */
    internal val bioDataViewModel by activityViewModels<BioDataViewModel>()
    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        healthProfileBinding = FragmentHealthProfileBinding.inflate(inflater, container, false)
        // onCreate has already run at this point, so a restored topBarShown value decides the
        // visibility, not only the constructor argument.
        healthProfileBinding.topAppBar.visibility = if(!topBarShown)View.GONE else View.VISIBLE
        return healthProfileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before collection starts and before onResume calls getUserBioData, so the first
        // refresh already carries the token.
        bioDataViewModel.accessToken = token
        // Only the exact string "Metric" selects SI; null or any other value falls back to US.
        val appSettingsUiState = globalAppViewmodel.appSettingUiState.value
        // The setting is read once, as a snapshot. A change made while this view exists only takes
        // effect the next time the view is created.
        measurementSystem = if (appSettingsUiState.unitOfMeasurement?.value == "Metric")MeasurementSystem.SI
        else MeasurementSystem.US
        // Logs the chosen system to help trace why the unit labels and the converted values show
        // the units they do.
        log("Measurement system is $measurementSystem")
        // Listeners are wired before any data arrives. The edit icons are shown here, but their
        // click handlers are attached only once populateView runs.
        onEachBioItem()
        // Must run after measurementSystem is assigned, because populateView reads it for every
        // emission.
        collectLatestState()
    }

    /**
     * Each vital row follows the same pattern. The more text toggles the row through onMoreVital,
     * and a history load starts only if the history container is visible afterwards, so a click
     * that collapses the row starts nothing.
     */
    private fun onEachBioItem() {
        //handle temperature more actions
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataVitalMoreTxt.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.editBioDetailImg.visibility =
            View.VISIBLE
        // The load runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // while the request is still in flight.
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadTemperatureBioItem()
                }
            }
        }
        //handle weight more actions
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataVitalMoreTxt.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.editBioDetailImg.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadWeightBioItem()
                }
            }
        }
        //handle height more actions
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataVitalMoreTxt.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.editBioDetailImg.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Height, blood oxygen, pulse and BMI use loader objects built on this
                    // fragment. The pulse and BMI loaders are invoked directly as functions rather
                    // than through load().
                    HeightBioDataLoader(this@HealthProfileFragment).load()
                }
            }
        }
        //handle blood oxygen
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.editBioDetailImg.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataVitalMoreTxt.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    BloodOxygenBioDataLoader(this@HealthProfileFragment).load()
                }
            }
        }

        //handle pulse more actions
        healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataVitalMoreTxt.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.editBioDetailImg.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    HeartRateBioDataLoader(this@HealthProfileFragment)()
                }
            }
        }

        //handle bmi more actions
        healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataVitalMoreTxt.visibility =
            View.VISIBLE
        // BMI gets only the more text and no edit icon. Its value is calculated in populateView
        // from height and weight, and no edit listener is ever attached to it.
        healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    BmiBioDataLoader(this@HealthProfileFragment)()
                }
            }
        }
        // Blood pressure history goes through loadBioHistory rather than through a loader object.
        healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataVitalMoreTxt.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.editBioDetailImg.visibility =
            View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadBioHistory()
                }
            }
        }

        //handle visual acuity edit action
        healthProfileBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.editBioDetailImg.visibility =
            View.VISIBLE
    }


    /**
     * Runs on every resume, so returning to this screen requests the bio data again. The result
     * arrives through the basicDataUiState collector, not as a return value.
     */
    override fun onResume() {
        super.onResume()
        //refresh the bio data
        bioDataViewModel.getUserBioData()
        // Setting the navigation listener again on each resume replaces the earlier one, so
        // repeated resumes do not stack listeners.
        onAppTopBar()

        //check measurement system
        setSuffix()
    }

    /**
     * Only the secondary text of temperature, weight and height depends on the unit system. Blood
     * pressure gets its fixed mmHg label in populateView instead.
     */
    private fun setSuffix() {
        when (measurementSystem) {
            MeasurementSystem.SI -> {
                healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataSecondaryTxt.setText(
                    "degree Celsius"
                )
                healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataSecondaryTxt.setText(
                    "Kg"
                )
                healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataSecondaryTxt.setText(
                    "Cm"
                )
            }

            // US labels here. Any MeasurementSystem value other than SI or US falls to the empty
            // branch and leaves the layout's labels unchanged.
            MeasurementSystem.US -> {
                healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataSecondaryTxt.setText(
                    "degree fahrenheit"
                )
                healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataSecondaryTxt.setText(
                    "pounds"
                )
                healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataSecondaryTxt.setText(
                    "feet"
                )
            }

            else -> {}
        }
    }

    /**
     * Each state emission is handled in two independent steps. A flagged error shows a snackbar
     * and resets the state, and any bioData in the same emission still populates the rows.
     */
    private fun collectLatestState() {
        //handle view state
        collectLatestLifecycleFlow(bioDataViewModel.basicDataUiState) { basicDataUiState ->
            //if any error
            if (basicDataUiState.isError == true) {
                // When the fragment is not attached to an activity, no snackbar is shown, but the
                // state is still reset.
                activity?.let {
                    it.showLongSnackBar(
                        view = healthProfileBinding.vitalsGroupIncludedLayout.root,
                        pMessage = basicDataUiState.errorMessage ?: "An error occurred",
                        snackType = SnackBarType.ERROR
                    )
                }
                //reset the state
                bioDataViewModel.resetBasicBioState()
            }

            //populate view
            basicDataUiState.bioData?.let { userBioData ->
                populateView(userBioData)
            }
        }
    }

    /**
     * Called for every emission that has data. A null vital skips its text update, so the row
     * keeps its previous text, yet its edit listener is still set and passes the null on to the
     * dialog.
     */
    private fun populateView(bioData: GetProfileResponse) {
        //handle visual acuity
        bioData.visualAcuity?.apply {
            healthProfileBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.bioDataPrimaryTxt.setText(
                "${leftEye}/${rightEye}"
            )
        }
        // Each listener captures this emission's bioData, so a dialog always opens with the most
        // recently received values.
        healthProfileBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.editBioDetailImg.setOnClickListener {
            openMultipleFieldEditDialog(
                EditProfileUiOption.EditVisualAcuity(bioData.visualAcuity)
            )
        }

        //handle blood pressure
        bioData.bloodPressure?.apply {
            // The text reads systolic/diastolic, for example 120/80.
            healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataPrimaryTxt
                .setText("${systolic}/${diastolic}")
            healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataSecondaryTxt
                .setText("mmHg")
        }
        healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.editBioDetailImg.setOnClickListener {
            openMultipleFieldEditDialog(
                EditProfileUiOption.EditBloodPressure(bioData.bloodPressure)
            )
        }

        //handle blood oxygen
        bioData.bloodOxygen?.apply {
            healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataPrimaryTxt.setText(
                value.toString()
            )
        }
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditBloodOxygen(bioData.bloodOxygen)
            )
        }
        //handle pulse rate
        bioData.heartRate?.apply {
            healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataPrimaryTxt.setText(
                bpm.toString()
            )
        }
        healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditPulseRate(bioData.heartRate)
            )
        }
        //handle temperature
        bioData.temperature?.apply {
            // The stored value is converted to the chosen unit system by the helper. The same
            // measurementSystem is passed to the edit dialog, so it works in the units shown on
            // screen.
            healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataPrimaryTxt.setText(
                returnCorrespondDataBaseMeasurementSystem(this, measurementSystem)
            )
        }
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditTemperature(bioData.temperature, measurementSystem)
            )
        }
        //handle weight
        bioData.weight?.apply {
            healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataPrimaryTxt.setText(
                returnCorrespondDataBaseMeasurementSystem(this, measurementSystem)
            )
        }
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditWeight(bioData.weight, measurementSystem)
            )
        }
        //handle height
        bioData.height?.apply {
            healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataPrimaryTxt.setText(
                returnCorrespondDataBaseMeasurementSystem(this, measurementSystem)
            )
        }
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditHeight(bioData.height, measurementSystem)
            )
        }

        //handle bmi
        if (bioData.height != null && bioData.weight != null) {
            // BMI is recalculated only when both height and weight are present; otherwise the row
            // keeps its earlier text. A missing centimeters or grams value falls back to 0.1, so
            // the call still receives a Double.
            val bmi = calculateBmi(
                bioData.height.centimeters?.toDouble() ?: 0.1,
                bioData.weight.grams?.toDouble() ?: 0.1
            )
            healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataPrimaryTxt.setText(
                bmi.roundToDecimalString()
            )

        }
    }


    /**
     * Navigates up from the top bar's navigation icon. The listener is set even when the bar is
     * hidden.
     */
    private fun onAppTopBar() {
        healthProfileBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }
    /**
     * Shared by the vital history loads. It shows the progress bar before calling viewModelCall
     * and suspends until the returned flow completes. collectLatest cancels an unfinished
     * handleBioDataResult when a newer result arrives, so only the newest result is fully handled.
     */
    suspend fun <T>getBioDataResult(
        viewModelCall: suspend()-> Flow<SimpleResource<T>>,
        onSuccess:suspend (T)-> Unit,
        progressBar: ProgressBar
    ){
        // Turned on before the request starts, so it is visible while the request runs. This
        // method never hides it itself; that is left to the result handling.
        progressBar.isVisible = true
        viewModelCall().collectLatest { handleBioDataResult(it, onSuccess, progressBar) }
    }

}
