/*
 * Shows one hospital visit: a header with the place or doctor name and the visit dates and times,
 * above a tabbed area with a child fragment container. Tab 0 puts a vitals list in the container.
 * The other tabs share one parameters fragment and set the visit group on the activity-scoped
 * AppointmentViewModel. The header is filled from the view model's UI state, which is collected
 * once the view exists. The binding is created in onCreateView before the tab and app bar
 * listeners are attached, since both read it.
 */
package app.ixrenor.rekod.patient.presentation.hospital_visit.visits_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.databinding.FragmentHospitalVisitDetailBinding
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.presentation.vitals.vital_data_list.VitalsBioDataFragment
import app.ixrenor.rekod.patient.presentation.hospital_visit.other_hosp_visit_params.OtherHospVisitParamsFragment
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getFormattedTimeFromDateTime
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.material.tabs.TabLayout

class HospitalVisitDetailFragment : Fragment() {

    private lateinit var hospitalVisitDetailBinding: FragmentHospitalVisitDetailBinding
    /**
     * Scoped to the activity, so every fragment of that activity that asks for it with
     * activityViewModels gets this same instance.
     */
    private val scheduleViewModel: AppointmentViewModel by activityViewModels()
    /**
     * Holds the position of the most recently selected tab. It is written by the tab listener and
     * handed to onOtherTabSelected.
     */
    var selectedTab = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        hospitalVisitDetailBinding = FragmentHospitalVisitDetailBinding.inflate(inflater, container, false)
        onTabSelected()
        onTopAppBar()
        return hospitalVisitDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestStatesAndEvent()
    }

    private fun onTabSelected() {
        // Captured by the listener below, this tracks whether the container already holds the
        // parameters fragment. For example, selecting tab 2 and then tab 5 swaps the fragment only
        // once; the second selection just changes the group.
        var lastTabIsOther = false
        // Adding a listener does not fire it for the tab that is already selected. The vitals
        // fragment is therefore placed here so the container has content at start.
        safeClose {
            childFragmentManager.beginTransaction().replace(hospitalVisitDetailBinding.visitDetailHostFragment.id, VitalsBioDataFragment())
                .addToBackStack(null)
                .commit()
        }
        hospitalVisitDetailBinding.visitTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab throws here because of the non-null assertion.
                selectedTab = tab?.position!!
                if (tab.position == 0) {
                    lastTabIsOther = false
                    safeClose {
                        childFragmentManager.beginTransaction().replace(hospitalVisitDetailBinding.visitDetailHostFragment.id, VitalsBioDataFragment())
                            .addToBackStack(null)
                            .commit()
                    }
                } else {
                    // All non-vitals tabs share one fragment; only swap it in when coming from the vitals tab
                    if (!lastTabIsOther) {
                        safeClose {
                            childFragmentManager.beginTransaction().replace(hospitalVisitDetailBinding.visitDetailHostFragment.id, OtherHospVisitParamsFragment())
                                .addToBackStack(null)
                                .commit()
                        }
                    }
                    // This runs on every non-vitals selection, including ones that reuse the
                    // existing fragment, so the group always follows the tab.
                    onOtherTabSelected(selectedTab)
                    lastTabIsOther = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Maps tab positions 1 to 8 to visit groups. Any other position matches no branch and leaves
     * the current group unchanged.
     */
    private fun onOtherTabSelected(tab: Int) {
        when (tab) {
            1 -> {
                scheduleViewModel.setHospitalVisitDataType(AppointmentViewModel.HospitalVisitGroup.COMPLAINTS)
            }
            2 -> {
                scheduleViewModel.setHospitalVisitDataType(AppointmentViewModel.HospitalVisitGroup.PRESCRIPTION)
            }
            3 -> {
                scheduleViewModel.setHospitalVisitDataType(AppointmentViewModel.HospitalVisitGroup.DIAGNOSIS)
            }
            4 -> {
                scheduleViewModel.setHospitalVisitDataType(AppointmentViewModel.HospitalVisitGroup.PHYSICAL_EXAM)
            }
            5 -> {
                scheduleViewModel.setHospitalVisitDataType(AppointmentViewModel.HospitalVisitGroup.LABORATORY_TEST)
            }
            6 -> {
                scheduleViewModel.setHospitalVisitDataType(AppointmentViewModel.HospitalVisitGroup.PROCEDURES)
            }
            7 -> {
                scheduleViewModel.setHospitalVisitDataType(AppointmentViewModel.HospitalVisitGroup.PATIENT_HISTORY)
            }
            8 -> {
                scheduleViewModel.setHospitalVisitDataType(AppointmentViewModel.HospitalVisitGroup.DOCTOR_NOTES)
            }
        }
    }

    private fun collectLatestStatesAndEvent() {
        // Collects the view model's UI state while the lifecycle allows it. Each emission that
        // carries a selected visit rewrites the header and hides the shimmer. While no visit is
        // selected, the shimmer stays visible.
        collectLatestLifecycleFlow(scheduleViewModel.scheduleUiState) { uistate ->

            uistate.selectedHospitalVisitData?.let { hospitalVisit ->
                hospitalVisitDetailBinding.hospNameHospVisitDetailShimmer.visibility = View.GONE
                // Uses the organisation name when it is present. Otherwise it joins the doctor's
                // first and last names with a space, using empty strings for missing parts; for
                // example, only a last name "Ade" gives " Ade".
                hospitalVisitDetailBinding.hospNameHospVisitlsDetailTxt.text = hospitalVisit.organisation?.name ?: (hospitalVisit.doctor?.firstName ?: "") + " " + (hospitalVisit.doctor?.lastName ?: "")

                val startDate = hospitalVisit.started?.toLocalDate(defaultZoneId.id)
                val enDate = hospitalVisit.ended?.toLocalDate(defaultZoneId.id)

                // Both ends are compared as calendar dates in the default zone. A visit that
                // starts and ends on the same day shows a single date; otherwise the text is
                // "start - end", with an empty side for a missing value.
                if (startDate == enDate) {
                    hospitalVisitDetailBinding.visitDateHospVisitlsDetailTxt.text = hospitalVisit.started?.getFullDateFromLong().toString()
                } else {
                    hospitalVisitDetailBinding.visitDateHospVisitlsDetailTxt.text = (hospitalVisit.started?.getFullDateFromLong() ?: "") + " - " + (hospitalVisit.ended?.getFullDateFromLong() ?: "")
                }

                // The time line always has the form "start - end", with an empty side for a
                // missing value.
                hospitalVisitDetailBinding.visitTimeHospVisitDetailTxt.text = (hospitalVisit.started?.getFormattedTimeFromDateTime(defaultZoneId.id) ?: "") + " - " + (hospitalVisit.ended?.getFormattedTimeFromDateTime(defaultZoneId.id) ?: "")

            }

        }
    }

    private fun onTopAppBar() {
        // The app bar's navigation icon leaves this screen through navigateUp.
        hospitalVisitDetailBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }
}
