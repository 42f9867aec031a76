/*
 * Shows a user's profile (photo, name, phone numbers, emails, blood group, date of birth, gender,
 * allergies and, in the CHV app, organization) and opens edit dialogs from each row. Loading
 * starts in getData through activity-scoped view models, and collectLatestState observes their
 * state flows and writes each emission into the view binding. The optional access token is handed
 * to three view models in onViewCreated before any data is requested, and it is carried across
 * recreation through the saved instance state. Which rows and edit icons are visible depends on
 * whether the host is the CHV app, on the permission value in the settings state and on whether a
 * token was given.
 */
package com.example.core.features.profile.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentProfileBinding
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.utils.openAddUploadFile
import com.example.core.features.file.presentation.utils.openImgVideoFile
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.presentation.edit_profile.EditDateOfBirthDialog
import com.example.core.features.profile.presentation.edit_profile.EditGenderDialog
import com.example.core.features.profile.presentation.edit_profile.EditNameDialog
import com.example.core.features.profile.presentation.edit_profile.EditProfileMultipleValuesDialog
import com.example.core.features.profile.utils.getUiBloodGroup
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.biodata.Allergy
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.setColor
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment(
    accessToken : String? = null,
    private val canEditProfile: Boolean = false

): Hilt_ProfileFragment(){

    // A recreated fragment gets the no-argument constructor, so the token is kept in the saved
    // instance state and restored in onCreate.
    private var accessToken = accessToken

    /**
     * The token is restored only when saved state exists; on first creation savedInstanceState is
     * null and the constructor value stays in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { accessToken = it.getString("accessToken") }
    }

    /**
     * Writes the current token, which may be null, under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("accessToken", accessToken)
    }

    /**
     * Assigned in onCreateView; every view access below goes through this binding, so it has to be
     * set before any of them runs.
     */
    lateinit var profileBinding: FragmentProfileBinding
    /**
     * Scoped to the host activity, so the token assigned in onViewCreated stays on instances that
     * also outlive this fragment.
     */
    private val bioDataViewModel: BioDataViewModel by activityViewModels()
    private val authViewModel : AuthViewModel by activityViewModels()
    private val sharedViewModel : SharedViewModel by activityViewModels()
    private val addDependantViewModel : AddDependantViewModel by activityViewModels()
    /**
     * Holds a mixed list of Allergy items followed by one Long marker, built in the bio data
     * collector.
     */
    private lateinit var bioAllergiesAdapter : GenericRecyclerViewAdapter
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context){
            getData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout parameters, with attachToParent false, because the
        // fragment manager adds the returned root to the container.
        profileBinding = FragmentProfileBinding.inflate(inflater,container,false)
        return profileBinding.root
    }

    private fun setUpAllergiesAdapter(){
        // The binder gets each list item and its row view: an Allergy sets the chip text to its
        // name, a Long turns the chip into a styled edit button, and any other type leaves the
        // view untouched.
        bioAllergiesAdapter = GenericRecyclerViewAdapter({ obj, aView ->
            val uiAny: Any = obj
            val view =  aView.findViewById<TextView>(R.id.unselected_symptom_list_item_txt)
            when (uiAny) {
                is Allergy -> {
                    val allergy = uiAny
                    view.text = allergy.name
                }
                is Long -> {
                    // The Edit chip opens the allergies dialog with a fresh option object rather
                    // than the current list.
                    view.text = "Edit"
                    view.background = resources.getDrawable(R.drawable.rectangle_confirmed_time_slot, null)
                    view.setColor(R.color.white)
                    view.setOnClickListener {
                        EditProfileMultipleValuesDialog(EditProfileUiOption.EditAllergies())
                            .show(parentFragmentManager,"")
                    }
                }
            }

        },R.layout.list_item_unselected_symptom)
    }

    /**
     * The tokens are assigned before getData, so getUserBioData, which takes no token argument, is
     * called only once the view model holds it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        collectLatestState()
        authViewModel.accessToken = accessToken
        bioDataViewModel.accessToken = accessToken
        addDependantViewModel.accessToken = accessToken
        getData()
        setUpAllergiesAdapter()
        onEachViewAction()
    }

    private fun setUpViews(){
        // Reads a single snapshot of the current value; the settings collector calls this method
        // again once a non-empty permission value arrives.
        val chvSettingsPermission = globalAppViewmodel.appSettingUiState.value.chvSettingsPermission

        // In the CHV app everything editable is hidden first, and the following blocks reveal
        // parts of it again; outside the CHV app none of these blocks runs and the layout defaults
        // stay.
        if(requireActivity().checkIfIsOnChvApp()){
            profileBinding.run {
                bloodGroupGroup.root.visibility = View.GONE
                allergiesTitleTxt.visibility = View.GONE
                allergiesUserInfoRecycler.visibility = View.GONE
                dateOfBirthGroup.editProfileItemImg.visibility = View.GONE
                dateOfBirthGroup.editProfileItemImg.visibility = View.GONE
                genderGroup.editProfileItemImg.visibility = View.GONE
                profileNameGroupLl.editProfileItemImg.visibility = View.GONE
                profileEmailGroup.editProfileItemImg.visibility = View.GONE
                phoneNumberGroup.editProfileItemImg.visibility = View.GONE
                updateProfileImg.visibility = View.GONE
            }
        }
        if(requireActivity().checkIfIsOnChvApp()){
            // Bio rows and their edit icons are revealed only when a token was passed and the
            // permission value contains "Bio".
            if(!chvSettingsPermission.isNullOrEmpty() && chvSettingsPermission.contains("Bio") && accessToken != null){
                profileBinding.run {
                    bloodGroupGroup.root.visibility = View.VISIBLE
                    allergiesTitleTxt.visibility = View.VISIBLE
                    allergiesUserInfoRecycler.visibility = View.VISIBLE
                    dateOfBirthGroup.editProfileItemImg.visibility = View.VISIBLE
                    dateOfBirthGroup.editProfileItemImg.visibility = View.VISIBLE
                    genderGroup.editProfileItemImg.visibility = View.VISIBLE
                }
            }
        }
        if(requireActivity().checkIfIsOnChvApp()){
            // Only the name edit icon depends on the "Account.User.Update" permission, again only
            // when a token was passed.
            if(!chvSettingsPermission.isNullOrEmpty() && chvSettingsPermission.contains("Account.User.Update") && accessToken != null){
                profileBinding.run {
                    profileNameGroupLl.editProfileItemImg.visibility = View.VISIBLE
                }
            }
        }
        // Without a token every edit icon, the photo and the photo upload button are shown,
        // overriding the hiding done above.
        if(requireActivity().checkIfIsOnChvApp() && accessToken == null){
            profileBinding.run {
                dashProfileImg.visibility = View.VISIBLE
                profileNameGroupLl.editProfileItemImg.visibility = View.VISIBLE
                profileEmailGroup.editProfileItemImg.visibility = View.VISIBLE
                phoneNumberGroup.editProfileItemImg.visibility = View.VISIBLE
                dateOfBirthGroup.editProfileItemImg.visibility = View.VISIBLE
                dateOfBirthGroup.editProfileItemImg.visibility = View.VISIBLE
                genderGroup.editProfileItemImg.visibility = View.VISIBLE
                updateProfileImg.visibility = View.VISIBLE
            }
        }
        // The organization row is shown read-only; its name is filled in when getOrg calls back,
        // and a null name becomes empty text.
        if(requireActivity().checkIfIsOnChvApp()){
            profileBinding.organizationGroup.root.visibility = View.VISIBLE
            profileBinding.organizationGroup.editProfileItemImg.visibility = View.GONE
            sharedViewModel.getOrg(
                {
                    profileBinding.organizationGroup.profileGroupValueTxt.text = it.name ?: ""
                }
            )
        }


    }


    /**
     * Starts all three loads and is also passed as the retry action for authentication or network
     * errors in the event collector.
     */
    private fun getData(){
        bioDataViewModel.getUserBioData()
        // getAccountInfo runs in a coroutine on the view lifecycle scope, so it is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch{
            authViewModel.getAccountInfo(accessToken)
        }
        authViewModel.getContactInfo(accessToken)

    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, using the runtime class's simple name as the screen
        // name.
        val className = javaClass.simpleName
        logFBFragmentView(mFirebaseAnalytics,className)
    }

    /**
     * Runs on each emission that carries bio data, so the click listeners set here are replaced
     * each time and the dialogs always receive the latest values.
     */
    private fun populateViewBioData(bioData: GetProfileResponse){
        val uiBloodGroup = bioData.bloodType?.value?.getUiBloodGroup()

        profileBinding.bloodGroupGroup.profileGroupValueTxt.text = uiBloodGroup ?: ""
        // Missing parts fall back to "--", for example day 5, month null and year 1990 give
        // "5/--/1990".
        val day = bioData.dateOfBirth?.day ?: "--"
        val month = bioData.dateOfBirth?.month ?: "--"
        val year = bioData.dateOfBirth?.year ?: "--"
        profileBinding.dateOfBirthGroup.profileGroupValueTxt.text = "$day/$month/$year"
        profileBinding.genderGroup.profileGroupValueTxt.text = bioData.gender?.value ?: ""

        // The photo upload listener is attached here, so it does nothing until bio data has
        // arrived once.
        profileBinding.updateProfileImg.setOnClickListener {
            openAddUploadFile(UploadReason.PROFILE_PICTURE_UPLOAD)
        }

        profileBinding.genderGroup.editProfileItemImg.setOnClickListener {
            EditGenderDialog(EditProfileUiOption.EditGender(bioData.gender)).show(parentFragmentManager,"")
        }
        profileBinding.bloodGroupGroup.editProfileItemImg.setOnClickListener {
            EditProfileMultipleValuesDialog(EditProfileUiOption.EditBloodGroup(bioData.bloodType))
                .show(parentFragmentManager,"")
        }
        profileBinding.dateOfBirthGroup.editProfileItemImg.setOnClickListener {
            EditDateOfBirthDialog(EditProfileUiOption.EditDateOfBirth(bioData.dateOfBirth))
                .show(parentFragmentManager,"")
        }
    }


    private fun onEachViewAction(){
        profileBinding.run {
            // The name is read from loginUiState when the icon is clicked, not when the listener
            // is set, so the dialog gets the current name.
            profileNameGroupLl.editProfileItemImg.setOnClickListener {
                val editOption = EditProfileUiOption.EditName(
                    authViewModel.loginUiState.value.accountUser?.firstName,
                    authViewModel.loginUiState.value.accountUser?.lastName
                )
                EditNameDialog(editOption).show(parentFragmentManager,"")
            }
            phoneNumberGroup.editProfileItemImg.setOnClickListener {
                EditProfileMultipleValuesDialog(EditProfileUiOption.EditPhoneNumber()).show(parentFragmentManager,"")
            }
            profileEmailGroup.editProfileItemImg.setOnClickListener {
                EditProfileMultipleValuesDialog(EditProfileUiOption.EditEmail()).show(parentFragmentManager,"")
            }
        }
    }

    private fun collectLatestState(){
        // A non-empty permission value reruns setUpViews, because the first call may have seen an
        // empty one.
        collectLatestLifecycleFlow(globalAppViewmodel.appSettingUiState){ value ->
            val chvSettingsPermission = value.chvSettingsPermission
            if (!chvSettingsPermission.isNullOrEmpty()) {
                setUpViews()
            }
        }

        collectLatestLifecycleFlow(bioDataViewModel.basicDataUiState){
            // This shares progressBar4 with the account collector, so whichever state is emitted
            // last decides whether it shows.
            profileBinding.progressBar4.enableProgress(it.isLoading)
            if (it.isError == true){
                // A null error message falls back to a generic text before the bio state is reset.
                activity?.showLongSnackBar(profileBinding.root,it.errorMessage ?: "An error occurred", SnackBarType.ERROR)
                bioDataViewModel.resetBasicBioState()
            }

            if (it.allergiesList != null){
                // Copies the allergies and adds the marker, for example allergies A and B give [A,
                // B, 0L] and three chips, the last one being Edit.
                val newList = mutableListOf<Any>()
                newList.addAll(it.allergiesList)
                // Trailing 0L is rendered by the adapter as the "Edit" chip
                newList.add(0L)
                bioAllergiesAdapter.setData(newList)
                // Adapter and Flexbox layout manager are set again on every emission that has a
                // list; Flexbox wraps the chips into rows.
                profileBinding.allergiesUserInfoRecycler.adapter = bioAllergiesAdapter
                profileBinding.allergiesUserInfoRecycler.layoutManager = FlexboxLayoutManager(activity)
            }

            if(it.bioData != null){
                populateViewBioData(it.bioData)
            }
        }

        collectLatestLifecycleFlow(authViewModel.loginUiState){accountUiState ->
            profileBinding.progressBar4.enableProgress(accountUiState.isLoading)
            // With a picture id, the file record is fetched first and the image is loaded by its
            // systemName, and tapping opens it by id; without one a placeholder drawable is shown.
            if (accountUiState.accountUser?.profilePicture != null){
                sharedViewModel.getFile(accountUiState.accountUser?.profilePicture!!,{
                    profileBinding.dashProfileImg.loadImage(it.systemName!!)
                    profileBinding.dashProfileImg.setOnClickListener {_->
                        openImgVideoFile(it.id!!)
                    }
                })
            }else{
                profileBinding.dashProfileImg.setResImage(R.drawable.ic_abstract_user_flat_4)
            }
            // Missing parts become empty, for example firstName "Ana" with a null lastName
            // displays "Ana " with a trailing space.
            val firstName = accountUiState.accountUser?.firstName ?: ""
            val lastName = accountUiState.accountUser?.lastName ?: ""
            profileBinding.profileNameGroupLl.profileGroupValueTxt.text = "${firstName} ${lastName}"

            // When the contact list is null, the phone and email rows keep whatever text they
            // already had.
            if (accountUiState.accountContact != null){
                var phoneNumbers = ""
                var emailAddresses = ""

                // Contacts are grouped by their type string: phones and emails are each joined
                // with ", ", for example two phone entries "0700" and "0711" give "0700, 0711",
                // and any other type is ignored.
                accountUiState.accountContact.forEach {
                    if (it.type == "Phone"){

                        if (phoneNumbers.isNotEmpty()){
                            phoneNumbers = phoneNumbers + ", " + it.address

                        }else{
                            // A null first address shows as "- -", and later addresses of the same
                            // type are appended after it.
                            phoneNumbers = it.address ?: "- -"
                        }
                    }else if (it.type == "Email"){
                        if (emailAddresses.isNotEmpty()){
                            emailAddresses = emailAddresses + ", " + it.address
                        }else{
                            emailAddresses = it.address ?: "- -"
                        }
                    }
                }
                profileBinding.phoneNumberGroup.profileGroupValueTxt.text = phoneNumbers
                profileBinding.profileEmailGroup.profileGroupValueTxt.text = emailAddresses
            }



        }
        // On an error event the message goes to the authentication or network check with getData
        // as the retry action, and is then shown in a snackbar.
        collectLatestLifecycleFlow(authViewModel.loginUiEvent){
            when(it){
                is LoginUiEvent.Error ->{
                    checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent,
                        it.message
                    ) { getData() }
                    activity?.showLongSnackBar(profileBinding.root,it.message, SnackBarType.ERROR)
                }

                else -> {}
            }
        }
    }

}
