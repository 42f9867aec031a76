/*
 * Builds the navigation request from the doctor schedule screen to the payment mode screen,
 * carrying a service id and a time slot id. Callers can only get one through the companion
 * factory, and the navigation component then reads its actionId and its arguments Bundle.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class MarketPlaceDoctorScheduleFragmentDirections private constructor() {
  private data class ActionMarketPlaceDoctorScheduleFragmentToMarketplaceServicePaymentModeFragment(
    public val serviceId: Long,
    public val timeSlotId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_marketPlaceDoctorScheduleFragment_to_marketplaceServicePaymentModeFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read. The keys are service_id and time_slot_id, not the
        // camelCase property names.
        val result = Bundle()
        result.putLong("service_id", this.serviceId)
        result.putString("time_slot_id", this.timeSlotId)
        return result
      }
  }

  public companion object {
    public fun actionMarketPlaceDoctorScheduleFragmentToMarketplaceServicePaymentModeFragment(
      serviceId: Long,
      timeSlotId: String
    ): NavDirections = ActionMarketPlaceDoctorScheduleFragmentToMarketplaceServicePaymentModeFragment(serviceId, timeSlotId)
  }
}
