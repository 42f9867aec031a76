/*
 * Carries the arguments of the service detail screen: a required service ID, a required provider
 * type string and an optional provider ID that falls back to -1. It converts them to and from a
 * Bundle and a SavedStateHandle under the keys service_id, provider_type and provider_id. A value
 * written by toBundle or toSavedStateHandle reads back unchanged through the matching from method.
 * When a required key is missing or a value is null, the readers throw IllegalArgumentException
 * instead of building a partial object.
 */
package com.example.core.features.marketplace.presentation.services.service_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarketplaceServiceDetailFragmentArgs(
  val serviceId: Long,
  val providerType: String,
  val providerId: Long = -1
) : NavArgs {
  /**
   * Writes all three keys every time, including provider_id at -1 when it was never given, so
   * fromBundle never has to fall back for a bundle built here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("service_id", this.serviceId)
    result.putLong("provider_id", this.providerId)
    result.putString("provider_type", this.providerType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("service_id", this.serviceId)
    result.set("provider_id", this.providerId)
    result.set("provider_type", this.providerType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MarketplaceServiceDetailFragmentArgs {
      bundle.classLoader = MarketplaceServiceDetailFragmentArgs::class.java.classLoader
      val __serviceId : Long
      if (bundle.containsKey("service_id")) {
        __serviceId = bundle.getLong("service_id")
      } else {
        throw IllegalArgumentException("Required argument \"service_id\" is missing and does not have an android:defaultValue")
      }
      // provider_id is the only optional key: a bundle holding just service_id 7 and a
      // provider_type still yields an object, with providerId -1.
      val __providerId : Long
      if (bundle.containsKey("provider_id")) {
        __providerId = bundle.getLong("provider_id")
      } else {
        __providerId = -1L
      }
      // getString gives null both for a stored null and for a value of another type, and either is
      // rejected because providerType cannot be null.
      val __providerType : String?
      if (bundle.containsKey("provider_type")) {
        __providerType = bundle.getString("provider_type")
        if (__providerType == null) {
          throw IllegalArgumentException("Argument \"provider_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider_type\" is missing and does not have an android:defaultValue")
      }
      return MarketplaceServiceDetailFragmentArgs(__serviceId, __providerType, __providerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MarketplaceServiceDetailFragmentArgs {
      // Values come back as nullable Long because the handle can hold an explicit null under a
      // present key. Such a null is rejected rather than defaulted, even for provider_id, which
      // only defaults when the key is absent.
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
      return MarketplaceServiceDetailFragmentArgs(__serviceId, __providerType, __providerId)
    }
  }
}
