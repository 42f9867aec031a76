/*
 * Hosts the file selector's navigation graph and passes the "file_selector_type" intent extra to
 * its start destination as the "file_type" argument. onCreate also starts collecting the network
 * connectivity flow. It shows the connection-lost layout whenever the status is anything other
 * than AVAILABLE. On each window focus change, the screen-sharing setting read from the injected
 * settings view model is passed to secure along with the focus flag.
 */
package com.example.core.features.file.presentation.file_selector

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.components.ConnectivityObserver
import com.example.core.core.utils.components.NetworkConnectivityObserver
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.uppapp.core.utils.Extensions.secure
import com.example.uppapp.core.utils.collectLatestLifecycleFlowActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FileSelectorActivity : Hilt_FileSelectorActivity() {

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          val arg = intent.extras?.getString("file_selector_type")
          log("The type is $arg")
          setContentView(R.layout.activity_file_selector)
          val navHostFragment =
               supportFragmentManager.findFragmentById(R.id.file_selector_nav_host) as androidx.navigation.fragment.NavHostFragment
          val navController = navHostFragment.navController
          val navInflater = navController.navInflater
          val graph =
               navInflater.inflate(R.navigation.file_selector_navigation) // the selector type is handed to the start destination as "file_type"
          val fragmentArgs = Bundle().apply {
               // A missing extra still stores the key with a null value, so fromBundle finds the
               // required "file_type" key and yields a null fileType instead of throwing.
               putString("file_type", arg)
          }
          navController.setGraph(graph, fragmentArgs)
          // Both lateinit fields are assigned here, before the flow collection below reads them.
          connectivityObserver = NetworkConnectivityObserver(applicationContext)
          noInternetLl =
               findViewById(R.id.file_selector_connection_lost_ll)
          // Show the connection-lost banner whenever the internet is not available
          collectLatestLifecycleFlowActivity(connectivityObserver.observe()) { status ->
               this.noInternetLl.isVisible =
                    !(status == ConnectivityObserver.InternetStatus.AVAILABLE)

          }

     }

     @Inject
     lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel

     override fun onWindowFocusChanged(hasFocus: Boolean) {
          super.onWindowFocusChanged(hasFocus)
          // A setting that is null or absent falls back to false, which never equals "true", so
          // secure then gets false as its second argument.
          val enableScreenshot =
               globalAppViewmodel.appSettingUiState.value.enableScreenSharing?.value
                    ?: false
          secure(
               hasFocus,
               enableScreenshot == "true"
          )

     }

     private lateinit var noInternetLl: LinearLayout
     private lateinit var connectivityObserver: ConnectivityObserver

}
