/*
 * Runs a six-box code entry screen that verifies the contact passed in the navigation arguments,
 * through the activity-scoped AuthViewModel. onCreateView must inflate the binding before
 * onViewCreated uses it. Text listeners move focus from box to box, and the verify button joins
 * all six boxes and sends the code with the contact. Two flows from the view model drive the
 * result: error events show a snackbar and reset the button, and a verified contact shows a toast
 * and navigates back.
 */
package com.example.core.features.verify_user_flow.verify_phone_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.databinding.FragmentVerifyPhoneNumberBinding
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class VerifyPhoneNumberFragment : Fragment() {

    /**
     * Set only in onCreateView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var verifyAddressBinding: FragmentVerifyPhoneNumberBinding
    private val verifyPhoneNumberArgs: VerifyPhoneNumberFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so this fragment shares one AuthViewModel instance with any
     * other fragment of that activity that uses it.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        verifyAddressBinding = FragmentVerifyPhoneNumberBinding.inflate(inflater, container, false)
        return verifyAddressBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        verifyAddressBinding.apply {
            // A null contact is shown as an empty string in the message, not as "null".
            userPhoneVerifyTxt.text =
                getString(R.string.address_to_send_code_to, verifyPhoneNumberArgs.verificationContact?: "")
            changeAddressVerifyContactTxt.setOnClickListener {
                navigateUp()
            }

            onTextCodeChange()
            verifyCodeVerifyBt.setProperty("Verify") {
                // Boxes are joined in order with no length check, so empty boxes just drop out:
                // "1","2","","4","5","6" gives "12456", which is sent as is.
                val code = firstVerifyEt.getTextString() + secondVerifyEt.getTextString() +
                        thirdVerifyEt.getTextString() + fourthVerifyEt.getTextString() +
                        fithVerifyEt.getTextString() + sixthVerifyEt.getTextString()

                // A null contact is sent as an empty address, matching what the label shows.
                authViewModel.sendVerificationCode(address = verifyPhoneNumberArgs.verificationContact?: "",
                    code = code)
            }



            // Only Error events are acted on; every other event type falls through to the empty
            // branch.
            collectLatestLifecycleFlow(authViewModel.loginUiEvent){ event ->
                when (event) {
                    is LoginUiEvent.Error -> {
                        activity?.showLongSnackBar(
                            view = root,
                            pMessage = event.message,
                            snackType = SnackBarType.ERROR
                        )
                        verifyCodeVerifyBt.resetTransition()
                    }
                    else -> {}
                }
            }

            //listen for when data changes
            collectLatestLifecycleFlow(authViewModel.contactVerified) { item ->
                activity?.showLongToast("$item has been verified")
                // Leaves the screen once a contact is reported verified, after the toast is
                // queued.
                navigateUp()
            }

        }

    }

    /**
     * Any non-empty text in a box moves focus forward, from box one through five. Clearing a box
     * does not move focus back. The sixth box has no listener, so focus stays there.
     */
    private fun onTextCodeChange() {
        verifyAddressBinding.apply {
            firstVerifyEt.listenToTextChange {
                if (it.isNotEmpty()) {
                    secondVerifyEt.requestFocus()
                }
            }
            secondVerifyEt.listenToTextChange{
                if (it.isNotEmpty()){
                    thirdVerifyEt.requestFocus()
                }
            }

            thirdVerifyEt.listenToTextChange {
                if (it.isNotEmpty()) {
                    fourthVerifyEt.requestFocus()
                }
            }
            fourthVerifyEt.listenToTextChange {
                if (it.isNotEmpty()) {
                    fithVerifyEt.requestFocus()
                }
            }

            fithVerifyEt.listenToTextChange {
                if (it.isNotEmpty()) {
                    sixthVerifyEt.requestFocus()
                }
            }


        }
    }

}
