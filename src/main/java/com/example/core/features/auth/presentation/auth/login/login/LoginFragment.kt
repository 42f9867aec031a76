/*
 * Shows the login screen, sends the typed identifier and password to the activity-scoped
 * AuthViewModel, and reacts to the state and event flows that come back. onCreateView inflates the
 * binding and shapes the identifier field by the stored login method. onViewCreated checks for a
 * required app update, starts the collectors, requests the country list and wires the buttons.
 * After authentication the patient app finishes the activity, either by launching the main
 * activity or by returning a result code, while the CHV app moves to organisation selection with
 * the user id. Error events open an alert, and an app setting toggles screen securing on the host
 * activity.
 */
package com.example.core.features.auth.presentation.auth.login.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.component.prompAppUpdate.HealthWorkerPrompAppUpdateActivity
import com.example.core.component.utils.checkIfAppNeedUpdating
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.checkIfIsOnPatientApp
import com.example.core.core.utils.Extensions.LOGIN_RESULT_OK
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBButtonPress
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentLoginBinding
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.secure
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setEditTextToPhoneTypeOrOtherIdentifier
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ProgressBarDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Both view models are scoped to the activity, so login and registration state are shared with
     * other fragments hosted by the same activity rather than rebuilt per fragment.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private lateinit var loadingProgressDialog: ProgressBarDialog
    private lateinit var loginFragmentLoginBinding: FragmentLoginBinding
    /**
     * loginParams chooses between launching the main activity and returning a result to the caller
     * on the patient app, and is passed on unchanged to organisation selection on the CHV app.
     */
    private val loginFragmentArgs: LoginFragmentArgs by navArgs()

    @Inject
    lateinit var firebaseConfig: FirebaseRemoteConfig

    @Inject
    lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel

    @Inject
    lateinit var mFirebaseAnalytics:FirebaseAnalytics

    var logginHadAlreadySucceeded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        loginFragmentLoginBinding = FragmentLoginBinding.inflate(inflater, container, false)
        loadingProgressDialog = ProgressBarDialog()
        setViews()
        return loginFragmentLoginBinding.root
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(
            firebaseAnalytics = mFirebaseAnalytics,
            screenName = "LoginFragment"
        )
    }

    /**
     * Runs from onCreateView, so the hint and input type are set before onViewCreated calls
     * setEditTextToPhoneTypeOrOtherIdentifier on the same field.
     */
    fun setViews() {
        // The register link is hidden only when an activity is attached and it is the CHV app;
        // with no activity it stays visible.
        if (activity != null) {
            loginFragmentLoginBinding.registerTxtLogin.visibility =
                if (activity!!.checkIfIsOnChvApp()) View.GONE else View.VISIBLE
        } else {
            loginFragmentLoginBinding.registerTxtLogin.visibility = View.VISIBLE
        }

        // Any stored value other than the phone or email constant, including a missing preference,
        // leaves the layout's default hint, input type and dropdown visibility unchanged.
        getPreference(requireContext(), Constants.LOGIN_METH, String::class.java)
            .run {
                if (this == Constants.LOGIN_METH_PHONE) {
                    loginFragmentLoginBinding.countryListFragLoginDropdown.visibility = View.VISIBLE
                    loginFragmentLoginBinding.phoneEtLogin.hint = "Phone number"
                    loginFragmentLoginBinding.phoneEtLogin.inputType = InputType.TYPE_CLASS_PHONE
                    // maxEms limits the field's width in ems, not the number of characters: 9 in
                    // phone mode, 50 in email mode.
                    loginFragmentLoginBinding.passwordEtLogin.maxEms = 9
                } else if (this == Constants.LOGIN_METH_EMAIL) {
                    loginFragmentLoginBinding.countryListFragLoginDropdown.visibility = View.GONE
                    loginFragmentLoginBinding.phoneEtLogin.hint = "Email, phone number or AR code"
                    loginFragmentLoginBinding.phoneEtLogin.inputType = InputType.TYPE_CLASS_TEXT
                    loginFragmentLoginBinding.passwordEtLogin.maxEms = 50
                }
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logginHadAlreadySucceeded = false
        // The result is nullable, and only true opens the update screen; null or false skip it.
        // Setup below runs in either case.
        val needUpdate: Boolean? = checkIfAppNeedUpdating(requireActivity(), firebaseConfig)
        if (needUpdate == true) {
            startActivity(Intent(requireActivity(), HealthWorkerPrompAppUpdateActivity::class.java))
        }
        observeLoginStatus()
        // The country codes of the phone login's dropdown, as the registration screen loads them.
        authViewModel.getAllCountries()
        collectStates()
        loginFragmentLoginBinding.registerTxtLogin.setOnClickListener {
            logFBButtonPress(
                buttonName = loginFragmentLoginBinding.registerTxtLogin.text.toString(),
                firebaseAnalytics = mFirebaseAnalytics,
                className = javaClass.simpleName
            )
            navigate(R.id.action_loginFragment_to_phoneRegistrationFragment)
        }
        loginFragmentLoginBinding.phoneEtLogin.setEditTextToPhoneTypeOrOtherIdentifier()
        loginFragmentLoginBinding.btnSave.setProperty {
            logFBButtonPress(
                buttonName = "LoginButton",
                firebaseAnalytics = mFirebaseAnalytics,
                className = javaClass.simpleName
            )

            // Dropdown text is prefixed to the field text, so a dropdown showing "+1" and a field
            // holding "5550100" give "+15550100".
            val identifier =
                loginFragmentLoginBinding.countryListFragLoginDropdown.getTextString() +
                        loginFragmentLoginBinding.phoneEtLogin.getTextString()
            // No result is returned here; the outcome arrives later through loginUiState and
            // loginUiEvent, which observeLoginStatus collects.
            authViewModel.setLoginCredential(
                identifier,
                loginFragmentLoginBinding.passwordEtLogin.text.toString()
            )
        }

        loginFragmentLoginBinding.forgotPassword.setOnClickListener {
            navigate(
                LoginFragmentDirections
                    .actionLoginFragmentToResetPasswordIdentifierDialog()
            )
        }
    }

    /**
     * Flattens the formats of every country into one list. Countries with null formats are skipped
     * and duplicates are kept. Each new list replaces the dropdown's adapter.
     */
    private fun addItemsToAutoComplTxt(countryList: CountriesResponse) {
        val countryCodes = arrayListOf<String>()
        countryList.forEach {
            if (it.formats != null) {
                it.formats!!.forEach {
                    countryCodes.add(it.toString())
                }
            }

        }
        // String sort, so "+10" comes before "+2".
        countryCodes.sort()
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item_text, countryCodes
        )
        loginFragmentLoginBinding.countryListAtxt.setAdapter(adapter)
    }

    private fun observeLoginStatus() {
        collectLatestLifecycleFlow(flow = authViewModel.loginUiState) { loginUiState ->
            if (!loginUiState.isLoading) {
                // Resets the button whenever no request is running, so it leaves its loading
                // transition after any finished attempt, whether or not it succeeded.
                loginFragmentLoginBinding.btnSave.resetTransition()
            }
            // Only an explicit true continues; false and null both end handling for this emission.
            if (loginUiState.isAuthenticated != true) {
                return@collectLatestLifecycleFlow
            } else {
                // The analytics user id is the id and first name joined by ", "; a missing user or
                // field appears as "null" in the string.
                mFirebaseAnalytics.setUserId("${loginUiState.accountUser?.id}, ${loginUiState.accountUser?.firstName}")
                log(this@LoginFragment, "authenticated....")

                // The patient check comes first; if neither app check matches, authentication
                // produces no navigation here.
                if (activity!= null && activity!!.checkIfIsOnPatientApp()){
                    // loginParams false starts the main activity by class name in this package and
                    // finishes this one. True hands result code LOGIN_RESULT_OK back to the calling activity
                    // and finishes instead.
                    if (!loginFragmentArgs.loginParams) {
                        // If starting the activity throws, for example when no such class exists
                        // in the package, the error is only logged and the current activity stays
                        // open.
                        try {
                            val intent = Intent().apply {
                                setClassName(requireContext().packageName,"app.ixrenor.rekod.MainActivity")
                                putExtra("login_Status", true)
                            }
                            startActivity(intent)
                            requireActivity().finish()
                        } catch (e: Exception) {
                            log(this@LoginFragment, e.toString())
                        }
                    } else {
                        loginFragmentLoginBinding.btnSave.resetTransition()
                        Intent().apply {
                            putExtra("login_status", true)
                        }
                        // Only the result code is set; no data intent goes back with it.
                        requireActivity().setResult(LOGIN_RESULT_OK)
                        requireActivity().finish()
                    }
                }else if (activity!= null && activity!!.checkIfIsOnChvApp()){
                    // Navigation needs a non-null user id, so an authenticated state without one
                    // leaves the user on this screen.
                    if (loginUiState.accountUser?.id != null) {
                        navigate(
                            LoginFragmentDirections
                                .actionLoginFragmentToSelectOrgFragmentFragment(
                                    loginUiState.accountUser!!.id!!,
                                    loginFragmentArgs.loginParams
                                )
                        )
                    }
                }

            }
        }

        // Only Error events are handled; every other event type is ignored.
        collectLatestLifecycleFlow(flow = authViewModel.loginUiEvent) { errorEvent ->
            when (errorEvent) {
                is LoginUiEvent.Error -> {
                    // The button is reset here as well, since a failure may arrive as an event
                    // without a matching non-loading state.
                    loginFragmentLoginBinding.btnSave.resetTransition()
                    showErrorMessage(errorEvent.message)
                }
                else -> {}
            }
        }

        // Re-applied on each settings emission, using the activity's current window focus.
        collectLatestLifecycleFlow(flow = globalAppViewmodel.appSettingUiState) { globalSettings ->
            (requireActivity()).apply {
                // Securing is enabled only when enableScreenSharing exists and its value is
                // exactly the string "true"; a null setting or any other value passes false.
                secure(
                    shouldSecureSettingsEnabled = globalSettings.enableScreenSharing?.value == "true",
                    hasFocus = requireActivity().hasWindowFocus(),
                )
            }
        }
    }

    private fun collectStates() {
        collectLatestLifecycleFlow(flow = authViewModel.registrationUiState) { state ->
            state.countryList?.let {
                addItemsToAutoComplTxt(it)
            }
        }
    }

    private fun showErrorMessage(errorText: String?) {
        // Only the text "401" is replaced; any other message is shown as is, and a null message
        // appears as "Error: null".
        val errorTextFormatted = if (errorText == "401") "Wrong credential" else errorText
        showAlertDialog(
            title = "Problem authenticating you",
            message = "Error: $errorTextFormatted",
            positiveText = "Ok",
            positiveAction = {}
        )
    }
}
