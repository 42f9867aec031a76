/*
 * Screen where the user types an identifier twice and requests a reset-password link through the
 * shared AuthViewModel. Both input fields get the same phone-or-identifier input setup. A button
 * click sends both raw values, plus whether the host activity is the Chv app, to the view model.
 * The results come back as flows that are collected once the view exists: loading state swaps the
 * button with a progress view, login events show toasts or close the screen, and a registration
 * event moves to the set-password screen. The binding is assigned in onCreateView, so it must run
 * before the collectors that read it.
 */
package com.example.core.features.auth.presentation.auth.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.databinding.DialogResetPasswordIdentifierBinding
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.model.RegistrationUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setEditTextToPhoneTypeOrOtherIdentifier
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.Extensions.startViewTransform
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class ResetPasswordIdentifierDialog : Fragment() {

    private lateinit var resetPasswordIdentifierDialogBinding: DialogResetPasswordIdentifierBinding
    /**
     * Scoped to the activity, so this screen shares state and events with any other fragment in
     * the same activity that uses AuthViewModel.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        resetPasswordIdentifierDialogBinding = DialogResetPasswordIdentifierBinding.inflate(inflater, container, false)
        // Both fields get the same input setup, so the confirmation field accepts the same kind of
        // value as the first field.
        resetPasswordIdentifierDialogBinding.identifierResetPasswordTl.editText?.setEditTextToPhoneTypeOrOtherIdentifier()
        resetPasswordIdentifierDialogBinding.confirmIdentifierResetPasswordTl.editText?.setEditTextToPhoneTypeOrOtherIdentifier()
        resetPasswordIdentifierDialogBinding.sendResetPasswordLinkBt.setOnClickListener {
            val phoneIdentifier = resetPasswordIdentifierDialogBinding.identifierResetPasswordTl.getTextString()
            val confidentIdentifier = resetPasswordIdentifierDialogBinding.confirmIdentifierResetPasswordTl.getTextString()
            // Both strings are passed as typed, with no local check that they match. A null
            // activity makes the flag false through == true.
            authViewModel.sendResetPasswordLink(phoneIdentifier, confidentIdentifier, activity?.checkIfIsOnChvApp() == true)
        }
        return resetPasswordIdentifierDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon closes this screen.
        resetPasswordIdentifierDialogBinding.topAppBar.setNavigationOnClickListener { navigateUp() }
        collectLatest()
    }

    private fun collectLatest() {
        // The argument order flips with isLoading, so each emission swaps which of the button and
        // the progress view is transformed into the other.
        collectLatestLifecycleFlow(authViewModel.loginUiState) { uiState ->
            if (uiState.isLoading) {
                startViewTransform(resetPasswordIdentifierDialogBinding.sendResetPasswordLinkBt, resetPasswordIdentifierDialogBinding.resetPasswordIdentifierProgress)
            } else {
                startViewTransform(resetPasswordIdentifierDialogBinding.resetPasswordIdentifierProgress, resetPasswordIdentifierDialogBinding.sendResetPasswordLinkBt)
            }
        }
        collectLatestLifecycleFlow(authViewModel.loginUiEvent) { uiEv ->
            when (uiEv) {
                is LoginUiEvent.Error -> {
                    activity?.showLongToast(uiEv.message)
                }
                // This event gets no action on this screen.
                LoginUiEvent.NewPasswordSetEvent -> {

                }
                LoginUiEvent.PasswordResetLinkSentEvent -> {
                    activity?.showLongToast("Link reset password sent")
                    // After a successful send, the toast is shown and the screen is left.
                    navigateUp()
                }
                else -> {}
            }
        }
        collectLatestLifecycleFlow(authViewModel.registrationUiEvent) { state ->
            when(state) {
                is RegistrationUiEvent.FirebaseUserExist -> {
                    // The found user's phone and id are passed as navigation arguments to the
                    // set-password fragment.
                    navigate(ResetPasswordIdentifierDialogDirections
                        .actionResetPasswordIdentifierDialogToRegistrationSetPasswordFragment(
                            state.user.user_phone,
                            state.user.user_id
                        ))
                }
                else -> {}
            }
        }
    }
}
