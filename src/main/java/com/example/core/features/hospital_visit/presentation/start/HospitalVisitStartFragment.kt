/*
 * Shows the hospital visits of the signed-in profile, either as a patient or as a doctor.
 * onCreateView reads the profile type from preferences, and onViewCreated then requests the visit
 * list, builds the adapter, starts collecting view-model output and wires back navigation. Visit
 * summaries come through scheduleUiState into the adapter, and each bound row then fetches its own
 * visit details and fills in its name, date and time. The AppointmentViewModel and AuthViewModel
 * are activity-scoped and so shared with other screens, while SharedViewModel belongs to this
 * fragment alone.
 */
package com.example.core.features.hospital_visit.presentation.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.databinding.FragmentHospitalVisitStartBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitOverviewResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getFormattedTimeFromDateTime
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HospitalVisitStartFragment : Hilt_HospitalVisitStartFragment() {

    private lateinit var hosiptalVisitStartBinding: FragmentHospitalVisitStartBinding
    private lateinit var allVisitsAdapter: GenericRecyclerViewAdapter
    /**
     * Holds the preference value compared against "patient" and "doctor" in getVisits and in the
     * row binder; it must be set in onCreateView before onViewCreated reads it.
     */
    internal lateinit var profileType: String
    internal val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private val authViewmodel: AuthViewModel by activityViewModels()
    private val sharedViewModel:SharedViewModel by viewModels()
    private var editPermission: ArBasicPermission = ArBasicPermission.VIEW

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        hosiptalVisitStartBinding = FragmentHospitalVisitStartBinding.inflate(inflater,container,false)
        // A missing preference becomes an empty string, which matches neither branch, so no visits
        // are requested and row names stay unset.
        profileType = getPreference(requireContext(), Constants.CURRENT_PROFILE_TYPE, String::class.java) ?: ""
        return hosiptalVisitStartBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getVisits()
        // The adapter must exist before collectLatestValues runs, because the state collector
        // calls allVisitsAdapter.setData on the lateinit field.
        setUpHospitalVisitAdapter()
        collectLatestValues()
        onTopAppBarAction()

    }

    private fun onTopAppBarAction() {
        hosiptalVisitStartBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    private fun getVisits() {
        // Patients load their visits directly, but doctors first need their user id from
        // getUserInfo, so the doctor request is made inside the onResult callback.
        if (profileType == "patient") {
            appointmentViewModel.getAllPatientHospitalVisits()
        } else if (profileType == "doctor") {
            //there is a need to get the profile information first for doctor
            sharedViewModel.getUserInfo(
                accessToken = authViewmodel.accessToken,
                onResult ={ user, auth ->
                    val doctorUserId = user.id
                    if (doctorUserId != null) {
                        // When the returned user has no id, nothing is requested and no error is
                        // shown, so the list stays as it was.
                        appointmentViewModel.getAllDoctorHospitalVisits(doctorUserId)
                    }


                },
                onError ={ error ->
                    activity?.showLongSnackBar(
                        hosiptalVisitStartBinding.root,
                        error,
                        SnackBarType.ERROR
                    )
                }
            )

        }
    }

    private fun setUpHospitalVisitAdapter() {
        // The binder lambda runs for each item with that row's view; items that are not
        // HospitalVisitOverviewResponse are left unbound.
        allVisitsAdapter = GenericRecyclerViewAdapter({ item, view ->

            if (item is HospitalVisitOverviewResponse) {
                var visitDoc: User? = null
                val profImg = view.findViewById<ImageView>(R.id.hosp_visit_profile_img)

                // Rows are reused for other items, so the view is tagged with the visit id it is
                // currently bound to; the check on visitResponse.id inside collect drops responses
                // that arrive after the row has been rebound to a different visit.
                view.setTag(R.id.hosp_name_hosp_visitls_list_txt, item.id)
                // Each bind starts its own coroutine in the fragment's lifecycleScope; item.id
                // must be non-null here or the !! throws.
                lifecycleScope.launch {
                    appointmentViewModel.getVisitDataVisitList(
                        item.id!!
                    ).collect{visitResponse ->
                        visitDoc = visitResponse.doctor

                        //ensuring that the data pulled is for the correct object on the list
                        if (visitResponse.id == view.getTag(R.id.hosp_name_hosp_visitls_list_txt)) {
                            //stopping the shimmer that is playing
                            view.findViewById<ShimmerFrameLayout>(R.id.hosp_name_hosp_visit_list_shimmer)
                                .visibility = View.GONE

                            // Patients see the organisation name, falling back to the doctor's
                            // first and last name; doctors see the patient's name and a patient
                            // icon; any other profile type leaves the text as the layout set it.
                            when (profileType) {
                                "patient" -> {
                                    view.findViewById<TextView>(R.id.hosp_name_hosp_visitls_list_txt).text = visitResponse.organisation?.name
                                        ?: "${visitResponse.doctor?.firstName ?: ""} ${visitResponse.doctor?.lastName ?: ""}"
                                }
                                "doctor" -> {
                                    view.findViewById<TextView>(R.id.hosp_name_hosp_visitls_list_txt).text =
                                        "${visitResponse.patient?.firstName?:""} ${visitResponse.patient?.lastName?:""}"
                                    // Only doctor rows replace the image, so patient rows keep
                                    // whatever image the layout provides.
                                    profImg.setResImage(R.drawable.patient_svgrepo_com)
                                }
                            }

                            val visitTime = view.findViewById<TextView>(R.id.visit_time_hosp_visitls_list_txt)
                            val visitDate = view.findViewById<TextView>(R.id.visit_date_hosp_visitls_list_txt)

                            val startLocalDate =
                                visitResponse.started?.toLocalDate(defaultZoneId.id)
                            val endLocalDate =
                                visitResponse.ended?.toLocalDate(defaultZoneId.id)

                            // Both dates are converted to LocalDate in the default zone, so a
                            // visit that starts and ends on the same day shows one date; if both
                            // started and ended are null they also compare equal and the date text
                            // is blank.
                            if (startLocalDate == endLocalDate) {
                                visitDate.text = visitResponse.started?.getFullDateFromLong() ?: ""
                            } else {
                                // A visit that ends on a later day shows "startDate - endDate",
                                // and a missing end date leaves the part after the dash empty.
                                visitDate.text =
                                    "${visitResponse.started?.getFullDateFromLong() ?: ""} - ${visitResponse.ended?.getFullDateFromLong() ?: ""}"
                            }

                            // A missing start or end becomes an empty string, so a visit with no
                            // ended value shows its start time followed by " - " and nothing after
                            // it.
                            val startTime =
                                visitResponse.started?.getFormattedTimeFromDateTime(
                                    defaultZoneId.id
                                ) ?: ""
                            val endTime =
                                visitResponse.ended?.getFormattedTimeFromDateTime(defaultZoneId.id)
                                    ?: ""

                            visitTime.text = "$startTime - $endTime"
                        }
                    }
                }

                // Tapping a row opens the visit dashboard for that visit id and always passes the
                // VIEW permission; a row whose item has no id ignores clicks.
                view.setOnClickListener {
                    item.id?.let { visitId ->
                        navigate(
                            HospitalVisitStartFragmentDirections.actionHospitalVisitStartFragmentToHospitalVisitDashFragment(
                                visitId,
                                ArBasicPermission.VIEW.permission)
                        )
                    }
                }
            }

        }, R.layout.list_item_hospital_visit)

        hosiptalVisitStartBinding.allHospitalVisitsRecycler.apply {
            // The layout manager uses the host activity as its context.
            layoutManager = LinearLayoutManager(activity)
            adapter = allVisitsAdapter
        }
    }

    private fun collectLatestValues(){
        // Every emitted state replaces the adapter data whenever allHospitalVisits is non-null, an
        // empty list included.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleUiState){state ->
            state.allHospitalVisits?.let {
                allVisitsAdapter.setData(it)
            }

            // The no-data helper is called here only when the list has entries; the empty case is
            // handled by the NoDataReturnedUiEvent branch below.
            if (state.allHospitalVisits?.isNotEmpty() == true) {
                hosiptalVisitStartBinding.noDataLayout.noDataWasReturned(
                    false,
                    false,
                    "No hospital visit",
                    hosiptalVisitStartBinding.allHospitalVisitsRecycler)
            }

            // The progress indicator follows isLoading on every state emission.
            hosiptalVisitStartBinding.hospitalVisitProgress.enableProgress(state.isLoading)
        }

        // One-off events from the view model show errors as a snackbar or switch on the no-data
        // layout; any other event type is ignored.
        collectLatestLifecycleFlow(appointmentViewModel.scheduleAppointmentUiEvent){event ->
            when(event){
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    activity?.showLongSnackBar(
                        hosiptalVisitStartBinding.root,
                        event.message,
                        SnackBarType.ERROR
                    )
                }
                is ScheduleUiEvent.NoDataReturnedUiEvent -> {
                    hosiptalVisitStartBinding.noDataLayout.noDataWasReturned(
                        false,
                        true,
                        "No hospital visit",
                        hosiptalVisitStartBinding.allHospitalVisitsRecycler
                    )
                }

                else -> null
            }
        }
    }
}
