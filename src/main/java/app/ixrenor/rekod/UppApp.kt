/*
 * Sets up the application: Hilt builds the base class and injects the worker factory, which
 * WorkManager receives through the configuration getter, and each launch enables the broadcast
 * receiver component.
 */
package app.ixrenor.rekod

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager

import androidx.hilt.work.HiltWorkerFactory

import app.ixrenor.rekod.services.MyrekodAppBroadcastReceiver

import com.example.core.component.ApplicationConfig

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp
class UppApp : Hilt_UppApp(),androidx.work.Configuration.Provider, ApplicationConfig {

    override var applicationId: String = "app.ixrenor.rekod"
    override var appVersion: Int = 223
    override var appVersionName: String = "LOUIS PASTEUR 2.2.3"

    @Inject
    lateinit var workerFactory:HiltWorkerFactory

    /**
     * Builds a new configuration on every read, and reading it before workerFactory is injected
     * throws because the field is lateinit.
     */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    override fun onCreate() {
        super.onCreate()
        val receiver =
            ComponentName(applicationContext, MyrekodAppBroadcastReceiver::class.java)
        // DONT_KILL_APP keeps the running process alive while the receiver's enabled state
        // changes.
        applicationContext.packageManager?.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }


}
