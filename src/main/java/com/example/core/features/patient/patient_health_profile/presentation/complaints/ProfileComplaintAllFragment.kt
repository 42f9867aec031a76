/*
 * Shows the complaints recorded for one hospital visit as a list, read from an activity-scoped
 * AppointmentViewModel. When the view is created, the visit from the navigation arguments is
 * handed to the view model. The list adapter is then wired, state and event collection starts and
 * the app bar is set up before the complaints are requested. State updates fill the adapter and
 * toggle the progress, no-internet and no-data layouts, while error events can trigger a reload
 * through getData. When the permission argument maps to VIEW, both entry points to the
 * new-complaint screen are removed.
 */
package com.example.core.features.patient.patient_health_profile.presentation.complaints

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
import com.example.core.databinding.FragmentProfileComplaintAllBinding
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.onDataLoading
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import com.facebook.shimmer.ShimmerFrameLayout

class ProfileComplaintAllFragment : Fragment() {

    private lateinit var profileComplaintsBinding: FragmentProfileComplaintAllBinding
    private lateinit var allComplaintsAdapter: GenericRecyclerViewAdapter

    /**
     * Scoped to the activity, so selectedVisit and the UI state are shared with other fragments
     * hosted by the same activity.
     */
    private val appointmentViewModel by activityViewModels<AppointmentViewModel>()
    private val profileComplaintsArgs: ProfileComplaintAllFragmentArgs by navArgs()

    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because activity result launchers must be registered before the
        // fragment reaches STARTED; the callback reloads the complaints when the launched activity
        // returns.
        activityResultContent = registerForActivityResult {
            getData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profileComplaintsBinding =
            FragmentProfileComplaintAllBinding.inflate(inflater, container, false)
        return profileComplaintsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getHospitalVisitComplaint takes no argument, so the visit is placed on the shared view
        // model before the load at the end of this method.
        appointmentViewModel.selectedVisit = profileComplaintsArgs.visit
        // Must run before collectLatestValues, because the state collector calls setData on the
        // lateinit adapter and would throw if it were not yet assigned.
        setUpRecyclerAdapter()
        collectLatestValues()
        setAppBarBehaviour()
        getData()

    }

    private fun getData() {
        appointmentViewModel.getHospitalVisitComplaint()
    }

    private fun setUpRecyclerAdapter() {
        // Reuses the hospital visit row layout: the shimmer is hidden, the symptom name and
        // abstract go into the name and date views, and the time and image views are hidden. Items
        // of any other type are left unbound.
        allComplaintsAdapter = GenericRecyclerViewAdapter({ data, view ->
            when (data) {
                is HospitalVisitComplaintsResponse -> {
                    view.findViewById<ShimmerFrameLayout>(R.id.hosp_name_hosp_visit_list_shimmer).visibility = View.GONE
                    val name = view.findViewById<TextView>(R.id.hosp_name_hosp_visitls_list_txt)
                    val hospitalDate = view.findViewById<TextView>(R.id.visit_date_hosp_visitls_list_txt)
                    val hospitalTime = view.findViewById<TextView>(R.id.visit_time_hosp_visitls_list_txt)
                    val profilePic = view.findViewById<ImageView>(R.id.hosp_visit_profile_img)
                    // A null symptom or null field gives empty text rather than the previous row's
                    // value.
                    name.text = data.symptom?.name ?:""
                    hospitalDate.text = data.symptom?.abstract ?:""
                    hospitalTime.visibility = View.GONE
                    profilePic.visibility = View.GONE
                }
            }
        }, R.layout.list_item_hospital_visit)

        profileComplaintsBinding.visitComplaintAllProgres.adapter = allComplaintsAdapter
        profileComplaintsBinding.visitComplaintAllProgres.layoutManager =
            LinearLayoutManager(activity)
    }

    private fun collectLatestValues() {

        // A null visitComplaints leaves the adapter's earlier data showing; the loading flag
        // drives both the progress view and the placeholder layouts on every emission.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState) { uiState ->
            uiState.visitComplaints?.let { allComplaintsAdapter.setData(it) }
            profileComplaintsBinding.profileProgress.enableProgress(uiState.isLoading)
            uiState.run {
                isLoading.onDataLoading(profileComplaintsBinding.noInternetLayout, profileComplaintsBinding.noDataLayout)
            }

        }

        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent) { event ->
            when (event) {
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    // The launcher and the no-internet layout are passed along with the error
                    // message, and the trailing lambda reloads the complaints as the retry action.
                    this.checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent = activityResultContent,
                        message = event.message, profileComplaintsBinding.noInternetLayout
                    ) {
                        getData()
                    }
                }
                is ScheduleUiEvent.HospitalVisitUpdated -> {
                    // do nothing
                }
                is ScheduleUiEvent.NoDataReturnedUiEvent -> {
                    // Shows the event's message in the no-data layout instead of an empty list.
                    profileComplaintsBinding.noDataLayout.noDataWasReturned(event.message)
                }
            }

        }
    }

    private fun setAppBarBehaviour() {
        // Only VIEW changes anything here; every other permission value keeps the button and the
        // add menu item.
        when (ArBasicPermission.of(profileComplaintsArgs.permission)) {
            ArBasicPermission.VIEW -> {
                profileComplaintsBinding.startConversationFab.visibility = View.GONE
                profileComplaintsBinding.topAppBar.menu.removeItem(R.id.add_complaint)
            }
            else -> {

            }
        }
        // Both this button and the add menu item open the new-complaint screen with the same visit
        // argument.
        profileComplaintsBinding.startConversationFab.setOnClickListener {
            navigate(
                ProfileComplaintAllFragmentDirections.actionProfileComplaintAllFragmentToProfileComplaintNewFragment(
                    profileComplaintsArgs.visit
                )
            )
        }
        // The toolbar's navigation icon pops back to the previous destination.
        profileComplaintsBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        profileComplaintsBinding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_complaint -> {
                    navigate(
                        ProfileComplaintAllFragmentDirections.actionProfileComplaintAllFragmentToProfileComplaintNewFragment(
                            profileComplaintsArgs.visit
                        )
                    )

                    // Returning true marks the click as handled; other menu items return false so
                    // they can be handled elsewhere.
                    true
                }
                else -> false
            }
        }
    }

}
