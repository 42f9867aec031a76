/*
 * Decides the first screen after the splash: onboarding if the stored shown flag is not true,
 * otherwise login. The login state in the shared activity-scoped AuthViewModel is cleared first.
 * When the loginParams argument is set, all splash arguments are forwarded to the login screen;
 * otherwise the login start screen is opened.
 */
package com.example.core.features.auth.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.databinding.FragmentSplashScreenBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashScreenFragment : Hilt_SplashScreenFragment() {

    private val splashScreenFragmentArgs by navArgs<SplashScreenFragmentArgs>()

    private lateinit var binding: FragmentSplashScreenBinding

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSplashScreenBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        authViewModel.clearLoginState()
        // A null result falls to the else branch, the same as false.
        if (checkIfSplashScreenHasBeenShown() == true) {
            if (splashScreenFragmentArgs.loginParams) {
                // Copies every navArg so the login fragment receives the same arguments.
                val bundle = Bundle().apply {
                    putAll(splashScreenFragmentArgs.toBundle())
                }
                findNavController().navigate(R.id.action_splashScreenFragment_to_loginFragment, bundle)
            } else {
                navigate(SplashScreenFragmentDirections.actionSplashScreenFragmentToLoginStartFragment())
            }
        } else {
            navigate(SplashScreenFragmentDirections.actionSplashScreenFragmentToOnBoardingViewPagerFragment())
        }
    }


    private fun checkIfSplashScreenHasBeenShown(): Boolean? {
        val context = requireContext()
        // Reads the flag by key from preferences; the result may be null.
        return getPreference(context, Constants.SPLASH_SCREEN_SHOWN_KEY, Boolean::class.java)
    }

}
