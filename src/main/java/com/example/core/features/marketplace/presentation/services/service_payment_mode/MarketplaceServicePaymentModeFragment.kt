/*
 * Shows a payment-mode screen with two selectable cards, an electronic one and a coupon one, plus
 * a reason-for-appointment field. Tapping a card passes that card's root view id to the
 * payment-mode view model. A flow of the selected id from that view model is collected here, and
 * it shows the check mark only on the card whose id matches. The binding is set up in onCreateView
 * and is only used from onViewCreated onward.
 */
package com.example.core.features.marketplace.presentation.services.service_payment_mode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.core.databinding.FragmentMarketplaceServicePaymentModeBinding
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketplaceServicePaymentModeFragment : Hilt_MarketplaceServicePaymentModeFragment() {


    private val marketplaceServicePaymentModeViewmodel: MarketplaceServicePaymentModeViewmodel by viewModels()
    private val marketPlaceViewModel : MarketPlaceViewModel by viewModels()



    /**
     * Assigned in onCreateView, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var marketplaceServicePaymentModeBinding : FragmentMarketplaceServicePaymentModeBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        marketplaceServicePaymentModeBinding =
            FragmentMarketplaceServicePaymentModeBinding.inflate(inflater, container, false)
        return marketplaceServicePaymentModeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Sets the label text on the included reason-for-appointment field.
        marketplaceServicePaymentModeBinding.reasonForAppointmentLayout.oneTilTxtHintTxt.setText("Reason for appointment")

        // Runs here and not in onCreateView so that the listeners and the collector attach to a
        // view that is already inflated.
        onPaymentModeSelected()


    }

    private fun onPaymentModeSelected(){
        // Inside the listener, it is the tapped card's root view, so the selection is keyed by
        // that view's id.
        marketplaceServicePaymentModeBinding.electronicPaymentLayout.root.setOnClickListener {
            marketplaceServicePaymentModeViewmodel.selectPaymentMode(it.id)
        }

        marketplaceServicePaymentModeBinding.couponPaymentLayout.root.setOnClickListener {
            marketplaceServicePaymentModeViewmodel.selectPaymentMode(it.id)
        }

        // Show the check mark only on the card whose id matches the selected payment mode
        this@MarketplaceServicePaymentModeFragment.collectLatestLifecycleFlow(
            marketplaceServicePaymentModeViewmodel.selectedPaymentMode
        ) {
            // If the selected id equals the electronic card's root id, that card shows its check
            // mark and the coupon card's mark is hidden by the next line. An id that matches
            // neither card hides both marks.
            marketplaceServicePaymentModeBinding.electronicPaymentLayout.imageSelectableCard.visibility = if (it == marketplaceServicePaymentModeBinding.electronicPaymentLayout.root.id) View.VISIBLE else View.GONE

            marketplaceServicePaymentModeBinding.couponPaymentLayout.imageSelectableCard.visibility = if (it == marketplaceServicePaymentModeBinding.couponPaymentLayout.root.id) View.VISIBLE else  View.GONE
        }
    }

}
