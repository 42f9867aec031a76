/*
 * Carries the arguments of MarketPlaceServicesMainFragment: a required service ID, a required
 * provider type and an optional provider ID that defaults to -1. It reads and writes them in a
 * Bundle or a SavedStateHandle under service_id, provider_type and provider_id. The fragment sends
 * toBundle output straight into its nested navigation graph, so these keys are also what that
 * graph's start screen receives. When a required key is missing or a value is null, the readers
 * throw IllegalArgumentException.
 */
package com.example.core.features.marketplace.presentation.services.service_main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarketPlaceServicesMainFragmentArgs(
  val serviceId: Long,
  val providerType: String,
  val providerId: Long = -1
) : NavArgs {
  /**
   * Always writes all three keys, so a value made with the default provider ID still carries
   * provider_id -1 into the nested graph.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("service_id", this.serviceId)
    result.putLong("provider_id", this.providerId)
    result.putString("provider_type", this.providerType)
    return result
  }

  /**
   * Stores the same three keys as toBundle, so fromSavedStateHandle can read back exactly what was
   * written here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("service_id", this.serviceId)
    result.set("provider_id", this.providerId)
    result.set("provider_type", this.providerType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MarketPlaceServicesMainFragmentArgs {
      bundle.classLoader = MarketPlaceServicesMainFragmentArgs::class.java.classLoader
      val __serviceId : Long
      if (bundle.containsKey("service_id")) {
        __serviceId = bundle.getLong("service_id")
      } else {
        throw IllegalArgumentException("Required argument \"service_id\" is missing and does not have an android:defaultValue")
      }
      val __providerId : Long
      // The only key with a fallback: a bundle without it gives providerId -1 rather than an
      // error.
      if (bundle.containsKey("provider_id")) {
        __providerId = bundle.getLong("provider_id")
      } else {
        __providerId = -1L
      }
      // Rejected when null because providerType is non-null. A present key holding null, or
      // holding a value that is not a string, both read as null here.
      val __providerType : String?
      if (bundle.containsKey("provider_type")) {
        __providerType = bundle.getString("provider_type")
        if (__providerType == null) {
          throw IllegalArgumentException("Argument \"provider_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider_type\" is missing and does not have an android:defaultValue")
      }
      return MarketPlaceServicesMainFragmentArgs(__serviceId, __providerType, __providerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MarketPlaceServicesMainFragmentArgs {
      // A present key may still map to null in a SavedStateHandle, so each value is checked twice:
      // once for the key and once for null.
      val __serviceId : Long?
      if (savedStateHandle.contains("service_id")) {
        __serviceId = savedStateHandle["service_id"]
        if (__serviceId == null) {
          throw IllegalArgumentException("Argument \"service_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service_id\" is missing and does not have an android:defaultValue")
      }
      // Only a missing key falls back to -1. A stored null still throws, unlike in fromBundle,
      // where getLong never returns null.
      val __providerId : Long?
      if (savedStateHandle.contains("provider_id")) {
        __providerId = savedStateHandle["provider_id"]
        if (__providerId == null) {
          throw IllegalArgumentException("Argument \"provider_id\" of type long does not support null values")
        }
      } else {
        __providerId = -1L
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
      return MarketPlaceServicesMainFragmentArgs(__serviceId, __providerType, __providerId)
    }
  }
}
