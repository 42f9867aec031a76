/*
 * Runs the email step of registration. It shares an activity-scoped AuthViewModel, so the entered
 * email outlives this fragment. Each resume refills the field from authEmail. The continue button
 * stores the typed text before validating it. A valid address leads to the set-password screen,
 * and an invalid one shows an alert and stays here.
 */
package com.example.core.features.auth.presentation.auth.registration.email_registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.core.R
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentEmailRegistrationBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailRegistrationFragment : Hilt_EmailRegistrationFragment() {
    private lateinit var emailRegFragBinding: FragmentEmailRegistrationBinding

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Scoped to the activity, so the other registration fragments in that activity get this same
     * instance and email.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        emailRegFragBinding = FragmentEmailRegistrationBinding.inflate(inflater, container, false)
        return emailRegFragBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Despite its name, this only installs the click listener; nothing is pressed here.
        onContinuePressed()
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
        // Done on resume rather than creation, so returning from the password screen shows the
        // stored email.
        emailRegFragBinding.emailEtEmailReg.editText?.setText(authViewModel.authEmail)
    }


    private fun onContinuePressed() {
        emailRegFragBinding.nextBtEmailReg.setOnClickListener {
            // Stored before validation, so even an invalid address is kept and reappears on the
            // next resume.
            authViewModel.setRegEmail(emailRegFragBinding.emailEtEmailReg.getTextString())
            if (authViewModel.isValidEmail(
                    emailRegFragBinding.emailEtEmailReg.getTextString())
            ) {
                // Navigates by raw action id, so no arguments are passed; the email travels only
                // through the view model.
                navigate(R.id.action_emailRegistrationFragment_to_registrationSetPasswordFragment)
            } else
                showAlertDialog(
                    "Invalid email address",
                    "Please provide a valid email address",
                    positiveText = "OK"
                ) {

                }
        }
    }
}
