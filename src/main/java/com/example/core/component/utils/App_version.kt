/*
 * Checks whether the installed app is older than the minimum version published in Firebase Remote
 * Config, choosing the config key by which app is running.
 */
package com.example.core.component.utils

import android.app.Activity
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.checkIfIsOnPatientApp
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.utils.Extensions.applicationConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Returns null when the remote config is empty or the running app is neither the CHV nor the patient app.
fun checkIfAppNeedUpdating(activity: Activity,mFirebaseRemoteConfig: FirebaseRemoteConfig):Boolean?{
     // Stays null unless one of the two branches below assigns it.
     var  appNeebUpdate : Boolean?=null

    if (mFirebaseRemoteConfig.all.isNotEmpty())
        if (activity.checkIfIsOnChvApp()
        ) {
            // Equal or newer passes: a mandatory version of 12 against an appVersion of 11 gives
            // true, while 12 or more gives false; a missing key reads as 0, so no update.
            val mandatoryLatestVersion =
                mFirebaseRemoteConfig.getLong("latest_mandatory_version_health_worker_tool")
            log(activity = activity, "mandatoryLatestVersion $mandatoryLatestVersion")
            log(activity = activity, "app version ${activity.applicationConfig.appVersion}")
            appNeebUpdate =
                if (mandatoryLatestVersion <= activity.applicationConfig.appVersion) {
                    false
                }
                else
                    true
        }
        else if (activity.checkIfIsOnPatientApp()
        ) {
            // Same rule as the CHV branch, without the logging.
            val mandatoryLatestVersion = mFirebaseRemoteConfig.getLong("latest_mandatory_version_myrekod")
            appNeebUpdate =

                if (mandatoryLatestVersion <= activity.applicationConfig.appVersion) {
                    false
                } else true
        }

    return appNeebUpdate
}
