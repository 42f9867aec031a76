/*
 * Carries the two navigation arguments for the service payment mode screen, a service id and a
 * time slot id, to and from a Bundle or a SavedStateHandle. Both directions use the same keys,
 * "service_id" and "time_slot_id". A value written by toBundle or toSavedStateHandle is therefore
 * read back by the matching fromBundle or fromSavedStateHandle factory.
 */
package com.example.core.features.marketplace.presentation.services.service_payment_mode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarketplaceServicePaymentModeFragmentArgs(
    val serviceId: Long,

    val timeSlotId: String
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("service_id", this.serviceId)
        result.putString("time_slot_id", this.timeSlotId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("service_id", this.serviceId)
        result.set("time_slot_id", this.timeSlotId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketplaceServicePaymentModeFragmentArgs {
            // The class loader is set on the bundle before any value is read from it, so
            // unparcelling uses this class's loader.
            bundle.classLoader = MarketplaceServicePaymentModeFragmentArgs::class.java.classLoader
            val __serviceId : Long
            // Both arguments are required. A missing key throws IllegalArgumentException instead
            // of falling back to a default, so a bundle holding only "service_id" still fails at
            // the time slot check.
            if (bundle.containsKey("service_id")) {
                __serviceId = bundle.getLong("service_id")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"service_id\" is missing and does not have an android:defaultValue")
            }

            val __timeSlotId : String?
            if (bundle.containsKey("time_slot_id")) {
                __timeSlotId = bundle.getString("time_slot_id")
                // getString can return null even when the key exists, for example when a null was
                // stored under it, and that null is rejected because timeSlotId is non-null.
                if (__timeSlotId == null) {
                    throw IllegalArgumentException(
                        "Argument \"time_slot_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"time_slot_id\" is missing and does not have an android:defaultValue")
            }

            return MarketplaceServicePaymentModeFragmentArgs(__serviceId, __timeSlotId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MarketplaceServicePaymentModeFragmentArgs {
            // This is nullable because the handle returns whatever was stored, which may be null.
            // A present key holding null throws instead of becoming 0.
            val __serviceId : Long?
            if (savedStateHandle.contains("service_id")) {
                __serviceId = savedStateHandle["service_id"]
                if (__serviceId == null) {
                    throw IllegalArgumentException(
                        "Argument \"service_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"service_id\" is missing and does not have an android:defaultValue")
            }

            val __timeSlotId : String?
            if (savedStateHandle.contains("time_slot_id")) {
                __timeSlotId = savedStateHandle["time_slot_id"]
                if (__timeSlotId == null) {
                    throw IllegalArgumentException(
                        "Argument \"time_slot_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"time_slot_id\" is missing and does not have an android:defaultValue")
            }

            // Both locals are non-null here after the checks above, so they pass straight into the
            // non-null constructor parameters.
            return MarketplaceServicePaymentModeFragmentArgs(__serviceId, __timeSlotId)
        }
    }
}
