/*
 * Collects a phone number and a country choice for registration, passes them to an AuthViewModel
 * shared with the activity, and moves on to email registration. onViewCreated asks the view model
 * for the country list, installs the working button listener and starts collecting two flows. The
 * state flow fills the country dropdown, toggles the progress bar and navigates once the number is
 * judged valid, while the event flow shows error dialogs. Because the view model is
 * activity-scoped, the phoneNumber and countryCode set here outlive this fragment, and onResume
 * restores the typed number from it.
 */
package com.example.core.features.auth.presentation.auth.registration.phone_registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.core.R
import com.example.core.core.utils.Extensions.getDetectedCountry
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.core.utils.Extensions.subStringFrom
import com.example.core.databinding.FragmentPhoneRegistrationBinding
import com.example.core.features.auth.domain.model.RegistrationUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.defaultDefaultNavOptions
import com.example.uppapp.core.utils.Extensions.isDebug
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhoneRegistrationFragment  : Hilt_PhoneRegistrationFragment() {

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException, so every use below runs only after the view exists.
     */
    private lateinit var phoneRegFragmentBinding: FragmentPhoneRegistrationBinding
    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        phoneRegFragmentBinding = FragmentPhoneRegistrationBinding.inflate(inflater, container, false)

        // initial click listener, replaced later by clickListenRegister()
        phoneRegFragmentBinding.confirmNumberBtPhoneReg.setOnClickListener {
            findNavController().navigate(
                R.id.action_phoneRegistrationFragment_to_emailRegistrationFragment, null ,defaultDefaultNavOptions )
        }
        return phoneRegFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack fetches the country list
        // again.
        authViewModel.getAllCountries()
        // Must follow onCreateView, because it replaces the listener set there with the one that
        // reads the inputs.
        clickListenRegister()
        collectLatestUiStates()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs a view event again under the
        // class simple name.
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
        // update the text view with data
        if(authViewModel.phoneNumber != null && authViewModel.phoneNumber!! > 0 ){
            phoneRegFragmentBinding.phoneNumberEtPhoneReg.editText?.setText("${authViewModel.phoneNumber}")
        }else {
            phoneRegFragmentBinding.phoneNumberEtPhoneReg.editText?.setText("")
        }

    }

    /**
     * collect latest data from uiState using the lifecycle collectLatest function.
     */
    fun collectLatestUiStates() {
        collectLatestLifecycleFlow(authViewModel.registrationUiState) {
            // navigate to email registration when the phone number is valid
            if (it.isValidPhoneNumber == true) {
                authViewModel.resetRegStateError()
                findNavController().navigate( R.id.action_phoneRegistrationFragment_to_emailRegistrationFragment )
            }
            if(it.isValidPhoneNumber == false){
                // reset the error state when the phone number is invalid
                authViewModel.resetRegStateError()
            }

            // Runs on every emission that carries a list, including loading-only changes, so the
            // adapter and focus listener are rebuilt each time.
            it.countryList?.let { it1 -> addItemsToAutoComplTxt(it1) }

            if (it.isLoading) {
                phoneRegFragmentBinding.progressPhoneReg.visibility = View.VISIBLE
            } else {
                phoneRegFragmentBinding.progressPhoneReg.visibility = View.GONE

            }
        }
        // Only Error events reach the user as a dialog; any other event type is ignored.
        collectLatestLifecycleFlow(authViewModel.registrationUiEvent){
            when(it){
                is RegistrationUiEvent.Error ->   showAlertDialog("Error", it.message, null ,"OK" ,
                    null) {}
                else -> {}
            }
        }
    }

    /**
     * Function creates a list of strings "country name + phone format" and adds it to the autocomplete
     * view as adapter, with a focus change listener
     */
    private fun addItemsToAutoComplTxt(countryList: CountriesResponse) {
        val countryNameList = ArrayList<String>()

        // Each country adds one entry per format, e.g. two formats give "Name f1" and "Name f2"; a
        // country whose formats are null adds nothing.
        for (country in countryList) {
            val phoneLength = country.formats

            phoneLength?.forEach {
                countryNameList.add("${country.name} $it")
            }
        }
        // Plain string sort, so entries are ordered by name first and by format within the same
        // name.
        countryNameList.sort()


        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_item_text,
                countryNameList
            )

        phoneRegFragmentBinding.countryListAtxt.setAdapter(adapter)

        // clear the field if the entered text is not one of the listed countries
        phoneRegFragmentBinding.countryListAtxt.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                with(phoneRegFragmentBinding.countryListAtxt) {
                    val selectedVal = this.text.toString()

                    var found = false
                    // Needs an exact, case-sensitive match with a whole adapter entry, so typing
                    // only a country name without its format still counts as not found.
                    for (index in 0 until adapter.count) {
                        if (selectedVal.compareTo(adapter.getItem(index).toString()) == 0) {
                            found = true
                        }
                    }
                    if (!found) {
                        setText("")
                        val theView = phoneRegFragmentBinding.root
                        // When the fragment is detached, activity is null and no snackbar is
                        // shown, though the field is still cleared.
                        activity?.let {
                            it.showLongSnackBar(
                                theView,
                                "Please select a valid country code", SnackBarType.ERROR
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Function sets on click listener to the button, passing the entered phone number
     * and selected country to the view model
     */
    fun clickListenRegister() {
        phoneRegFragmentBinding.confirmNumberBtPhoneReg.setOnClickListener {
            // Outside debug builds, the number goes through checkPhoneNumber and navigation waits
            // for the state collector; in debug builds it navigates at once.
            if(!isDebug()){
            authViewModel.setRegPhoneNumber(phoneRegFragmentBinding.phoneNumberEtPhoneReg.getTextString())
            authViewModel.setCountryPhoneCode(phoneRegFragmentBinding.countryListFragRegDropdown.getTextString()
                .subStringFrom('+'))
                // short code of the selected country, else the country detected on the device
            var countryCode = authViewModel.registrationUiState.value.countryList?.filter { it.name == phoneRegFragmentBinding.countryListFragRegDropdown.getTextString().substringBefore(" +") }?.firstOrNull()?.short
                // substringBefore(" +") keeps the text before the first " +", which equals the
                // country name when the chosen format starts with '+'; with no match or no list,
                // the detected country is used, with "KE" passed as the default.
                countryCode = countryCode ?:  getDetectedCountry(requireActivity(), "KE")

            authViewModel.countryCode = countryCode
            // Returns no result here; the verdict comes back through registrationUiState as
            // isValidPhoneNumber, which collectLatestUiStates acts on.
            authViewModel.checkPhoneNumber()
            }else{
                authViewModel.setRegPhoneNumber(phoneRegFragmentBinding.phoneNumberEtPhoneReg.getTextString())
                authViewModel.setCountryPhoneCode(phoneRegFragmentBinding.countryListFragRegDropdown.getTextString()
                    .subStringFrom('+'))
                // short code of the selected country, else the country detected on the device
                var countryCode = authViewModel.registrationUiState.value.countryList?.filter { it.name == phoneRegFragmentBinding.countryListFragRegDropdown.getTextString().substringBefore(" +") }?.firstOrNull()?.short
                // Calls getDetectedCountry a second time just for this log line.
                log(this, "init Country code" + countryCode + " and the phone is in " +  getDetectedCountry(requireActivity(), "KE"))
                countryCode = countryCode ?:  getDetectedCountry(requireActivity(), "KE")

                authViewModel.countryCode = countryCode
                // Navigates without calling checkPhoneNumber, so the number is stored unvalidated.
                findNavController().navigate(R.id.action_phoneRegistrationFragment_to_emailRegistrationFragment )
            }

        }
    }

    /**
     * display an error message dialog
     */
    private fun showErrorMessage(errorText: String) {
        // Adds an "Error: " prefix to the text and shows it with a single "Ok" button and an empty
        // callback.
        showAlertDialog("Error", "Error: $errorText", null ,"Ok" ,
            null) {}
    }
}
