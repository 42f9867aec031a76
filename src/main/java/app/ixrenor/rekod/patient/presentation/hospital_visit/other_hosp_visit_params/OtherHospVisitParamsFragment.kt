/*
 * Shows a RecyclerView list screen whose adapter is created along with the view and attached each
 * time the fragment resumes. The view model comes from activityViewModels, so it is shared with
 * the hosting activity and outlives this fragment. Once the view exists, the view model's
 * hospitalVisitDataType flow is handed to collectLatestLifecycleFlow. The binding and adapter are
 * lateinit, so onCreateView must run before onResume touches them.
 */
package app.ixrenor.rekod.patient.presentation.hospital_visit.other_hosp_visit_params

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ixrenor.rekod.patient.presentation.hospital_visit.other_hosp_visit_params.adapter.OtherHospitalVisitParamsAdapter
import com.example.core.databinding.FragmentOtherHospVisitParamsBinding
import com.example.core.features.hospital_visit.domain.model.VisitUiData
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class OtherHospVisitParamsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otherHospitalVisitDetailBinding: FragmentOtherHospVisitParamsBinding
    private lateinit var otherHospitalVisitParamsAdapter: OtherHospitalVisitParamsAdapter
    private val scheduleViewModel: AppointmentViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        otherHospitalVisitDetailBinding =
            FragmentOtherHospVisitParamsBinding.inflate(inflater, container, false)
        otherHospitalVisitParamsAdapter = OtherHospitalVisitParamsAdapter()
        return otherHospitalVisitDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here so collection begins only after the view hierarchy exists.
        collectLatestStatesAndEvents()
    }

    override fun onResume() {
        super.onResume()

        with(otherHospitalVisitDetailBinding) {
            // Runs on every resume, so a new layout manager replaces the old one each time while
            // the same adapter instance is reattached.
            otherVisitDataRecycler.layoutManager =
                LinearLayoutManager(activity)
            otherVisitDataRecycler.adapter = otherHospitalVisitParamsAdapter
        }
    }

    private fun setHospitalData(values: List<VisitUiData>?) {
        otherHospitalVisitParamsAdapter.setItems(emptyList())
        otherHospitalVisitParamsAdapter.setItems(values ?: emptyList())
    }

    private fun collectLatestStatesAndEvents() {
        // Collected visit groups are currently ignored.
        collectLatestLifecycleFlow(scheduleViewModel.hospitalVisitDataType) { }
    }
}
