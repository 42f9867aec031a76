/*
 * Collects a first and second name for registration and hands them to an activity-scoped
 * AuthViewModel, then reacts to the registration events it emits. onViewCreated refills the name
 * fields from the view model and then wires the finish button and the flow collectors. Pressing
 * finish may first copy a phone number and country from the navigation arguments into the view
 * model. Success events navigate onward and error events show a dialog.
 */
package com.example.core.features.auth.presentation.auth.registration.user_name

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.example.core.core.utils.Extensions.getDetectedCountry
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentSetUserNameBinding
import com.example.core.features.auth.domain.model.RegistrationUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.isDebug
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetUserNameFragment: Hilt_SetUserNameFragment() {

    /**
     * Set in onCreateView, so any use before the view is inflated throws an uninitialized-property
     * error.
     */
    private lateinit var setUserNameFragmentBinding: FragmentSetUserNameBinding
    /**
     * Scoped to the activity, so the names and phone fields set here are shared with other
     * fragments in the same activity and survive this fragment being recreated.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val registrationUserNameArgs: SetUserNameFragmentArgs by navArgs()

    @Inject lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        setUserNameFragmentBinding = FragmentSetUserNameBinding.inflate(inflater, container, false)
        return setUserNameFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //restore the names kept in the view model
        setUserNameFragmentBinding.firstNameRegEt.editText?.setText(authViewModel.firstName)
        setUserNameFragmentBinding.secNameRegEt.editText?.setText(authViewModel.secondName)
        //setup views
        onFinishPressed()
        collectFlow()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view under the class's
        // simple name.
        logFBFragmentView(mFirebaseAnalytics,this::class.java.simpleName)
    }

    private fun onFinishPressed(){
        setUserNameFragmentBinding.finishSetUserNameBt.setProperty {
            // Phone and country are only overwritten when both arguments are present; otherwise
            // values already in the view model are kept and only the names are sent.
            if (registrationUserNameArgs.phoneNumber != null  && registrationUserNameArgs.firebaseUId != null){
                // Drops everything up to the first plus sign, e.g. "+254712345678" becomes
                // 254712345678; a string with no plus is parsed whole, and any non-digit makes
                // toLong throw.
                authViewModel.phoneNumber = registrationUserNameArgs.phoneNumber!!.substringAfter("+").toLong()
                authViewModel.countryPhoneCode = "+"
                //debug builds always use "KE", release builds detect the country
                authViewModel.countryCode = if (isDebug()) "KE" else getDetectedCountry(requireActivity(), "KE")
            }
            // Runs on every press, whichever branch was taken above.
            authViewModel.setRegNames(setUserNameFragmentBinding.firstNameRegEt.getTextString(), setUserNameFragmentBinding.secNameRegEt.getTextString())
        }
    }
    private fun collectFlow(){
        collectLatestLifecycleFlow(authViewModel.registrationUiState){}
        collectLatestLifecycleFlow(authViewModel.registrationUiEvent){ registrationUiEvent ->
            when(registrationUiEvent){
                RegistrationUiEvent.MoveNextScreen -> {
                }
                is RegistrationUiEvent.RegistrationSuccessFull -> {
                    // Resets the button's transition before navigating so it is back in its normal
                    // state if the user returns.
                    setUserNameFragmentBinding.finishSetUserNameBt.resetTransition()
                    // firebaseUid is checked first, so an event carrying both ids opens the deep
                    // link; with both null nothing happens and the user stays here.
                    when{
                        registrationUiEvent.firebaseUid != null -> {
                            val extraInfo = Uri.parse("https://app.example/data-migration?context=0")
                            navigate(extraInfo)
                        }
                        registrationUiEvent.userId != null -> {
                                navigate(SetUserNameFragmentDirections.actionSetUserNameFragmentToWelcomeScreenFragment())
                        }
                    }
                }
                is RegistrationUiEvent.Error -> {
                    setUserNameFragmentBinding.finishSetUserNameBt.resetTransition()
                    // The dialog's callback is empty, so dismissing it leaves the user on this
                    // screen to press finish again.
                    showAlertDialog("Error", registrationUiEvent.message, positiveText = "OK") {}
                }
                else -> {
                }
            }
        }

    }

    /**
     * Maps the code "400" to a fixed message and shows any other text unchanged, e.g. "400" gives
     * "Error: This account already exist".
     */
    private fun showErrorMessage(errorText: String){
        val errorMessage = when(errorText){
            "400" -> "This account already exist"
            else -> errorText
        }
        showAlertDialog("Problem registering you", "Error: $errorMessage", null, "Ok", null){}
    }

}
