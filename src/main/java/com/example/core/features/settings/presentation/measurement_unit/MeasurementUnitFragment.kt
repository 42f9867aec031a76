/*
 * Lets the user pick metric or imperial units and shows the saved choice. On view creation it
 * requests the stored settings, sets the radio buttons from a local default, wires the click
 * listeners, then starts collecting the view model's state and event flows. A click changes the
 * local measurementSystem, redraws the buttons and asks the view model to save the matching label.
 * Saved state coming back through the state flow overwrites that local value again. One-shot
 * events from the view model become error or success snackbars.
 */
package com.example.core.features.settings.presentation.measurement_unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.core.databinding.FragmentMeasurementUnitBinding
import com.example.core.features.settings.domain.model.AppSettingsUiEvent
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MeasurementUnitFragment() : Hilt_MeasurementUnitFragment() {

    @Inject
    lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel

    private lateinit var measurementUnitBinding: FragmentMeasurementUnitBinding
    /**
     * Local copy of the selected system. It starts as SI, so metric is shown checked until saved
     * settings arrive or the user clicks.
     */
    private var measurementSystem = MeasurementSystem.SI

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        measurementUnitBinding = FragmentMeasurementUnitBinding.inflate(
            inflater,
            container,
            false
        )
        return measurementUnitBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved settings reach the screen only through appSettingUiState, which is collected
        // later in this method.
        globalAppViewmodel.getUserSettings()

        appBarAction()

        // set initial measurement system
    setMeasurementSystem()
        // switch measurement system
    onMeasurementSelected()

        collectLatestStates()
    }

    /**
     * The labels "Imperial" and "Metric" must match the strings compared in collectLatestStates.
     * If they differ, a saved value would no longer select a button when it comes back.
     */
    private fun onMeasurementSelected() {
        measurementUnitBinding.imperialMeasureSystemGroup.radioButton.setOnClickListener {
            measurementSystem = MeasurementSystem.US
            setMeasurementSystem()
            updateSettings("Imperial")
        }

        measurementUnitBinding.metricMeasureSystemGroup.radioButton.setOnClickListener {
            measurementSystem = MeasurementSystem.SI
            setMeasurementSystem()
            updateSettings("Metric")
        }
    }

    private fun updateSettings(unit: String) {
        globalAppViewmodel.updateUnitOfMeasurement(unit)
    }

    /**
     * Both buttons are set every time, so exactly one is checked whatever the previous state was.
     */
    private fun setMeasurementSystem(){
        if (measurementSystem == MeasurementSystem.SI){
            measurementUnitBinding.imperialMeasureSystemGroup.radioButton.isChecked = false
            measurementUnitBinding.metricMeasureSystemGroup.radioButton.isChecked = true
        }else if (measurementSystem == MeasurementSystem.US){
            measurementUnitBinding.imperialMeasureSystemGroup.radioButton.isChecked = true
            measurementUnitBinding.metricMeasureSystemGroup.radioButton.isChecked = false
        }
    }


    private fun appBarAction() {
        measurementUnitBinding.topAppBar.setNavigationOnClickListener {
                navigateUp()
        }
    }

    private fun collectLatestStates() {
        collectLatestLifecycleFlow(globalAppViewmodel.appSettingUiState){
            // set current measurement system from the saved unit of measurement
            if (it.unitOfMeasurement?.value == "Imperial"){
                measurementSystem = MeasurementSystem.US
                setMeasurementSystem()
            }else if (it.unitOfMeasurement?.value == "Metric"){
                measurementSystem = MeasurementSystem.SI
                setMeasurementSystem()
            }
            // Runs on every state emission, so the progress indicator always follows the latest
            // isLoading.
            measurementUnitBinding.profileProgress.enableProgress(it.isLoading)
        }

        // An error shows the message carried by the event, and a successful update shows fixed
        // text. When the fragment has no activity, activity?. skips the snackbar.
        collectLatestLifecycleFlow(globalAppViewmodel.appSettingsUiEvent){
            when(it){
                is AppSettingsUiEvent.Error -> {
                    activity?.showLongSnackBar(measurementUnitBinding.appBarLayout8, it.message, SnackBarType.ERROR)
                }
                AppSettingsUiEvent.SettingsUpdated -> {
                    activity?.showLongSnackBar(measurementUnitBinding.appBarLayout8, "Settings updated", SnackBarType.SUCCESS)
                }
            }
        }

    }



}
