/*
 * Shows the vitals recorded for one hospital visit, with a history chart and an edit dialog for
 * each vital. onCreateView inflates the binding and reads the current profile type. onViewCreated
 * then chooses the unit system, stores the visit id on the activity-scoped AppointmentViewModel,
 * applies the edit permission from the navigation arguments and starts collecting scheduleUiState.
 * Each collected state that has a selected visit redraws the header, writes the first entry of
 * every vital list into its card through setBioData, and rewires the "more" listeners in
 * onEachBioItem so they capture that state's vitals. Both view models are scoped to the activity,
 * so other fragments of the same activity share the selected visit and the settings.
 */
package com.example.core.features.patient.patient_health_profile.presentation.vitals.vital_data_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.core.utils.Extensions.roundToDecimalString
import com.example.core.databinding.FragmentVitalsBioDataBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.hospital_visit.utils.setVisitHeader
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.onMoreVital
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.openMultipleFieldEditDialog
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.openSingleFieldEditDialog
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModelWithDiff
import com.example.core.features.profile.utils.MeasurementType
import com.example.core.features.profile.utils.calculateBmi
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitVitalsResponse
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmptyOrSizeOne
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class VitalsBioDataFragment : Fragment() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so listeners and collection are only set up from
     * onViewCreated onward.
     */
    private lateinit var vitalsBioDataBinding: FragmentVitalsBioDataBinding
    /**
     * Activity scope: selectedVisit and scheduleUiState outlive this fragment and are shared with
     * other fragments of the same activity.
     */
    private val scheduleViewModel by activityViewModels<AppointmentViewModel>()
    private val authViewModel by activityViewModels<AuthViewModel>()
    /**
     * Supplies visitId, which selects the visit, and the permission string that decides whether
     * the edit icons appear.
     */
    private val vitalBioDataArgs by navArgs<VitalsBioDataFragmentArgs>()
    /**
     * Set once in onViewCreated and never reassigned. The edit and "more" listeners read it when
     * they are clicked, not when they are registered.
     */
    private lateinit var measurementSystem: MeasurementSystem
    /**
     * An empty string when the preference is missing. It is used only as the second argument of
     * setVisitHeader.
     */
    private lateinit var profileType: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        vitalsBioDataBinding = FragmentVitalsBioDataBinding.inflate(inflater, container, false)
        // Read once each time the view is created, so a profile change takes effect only after the
        // view is rebuilt.
        profileType = getPreference(requireContext(), Constants.CURRENT_PROFILE_TYPE, String::class.java) ?: ""
        return vitalsBioDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user's unit setting; falls back to SI when it is absent. This must be set before
        // collection starts, because setBioData, the edit dialogs and setSuffix all read it.
        measurementSystem = if (authViewModel.globalAppViewmodel.appSettingUiState.value.unitOfMeasurement?.value == "Imperial") MeasurementSystem.US
            else MeasurementSystem.SI
        // This runs in onViewCreated, before collection starts, so the first collected
        // state already refers to this visit.
        scheduleViewModel.selectedVisit = vitalBioDataArgs.visitId
        // The toolbar's back icon leaves this screen through the shared navigateUp extension.
        vitalsBioDataBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        // Edit icons are wired once per view, before any data arrives, because their dialogs do
        // not depend on the visit's vitals.
        setEditablePermission()
        collectLatestStatesAndEvent()
    }

    private fun setEditablePermission() {
        // The raw permission argument is mapped to an ArBasicPermission before the branch below.
        val permission = ArBasicPermission.of(vitalBioDataArgs.permission)

        // Any value other than EDIT or VIEW leaves the edit icons at their layout visibility and
        // without click listeners.
        when(permission) {
            ArBasicPermission.EDIT -> { setViewEditable(true) }
            ArBasicPermission.VIEW -> { setViewEditable(false) }
            else -> {}
        }
    }

    /**
     * Shows or hides the edit icon on seven cards. BMI has none because it is derived from height
     * and weight. Click listeners are registered in both branches, but an icon set to GONE cannot
     * be tapped.
     */
    private fun setViewEditable(isEditable: Boolean) {
        if(isEditable) {
            vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.editBioDetailImg.visibility = View.VISIBLE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.editBioDetailImg.visibility = View.VISIBLE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.editBioDetailImg.visibility = View.VISIBLE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.editBioDetailImg.visibility = View.VISIBLE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.editBioDetailImg.visibility = View.VISIBLE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.editBioDetailImg.visibility = View.VISIBLE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.editBioDetailImg.visibility = View.VISIBLE
        } else {
            vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.editBioDetailImg.visibility = View.GONE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.editBioDetailImg.visibility = View.GONE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.editBioDetailImg.visibility = View.GONE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.editBioDetailImg.visibility = View.GONE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.editBioDetailImg.visibility = View.GONE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.editBioDetailImg.visibility = View.GONE
            vitalsBioDataBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.editBioDetailImg.visibility = View.GONE
        }

        // Temperature, weight and height dialogs receive the current measurementSystem, so values
        // are entered in the unit the cards display.
        vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditTemperatureHospVisit(
                    measurementSystem = measurementSystem
                )
            )
        }

        vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditWeightHospVisit(
                    measurementSystem = measurementSystem
                )
            )
        }
        vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditHeightHospVisit(
                    measurementSystem = measurementSystem
                )
            )
        }
        // Blood oxygen and pulse dialogs take no unit system. Their values are shown without unit
        // conversion in setBioData as well.
        vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditBloodOxygenHospVisit()
            )
        }
        vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.editBioDetailImg.setOnClickListener {
            openSingleFieldEditDialog(
                EditProfileUiOption.EditPulseRateHospVisit()
            )
        }
        // Blood pressure and visual acuity each hold two numbers, so they use the multiple-field
        // dialog instead of the single-field one.
        vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.editBioDetailImg.setOnClickListener {
            openMultipleFieldEditDialog(
                EditProfileUiOption.EditBloodPressureHospVisit()
            )
        }
        vitalsBioDataBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.editBioDetailImg.setOnClickListener {
            openMultipleFieldEditDialog(
                EditProfileUiOption.EditVisualAcuityHospVisit()
            )
        }
    }

    /**
     * First calls setViewToGoneIfNullOrEmptyOrSizeOne on the "more" label of six cards, with each
     * vital's list as the receiver. Then it registers "more" listeners that capture this visit.
     * This runs on every emission, and setOnClickListener replaces the earlier listener, so clicks
     * always use the most recent vitals.
     */
    @SuppressLint("StringFormatMatches")
    private fun onEachBioItem(visit: HospitalVisitVitalsResponse) {

        // Visual acuity and BMI get no such call, so their "more" labels keep whatever visibility
        // they already have.
        visit.temperature.setViewToGoneIfNullOrEmptyOrSizeOne(
            vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataVitalMoreTxt
        )
        visit.bloodPressure.setViewToGoneIfNullOrEmptyOrSizeOne(
            vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataVitalMoreTxt
        )
        visit.heartRate.setViewToGoneIfNullOrEmptyOrSizeOne(
            vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataVitalMoreTxt
        )
        visit.bloodOxygen.setViewToGoneIfNullOrEmptyOrSizeOne(
            vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataVitalMoreTxt
        )
        visit.height.setViewToGoneIfNullOrEmptyOrSizeOne(
            vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataVitalMoreTxt
        )
        visit.weight.setViewToGoneIfNullOrEmptyOrSizeOne(
            vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataVitalMoreTxt
        )

        // onMoreVital runs first. The chart is filled only if the history section is visible after
        // that call, so a click that leaves it hidden skips the work.
        vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout)
            //Check is it visible or not
            if(!vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataHistoryCl.isVisible) return@setOnClickListener
            populateBioDataFromViewModel(
                data = visit.temperature?.map {
                    // Each entry becomes a one-pair map from its created date to its value,
                    // converted to the display system and parsed as Double. A null created date
                    // throws NullPointerException, and text that cannot be parsed throws
                    // NumberFormatException.
                    hashMapOf(it.created!! to returnCorrespondDataBaseMeasurementSystem(it, measurementSystem).toDouble())
                } ?: emptyList(),
                chart = vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataHistoryChart,
                recyclerViewForData = vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.TEMPERATURE,
                measurementSystem = measurementSystem)
        }

        // Same flow as temperature, for the weight list and chart.
        vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout)
            if(!vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataHistoryCl.isVisible) return@setOnClickListener
            populateBioDataFromViewModel(
                data = visit.weight?.map {
                    hashMapOf(it.created!! to returnCorrespondDataBaseMeasurementSystem(it, measurementSystem).toDouble())
                } ?: emptyList(),
                chart = vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataHistoryChart,
                recyclerViewForData = vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.WEIGHT,
                measurementSystem = measurementSystem)
        }

        // Same flow as temperature, for the height list and chart.
        vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout)
            if(!vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryCl.isVisible) return@setOnClickListener
            populateBioDataFromViewModel(
                data = visit.height?.map {
                    hashMapOf(it.created!! to returnCorrespondDataBaseMeasurementSystem(it, measurementSystem).toDouble())
                } ?: emptyList(),
                chart = vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryChart,
                recyclerViewForData = vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.HEIGHT,
                measurementSystem = measurementSystem
            )
        }

        vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout)
            if(!vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryCl.isVisible) return@setOnClickListener
            populateBioDataFromViewModel(
                data = visit.bloodOxygen?.map {
                    // Blood oxygen is plotted from its raw value with no unit conversion. A null
                    // value or a null created date throws.
                    hashMapOf(it.created!! to it.value!!.toDouble())
                } ?: emptyList(),
                chart = vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryChart,
                recyclerViewForData = vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.HEIGHT,
                measurementSystem = measurementSystem
            )
        }

        vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout)
            if(!vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryCl.isVisible) return@setOnClickListener
            populateBioDataFromViewModel(
                data = visit.heartRate?.map {
                    // Pulse maps each created date straight to bpm without conversion. A null bpm
                    // or a null created date throws.
                    hashMapOf(it.created!! to it.bpm!!)
                } ?: emptyList(),
                chart = vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryChart,
                recyclerViewForData = vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.HEIGHT,
                measurementSystem = measurementSystem
            )
        }

        // The BMI card only toggles its section through onMoreVital. It has no history list, so
        // nothing is populated.
        vitalsBioDataBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(vitalsBioDataBinding.vitalsGroupIncludedLayout.bmiVitalLayout)
        }

        vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataVitalMoreTxt.setOnClickListener {
            onMoreVital(vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout)
            if(!vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryCl.isVisible) return@setOnClickListener
            populateBioDataFromViewModelWithDiff(
                data = visit.bloodPressure?.map {
                    // Each reading becomes a map with "one" holding diastolic, "two" holding
                    // systolic and "date" holding created. None of these use !!, so null fields
                    // are passed on unchanged to populateBioDataFromViewModelWithDiff.
                    hashMapOf("one" to it.diastolic, "two" to it.systolic, "date" to it.created)
                } ?: emptyList(),
                chart = vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryChart,
                recyclerViewForData = vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.HEIGHT,
                measurementSystem = measurementSystem)
        }

    }

    /**
     * Each emitted state is handled in full. If selectedHospitalVisitData or its vitals are null,
     * the views keep whatever the previous state drew.
     */
    private fun collectLatestStatesAndEvent() = collectLatestLifecycleFlow(scheduleViewModel.scheduleUiState) {
        it.selectedHospitalVisitData?.let { visitData ->
            vitalsBioDataBinding.hospVisitVitals.setVisitHeader(visitData, profileType)
            //Set up vitals data
            visitData.vitals?.let { vitals ->
                setBioData(vitals)
                // Runs after setBioData so the cards and the "more" listeners reflect the same
                // vitals object.
                onEachBioItem(vitals)
            }
        }
    }

    /**
     * Each card shows the first element of its list. A list that is null or empty leaves that
     * card's text untouched, so it may still show a value from a previous state.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun setBioData(vital: HospitalVisitVitalsResponse) {

        vital.visualAcuity?.let {
            if(it.isNotEmpty()) {
                // Left eye comes first. For example, leftEye 20 and rightEye 40 display as
                // "20/40".
                vitalsBioDataBinding.vitalsGroupIncludedLayout.visualAcuityVitalLayout.bioDataPrimaryTxt.text = "${it.first().leftEye}/${it.first().rightEye}"
            }
        }

        vital.bloodPressure?.let {
            if(it.isNotEmpty()) {
                // Systolic comes first. For example, systolic 120 and diastolic 80 display as
                // "120/80".
                vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataPrimaryTxt.text = "${it.first().systolic}/${it.first().diastolic}"
                // The blood pressure unit is fixed and does not depend on measurementSystem.
                vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataSecondaryTxt.text = "mmHg"
            }
        }

        vital.bloodOxygen?.let {
            if(it.isNotEmpty()) {
                // String templates print "null" if the first entry's value is null. The same
                // applies to bpm below.
                vitalsBioDataBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataPrimaryTxt.text = "${it.first().value}"
            }
        }
        vital.heartRate?.let {
            if(it.isNotEmpty()) {
                vitalsBioDataBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataPrimaryTxt.text = "${it.first().bpm}"
            }
        }
        vital.temperature?.let {
            if(it.isNotEmpty()) {
                // The temperature, weight and height cards show the first entry converted to the
                // chosen system. Their unit labels come from setSuffix.
                vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataPrimaryTxt.text = returnCorrespondDataBaseMeasurementSystem(it.first(), measurementSystem)
            }
        }
        vital.weight?.let {
            if(it.isNotEmpty()) {
                vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataPrimaryTxt.text = returnCorrespondDataBaseMeasurementSystem(it.first(), measurementSystem)
            }
        }
        vital.height?.let {
            if(it.isNotEmpty()) {
                vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataPrimaryTxt.text = returnCorrespondDataBaseMeasurementSystem(it.first(), measurementSystem)
            }
        }

        // BMI is shown only when both lists have at least one entry. It always uses the first
        // height and the first weight.
        val height = vital.height
        val weight = vital.weight
        if (!height.isNullOrEmpty() && !weight.isNullOrEmpty()) {
            // The raw centimeters and grams fields feed calculateBmi directly, independent of
            // measurementSystem. A null field becomes 0.1, so a missing value still yields a
            // number instead of being skipped.
            val heightInMeter = (height.first().centimeters ?: 0.1).toDouble()
            val weightInKilos = (weight.first().grams ?: 0.1).toDouble()
            val bmi = calculateBmi(heightInMeter, weightInKilos)
            // The calculated value is rounded to a string by the roundToDecimalString extension
            // before display.
            vitalsBioDataBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataPrimaryTxt.text =
                bmi.roundToDecimalString()
        }
        // Runs on every state, even when no vital list was present, so the unit labels are always
        // set.
        setSuffix()
    }

    /**
     * Sets the unit labels for temperature, weight and height only. onViewCreated assigns only SI
     * or US, so one of the two branches always applies.
     */
    private fun setSuffix() {
        if(measurementSystem == MeasurementSystem.SI) {
            vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataSecondaryTxt.text = "degree Celsius"
            vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataSecondaryTxt.text = "Kg"
            vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataSecondaryTxt.text = "Cm"

        } else if(measurementSystem == MeasurementSystem.US) {
            // US labels match the imperial values that returnCorrespondDataBaseMeasurementSystem
            // is asked for when measurementSystem is US.
            vitalsBioDataBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataSecondaryTxt.text = "degree fahrenheit"
            vitalsBioDataBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataSecondaryTxt.text = "pounds"
            vitalsBioDataBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataSecondaryTxt.text = "feet"

        }
    }
}
