/*
 * Holds the two arguments for the service provider detail screen, a provider id and a provider
 * type, and converts them to and from a Bundle or a SavedStateHandle. Each writer and its matching
 * reader use the same camelCase keys, so a value written by one reads back through its partner.
 * Both readers throw IllegalArgumentException on a missing key or a null value instead of falling
 * back to a default.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ServiceProviderDetailFragmentArgs(
  public val providerId: Long,
  public val providerType: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("providerId", this.providerId)
    result.putString("providerType", this.providerType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["providerId"] = this.providerId
    result["providerType"] = this.providerType
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ServiceProviderDetailFragmentArgs {
      // Sets the class loader before any read, so unparcelling uses this class's loader.
      bundle.setClassLoader(ServiceProviderDetailFragmentArgs::class.java.classLoader)
      val __providerId : Long
      if (bundle.containsKey("providerId")) {
        // getLong returns a primitive, so only the key's presence is checked here, unlike
        // providerType below.
        __providerId = bundle.getLong("providerId")
      } else {
        throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
      }
      val __providerType : String?
      if (bundle.containsKey("providerType")) {
        __providerType = bundle.getString("providerType")
        // The key can be present with a null value, for example after putString("providerType",
        // null), so presence alone does not make the value valid.
        if (__providerType == null) {
          throw IllegalArgumentException("Argument \"providerType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerType\" is missing and does not have an android:defaultValue")
      }
      return ServiceProviderDetailFragmentArgs(__providerId, __providerType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceProviderDetailFragmentArgs {
      val __providerId : Long?
      if (savedStateHandle.contains("providerId")) {
        // A SavedStateHandle stores boxed values, so a key set to null passes contains() and has
        // to be rejected here.
        __providerId = savedStateHandle["providerId"]
        if (__providerId == null) {
          throw IllegalArgumentException("Argument \"providerId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
      }
      val __providerType : String?
      if (savedStateHandle.contains("providerType")) {
        __providerType = savedStateHandle["providerType"]
        if (__providerType == null) {
          throw IllegalArgumentException("Argument \"providerType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerType\" is missing and does not have an android:defaultValue")
      }
      // The null checks above smart-cast both locals to non-null types for the constructor.
      return ServiceProviderDetailFragmentArgs(__providerId, __providerType)
    }
  }
}
