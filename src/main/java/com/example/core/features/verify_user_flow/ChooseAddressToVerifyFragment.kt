/*
 * Lets the user pick one of their unverified contact addresses and ask for a verification code to
 * be sent to it. On view creation it asks the activity-scoped AuthViewModel for contact info, then
 * collects three flows: UI state rebuilds the radio buttons, the code-sent event moves on to the
 * code entry screen, and error events show a snackbar. Checking a radio button immediately
 * requests a code for that button's address. The send button does not send anything; it marks the
 * previous back stack entry with VERIFICATION_STATE and pops back to it.
 */
package com.example.core.features.verify_user_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.checkIfIsOnPatientApp
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentChooseAdressToVerifyBinding
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.auth.presentation.IntroActivity
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseAddressToVerifyFragment : Hilt_ChooseAddressToVerifyFragment() {
    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var chooseAddressTypeBinding: FragmentChooseAdressToVerifyBinding
    private val chooseAddressToVerifyFragmentArgs by navArgs<ChooseAddressToVerifyFragmentArgs>()
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Holds the text of the most recently checked radio button and is set back to empty on every
     * resume.
     */
    private var addressToVerify = ""
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        chooseAddressTypeBinding = FragmentChooseAdressToVerifyBinding.inflate(
            inflater,
            container,
            false
        )
        // If getNavController returns null, the back arrow does nothing.
        chooseAddressTypeBinding.topAppBar.setNavigationOnClickListener {
            getNavController()?.navigateUp()
        }
        return chooseAddressTypeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log("Passed type " + chooseAddressToVerifyFragmentArgs.verificationType.toString())
        // The ViewModel is shared with the activity, so contact state may already be present when
        // collection starts.
        authViewModel.getContactInfo()
        collectLatestStates()
        // The checked id is resolved back to its button within this view, and that button's text
        // (the contact address) is sent as the target for the code.
        chooseAddressTypeBinding.contactToVerifyRadioGroup.setOnCheckedChangeListener { _, i ->
            addressToVerify = view.findViewById<RadioButton>(i).text.toString()
            authViewModel.requestSendVerificationCode(addressToVerify)
        }
        chooseAddressTypeBinding.sendVerificationCodeBt.setProperty(
            text = "Send verification code",
        ) {
            // Flag the previous screen's state, then go back to it
            getNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                Constants.VERIFICATION_STATE,
                true
            )
            // The flag is written before popping so that the previous entry's savedStateHandle
            // holds it when that screen resumes.
            getNavController()?.popBackStack()

        }
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, javaClass.simpleName)
        addressToVerify = ""
    }

    /**
     * In IntroActivity the activity's intro_nav_host controller is used. In the CHV and patient
     * apps the controller of the fragment two levels up is used. Otherwise the result is null, and
     * every navigation call made through it is skipped.
     */
    private fun getNavController(): NavController? {
        return when {
            (activity is IntroActivity) -> activity?.findNavController(R.id.intro_nav_host)

            ((activity?.checkIfIsOnChvApp() == true)) -> parentFragment?.parentFragment?.findNavController()

            ((activity?.checkIfIsOnPatientApp() == true)) -> parentFragment?.parentFragment?.findNavController()

            else -> null
        }
    }

    /**
     * The group is emptied first, so repeated state emissions never duplicate buttons. A verified
     * value of null counts as unverified. Example: [Phone false, Email null, Phone true] gives one
     * button for type 1 and two for type 0. Any type outside 0 to 2 adds nothing.
     */
    private fun setRadioBts(contacts: List<Contacts>) {
        log(contacts.toString())
        chooseAddressTypeBinding.contactToVerifyRadioGroup.removeAllViews()
        contacts.forEach { contact ->
            // 0 -> All-Unverified, 1 -> Phone, 2 -> Email
            when (chooseAddressToVerifyFragmentArgs.verificationType) {
                0 -> {
                    if (contact.verified != true) {
                        addContactToRadioGroup(contact)
                    }
                }
                1 -> {
                    if ((contact.type == "Phone") && (contact.verified != true)) {
                        addContactToRadioGroup(contact)
                    }
                }
                2 -> {
                    if ((contact.type == "Email") && (contact.verified != true)) {
                        addContactToRadioGroup(contact)
                    }
                }
            }
        }
        // With no buttons, the prompt and send button are hidden and the no-contact layout is
        // shown.
        if ((chooseAddressTypeBinding.contactToVerifyRadioGroup.childCount == 0)) {
            chooseAddressTypeBinding.sendVerificationCodeBt.root.visibility = View.GONE
            chooseAddressTypeBinding.contactToVerifyTextPrompt.visibility = View.GONE
            chooseAddressTypeBinding.noContactToVerifyLayout.visibility = View.VISIBLE
        } else {
            chooseAddressTypeBinding.sendVerificationCodeBt.root.visibility = View.VISIBLE
            chooseAddressTypeBinding.contactToVerifyTextPrompt.visibility = View.VISIBLE
            chooseAddressTypeBinding.noContactToVerifyLayout.visibility = View.GONE
        }
    }

    private fun addContactToRadioGroup(contact: Contacts) {
        val radioButton = RadioButton(activity)
        radioButton.text = contact.address
        // The offset keeps ids clear of small values; contact id 7 becomes view id 107, which is
        // the id the checked listener receives. A null id throws here.
        radioButton.id = 100 + contact.id!!.toInt()
        chooseAddressTypeBinding.contactToVerifyRadioGroup.addView(radioButton)
    }

    /**
     * Each collector is tied to this fragment's lifecycle through collectLatestLifecycleFlow.
     */
    private fun collectLatestStates() {
        collectLatestLifecycleFlow(authViewModel.loginUiState) { state ->
            state.accountContact?.let { setRadioBts(it) }
            chooseAddressTypeBinding.verifyContactProgrss.enableProgress(state.isLoading)
            // This runs after setRadioBts, so the loading flag, not the contact count, decides the
            // send button's final visibility.
            chooseAddressTypeBinding.sendVerificationCodeBt.root.visibility =
                if (state.isLoading) View.GONE else View.VISIBLE
        }
        collectLatestLifecycleFlow(
            authViewModel.verificationCodeSentEvent
        ) { verificationType ->
            chooseAddressTypeBinding.sendVerificationCodeBt.resetTransition()
            // The verification type emitted by the ViewModel is passed on to the phone number
            // verification screen.
            navigate(
                ChooseAddressToVerifyFragmentDirections.actionChooseAddressToVerifyFragmentToVerifyPhoneNumberFragment(
                    verificationType
                )
            )

        }
        //UI event flow
        collectLatestLifecycleFlow(
            authViewModel.loginUiEvent
        ) { loginUiEvent ->
            when (loginUiEvent) {
                is LoginUiEvent.Error -> {
                    // The snackbar is shown only while the fragment is attached to an activity,
                    // and the button's transition is then reset so it can be used again.
                    activity?.let {
                        it.showLongSnackBar(
                            chooseAddressTypeBinding.root,
                            loginUiEvent.message, SnackBarType.ERROR
                        )
                    }
                    chooseAddressTypeBinding.sendVerificationCodeBt.resetTransition()
                }
                else -> {}
            }
        }
    }
}
