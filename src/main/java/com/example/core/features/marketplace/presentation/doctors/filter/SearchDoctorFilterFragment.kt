/*
 * Lets the user set filters for a doctor or organization search and passes them to the shared
 * marketplace view model. onViewCreated draws the form, asks for the country list, starts
 * collecting state and wires the checkbox and save button. Each emitted filter state is copied
 * into searchFilterState and redrawn through setViewData. Speciality and organization come from
 * picker dialogs and live in searchFilterState, while country, verified and featured are parsed
 * from their text fields only when save is pressed. Both view models are scoped to the activity,
 * so the chosen filter stays available after this screen closes.
 */
package com.example.core.features.marketplace.presentation.doctors.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.core.data.remote.models.user_profile_auth.CountriesResponseItem
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentSearchDoctorFilterBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.marketplace.domain.model.SearchDocFilterUiState
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.features.marketplace.presentation.doctors.search_speciality.SearchSpecialityDialog
import com.example.core.features.marketplace.presentation.orgs.searc_orgs_dialog.SearchOrgsDialog
import com.example.core.features.marketplace.util.getLocationAccess
import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchDoctorFilterFragment : Hilt_SearchDoctorFilterFragment() {
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private val authViewModel: AuthViewModel by activityViewModels()
    private val marketPlaceViewModel: MarketPlaceViewModel by activityViewModels()
    private lateinit var searchDoctorFilterBinding: FragmentSearchDoctorFilterBinding
    private val seachFilterArgs: SearchDoctorFilterFragmentArgs by navArgs()
    /**
     * Local working copy of the filter: it starts as a default state until the first emission,
     * then is replaced by each collected value. The picker dialogs write their choices straight
     * into it.
     */
    private var searchFilterState=SearchDocFilterUiState()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here before onViewCreated and the other methods read it, since it is lateinit.
        searchDoctorFilterBinding =FragmentSearchDoctorFilterBinding.inflate(
            inflater,container,false
        )
        return searchDoctorFilterBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form is first drawn from the default state; collectStates later redraws it with each
        // emitted filter, and getUserInput adds the checkbox and save listeners last.
        setViewData()
        authViewModel.getAllCountries()
        collectStates()
        getUserInput()
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics,this.javaClass.simpleName)
    }

    /**
     * Runs again on every filter emission, so it rewrites every field from searchFilterState and
     * sets the click listeners and adapters each time.
     */
    private fun setViewData() {
        searchDoctorFilterBinding.imageView10.setOnClickListener {
            findNavController().navigateUp()
        }
        // Speciality and organization are shown only when type is exactly "doctor"; any other type
        // leaves country, verified, featured and the location checkbox.
        searchDoctorFilterBinding.filterDocSpeciality.root.isVisible=seachFilterArgs.type=="doctor"
        searchDoctorFilterBinding.filterDocOrg.root.isVisible=seachFilterArgs.type=="doctor"
        if (seachFilterArgs.type=="doctor"){
            searchDoctorFilterBinding.checkBox4.text="Get doctors near me"
        }else{
            searchDoctorFilterBinding.checkBox4.text="Get organizations near me"
        }
        searchDoctorFilterBinding.filterDocOrg.oneTilTxtHintTxt.text="Organization"
        searchDoctorFilterBinding.filterDocSpeciality.oneTilTxtHintTxt.text="Doctor speciality"
        searchDoctorFilterBinding.filterDocCountry.oneTilTxtHintTxt.text="Country"
        searchDoctorFilterBinding.filterDocIsVerified.oneTilTxtHintTxt.text="Verified"
        searchDoctorFilterBinding.filterDocIsFeatured.oneTilTxtHintTxt.text="Featured"

        searchDoctorFilterBinding.filterDocOrg.oneTilTxtInputL.editText?.setText(searchFilterState.organization?.name?:"")
        searchDoctorFilterBinding.filterDocSpeciality.oneTilTxtInputL.editText?.setText(searchFilterState.speciality?.name?:"")
        searchDoctorFilterBinding.filterDocCountry.oneTilTxtInputL.editText?.setText(searchFilterState.country?.name?:"")
        // A null flag is shown as "Ignore", so a state with isVerifiedDoctor = null displays
        // "Ignore".
        searchDoctorFilterBinding.filterDocIsVerified.oneTilTxtInputL.editText?.setText(setInputFromBoolean(searchFilterState.isVerifiedDoctor))
        searchDoctorFilterBinding.filterDocIsFeatured.oneTilTxtInputL.editText?.setText(setInputFromBoolean(searchFilterState.isFeaturedDoc))
        // A null location flag shows the box unchecked.
        searchDoctorFilterBinding.checkBox4.isChecked =searchFilterState.isLocationEnable?:false
        // Not focusable, so a tap opens the picker instead of a keyboard and the text changes only
        // through the dialog.
        searchDoctorFilterBinding.filterDocSpeciality.oneTilTxtInputL.editText?.apply {
            isFocusable=false
        }
        searchDoctorFilterBinding.filterDocSpeciality.oneTilTxtInputL.editText?.setOnClickListener {
            // The callback stores the chosen speciality in searchFilterState, where save picks it
            // up, and shows its name.
            SearchSpecialityDialog{
                it.id?.toLong()
                searchFilterState.speciality=it
                searchDoctorFilterBinding.filterDocSpeciality.oneTilTxtInputL.editText?.setText(it.name)
            }.show(parentFragmentManager,"")
        }
        searchDoctorFilterBinding.filterDocOrg.oneTilTxtInputL.editText?.apply {
            isFocusable=false
        }
        searchDoctorFilterBinding.filterDocOrg.oneTilTxtInputL.editText?.setOnClickListener {
            // Same flow for organization; a null name is shown as empty text.
            SearchOrgsDialog(){
                searchFilterState.organization=it
                searchDoctorFilterBinding.filterDocOrg.oneTilTxtInputL.editText?.setText(it.name?:"")
            }.show(parentFragmentManager,"")
        }
        // "Ignore" matches neither branch of getSearchTrueFalseFromInput, so it becomes null,
        // meaning no filter on that flag. Both dropdowns share one adapter.
        val yesNoList = listOf("Yes","No","Ignore")
        val adapterYesNo= ArrayAdapter(requireContext(), R.layout.dropdown_item_text, yesNoList)
        searchDoctorFilterBinding.filterDocIsVerified.autoCompleteLl.setAdapter(adapterYesNo)
        searchDoctorFilterBinding.filterDocIsFeatured.autoCompleteLl.setAdapter(adapterYesNo)
    }


    /**
     * Builds the country dropdown from the names only, sorted in plain String order, so "India",
     * "Brazil" becomes "Brazil", "India".
     */
    private fun addItemsToAutoComplTxt(countryList: CountriesResponse) {
        val countryItems = mutableListOf<String>()
        countryList.forEach { item ->
            countryItems.add(item.name.toString())
        }
        countryItems.sort()
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item_text, countryItems)
        searchDoctorFilterBinding.filterDocCountry.autoCompleteLl.setAdapter(adapter)
    }

    private fun  getUserInput() {
        // The flag is sent to the view model as soon as the box changes, before save. Checking
        // asks for location access and forwards each appLocation value to updateLocation while the
        // view lifecycle is active; unchecking calls stopLocationUpdates.
        searchDoctorFilterBinding.checkBox4.setOnCheckedChangeListener{ buttonView, isChecked ->
            marketPlaceViewModel.addIsLocationEnabled(isChecked)
            if (isChecked) {
                getLocationAccess("We need access to your location to recommend doctors that are close to you"){
                    appLocation.observe(viewLifecycleOwner){
                        marketPlaceViewModel.updateLocation(it)
                    }
                }
            }else {
                stopLocationUpdates()
            }
        }
            // Save builds a new state: organization and speciality come from searchFilterState,
            // while the rest are parsed from the fields. For example, verified "No" and featured
            // "Ignore" give isVerifiedDoctor = false and isFeaturedDoc = null.
            searchDoctorFilterBinding.saveFilterBt.setProperty {
                marketPlaceViewModel.setDocSearchFilter(
                    SearchDocFilterUiState(
                        organization = searchFilterState.organization,
                        speciality = searchFilterState.speciality,
                        country = getCountry(
                            searchDoctorFilterBinding.filterDocCountry.oneTilTxtInputL.getTextString()
                        ),
                        isFeaturedDoc = getSearchTrueFalseFromInput(
                            searchDoctorFilterBinding.filterDocIsFeatured.oneTilTxtInputL.getTextString()
                        ),
                        isVerifiedDoctor = getSearchTrueFalseFromInput(
                            searchDoctorFilterBinding.filterDocIsVerified.oneTilTxtInputL.getTextString()
                        ),
                        isLocationEnable = searchDoctorFilterBinding.checkBox4.isChecked
                    )
                )
                // Leaves after the filter is stored, so the previous screen can read it from the
                // activity-scoped view model.
                findNavController().navigateUp()
            }
    }

    private fun collectStates() {
        // The country list arrives asynchronously after getAllCountries; the adapter is set only
        // once a non-null list is emitted.
        collectLatestLifecycleFlow(authViewModel.registrationUiState){
            it.countryList?.let {
                addItemsToAutoComplTxt(it)
            }
        }
        // Every emission, including the one caused by save, replaces the local copy and redraws
        // the form.
        collectLatestLifecycleFlow(marketPlaceViewModel.searchDocFilterUiState){
            searchFilterState =it
            setViewData()
        }
    }

    /**
     * The match is exact and case-sensitive, so "yes", blank text or null all give null.
     */
    private fun getSearchTrueFalseFromInput(input: String?): Boolean? {
        return when (input){
            "Yes"->{true}
            "No"->{false}
            else -> {null}
        }
    }

    /**
     * Null or blank text returns null without reading the country list.
     */
    private fun getCountry(countryName: String?): CountriesResponseItem?{
        return if (countryName.isNullOrBlank()){
            null
        }else{
            // Typed country text must equal a name in countryList exactly; no match or a null
            // countryList gives null.
            authViewModel.registrationUiState.value.countryList?.firstOrNull { it.name == countryName }
        }
    }
    /**
     * Inverse of getSearchTrueFalseFromInput, so values round-trip: true becomes "Yes" and back to
     * true, and null becomes "Ignore" and back to null.
     */
    private fun setInputFromBoolean(boolean: Boolean?): String {
        return when (boolean){
            true->{ "Yes" }
            false->{ "No" }
            else ->{ "Ignore" }
        }
    }

}
