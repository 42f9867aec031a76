/*
 * Shows one marketplace service offer, loaded by the service id from the navigation arguments,
 * with its media, price, tags and an embedded booking screen. onViewCreated sets up the tag list,
 * asks the view model to load the offer, then collects its UI state. Every emission updates the
 * progress bar, and emissions that carry an offer fill the views. The first offer emission for a
 * view also stores the offer and adds a schedule child fragment whose price id comes from that
 * stored offer. The book button separately navigates to the full schedule screen with the same
 * three arguments.
 */
package com.example.core.features.marketplace.presentation.services.service_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.core.data.remote.models.marketplace.ServiceOrder
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.components.MediaPager
import com.example.core.databinding.FragmentMarketplaceServiceDetailBinding
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.MarketPlaceDoctorScheduleFragment
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.MarketPlaceSelectAppointmentTimeFragment
import com.example.core.features.profile.utils.DoctorScheduleBookingType
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MarketplaceServiceDetailFragment : Hilt_MarketplaceServiceDetailFragment() {

    private lateinit var marketplaceServiceDetailBinding: FragmentMarketplaceServiceDetailBinding
    private val marketPlaceFragArgs: MarketplaceServiceDetailFragmentArgs by navArgs()
    private val marketPlaceViewModel: MarketPlaceViewModel by viewModels()
    /**
     * Like marketPlaceViewModel, this is obtained through viewModels(), so it is scoped to this
     * fragment rather than to the activity.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    private lateinit var serviceTagsRecyclerViewAdapter: GenericRecyclerViewAdapter

    /**
     * Holds the latest offer from the UI state and stays null until one arrives;
     * setUpScheduleFragment reads its price id from here.
     */
    private var selecteService: ServiceOrder? = null
    /**
     * Ensures the schedule child fragment is added once per view rather than on every state
     * emission that carries an offer.
     */
    private var scheduleFragmentAdded = false

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        marketplaceServiceDetailBinding = FragmentMarketplaceServiceDetailBinding.inflate(inflater, container, false)
        return marketplaceServiceDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpServiceTagsAdapter()
        // The result is not returned here; it arrives through marketPlaceUiState, which
        // setUpObservers collects.
        marketPlaceViewModel.getSingleServiceOffer(marketPlaceFragArgs.serviceId)
        // The fragment instance can outlive its view, so the flag is reset here to let the first
        // offer emission for this view add the schedule fragment again.
        scheduleFragmentAdded = false
        setUpObservers()
        marketplaceServiceDetailBinding.bookAppointmentBt.setOnClickListener {
            navigate(MarketplaceServiceDetailFragmentDirections
                    .actionMarketplaceServiceDetailFragmentToMarketPlaceDoctorScheduleFragment(
                        marketPlaceFragArgs.serviceId,
                        marketPlaceFragArgs.providerType,
                        marketPlaceFragArgs.providerId
                    )
            )
        }
    }

    private fun setUpScheduleFragment() {
        val docArgs = marketPlaceFragArgs
        // Only the exact provider type "organisation" gets the time-selection screen; every other
        // value, including differently cased ones, gets the doctor schedule. The price id comes
        // from the first item price of the loaded service and is null when it has none.
        val doctorScheduleFragment = if (docArgs.providerType == "organisation")
            MarketPlaceSelectAppointmentTimeFragment(docArgs.providerId, docArgs.serviceId, selecteService?.itemPrice?.firstOrNull()?.price?.id) else
                    MarketPlaceDoctorScheduleFragment(DoctorScheduleBookingType.SCHEDULING_APPOINTMENT, null, docArgs.providerId, docArgs.serviceId, selecteService?.itemPrice?.firstOrNull()?.price?.id)

        // replace swaps out any fragment already in docDetailScheduleLayout instead of stacking a
        // second one on top.
        childFragmentManager.beginTransaction().replace(
            marketplaceServiceDetailBinding.docDetailScheduleLayout.id,
            doctorScheduleFragment
        ).addToBackStack(null).commit()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, using the runtime class's simple name.
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
    }


    private fun setUpServiceTagsAdapter() {
        serviceTagsRecyclerViewAdapter = GenericRecyclerViewAdapter(
            { item, itemView ->
                when (item) {
                    is String -> {
                        // Only String items are bound; any other item type leaves the row as
                        // inflated.
                        val textView = itemView.findViewById<TextView>(com.example.core.R.id.selected_symptom_list_item_txt)
                        textView.text = item
                    }
                }
            }, com.example.core.R.layout.list_item_selected_symptom
        )

        marketplaceServiceDetailBinding.serviceTagsRecyclerView.adapter = serviceTagsRecyclerViewAdapter
        // Flexbox lets the tag chips wrap onto several lines instead of forming a single scrolling
        // row.
        marketplaceServiceDetailBinding.serviceTagsRecyclerView.layoutManager = FlexboxLayoutManager(activity)
    }

    private fun setUpObservers() {
        // Runs for each UI state emission; the progress bar follows isLoading even when no offer
        // is present yet.
        collectLatestLifecycleFlow(marketPlaceViewModel.marketPlaceUiState) { marketPlaceUiState ->
            marketplaceServiceDetailBinding.progressBar10.enableProgress(marketPlaceUiState.isLoading)

            marketPlaceUiState.selectedDoctorService?.apply service@{

                // This must be assigned before setUpScheduleFragment runs, because that method
                // reads the price id from selecteService.
                this@MarketplaceServiceDetailFragment.selecteService = this
                if (!scheduleFragmentAdded) {
                    scheduleFragmentAdded = true
                    setUpScheduleFragment()
                }

                if (!this.media.isNullOrEmpty()) {
                    marketplaceServiceDetailBinding.frameLayout.visibility = View.VISIBLE
                    // Expects every media entry and its id to be non-null; MediaPager asks for
                    // each file by id, and the result from sharedViewModel.getFile is passed back
                    // through fileCallback.
                    MediaPager.setUpPager(allMedia = this.media!!.map { it?.id!! }, { id, fileCallback ->
                        sharedViewModel.getFile(id, {
                            fileCallback(it)
                        })
                    }, marketplaceServiceDetailBinding.serviceMediaPagerLayout) {}
                } else
                    marketplaceServiceDetailBinding.frameLayout.visibility = View.GONE

                // Only the first item price is used: a price of 500 in KES gives "500 KES", a
                // missing amount gives "-- KES", and a null or empty list gives "".
                val string = if (!this.itemPrice.isNullOrEmpty()) {
                    "${this.itemPrice?.first()?.price?.price ?: "--"} ${
                        this.itemPrice?.first()?.price?.currency ?: "--"
                    }"
                } else ""

                marketplaceServiceDetailBinding.apply {

                    serviceName.text = this@service.name ?: ""
                    serviceDescription.text = this@service.description ?: ""
                    servicePrice.text = string

                    // The adapter is updated only for a non-empty tag list, with null entries
                    // dropped; a null or empty list leaves any previously shown tags in place.
                    this@service.tag?.apply {
                        if (this.isNotEmpty())
                            serviceTagsRecyclerViewAdapter.setData(this.filterNotNull())
                    }

                }
            }
        }
    }
}
