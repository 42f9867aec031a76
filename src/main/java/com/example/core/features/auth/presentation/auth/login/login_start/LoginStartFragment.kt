/*
 * Builds the login start screen, where the user picks phone or email login or goes to
 * registration. When checkIfIsOnChvApp reports true, the register link is hidden and the headline
 * texts are replaced. The phone and email buttons both store the chosen method under
 * Constants.LOGIN_METH and then navigate to the same login destination, so that stored preference
 * is the only thing that differs between the two paths. Only the email and register presses are
 * logged to Firebase, and every resume logs a screen view.
 */
package com.example.core.features.auth.presentation.auth.login.login_start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.logFBButtonPress
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentLoginStartBinding
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setPreference
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginStartFragment : Hilt_LoginStartFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any access before the view is created throws.
     */
    private lateinit var loginStartBinding: FragmentLoginStartBinding

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loginStartBinding = FragmentLoginStartBinding.inflate(inflater, container, false)

        // A null activity makes the comparison false, so the register link stays visible.
        loginStartBinding.registerTxtLogin.visibility =
            if (activity?.checkIfIsOnChvApp() == true) View.GONE else View.VISIBLE

        loginStartBinding.phoneLoginStartBt.setOnClickListener {
            // The preference is written before navigating, so it is already stored when the login
            // destination opens.
            setPreference(requireContext(), Constants.LOGIN_METH, Constants.LOGIN_METH_PHONE)
            // Uses the default loginParams of false, the same as the email path.
            navigate(LoginStartFragmentDirections.actionLoginStartFragmentToLoginFragment())
        }
        loginStartBinding.emailLoginStartBt.setOnClickListener {
            setPreference(requireContext(), Constants.LOGIN_METH, Constants.LOGIN_METH_EMAIL)

            logFBButtonPress(
                mFirebaseAnalytics,
                "LoginBt",
                this@LoginStartFragment::class.java.simpleName
            )
            navigate(LoginStartFragmentDirections.actionLoginStartFragmentToLoginFragment())
        }

        loginStartBinding.registerTxtLogin.setOnClickListener {
            // The event name is the link's displayed text, so the logged name changes if that text
            // changes.
            logFBButtonPress(
                mFirebaseAnalytics,
                loginStartBinding.registerTxtLogin.text.toString(),
                this@LoginStartFragment::class.java.simpleName
            )
            navigate(LoginStartFragmentDirections.actionLoginStartFragmentToPhoneRegistrationFragment())
        }


        // The CHV app shows its own title and description texts
        if (activity?.checkIfIsOnChvApp() == true) {
            // These assignments overwrite whatever texts the layout supplies for these views.
            loginStartBinding.tvTitle2.text = "All the health data where it matters."
            loginStartBinding.tvDescription2.text = "Keep track of health records"
            loginStartBinding.tvDescription3.text = "Login to your existing account"

        }
        return loginStartBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the back stack logs another
        // view.
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
    }
}
