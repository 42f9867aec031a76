/*
 * Shows one provider's services as a vertical list. The constructor stores the provider id,
 * provider type and account id in the arguments bundle. onViewCreated builds the adapter, starts
 * collecting the view model's UI state and then asks the view model for services, by doctor id or
 * by account id depending on the type. Each state update fills the list, shows or hides an
 * empty-list message and drives the progress bar. Tapping a row only shows a coming-soon notice.
 */
package com.example.core.features.marketplace.presentation.services.all_services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.marketplace.ServiceOrder
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.showComingSoon
import com.example.core.databinding.FragmentMarketplaceAllServicesBinding
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketplaceAllServicesFragment(providerId:Long = 0, providerType:String = "", accountId:Long? = null) : Hilt_MarketplaceAllServicesFragment() {
    // Kept in the arguments, which the system hands back to the page it recreates.
    init { arguments = bundleOf("providerId" to providerId, "providerType" to providerType, "accountId" to accountId) }
    /**
     * getLong returns 0 when the key is absent, which matches the constructor default.
     */
    val providerId get() = requireArguments().getLong("providerId")
    /**
     * A null type, or any value other than "doctor" or "organisation", means onViewCreated
     * requests nothing.
     */
    val providerType get() = requireArguments().getString("providerType")
    /**
     * Read with get and a cast so that a stored null stays null; getLong would turn it into 0.
     */
    val accountId get() = requireArguments().get("accountId") as Long?

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private lateinit var marketPlaceAllServicesBinding : FragmentMarketplaceAllServicesBinding
    private lateinit var servicesRecyclerViewAdapter: GenericRecyclerViewAdapter

    private val marketPlaceViewModel: MarketPlaceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        marketPlaceAllServicesBinding = FragmentMarketplaceAllServicesBinding.inflate(inflater, container, false)
        return marketPlaceAllServicesBinding.root

    }

    private fun setUpRecyclerView(){
        // The lambda binds each row. An item that is not a ServiceOrder leaves the row unbound,
        // and a null item throws at the !! check.
        servicesRecyclerViewAdapter = GenericRecyclerViewAdapter({ item, view ->
            if (item!! is ServiceOrder) {
                val currentItem = item
                // The organisation name wins over the doctor. A doctor with both names null gives
                // "Offered by: " followed by two spaces.
                val provider = if (currentItem.offeredByOrganisation != null){
                    "Offered by: ${currentItem.offeredByOrganisation?.name}"
                }else if (currentItem.offeredByDoctor != null){
                    "Offered by: ${currentItem.offeredByDoctor?.firstName ?: ""} ${currentItem.offeredByDoctor?.lastName ?: ""}"
                }else {
                  "Offered by: ${"Unknown"}"
                }
                // Only the first price entry is shown, and a null or empty list gives blank text.
                // For example, price 500 with no currency reads "500 --".
                val price = if (currentItem.itemPrice.isNullOrEmpty()) "" else {
                    "${currentItem.itemPrice?.first()?.price?.price ?: "--"} ${currentItem.itemPrice?.first()?.price?.currency ?: "--"}"
                }

                view.findViewById<TextView>(R.id.service_listing_name).text =currentItem.name ?: "Unknown"
                view.findViewById<TextView>(R.id.service_listing_doc_or_org).text =provider
                view.findViewById<TextView>(R.id.service_listing_price).text =price

                // Each bind replaces the listener on a recycled row view.
                view.setOnClickListener { showComingSoon(this.marketPlaceAllServicesBinding.root) }

            }

        },R.layout.list_item_market_place_service)

        marketPlaceAllServicesBinding.allServicesRecyclerview.adapter = servicesRecyclerViewAdapter
        marketPlaceAllServicesBinding.allServicesRecyclerview.layoutManager = LinearLayoutManager(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before collecting starts, because the collector calls setData on
        // it.
        setUpRecyclerView()
        collectLatestStates()
        if (providerType == "doctor"){
            marketPlaceViewModel.getDoctorServices(providerId)
        }else if (providerType == "organisation"){
            // The organisation path calls the same method with a null doctor id and the account
            // id.
            marketPlaceViewModel.getDoctorServices(null, accountId)
        }

    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, named by the runtime class.
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
    }

    private fun collectLatestStates(){
        collectLatestLifecycleFlow(marketPlaceViewModel.marketPlaceUiState) { state ->

            if (!state.doctorServices.isNullOrEmpty()) {
                // A null or empty list skips setData, so rows from an earlier update stay on
                // screen.
                servicesRecyclerViewAdapter.setData(state.doctorServices)
            }

            // The message shows only for a loaded, empty, non-null list. A null list, meaning
            // nothing has arrived yet, keeps it hidden.
            if (state.doctorServices != null && state.doctorServices.isEmpty() && !state.isLoading) {
                marketPlaceAllServicesBinding.textView50.visibility = View.VISIBLE
            } else {
                marketPlaceAllServicesBinding.textView50.visibility = View.GONE
            }

            // Updated on every emission, so the bar follows isLoading both on and off.
            marketPlaceAllServicesBinding.progressBar3.enableProgress(state.isLoading)

        }
    }
}
