/*
 * Shows all prescriptions for a patient health profile, letting the user open one or add a new one
 * depending on the permission passed in navigation arguments. onViewCreated clears bulk-upload
 * files, sets up the top bar and add actions, builds the list adapter, requests data, and then
 * starts collecting the profile view model's state and event flows. The state flow fills the list
 * and drives the progress, no-internet and empty layouts, while the event flow handles errors with
 * a retry and shows the empty-data prompt. All three view models are activity-scoped, so their
 * state is shared with other fragments in the same host activity.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentProfilePrescriptionAllBinding
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.components.ArBasicPermission
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfilePrescriptionAllFragment : Hilt_ProfilePrescriptionAllFragment() {

    /**
     * Supplies profileContext, visit and permission, which decide whether data is fetched, whether
     * add actions appear, and what is forwarded to the new and detail screens.
     */
    private val prescriptionArgs: ProfilePrescriptionAllFragmentArgs by navArgs()

    /**
     * Activity-scoped, so the prescription list and events outlive this fragment and are shared
     * with sibling screens.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private val bulkUploadHelperViewmodel: BulkUploadHelperViewmodel by activityViewModels()
    /**
     * Registered in onAttach because Android requires activity-result launchers to be registered
     * before the fragment reaches STARTED; it is later handed to the error helper.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in setUpAdapter; the state collector calls setData on it, so it must be set before
     * collection starts.
     */
    private lateinit var prescriptionAdapter: GenericRecyclerViewAdapter


    /**
     * Replaced on every onCreateView, so each new view gets a fresh binding.
     */
    private lateinit var profilePrescriptionsBinding : FragmentProfilePrescriptionAllBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reload the prescriptions once the launched activity returns
        activityResultContent =
            registerForActivityResult {
                getData()
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        profilePrescriptionsBinding = FragmentProfilePrescriptionAllBinding.inflate(inflater, container, false)
        return profilePrescriptionsBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the user navigates back to this screen.
        bulkUploadHelperViewmodel.clearAllFiles()
        onTopActionBar()
        // Must precede collectLatestStates, since the state collector uses the lateinit adapter.
        setUpAdapter()
        getData()
        collectLatestStates()
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so returning from a child screen counts as another view.
        logFBFragmentView(mFirebaseAnalytics, javaClass.simpleName)
    }

    /**
     * Public because both the activity-result callback and the error retry call it again.
     */
    fun getData(){
        // Only PATIENT_HEALTH_PROFILE triggers a fetch; any other profileContext makes this a
        // no-op and the list keeps whatever state already holds.
        val type = HealthProfileType.of(prescriptionArgs.profileContext)
        when(type){
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                patientHealthProfileViewModel.getAllPrescriptions()
            }
            else -> Unit
        }
    }

    private fun onTopActionBar() {
        profilePrescriptionsBinding.topAppBar.setNavigateBack(this)

        // Only VIEW hides the add actions; every other permission value keeps both the FAB and the
        // menu item.
        when(ArBasicPermission.of(prescriptionArgs.permission)){
            ArBasicPermission.VIEW -> {
                profilePrescriptionsBinding.addNewFab.visibility = View.GONE
                // With the item removed, the add_prescription branch in the menu listener below
                // can no longer fire.
                profilePrescriptionsBinding.topAppBar.menu.removeItem(R.id.add_prescription)
            }
            else -> {

            }
        }

        // The FAB and the menu item open the same new-prescription screen with context and visit,
        // but not the permission.
        profilePrescriptionsBinding.addNewFab.setOnClickListener {
            navigate(ProfilePrescriptionAllFragmentDirections.actionProfilePrescriptionAllFragmentToProfilePrescriptionNewFragment(prescriptionArgs.profileContext, prescriptionArgs.visit))
        }

        profilePrescriptionsBinding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.add_prescription -> {
                    navigate(ProfilePrescriptionAllFragmentDirections.actionProfilePrescriptionAllFragmentToProfilePrescriptionNewFragment(prescriptionArgs.profileContext, prescriptionArgs.visit))
                    true
                }
                else -> false
            }
        }

    }

    private fun setUpAdapter() {
        // The binder runs for each bound row; items that are not FullPrescriptionResponse leave
        // the row's views as they were.
        prescriptionAdapter = GenericRecyclerViewAdapter({ item, view ->
            val fileDirNameLimited = view.findViewById<TextView>(R.id.res_name_file_dir_limited)
            val fileDirDateLimited =
                view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)

            when (item) {
                is FullPrescriptionResponse -> {
                    // Every row shows the same fixed label, so only the date line tells
                    // prescriptions apart.
                    fileDirNameLimited.text ="Prescription"
                    fileDirDateLimited.text =
                        "Last updated ${item.updated?.getOnlyDateFromLong()}"
                    // Unlike the add actions, opening a detail also forwards the permission, so
                    // VIEW-only access carries over to the detail screen.
                    view.setOnClickListener {
                        navigate(
                            ProfilePrescriptionAllFragmentDirections.actionProfilePrescriptionAllFragmentToProfilePrescriptionDetailFragment(
                                item.id!!,
                                prescriptionArgs.profileContext,
                                prescriptionArgs.visit,
                                prescriptionArgs.permission
                            )
                        )
                    }
                }

                else -> Unit
            }
        }, R.layout.list_item_file_dir_limited_action)

        profilePrescriptionsBinding.allPrescriptionRecycler.apply {
            adapter = prescriptionAdapter
            // Default LinearLayoutManager gives a vertical, single-column list.
            layoutManager =
                LinearLayoutManager(activity)
        }
    }

    private fun collectLatestStates() {
        collectLatestLifecycleFlow(
            patientHealthProfileViewModel.patientHealthProfileUiState
        ) { state ->
            state.allPrescriptions?.let {
                prescriptionAdapter.setData(it)
            }
            // The same isLoading flag toggles the progress indicator and the no-internet and empty
            // layouts.
            profilePrescriptionsBinding.profileProgress.enableProgress(state.isLoading)
            state.isLoading.onDataLoading(
                noInternet = profilePrescriptionsBinding.noInternetLayout,
                emptyState = profilePrescriptionsBinding.noDataLayout
            )
        }

        collectLatestLifecycleFlow(
            patientHealthProfileViewModel.patientHealthProfileUiEvent
        ) { response ->
            when (response) {
                is PatientHealthProfileUiEvent.Error -> {
                    // The helper receives the launcher and a retry lambda; retrying simply calls
                    // getData again.
                    checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent = activityResultContent,
                        message = response.message,
                        noInternetLayout = profilePrescriptionsBinding.noInternetLayout
                    ) { getData() }
                }
                is PatientHealthProfileUiEvent.EmptyProfileData -> {
                    // Except under VIEW, the empty-state button leads to the same new-prescription
                    // screen as the FAB and menu item, carrying the same context and visit.
                    if (ArBasicPermission.of(prescriptionArgs.permission) == ArBasicPermission.VIEW) {
                        // VIEW users get the message only, with no action button.
                        profilePrescriptionsBinding.noDataLayout.noDataWasReturned(message = response.message)
                    } else profilePrescriptionsBinding.noDataLayout.noDataWasReturned(
                        message = response.message,
                        actionTxt = "Add prescription"
                    ) {
                        navigate(ProfilePrescriptionAllFragmentDirections.actionProfilePrescriptionAllFragmentToProfilePrescriptionNewFragment(prescriptionArgs.profileContext, prescriptionArgs.visit))
                    }
                }
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {

                }
                else -> Unit
            }
        }
    }
}
