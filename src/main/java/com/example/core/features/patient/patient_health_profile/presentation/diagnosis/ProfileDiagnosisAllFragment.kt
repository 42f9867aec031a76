/*
 * Shows the diagnoses recorded for one hospital visit as a tappable list, backed by the
 * activity-scoped AppointmentViewModel. The visit and permission come from navigation arguments.
 * onViewCreated stores the visit on the view model, builds the adapter, starts collecting state
 * and event flows, configures the app bar, then requests the diagnoses. Results return through
 * scheduleUiState into the adapter, while error and no-data events switch the offline and empty
 * layouts. The launcher result and the error retry callback both call getData to reload.
 */
package com.example.core.features.patient.patient_health_profile.presentation.diagnosis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentProfileDiagnosisAllBinding
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getFullDateAndTimeFromLong
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfileDiagnosisAllFragment : Fragment() {
    //Layout binding
    private lateinit var profileDiagnosisAllBinding: FragmentProfileDiagnosisAllBinding

    //argument from previous fragment
    private val profileDiagnosisArgs by navArgs<ProfileDiagnosisAllFragmentArgs>()

    //View model
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()

    //Adapter
    private lateinit var profileDiagnosisAdapter: GenericRecyclerViewAdapter

    /**
     * Registered in onAttach, so it already exists when an error event hands it to the
     * authentication check in collectLatestValues.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    //initialize activity result launcher; reloads the data when a result comes back
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityResultContent = registerForActivityResult {
            getData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profileDiagnosisAllBinding = FragmentProfileDiagnosisAllBinding.inflate(inflater, container, false)
        return profileDiagnosisAllBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on the activity-scoped view model before the collectors or getData run, so the whole
        // load uses this visit.
        appointmentViewModel.selectedVisit = profileDiagnosisArgs.visit
        setUpRecyclerAdapter()
        // Collection starts before getData at 72 so the loading state and results of that request
        // are observed.
        collectLatestValues()
        setAppBarBehaviour()
        getData()

    }

    /**
     * Public reload entry point, called from onViewCreated, from the launcher result and from the
     * error retry callback.
     */
    fun getData(){
        appointmentViewModel.getHospitalVisitDiagnosis(profileDiagnosisArgs.visit)

    }

    private fun setAppBarBehaviour(){
        // Only the VIEW permission removes the add action; any other mapped value keeps it.
        when(ArBasicPermission.of(profileDiagnosisArgs.permission)){
            ArBasicPermission.VIEW -> {
                profileDiagnosisAllBinding.topAppBar.menu.removeItem(R.id.add_diagnosis)
            }
            else -> {
                //do nothing
            }
        }
        profileDiagnosisAllBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
        // Returning true marks the add click as handled; false leaves any other item unhandled.
        profileDiagnosisAllBinding.topAppBar.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.add_diagnosis ->{
                    navigate(ProfileDiagnosisAllFragmentDirections.actionProfileDiagnosisAllFragmentToProfileDiagnosisNewFragment(profileDiagnosisArgs.visit))
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The binder lambda runs for each row of list_item_file_dir_limited_action and binds only
     * DiagnosisResponse items; any other type leaves the row untouched.
     */
    private fun setUpRecyclerAdapter(){
        profileDiagnosisAdapter = GenericRecyclerViewAdapter(
            { item, view ->
                if (item is DiagnosisResponse){
                    val fileDirName = view.findViewById<TextView>(R.id.res_name_file_dir_limited)
                    val fileModified = view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)
                    fileDirName.text = item.name ?: ""
                    // The updated timestamp is formatted as a full date and time in the default
                    // zone.
                    fileModified.text = "Last updated ${item.updated?.getFullDateAndTimeFromLong(defaultZoneId.id)}"
                    view.setOnClickListener {
                        // Rows whose id is null ignore taps. Otherwise the detail screen receives
                        // the id, the visit and the same permission, so its allowed actions follow
                        // this screen's.
                        item.id?.let {
                            navigate(ProfileDiagnosisAllFragmentDirections.actionProfileDiagnosisAllFragmentToProfileDiagnosisDetailFragment(it,profileDiagnosisArgs.visit,
                                profileDiagnosisArgs.permission
                            ))
                        }
                    }

                }
            },
            R.layout.list_item_file_dir_limited_action
        )
        profileDiagnosisAllBinding.visitDiagnosisAllProgres.adapter = profileDiagnosisAdapter
        profileDiagnosisAllBinding.visitDiagnosisAllProgres.layoutManager = LinearLayoutManager(activity)
    }

    private fun collectLatestValues(){
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState){ state ->
            state.visitDiagnosis?.let {
                // A null visitDiagnosis leaves the rows already in the adapter unchanged.
                profileDiagnosisAdapter.setData(it)
            }
            // The progress indicator and the offline and empty layouts are all driven by the same
            // isLoading flag on each emitted state.
            profileDiagnosisAllBinding.profileProgress.enableProgress(state.isLoading)
            state.isLoading.onDataLoading(
            profileDiagnosisAllBinding.noInternetLayout,
            profileDiagnosisAllBinding.noDataLayout)
        }
        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent){ event ->
            when(event){
                is ScheduleUiEvent.ErrorScheduleUiEvent ->{
                    // Receives the launcher, the error message and the offline layout; the retry
                    // lambda reloads through getData.
                    checkErrorIsFailedToAuthenticateOrNet(activityResultContent, event.message, profileDiagnosisAllBinding.noInternetLayout){
                        getData()
                    }
                }
                is ScheduleUiEvent.HospitalVisitUpdated ->{

                }
                is ScheduleUiEvent.NoDataReturnedUiEvent ->{
                    // Shows the event's message in the empty layout; HospitalVisitUpdated and any
                    // other event leave the screen as it is.
                    profileDiagnosisAllBinding.noDataLayout.noDataWasReturned(event.message)
                }
                else -> {
                    //do nothing
                }
            }

        }

    }
}
