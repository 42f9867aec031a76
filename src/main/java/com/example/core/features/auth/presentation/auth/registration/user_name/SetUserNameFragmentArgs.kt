package com.example.core.features.auth.presentation.auth.registration.user_name

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 *
 * A generated class that holds navigation arguments that were passed to the control in the action of referencing
 * node. This can only be used on fragments that are linked by Navigation Actions. For
 * a snippet of setting these arguments on the navigation
 * graph
 * ```
 *      <action android:id="@+id/action_<control together to>">
 *          <argument android:name="<argument's name>" [all the rest attributes] />
 *      </action>
 * ```
 *
 * It is implements [NavArgs] interface
 * @property [phoneNumber] a [String] that contains user phone No.
 * @property [firebaseUId] a [String] that holds firebase user id
 */
data class SetUserNameFragmentArgs(
    val phoneNumber: String? = null,
    val firebaseUId: String? = null,
) : NavArgs {
    /**
     * @return a [Bundle] that holds the values of [SetUserNameFragmentArgs]
     */
    fun toBundle(): Bundle {
        // Both keys are written even when a value is null, so fromBundle finds the key and reads
        // the null back unchanged.
        return Bundle().apply {
            putString(
                "phoneNumber",
                phoneNumber
            )
            putString(
                "firebaseUId",
                firebaseUId
            )
        }
    }

    /**
     * @return a [SavedStateHandle] that holds the values of [SetUserNameFragmentArgs]
     */
    fun toSavedStateHandle(): SavedStateHandle {
        // Keys must match the ones fromSavedStateHandle reads, or the values come back as null.
        return SavedStateHandle().apply {
            set(
                "phoneNumber",
                phoneNumber
            )
            set(
                "firebaseUId",
                firebaseUId
            )
        }
    }

    companion object {
        /**
         * contains method to manage [SetUserNameFragmentArgs]
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetUserNameFragmentArgs {
            // Sets the loader before any key is read, so values are unparcelled with this app's
            // classes.
            bundle.classLoader = SetUserNameFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null both give null, so either argument may be
            // absent.
            val __phoneNumber : String? = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
            } else {
                null
            }
            val __firebaseUId : String? = if (bundle.containsKey("firebaseUId")) {
                bundle.getString("firebaseUId")
            } else {
                null
            }
            return SetUserNameFragmentArgs(
                    phoneNumber = __phoneNumber,
                    firebaseUId = __firebaseUId
                )
        }

        /**
         * contains method to manage [SavedStateHandle] holds the values
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetUserNameFragmentArgs {
            // Same rule as fromBundle: an absent key or a stored null both yield null.
            val __phoneNumber : String? = if (savedStateHandle.contains("phoneNumber")) {
                savedStateHandle["phoneNumber"]
            } else {
                null
            }
            val __firebaseUId : String? = if (savedStateHandle.contains("firebaseUId")) {
                savedStateHandle["firebaseUId"]
            } else {
                null
            }
            return SetUserNameFragmentArgs(
                    phoneNumber = __phoneNumber,
                    firebaseUId = __firebaseUId
                )
        }
    }
}
