package com.example.core.features.auth.presentation.auth.registration.welcome_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentWelcomeScreenBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * a fragment to handle the ui that contains the welcome screen after login to the account
 * @property [welcomeScreenBinding] a [FragmentWelcomeScreenBinding] that holds the ui views of [WelcomeScreenFragment]
 * @property [authViewModel] a [AuthViewModel] that contains the help functions to manage the ui
 */
@AndroidEntryPoint
class WelcomeScreenFragment : Hilt_WelcomeScreenFragment() {
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var welcomeScreenBinding: FragmentWelcomeScreenBinding

    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        welcomeScreenBinding = FragmentWelcomeScreenBinding.inflate(inflater, container, false)

        welcomeScreenBinding.moveNextBtWelcomeScreen.setOnClickListener {
            try {
                // The activity is looked up by name at runtime, so this module does not depend on
                // it at compile time. If the class is absent, the exception is only logged and the
                // user stays on this screen.
                val myAppActivityClass =
                    Class.forName("app.ixrenor.rekod.MainActivity")
                val myAppActivity = Intent(requireContext(), myAppActivityClass)
                // The key spelling must match the one the started activity reads.
                myAppActivity.putExtra("login_Status", true)
                startActivity(myAppActivity)
                // Finishing after the start keeps back from returning here.
                requireActivity().finish()
            } catch (e: Exception) {
                log(e.message)
            }


        }

        // Assumes the shared login state already holds a user, or
        // !! throws while the view is created. For example, firstName "A" and lastName "B" fill
        // the placeholder with "A B".
        welcomeScreenBinding.userNameTxtWelcomeScreen.text =
            getString(
                R.string.hi_placeholder,
                authViewModel.loginUiState.value.authResponse!!.user!!.firstName + " " + authViewModel.loginUiState.value.authResponse!!.user!!.lastName
            )

        return welcomeScreenBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back closes the activity instead of returning to an earlier registration step. With this
        // fragment as owner, the callback is removed when the fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
    }


}
