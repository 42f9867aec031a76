/*
 * Shows a vertical list of doctors taken from the marketplace view model's UI state. onCreateView
 * inflates the layout and attaches the adapter, then onViewCreated starts collecting state, so the
 * adapter exists before any state reaches it. Each emitted state replaces the adapter's items.
 */
package com.example.core.features.marketplace.presentation.market_place_start.market_place_list_view_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.databinding.FragmentMarketPlaceListBinding
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.features.marketplace.presentation.market_place_start.market_place_list_view_result.adapter.DoctorListAdapter
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketPlaceListFragment : Hilt_MarketPlaceListFragment() {

    private lateinit var doctorListAdapter: DoctorListAdapter


    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its state.
     */
    private val marketPlaceViewModel by activityViewModels<MarketPlaceViewModel>()

    private lateinit var marketPlaceListBinding: FragmentMarketPlaceListBinding



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned view to the container
        // itself.
        marketPlaceListBinding = FragmentMarketPlaceListBinding.inflate(inflater,container,false)

        setUpDoctorAdapter()
        return marketPlaceListBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after setUpDoctorAdapter, or the lateinit adapter would throw when the first
        // state arrives.
        collectLatestStates()
    }

    private fun setUpDoctorAdapter(){
        doctorListAdapter = DoctorListAdapter(
                onViewHolderItem = { doctor, viewBinding ->
                    viewBinding.root.setOnClickListener {
                    }
                }
        )

        marketPlaceListBinding.marketPlaceRecycler.layoutManager = LinearLayoutManager(activity)
        marketPlaceListBinding.marketPlaceRecycler.adapter = doctorListAdapter
    }

    private fun collectLatestStates(){
        collectLatestLifecycleFlow(flow = marketPlaceViewModel.marketPlaceUiState) { state ->
            if (state.doctorsBySpeciality != null &&  state.doctorsBySpeciality.isNotEmpty()){
                doctorListAdapter.items = state.doctorsBySpeciality
            }
            else{
                // A null or empty list clears the rows, so doctors from an earlier state are not
                // left on screen.
                doctorListAdapter.items = emptyList()
            }
        }
    }


}
