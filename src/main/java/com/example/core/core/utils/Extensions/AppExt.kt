/*
 * Gathers small helpers for Android UI code. They tell which of two applications is running by
 * comparing application ids, and launch coroutines tied to a lifecycle or repeating on a timer.
 * Others start the contact verification flow and wait for its result, show dialogs and snackbars,
 * and read the time of day, the device's country and a location request. The helpers keep no
 * shared state; each works only on its receiver and arguments.
 */
package com.example.core.core.utils.Extensions

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.example.core.R
import com.example.core.component.ApplicationConfig
import com.example.core.features.verify_user_flow.VerifyUserMainFragmentArgs
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.components.ArAlertDialog
import com.google.android.gms.location.LocationRequest
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val PATIENT_APP_ID = "app.ixrenor.rekod"
private const val CHV_APP_ID = "app.ixrenor.chv"

/**
 * Null when there is no activity or its application is not an ApplicationConfig, so both checks
 * below then return false.
 */
private val Activity?.runningApplicationId: String?
    get() = (this?.application as? ApplicationConfig)?.applicationId

fun Activity?.checkIfIsOnPatientApp(): Boolean = runningApplicationId == PATIENT_APP_ID

fun Activity?.checkIfIsOnChvApp(): Boolean = runningApplicationId == CHV_APP_ID

fun Context.getApplicationPackedgedName(): String = applicationContext.packageName

/**
 * Runs [block] on the main thread in this owner's lifecycle scope.
 */
fun LifecycleOwner.launchOnMain(block: suspend CoroutineScope.() -> Unit) {
    // lifecycleScope cancels the coroutine when the owner is destroyed, so the block ends with it.
    lifecycleScope.launch(Dispatchers.Main, block = block)
}

/**
 * Runs [action] in [context] after [initialDelayMillis] and then every [repeatMs] until the job
 * is cancelled.
 */
fun launchPeriodicAsync(
    context: CoroutineScope,
    initialDelayMillis: Long,
    repeatMs: Long,
    action: suspend () -> Unit
): Job = context.launch {
    delay(initialDelayMillis)
    // isActive is checked only between runs; a cancellation during a delay ends the loop at that
    // suspension point.
    while (isActive) {
        // An exception thrown by the action ends the loop and propagates to the enclosing scope.
        action()
        // The pause counts from the end of each run. With repeatMs of 5000 and an action taking 2
        // seconds, runs start 7 seconds apart.
        delay(repeatMs)
    }
}

/**
 * Opens the contact verification flow for [contactVerificationType] (0 all unverified, 1 phone,
 * 2 email); [fragmentCommunicator] runs once the flow reports the contact verified.
 */
fun Fragment.requestVerifyContact(
    contactVerificationType: Int,
    navController: NavController,
    fragmentCommunicator: () -> Unit
) {
    // With no current back stack entry, nothing is observed and no navigation happens.
    val entry = navController.currentBackStackEntry ?: return
    // The observer is registered before navigating and bound to this fragment's lifecycle. It
    // fires once true is stored under Constants.VERIFICATION_STATE on this entry and the fragment
    // is at least started.
    entry.savedStateHandle.getLiveData<Boolean>(Constants.VERIFICATION_STATE).observe(this) { verified ->
        if (verified == true) {
            // Removing the flag before calling back means a later request starts without the old
            // true value.
            entry.savedStateHandle.remove<Boolean>(Constants.VERIFICATION_STATE)
            fragmentCommunicator()
        }
    }
    navController.navigate(
        R.id.verifyUserMainFragment,
        VerifyUserMainFragmentArgs(contactVerificationType).toBundle()
    )
}

fun Fragment.showComingSoon(view: View) {
    // Uses the hosting activity; while the fragment is detached, activity is null and nothing is
    // shown.
    activity?.showLongSnackBar(view, "Coming soon", SnackBarType.ALERT_ATTENTION)
}

/**
 * Shows the app's alert dialog; the negative button shows only with a [negativeAction], and both
 * buttons close the dialog.
 */
fun Fragment.showAlertDialog(
    title: String?,
    message: String?,
    negativeText: String? = null,
    positiveText: String? = null,
    negativeAction: (() -> Unit)? = null,
    positiveAction: (() -> Unit)? = null
) {
    // parentFragmentManager throws if the fragment is not attached, so this must run while it is.
    ArAlertDialog(title, message, negativeText, positiveText, negativeAction, positiveAction)
        .show(parentFragmentManager, "ArAlertDialog")
}

/**
 * The greeting for the time of day.
 */
val greetings: String
    get() {
        // Reads the device's local time on every access: 11:59 gives morning, 12:00 to 16:59 gives
        // afternoon, and 17:00 onward gives evening.
        val hour = LocalTime.now().hour
        return when {
            hour < 12 -> "Good morning"
            hour < 17 -> "Good afternoon"
            else -> "Good evening"
        }
    }

/**
 * The country code of the SIM, else of the network, else [defaultCountryIsoCode].
 */
fun getDetectedCountry(context: Context, defaultCountryIsoCode: String): String {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // simCountryIso is blank without a SIM, so such a device on a network reporting "gb" yields
    // "GB". A missing TelephonyManager leaves the list empty, and the default is returned as
    // given, without upper-casing.
    return listOfNotNull(telephonyManager?.simCountryIso, telephonyManager?.networkCountryIso)
        .firstOrNull { it.isNotBlank() }?.uppercase() ?: defaultCountryIsoCode
}

/**
 * High-accuracy updates every 10 seconds, at most every 5.
 */
fun getLocationRequest(): LocationRequest = LocationRequest.create().apply {
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    interval = 10_000L
    fastestInterval = 5_000L
}
