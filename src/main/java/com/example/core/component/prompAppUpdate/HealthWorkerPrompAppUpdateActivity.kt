/*
 * Shows an app-update prompt. onCreate inflates the layout, and onStart wires two listeners: the
 * close icon finishes the activity, and the update button opens the store listing for whichever
 * app is running. Because onStart runs each time the screen becomes visible, the listeners are set
 * again on each return.
 */
package com.example.core.component.prompAppUpdate

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.example.core.R
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.checkIfIsOnPatientApp
import com.example.uppapp.core.utils.Extensions.openCustomTab

class HealthWorkerPrompAppUpdateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_worker_promp_app_update)
    }

    override fun onStart() {
        super.onStart()
        // find close btn and assign it a click listener
        findViewById<ImageView>(R.id.close_update_app_bt)
            .setOnClickListener { finish() }
        findViewById<Button>(R.id.update_app_bt)
            .setOnClickListener {
                // The branches are checked in order and only the first true one runs. If neither
                // app check matches, tapping the button does nothing.
                when {
                    checkIfIsOnChvApp() -> {
                        openCustomTab("https://play.google.com/store/apps/details?id=com.example.healthworker")
                    }
                    checkIfIsOnPatientApp() -> {
                        openCustomTab("https://play.google.com/store/apps/details?id=com.example.patientapp")
                    }
                }
            }
    }
}
