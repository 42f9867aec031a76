/*
 * Collects a new user's password and its confirmation, hands them to the activity-scoped
 * AuthViewModel, and reacts to what the view model emits. onViewCreated starts collecting the view
 * model's state and event flows and wires the continue button. onResume refills both fields from
 * the values the view model holds. A MoveNextScreen event navigates to the user-name screen,
 * forwarding the phone number and Firebase UID this fragment received as arguments. An Error event
 * shows an alert with the event's message.
 */
package com.example.core.features.auth.presentation.auth.registration.reg_set_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentRegistrationSetPasswordBinding
import com.example.core.features.auth.domain.model.RegistrationUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationSetPasswordFragment :
    Hilt_RegistrationSetPasswordFragment() {

    /**
     * Hilt injects this before the fragment is used; onResume passes it to logFBFragmentView.
     */
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private lateinit var setPasswordRegBinding: FragmentRegistrationSetPasswordBinding
    /**
     * Scoped to the host activity, so other fragments of the same activity share its password
     * values and flows.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val registrationPasswordArgs: RegistrationSetPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here, and read later by onViewCreated, onResume and the click listener, all of
        // which run after onCreateView.
        setPasswordRegBinding =
            FragmentRegistrationSetPasswordBinding.inflate(inflater, container, false)
        return setPasswordRegBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLatestFlow()
        onContinueClicked()
    }

    override fun onResume() {
        super.onResume()
        val screenName = this::class.java.simpleName
        logFBFragmentView(mFirebaseAnalytics, screenName)

        // Restores the values kept in the view model, so text entered earlier reappears when the
        // screen resumes. If editText is null, the field is left as it is.
        setPasswordRegBinding.passwordEtReg.editText?.setText(authViewModel.password)
        setPasswordRegBinding.confirmPasswordEtReg.editText?.setText(authViewModel.confirmPassword)
    }

    private fun onContinueClicked() = with(setPasswordRegBinding) {
        finishSetUserPasswordBt.setOnClickListener {

            // Both strings go to setPassword as read. Validation results come back through the
            // flows collected in observeLatestFlow, not through a return value.
            val password = passwordEtReg.getTextString()
            val confirmPassword = confirmPasswordEtReg.getTextString()

            authViewModel.setPassword(password, confirmPassword)
        }
    }

    private fun observeLatestFlow() {
        collectLatestLifecycleFlow(authViewModel.registrationUiState) { uiState ->
            if (uiState.passwordIsValid == false){
                authViewModel.resetRegStateError()
            }
        }

        collectLatestLifecycleFlow(authViewModel.registrationUiEvent) { event ->
            when (event) {

                is RegistrationUiEvent.MoveNextScreen -> {
                    // The arguments this fragment was opened with are passed on unchanged, so
                    // either of them may be null.
                    navigate(RegistrationSetPasswordFragmentDirections.actionRegistrationSetPasswordFragmentToSetUserNameFragment(
                        registrationPasswordArgs.phoneNumber, registrationPasswordArgs.firebaseUId
                    ))
                }
               is RegistrationUiEvent.Error ->{
                   // Shows the event's message in an alert whose OK action does nothing.
                   showAlertDialog(
                       title = "Error",
                       message = event.message,
                       positiveText = "OK") {}
               }
                else -> Unit
            }

        }
    }

    private fun showErrorMessage(errorText: String) {
        showAlertDialog(
            "Problem adding the password",
            "Error: $errorText",
            null,
            "Ok",
            null) {}
    }

}
