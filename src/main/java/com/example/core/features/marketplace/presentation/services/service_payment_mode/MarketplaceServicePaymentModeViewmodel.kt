package com.example.core.features.marketplace.presentation.services.service_payment_mode

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the selected payment mode as an Int, starting at 0, and exposes it to observers as a
 * read-only StateFlow.
 */
class MarketplaceServicePaymentModeViewmodel : ViewModel() {

    private val _selectedPaymentMode = MutableStateFlow(0)
    val selectedPaymentMode: StateFlow<Int> = _selectedPaymentMode.asStateFlow()

    fun selectPaymentMode(paymentMode: Int) {
        // Selecting the mode the flow already holds emits nothing, since StateFlow skips equal
        // values.
        _selectedPaymentMode.update {
            paymentMode
        }
    }
}
