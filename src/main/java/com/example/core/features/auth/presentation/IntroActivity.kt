/*
 * Hosts the intro navigation graph and shows a no-connection banner while connectivity is anything
 * other than available. The graph is inflated in onCreate with the launch intent's extras as start
 * arguments, and later intents are routed to the same nav controller as deep links. On each window
 * focus change, screen protection is applied using the global app settings' screen-sharing flag.
 */
package com.example.core.features.auth.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.core.R
import com.example.core.core.utils.components.ConnectivityObserver
import com.example.core.core.utils.components.NetworkConnectivityObserver
import com.example.core.features.settings.domain.model.AppSettingsUiStates
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.uppapp.core.utils.Extensions.secure
import com.example.uppapp.core.utils.collectLatestLifecycleFlowActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {
    /**
     * Kept so onNewIntent can reach the nav controller; it is set in onCreate, which runs before
     * onNewIntent.
     */
    private lateinit var myNavHostFragment: NavHostFragment

    private lateinit var connectivityObserver: ConnectivityObserver
    private lateinit var noInternetLl: LinearLayout

    @Inject
    lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        val extras = intent.extras

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.intro_nav_host) as NavHostFragment
        myNavHostFragment = navHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.intro_navigation)
        // Passing extras here makes them the start destination's arguments.
        navHostFragment.navController.setGraph(graph, extras)


        connectivityObserver = NetworkConnectivityObserver(applicationContext)
        noInternetLl = findViewById(R.id.intro_connection_lost_ll)
        collectLatestLifecycleFlowActivity(
            connectivityObserver.observe(),
            ) { status ->
                noInternetLl.visibility = when (status) {
                    // Any status other than AVAILABLE shows the banner.
                    ConnectivityObserver.InternetStatus.AVAILABLE -> View.GONE
                    else -> View.VISIBLE
                }
            }

    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        myNavHostFragment.navController.handleDeepLink(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val appSettingUiState: AppSettingsUiStates =
            globalAppViewmodel.appSettingUiState.value

        // Only the exact string "true" counts as enabled; a null setting counts as disabled.
        secure(hasFocus, appSettingUiState.enableScreenSharing?.value == "true")

    }
}
