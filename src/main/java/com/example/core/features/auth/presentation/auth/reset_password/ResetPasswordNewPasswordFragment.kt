/*
 * Runs the screen where the user enters a new password. The submit button sends the token from the
 * navigation arguments and both typed passwords to the AuthViewModel shared with the host
 * activity. The screen then reacts to that view model's loading state and one-off events. The
 * binding is created in onCreateView before collection starts in onViewCreated, so every collector
 * finds it set. On success the screen shows a confirmation snackbar and logs out; on error it
 * shows the returned message.
 */
package com.example.core.features.auth.presentation.auth.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.core.utils.Extensions.onLogout
import com.example.core.databinding.FragmentResetPasswordNewPasswordBinding
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class ResetPasswordNewPasswordFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var resetPasswordNewPasswordBinding: FragmentResetPasswordNewPasswordBinding

    /**
     * This view model is scoped to the activity, so the same instance and its flows are shared
     * with the other fragments of that activity and outlive this fragment.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()

    private val resetPassWordArgs by navArgs<ResetPasswordNewPasswordFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        resetPasswordNewPasswordBinding = FragmentResetPasswordNewPasswordBinding.inflate(
            inflater,
            container,
            false
        )

        resetPasswordNewPasswordBinding.resetPasswordBtSetPassword.setProperty(
            "Submit",
        ) {
            // With a null resetToken the tap does nothing and no request reaches the view model.
            resetPassWordArgs.resetToken?.let { resetToken ->
                authViewModel.resetPasswordSetNewPassword(
                    token = resetToken,
                    newPassword = resetPasswordNewPasswordBinding.newPasswordResetPasswordTl.getTextString(),
                    confirmNewPassword = resetPasswordNewPasswordBinding.confirmPasswordResetPasswordTl.getTextString()
                )
            }
        }
        resetPasswordNewPasswordBinding.topAppBar.setNavigateBack(this)


        return resetPasswordNewPasswordBinding.root
    }

    // The collectors need the fragment's view, so they start once it exists.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the lifecycle, so it stops and restarts with it instead of running
        // while the view is gone.
        collectLatest()
    }

    private fun collectLatest() {
        collectLatestLifecycleFlow(
            flow = authViewModel.loginUiState
        ) { loginUiState ->
            if (loginUiState.isLoading == false)
                resetPasswordNewPasswordBinding.resetPasswordBtSetPassword.resetTransition()
        }
        collectLatestLifecycleFlow(
            flow = authViewModel.loginUiEvent
        ) { loginUiEvent ->
            when (loginUiEvent) {
                is LoginUiEvent.Error -> {
                    // The error snackbar is anchored to the new-password field and shows the
                    // message carried by the event.
                    activity?.showLongSnackBar(
                        view = resetPasswordNewPasswordBinding.newPasswordResetPasswordTl,
                        snackType = SnackBarType.ERROR,
                        pMessage = loginUiEvent.message
                    )
                }

                LoginUiEvent.NewPasswordSetEvent -> {
                    activity?.showLongSnackBar(
                        view = resetPasswordNewPasswordBinding.newPasswordResetPasswordTl,
                        snackType = SnackBarType.SUCCESS,
                        pMessage = "Password has been reset"
                    )
                    // Runs after the snackbar call, so the success message is requested before the
                    // logout flow starts.
                    onLogout()
                }

                // A null event means there is nothing to show, so it is ignored.
                null -> {}
                LoginUiEvent.PasswordResetLinkSentEvent -> {

                }
            }
        }
    }

}
