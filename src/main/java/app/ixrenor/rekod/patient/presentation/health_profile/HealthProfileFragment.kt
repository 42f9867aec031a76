/*
 * Shows a patient's vitals screen and keeps it in step with the activity-scoped BioDataViewModel.
 * onViewCreated picks the unit system, sets up the "more" and edit controls on each vital card,
 * and starts collecting basicDataUiState. onResume asks the view model for the bio data again and
 * re-applies the top bar and unit suffixes. Each emitted state can show an error snackbar, and it
 * fills the cards through populateView, which also binds the edit buttons to dialogs.
 * measurementSystem is lateinit and must be set in onViewCreated before onResume or populateView
 * read it.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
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
import com.example.core.features.patient.health_profile.handleBioDataResult
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.calculateBmi
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds the state for the vitals screen; the load functions called from the "more" listeners reach
 * its internal members.
 */
class HealthProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView. It is internal so other code in the module, such as the history
     * loaders and getBioDataResult callers, can reach the vital layouts.
     */
    internal lateinit var healthProfileBinding: FragmentHealthProfileBinding
    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with other
     * fragments of the same activity. Data already loaded there is emitted again when the view is
     * recreated.
     */
    internal val bioDataViewModel: BioDataViewModel by activityViewModels()

    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Reading it before onViewCreated throws UninitializedPropertyAccessException. setSuffix,
     * populateView and the edit dialogs all read it.
     */
    internal lateinit var measurementSystem: MeasurementSystem


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View {
        // Passes false for attach, since the fragment manager adds the returned root to the
        // container itself.
        healthProfileBinding = FragmentHealthProfileBinding.inflate(inflater, container, false)
        return healthProfileBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, from the user's unit setting, when the view is created. Without the setting
        // it falls back to SI. Suffixes, displayed values and edit dialogs all use this value, so a
        // settings change is only seen when the view is created again.
        measurementSystem = if (authViewModel.globalAppViewmodel.appSettingUiState.value.unitOfMeasurement?.value == "Imperial") MeasurementSystem.US
            else MeasurementSystem.SI
        log(this, "Measurement system is $measurementSystem")
        // Wires the listeners before collection starts, so the cards are interactive by the time
        // the first state is drawn.
        onEachBioItem()
        collectLatestState()
    }

    /**
     * Shows the "more" control on seven cards: temperature, weight, height, blood oxygen, pulse,
     * BMI and blood pressure. It shows the edit icon on six: the first five plus visual acuity.
     * BMI and blood pressure get no edit icon, and visual acuity gets no "more". The edit icons
     * get their click listeners only in populateView, so this class binds no edit action until the
     * first bio data arrives.
     */
    private fun onEachBioItem() {
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataVitalMoreTxt.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.editBioDetailImg.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout)
            // The check runs after onMoreVital, so history is fetched only when the section ends
            // up visible. Collapsing it starts no load, and each expansion launches a fresh fetch.
            if (healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                // Uses the view lifecycle scope, so a fetch still running is cancelled when the
                // view is destroyed rather than when the fragment is.
                viewLifecycleOwner.lifecycleScope.launch {
                    loadTemperatureHistory()
                }
            }
        }
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataVitalMoreTxt.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.editBioDetailImg.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadWeightBioData()
                }
            }
        }
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataVitalMoreTxt.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.editBioDetailImg.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadHeightBioData()
                }
            }
        }
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.editBioDetailImg.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataVitalMoreTxt.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadBloodOxygenBioData()
                }
            }
        }
        healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataVitalMoreTxt.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.editBioDetailImg.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadPulseBioData()
                }
            }
        }
        // BMI is derived from height and weight, so it has history but no edit icon of its own.
        healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataVitalMoreTxt.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadBmiBioData()
                }
            }
        }


        healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataVitalMoreTxt.visibility = View.VISIBLE
        healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout)
            if (healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryCl.visibility == View.VISIBLE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadBloodPressureHistory()
                }
            }
        }
        // Visual acuity can be edited but has no history control.
        healthProfileBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.editBioDetailImg.visibility = View.VISIBLE
    }


    override fun onResume() {
        super.onResume()
        // Requests the data on every resume, such as on return from another screen. The result
        // arrives through basicDataUiState, not as a return value.
        bioDataViewModel.getUserBioData()
        onAppTopBar()
        // Called on every resume, after measurementSystem was set in onViewCreated.
        setSuffix()
    }

    /**
     * Sets the unit labels on the temperature, weight and height cards only. For example, with the
     * Imperial setting the system is US and weight reads "pounds". The blood pressure label is set
     * in populateView, and the other cards keep their layout text.
     */
    private fun setSuffix() {
        if (measurementSystem == MeasurementSystem.SI) {
            healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataSecondaryTxt.text =
                "degree Celsius"
            healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataSecondaryTxt.text =
                "Kg"
            healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataSecondaryTxt.text =
                "Cm"
        } else if (measurementSystem == MeasurementSystem.US) {
            healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataSecondaryTxt.text =
                "degree fahrenheit"
            healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataSecondaryTxt.text =
                "pounds"
            healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataSecondaryTxt.text =
                "feet"
        }
    }

    private fun collectLatestState() {
        // Each state is checked for an error and for data separately, so a state that carries both
        // still shows the snackbar and fills the cards.
        collectLatestLifecycleFlow(bioDataViewModel.basicDataUiState) { uiState ->
                if (uiState.isError == true) {
                    // With no attached activity no snackbar is shown, but the reset below still
                    // runs.
                    activity?.showLongSnackBar(
                        healthProfileBinding.vitalsGroupIncludedLayout.root,
                        uiState.errorMessage ?: "An error occurred",
                        SnackBarType.ERROR
                    )
                    bioDataViewModel.resetBasicBioState()
                }

                // A state without bioData leaves the cards as they were.
                uiState.bioData?.let { user ->
                    populateView(user)
                }
            }
    }


    /**
     * A null vital leaves that card's current text untouched. The edit listeners are set again on
     * each call so their lambdas capture the newest bioData, and they are set even when the vital
     * is null, in which case the dialog gets a null value.
     */
    private fun populateView(bioData: GetProfileResponse) {

        // Shows left eye then right eye: leftEye 20 and rightEye 40 give "20/40".
        bioData.visualAcuity?.let { visualAcuity ->
            healthProfileBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.bioDataPrimaryTxt.text =
                "${visualAcuity.leftEye}/${visualAcuity.rightEye}"
        }
        healthProfileBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.editBioDetailImg.setOnClickListener {
            openMultipleFieldEditDialog(
                EditProfileUiOption.EditVisualAcuity(bioData.visualAcuity)
            )
        }
        // Systolic 120 and diastolic 80 give "120/80". The "mmHg" label is set only when a reading
        // exists.
        bioData.bloodPressure?.let { bloodPressure ->
            healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataPrimaryTxt.text =
                "${bloodPressure.systolic}/${bloodPressure.diastolic}"
            healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataSecondaryTxt.text =
                "mmHg"
        }
        bioData.bloodOxygen?.let { bloodOxygen ->
            healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataPrimaryTxt.text =
                bloodOxygen.value.toString()
        }
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditBloodOxygen(bioData.bloodOxygen)
            )

        }
        bioData.heartRate?.let { heartRate ->
            healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataPrimaryTxt.text =
                heartRate.bpm.toString()
        }
        healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditPulseRate(bioData.heartRate)
            )
        }
        // Passes measurementSystem so the shown value is in the same system as the label from
        // setSuffix.
        bioData.temperature?.let { temperature ->
            healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataPrimaryTxt.text =
                returnCorrespondDataBaseMeasurementSystem(temperature, measurementSystem)
        }
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.editBioDetailImg.setOnClickListener {
            // The dialog gets the same measurementSystem, so the value shown and the value edited
            // use one unit system.
            openSingleFieldEditDialog(
                EditProfileUiOption.EditTemperature(bioData.temperature, measurementSystem)
            )
        }
        bioData.weight?.let { weight ->
            healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataPrimaryTxt.text =
                returnCorrespondDataBaseMeasurementSystem(weight, measurementSystem)
        }
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditWeight(bioData.weight, measurementSystem)
            )
        }
        bioData.height?.let { height ->
            healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataPrimaryTxt.text =
                returnCorrespondDataBaseMeasurementSystem(height, measurementSystem)
        }
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditHeight(bioData.height, measurementSystem)
            )
        }
        // BMI is computed only when both height and weight are present. It always uses the stored
        // centimeters and grams, whatever the display system. The 0.1 fallbacks apply only if
        // centimeters or grams is itself null.
        if (bioData.height != null && bioData.weight != null) {
            val bmi = calculateBmi(
                bioData.height?.centimeters ?: 0.1, bioData.weight?.grams ?: 0.1
            )
            // With neither value missing the text is replaced; otherwise the BMI card keeps its
            // previous text.
            healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataPrimaryTxt.text =
                bmi.roundToDecimalString()
        }

    }


    private fun onAppTopBar() {
        // Reset on each resume; setting the listener again replaces the old one.
        healthProfileBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    /**
     * Shared helper for the history loaders. It shows the given progress bar, gets a Flow from
     * viewModelCall and passes each emission, with onSuccess and the bar, to handleBioDataResult.
     * It never hides the bar itself.
     */
    internal suspend fun <T> getBioDataResult(
        viewModelCall: suspend () -> Flow<SimpleResource<T>>,
        onSuccess: suspend (T) -> Unit,
        progressBar: ProgressBar
    ) {
        progressBar.visibility = View.VISIBLE
        // viewModelCall is a suspend function, so obtaining the Flow may itself suspend before any
        // value is emitted.
        val result = viewModelCall()  // Fetch Flow
        // collectLatest suspends until the Flow completes. If a new value arrives while an earlier
        // one is still being handled, that handling is cancelled, so onSuccess can be cut short
        // for all but the latest value.
        result.collectLatest { handleBioDataResult(it, onSuccess, progressBar) }
    }


}
