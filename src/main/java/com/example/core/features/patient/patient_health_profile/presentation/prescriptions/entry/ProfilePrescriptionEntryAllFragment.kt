/*
 * Shows every entry of one prescription as a list and routes to screens for viewing or adding
 * entries. Data is loaded through the activity-scoped PatientHealthProfileViewModel. The fragment
 * then reacts to that view model's state flow, which fills the adapter and toggles progress, and
 * to its event flow, which drives the empty and error layouts. The result launcher is registered
 * in onAttach. onViewCreated then builds the toolbar and adapter before loading and collecting,
 * because the collectors write into the adapter. The permission argument decides whether any
 * add-entry action is offered.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.databinding.FragmentProfilePrescriptionEntryAllBinding
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission

class ProfilePrescriptionEntryAllFragment : Fragment() {

    private lateinit var profilePrescriptionsBinding: FragmentProfilePrescriptionEntryAllBinding
    /**
     * Scoped to the host activity, so fragments of the same activity share this instance and its
     * state, including the selected entry set on row taps.
     */
    private val patientHealthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private val prescriptionArgs: ProfilePrescriptionEntryAllFragmentArgs by navArgs()
    private lateinit var prescriptionAdapter: GenericRecyclerViewAdapter
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is created while attaching, before any view exists. Its callback reruns
        // getData, and it is later passed to the error handler in collectLatestStates.
        activityResultContent = registerForActivityResult { getData() }
    }

    private fun getData() {
        // Only PATIENT_HEALTH_PROFILE starts a load. For any other context nothing is requested,
        // so the state collector receives no new entries from this fragment.
        val profileContext = HealthProfileType.of(prescriptionArgs.profileContext)
        when (profileContext) {
            HealthProfileType.PATIENT_HEALTH_PROFILE -> {
                patientHealthProfileViewModel.getAllPrescriptionEntries(prescriptionArgs.prescription)
            }
            else -> {}
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        profilePrescriptionsBinding = FragmentProfilePrescriptionEntryAllBinding.inflate(inflater, container, false)
        return profilePrescriptionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onTopActionBar()
        // The adapter must exist before getData and collectLatestStates run. The state collector
        // calls prescriptionAdapter.setData, and reading the lateinit field earlier would throw.
        setUpAdapter()
        getData()
        collectLatestStates()
    }

    private fun setUpAdapter() {
        prescriptionAdapter = GenericRecyclerViewAdapter({ any, view ->
            val resName = view.findViewById<TextView>(R.id.res_name_file_dir_limited)
            val resModifiedDate = view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)
            val resImage = view.findViewById<ImageView>(R.id.res_image_file_dir_limited)

            // Every row gets the same pill drawable, whatever the item holds.
            resImage.setResImage(R.drawable.pills_svgrepo_com)

            // Only PrescriptionEntryResponse items get text and a click listener. Any other item
            // type keeps the layout's default text and is not clickable.
            when (any) {
                is PrescriptionEntryResponse -> {
                    resName.text = any.drugName
                    resModifiedDate.text = any.dosage
                    view.setOnClickListener {
                        // The whole entry is stored in the shared view model, and its id is also
                        // passed as a navigation argument. The id must be non-null at tap time, or
                        // the non-null assertion throws.
                        patientHealthProfileViewModel.setSelectedPrescriptionEntry(any)
                        navigate(ProfilePrescriptionEntryAllFragmentDirections.actionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryDetailFragment(
                            prescription = prescriptionArgs.prescription,
                            profileContext = prescriptionArgs.profileContext,
                            visit = prescriptionArgs.visit,
                            prescriptionEntry = any.id!!,
                            permission = prescriptionArgs.permission
                        ))
                    }
                }
            }
        }, R.layout.list_item_file_dir_limited_action)

        profilePrescriptionsBinding.apply {
            allPrescriptionEntriesRecycler.adapter = prescriptionAdapter
            allPrescriptionEntriesRecycler.layoutManager = LinearLayoutManager(activity)
        }

    }


    private fun onTopActionBar() {
        profilePrescriptionsBinding.topAppBar.apply {
            setNavigateBack(this@ProfilePrescriptionEntryAllFragment)
        }
        // Only VIEW removes the add actions, hiding the FAB and deleting the add_entry menu item.
        // Any other permission value leaves both in place.
        when(ArBasicPermission.of(prescriptionArgs.permission)) {
            ArBasicPermission.VIEW -> {
                profilePrescriptionsBinding.addNewFab.visibility = View.GONE
                profilePrescriptionsBinding.topAppBar.menu.removeItem(R.id.add_entry)
            }
            else -> {}
        }
        // The new-entry route gets profile context, visit and prescription, but no permission or
        // entry id, unlike the detail route.
        profilePrescriptionsBinding.addNewFab.setOnClickListener {
            navigate(ProfilePrescriptionEntryAllFragmentDirections.actionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryNewFragment(
                profileContext = prescriptionArgs.profileContext,
                visit = prescriptionArgs.visit,
                prescription = prescriptionArgs.prescription
            ))
        }
        // The toolbar's add_entry item opens the same new-entry screen as the FAB. Under VIEW the
        // item was already removed, so this branch cannot fire.
        profilePrescriptionsBinding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_entry -> {
                    navigate(ProfilePrescriptionEntryAllFragmentDirections.actionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryNewFragment(
                        profileContext = prescriptionArgs.profileContext,
                        visit = prescriptionArgs.visit,
                        prescription = prescriptionArgs.prescription
                    ))
                    // Returning true marks the click as handled; unknown items return false so
                    // they fall through.
                    true
                }
                else -> false
            }
        }

    }

    private fun collectLatestStates() {
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiState) {
            // A null list leaves the adapter's current rows untouched, while an empty list is
            // passed through to setData.
            it.allPrescriptionEntries?.let { entries -> prescriptionAdapter.setData(entries) }
            profilePrescriptionsBinding.apply {
                // The same isLoading flag drives the progress indicator and the no-internet and
                // no-data layouts on every state emission.
                profileProgress.enableProgress(it.isLoading)
                it.isLoading.onDataLoading(noInternetLayout, noDataLayout)
            }
        }

        // Events are handled separately from state, so the empty and error layouts respond to each
        // emitted event rather than to a stored field.
        collectLatestLifecycleFlow(patientHealthProfileViewModel.patientHealthProfileUiEvent) {
            when (it) {
                is PatientHealthProfileUiEvent.EmptyProfileData -> {
                    // When the profile has no entries, the empty-state action opens the same
                    // new-entry screen as the FAB; under VIEW, like the FAB, it is not shown.
                    if (ArBasicPermission.of(prescriptionArgs.permission) == ArBasicPermission.VIEW) {
                        profilePrescriptionsBinding.noDataLayout.noDataWasReturned(it.message)
                    } else profilePrescriptionsBinding.noDataLayout.noDataWasReturned(
                        it.message, "Add prescription entry") {
                        navigate(ProfilePrescriptionEntryAllFragmentDirections.actionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryNewFragment(
                            profileContext = prescriptionArgs.profileContext,
                            visit = prescriptionArgs.visit,
                            prescription = prescriptionArgs.prescription
                        ))
                    }
                }
                is PatientHealthProfileUiEvent.Error -> {
                    // The error message, the launcher and the no-internet layout go to a shared
                    // handler. Its callback reruns getData, so a retry repeats the original load
                    // with the same arguments.
                    checkErrorIsFailedToAuthenticateOrNet(activityResultContent, it.message,
                        profilePrescriptionsBinding.noInternetLayout) {
                        getData()
                    }
                }
                is PatientHealthProfileUiEvent.PatientHealthProfileUpdated -> {

                }
            }
        }
    }


}
