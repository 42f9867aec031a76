/*
 * Builds NavDirections for two navigation actions that leave the marketplace start screen: one
 * goes to doctor detail and one goes to the doctor search filter. The class and both action types
 * are private, so callers reach them only through the companion factories. Each action pairs a
 * fixed action id with an argument Bundle, and its keys must match the argument names the
 * destination declares.
 */
package com.example.core.features.marketplace.presentation.market_place_start

import android.os.Bundle

import androidx.navigation.NavDirections

import com.example.core.R

class MarketPlaceStartFragmentDirections private constructor() {
  private data class ActionMarketPlaceStartFragmentToDoctorDetailFragment(
    public val providerId: Long,
    public val providerType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_marketPlaceStartFragment_to_doctorDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so editing one returned Bundle never changes later
        // navigations.
        val result = Bundle()
        result.putLong("providerId", this.providerId)
        result.putString("providerType", this.providerType)
        return result
      }
  }

  private data class ActionMarketPlaceStartFragmentToSearchDoctorFilterFragment(
    public val type: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_marketPlaceStartFragment_to_searchDoctorFilterFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  public companion object {
    public fun actionMarketPlaceStartFragmentToDoctorDetailFragment(providerId: Long,
        providerType: String): NavDirections =
        ActionMarketPlaceStartFragmentToDoctorDetailFragment(providerId, providerType)

    /**
     * The return type is the NavDirections interface, which keeps the private data class hidden
     * from callers.
     */
    public fun actionMarketPlaceStartFragmentToSearchDoctorFilterFragment(type: String):
        NavDirections = ActionMarketPlaceStartFragmentToSearchDoctorFilterFragment(type)
  }
}
