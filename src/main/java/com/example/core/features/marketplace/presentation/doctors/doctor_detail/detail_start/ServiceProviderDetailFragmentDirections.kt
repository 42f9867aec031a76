/*
 * Builds the navigation request from the provider detail screen to the services main screen,
 * carrying a service id, a provider type and a provider id. The private constructor and the
 * private action class leave the companion factory as the only way to create one. When the caller
 * omits providerId, it defaults to -1L.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ServiceProviderDetailFragmentDirections private constructor() {
  private data class ActionDoctorDetailFragmentToMarketPlaceServicesMainFragment(
    public val serviceId: Long,
    public val providerType: String,
    public val providerId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_doctorDetailFragment_to_marketPlaceServicesMainFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("service_id", this.serviceId)
        // The default is always written. For example, a call with only serviceId 5 and
        // providerType "x" still produces provider_id -1 in the Bundle, so the key is present
        // whether or not the caller supplied it.
        result.putLong("provider_id", this.providerId)
        result.putString("provider_type", this.providerType)
        return result
      }
  }

  public companion object {
    public fun actionDoctorDetailFragmentToMarketPlaceServicesMainFragment(
      serviceId: Long,
      providerType: String,
      providerId: Long = -1L
    ): NavDirections = ActionDoctorDetailFragmentToMarketPlaceServicesMainFragment(serviceId,
        providerType, providerId)
  }
}
