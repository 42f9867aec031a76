/*
 * Settings screen that wires its rows and switches to navigation, browser tabs, dialogs and two
 * view models. The binding is created in onCreateView, and every later method reads it, so none of
 * them may run before that. onViewCreated attaches the switch listeners, asks
 * SettingsGlobalAppViewmodel to load the user settings, then collects its appSettingUiState to set
 * the switches and the window's secure mode. Switch taps send updates back to the same view model.
 * Logout and turning off push notifications go through confirmation dialogs first, and
 * AuthViewModel supplies the stored auth record and performs logout.
 */
package com.example.core.features.settings.presentation.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.onLogout
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.Extensions.requestVerifyContact
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentIntroSettingsBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.applicationConfig
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.openCustomTab
import com.example.uppapp.core.utils.Extensions.secure
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroSettingsFragment : Hilt_IntroSettingsFragment() {
    /**
     * Set in onCreateView. Reading it earlier, for example from onAttach, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var introSettingsBinding: FragmentIntroSettingsBinding

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel

    /**
     * Scoped to the host activity, so this fragment shares one AuthViewModel instance with the
     * activity's other fragments.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here so the launcher already exists when onViewCreated passes it to the auth
        // check. The empty callback ignores any returned result.
        activityResultContent = registerForActivityResult {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        introSettingsBinding = FragmentIntroSettingsBinding.inflate(inflater, container, false)
        return introSettingsBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the state is collected. Updates from the flow only set
        // isChecked, and setting it from code does not fire a click listener, so incoming state
        // never sends an update back to the view model.
        pushNotificationSetting()
        // The load is started before collection begins, and its result reaches the screen through
        // the collector set up on the next call.
        getAppSettings()
        collectLatestStates()
        onEachViewItem()
        // Reads the stored auth record, and the lambda runs the shared authentication check with
        // the "401" code and the launcher registered in onAttach.
        authViewModel.getDbAuth {
            checkErrorIsFailedToAuthenticateOrNet(activityResultContent, "401")
        }

        introSettingsBinding.topAppBar.setNavigationOnClickListener {
            this.navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a sub-screen or a browser tab logs another view
        // under the class's simple name.
        this.logFBFragmentView(mFirebaseAnalytics, javaClass.simpleName)
    }

    private fun onEachViewItem() {
        introSettingsBinding.unitMeasurementGroup.root.setOnClickListener {
            navigate(IntroSettingsFragmentDirections.actionIntroSettingsFragmentToMeasurementUnitFragment())
        }

        introSettingsBinding.privacyPolicySettingsGroup.root.setOnClickListener {
            activity?.openCustomTab("https://health-app.example/patient-privacy-policy")
        }

        introSettingsBinding.termsConditionsSettingsGroup.root.setOnClickListener {
            activity?.openCustomTab("https://www.health-app.example/terms")
        }

        introSettingsBinding.talkToUsSettingsGroup.root.setOnClickListener {
            activity?.openCustomTab("https://tawk.to/chat/YOUR_TAWK_PROPERTY_ID/YOUR_TAWK_WIDGET_ID")
        }

        introSettingsBinding.contactSettingsGroup.root.setOnClickListener {
            navigate(IntroSettingsFragmentDirections.actionIntroSettingsFragmentToContactUsFragment())
        }

        // Data-binding variable: the text is the fixed label followed by the version name from the
        // application config.
        introSettingsBinding.versionName =
            "App Version: " + requireActivity().applicationConfig.appVersionName


        introSettingsBinding.viewAppOnPlaystoreSettingsGroup.root.setOnClickListener {
            // Called on the nullable activity reference. The check picks between the two store
            // listings, the chv package when it is true and the records package otherwise.
            if (activity.checkIfIsOnChvApp()) {
                activity?.openCustomTab("https://play.google.com/store/apps/details?id=app.example.chv")
            } else
                activity?.openCustomTab("https://play.google.com/store/apps/details?id=app.example.records")
        }

        introSettingsBinding.verifyContactGroup.root.setOnClickListener {
            requestVerifyContact(0, findNavController()) {

            }
        }
        introSettingsBinding.migrateDataGroup.root.setOnClickListener {

            navigate(IntroSettingsFragmentDirections.actionIntroSettingsFragmentToDataMigrationNav())
        }

        // hide data migration if chv app
        activity?.let {
            if (it.checkIfIsOnChvApp()) {
                introSettingsBinding.migrateDataGroup.root.visibility = View.GONE
            }
        }

        introSettingsBinding.logoutGroup.root.setOnClickListener {
            confirmLogOut()
        }
    }

    private fun collectLatestStates() {
        // On each emitted state, the progress indicator and both switches are refreshed. Setting
        // values are strings, so only the exact value "true" checks a switch. A null setting or
        // any other string, such as "TRUE", leaves it unchecked.
        collectLatestLifecycleFlow(globalAppViewmodel.appSettingUiState) { uiState ->
            introSettingsBinding.profileProgress.enableProgress(uiState.isLoading)
            introSettingsBinding.pushNotificationSettingsGroup.switch1.isChecked =
                uiState.pushNotificationStatus?.value == "true"

            introSettingsBinding.enableScreenShareSettingsGroup.switch1.isChecked =
                uiState.enableScreenSharing?.value == "true"

            // The secure mode is derived from the same enableScreenSharing value as the switch
            // above, so the window and the switch change together on every emission.
            requireActivity().secure(
                requireActivity().hasWindowFocus(),
                uiState.enableScreenSharing?.value == "true"
            )

        }
    }

    private fun pushNotificationSetting() {
        introSettingsBinding.pushNotificationSettingsGroup.switch1.setOnClickListener {
            // By the time the click listener runs, the switch has already toggled, so isChecked
            // holds the state the user just chose.
            if (introSettingsBinding.pushNotificationSettingsGroup.switch1.isChecked) {
                // Enabling needs the stored account user id. If the auth store is empty, onError
                // does nothing, so the switch stays checked but no update is sent.
                authViewModel.getDbAuth(
                    onSuccess = {
                        globalAppViewmodel.updatePushNotification(
                            true,
                            it.accountUser?.id
                        )
                    },
                    onError = {

                    })
            } else {
                // Turning notifications off sends nothing right away. The dialog either sends the
                // update or re-checks the switch.
                confirmSwitchingOffPushNotification()
            }
        }
        introSettingsBinding.enableScreenShareSettingsGroup.switch1.setOnClickListener {
            if (introSettingsBinding.enableScreenShareSettingsGroup.switch1.isChecked) {
                // Screen sharing, unlike push notifications, is updated immediately in both
                // directions, with no confirmation.
                globalAppViewmodel.updateEnableScreenSharing(true)
            } else {
                requireActivity().showLongSnackBar(
                    introSettingsBinding.root,
                    "You will not be able to screenshot or screen share this app",
                    SnackBarType.ALERT_ATTENTION
                )
                // Sent right after the snackbar warning. The collector then applies the returned
                // state to the window's secure mode.
                globalAppViewmodel.updateEnableScreenSharing(false)
            }
        }
    }

    private fun confirmSwitchingOffPushNotification() {
        // The tap has already unchecked the switch. "Cancel" is wired as the positive action and
        // only re-checks it. "Disable" is the negative action and sends false with a null user id.
        showAlertDialog(
            title = "Disable push notification",
            message = "Are you sure you want to disable push notification, disabling this option will mean that you will not receive notifications for messages and other system notifications, we advise you not to disable this option.",
            positiveText = "Cancel",
            negativeText = "Disable",
            negativeAction = {
                globalAppViewmodel.updatePushNotification(
                    value = false,
                    userId = null
                )
            }, positiveAction = {
                introSettingsBinding.pushNotificationSettingsGroup.switch1.isChecked = true
            }
        )
    }

    private fun getAppSettings() {
        // Only starts the load. The results, including the loading flag, arrive through
        // appSettingUiState.
        globalAppViewmodel.getUserSettings()
    }

    private fun confirmLogOut() {
        // "Cancel" is the positive button and does nothing. "Yes" asks AuthViewModel to log out,
        // and onLogout runs from inside that call's callback.
        showAlertDialog(
            title = "Log out",
            message = "Please confirm that you want to log out",
            positiveText = "Cancel",
            negativeText = "Yes",
            positiveAction = {

            },
            negativeAction = {
                authViewModel.logOut {
                    onLogout()
                }
            }
        )
    }
}
