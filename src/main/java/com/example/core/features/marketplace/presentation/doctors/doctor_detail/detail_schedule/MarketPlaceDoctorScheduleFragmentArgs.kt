/*
 * Holds the navigation arguments for the doctor schedule screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both use the keys service_id, provider_id and provider_type. The
 * to-methods write all three keys. The from-methods require service_id and provider_type and use
 * -1 when provider_id is missing, so a round trip yields an equal object. A missing required key,
 * or a null value where none is allowed, stops parsing with IllegalArgumentException.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MarketPlaceDoctorScheduleFragmentArgs(
  val serviceId: Long,
  val providerType: String,
  val providerId: Long = -1
) : NavArgs {
  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("service_id", this.serviceId)
    result.putLong("provider_id", this.providerId)
    result.putString("provider_type", this.providerType)
    return result
  }

  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  public fun toSavedStateHandle(): SavedStateHandle {
    // This writes the same three keys as toBundle so that fromSavedStateHandle can read them back.
    val result = SavedStateHandle()
    result.set("service_id", this.serviceId)
    result.set("provider_id", this.providerId)
    result.set("provider_type", this.providerType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MarketPlaceDoctorScheduleFragmentArgs {
      // Setting the class loader makes values read from this bundle resolve against the app's own
      // classes.
      bundle.classLoader = MarketPlaceDoctorScheduleFragmentArgs::class.java.classLoader
      val __serviceId : Long
      // getLong returns 0 for an absent key, so presence is checked first to tell a missing
      // argument apart from a real id of 0.
      if (bundle.containsKey("service_id")) {
        __serviceId = bundle.getLong("service_id")
      } else {
        throw IllegalArgumentException("Required argument \"service_id\" is missing and does not have an android:defaultValue")
      }
      val __providerId : Long
      if (bundle.containsKey("provider_id")) {
        __providerId = bundle.getLong("provider_id")
      } else {
        __providerId = -1
      }
      val __providerType : String?
      if (bundle.containsKey("provider_type")) {
        __providerType = bundle.getString("provider_type")
        // A key can be present and still hold null, for example after putString("provider_type",
        // null), so that case gets its own error.
        if (__providerType == null) {
          throw IllegalArgumentException("Argument \"provider_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider_type\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes serviceId, providerType and providerId in that order, which differs
      // from the order the keys are read.
      return MarketPlaceDoctorScheduleFragmentArgs(__serviceId, __providerType, __providerId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MarketPlaceDoctorScheduleFragmentArgs {
      // The handle returns values without a fixed type, so Long? lets a stored null be detected
      // and rejected instead of defaulting.
      val __serviceId : Long?
      if (savedStateHandle.contains("service_id")) {
        __serviceId = savedStateHandle["service_id"]
        if (__serviceId == null) {
          throw IllegalArgumentException("Argument \"service_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service_id\" is missing and does not have an android:defaultValue")
      }
      val __providerId : Long?
      if (savedStateHandle.contains("provider_id")) {
        __providerId = savedStateHandle["provider_id"]
        if (__providerId == null) {
          throw IllegalArgumentException("Argument \"provider_id\" of type long does not support null values")
        }
      } else {
        // This uses the same -1 default as fromBundle, so both sources agree when provider_id is
        // absent.
        __providerId = -1
      }
      val __providerType : String?
      if (savedStateHandle.contains("provider_type")) {
        __providerType = savedStateHandle["provider_type"]
        if (__providerType == null) {
          throw IllegalArgumentException("Argument \"provider_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider_type\" is missing and does not have an android:defaultValue")
      }
      return MarketPlaceDoctorScheduleFragmentArgs(__serviceId, __providerType, __providerId)
    }
  }
}
