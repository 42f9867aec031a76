/*
 * Builds the navigation request from the service detail screen to the doctor schedule screen. The
 * companion factory wraps the service ID, provider type and optional provider ID in a private
 * NavDirections value, whose action ID and argument bundle a NavController uses to navigate.
 */
package com.example.core.features.marketplace.presentation.services.service_detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class MarketplaceServiceDetailFragmentDirections private constructor() {
  private data class ActionMarketplaceServiceDetailFragmentToMarketPlaceDoctorScheduleFragment(
    val serviceId: Long,
    val providerType: String,
    val providerId: Long = -1
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_marketplaceServiceDetailFragment_to_marketPlaceDoctorScheduleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Rebuilt on each read with the same three keys the Args classes read, with provider_id at
        // -1 unless a value was given.
        val result = Bundle()
        result.putLong("service_id", this.serviceId)
        result.putLong("provider_id", this.providerId)
        result.putString("provider_type", this.providerType)
        return result
      }
  }

  companion object {
    fun actionMarketplaceServiceDetailFragmentToMarketPlaceDoctorScheduleFragment(
      serviceId: Long,
      providerType: String,
      providerId: Long = -1
    ): NavDirections = ActionMarketplaceServiceDetailFragmentToMarketPlaceDoctorScheduleFragment(serviceId,
        providerType, providerId)
  }
}
