/*
 * Shows a doctor's own profile, split into public and private parts, and lets the doctor open
 * editors and file uploads for its fields. On each resume the fragment requests both profiles from
 * the activity-scoped DoctorProfileViewModel, and it rebinds every section whenever
 * doctorProfileUiState emits. Before opening the upload chooser, each upload button records an
 * upload kind in that view model. The chosen file's id comes back through the navigation back
 * stack entry's saved state, where getReturnedPicture sends it to the add call matching the
 * recorded kind and then clears the kind. Banner and document previews load their files one id at
 * a time through a fragment-scoped SharedViewModel.
 */
package app.ixrenor.rekod.doctor.presentation.profile.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel
import app.ixrenor.rekod.doctor.utils.ProfileFileUploadType
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.components.MediaPager
import com.example.core.databinding.FragmentDoctorProfileBinding
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption.EditDoctorDescription
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption.EditDoctorStartPracticeYear
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption.EditNameDoctorProfile
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.upload_file.choose_upload_method.ChooseUploadMethodFragment
import com.example.core.features.profile.presentation.edit_profile.EditNameDialog
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.common.edit_profile.presentation.EditFieldSingleValueDialog
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.hideOrShowOnNull
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.setColor
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoctorProfileFragment : Hilt_DoctorProfileFragment() {
    /**
     * Scoped to the activity, so the uploadProfileDocType set before the chooser opens is still
     * held by the same instance when the returned file id is observed.
     */
    private val doctorProfileViewModel: DoctorProfileViewModel by activityViewModels()
    /**
     * Scoped to this fragment and used only to fetch files by id for the media pagers.
     */
    private val sharedViewModel: SharedViewModel by viewModels()

    /**
     * The four list adapters are created in setUpAdapter. They must exist before the first UI
     * state is bound, because both bind methods call setData on them.
     */
    private lateinit var educationAdapter: GenericRecyclerViewAdapter
    private lateinit var specialitiesAdapter: GenericRecyclerViewAdapter
    private lateinit var contactsAdapter: GenericRecyclerViewAdapter
    private lateinit var addressAdapter: GenericRecyclerViewAdapter

    /**
     * Assigned in onCreateView, and every other method assumes it is already set.
     */
    private lateinit var doctorProfileBinding : FragmentDoctorProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        doctorProfileBinding = FragmentDoctorProfileBinding.inflate(inflater, container, false)
        return doctorProfileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are built before collection starts, because the first emission calls setData on
        // them and reading an unassigned lateinit adapter would throw.
        setUpAdapter()
        collectLatestStates()
        // The observer is tied to viewLifecycleOwner, so it is registered again each time the view
        // is recreated.
        getReturnedPicture()
    }

    override fun onResume() {
        super.onResume()
        // Both profiles are requested on every resume, not only on first creation, so coming back
        // to this screen reloads them. The results arrive through doctorProfileUiState.
        doctorProfileViewModel.getDoctorPrivateProfile()
        doctorProfileViewModel.getDoctorPublicProfile()
    }

    /**
     * Each list group uses the same included layout holding docProfileMultValRecycler. The four
     * adapters differ only in row layout, and all of them pass a click handler that does nothing,
     * so the rows are display only.
     */
    private fun setUpAdapter() {
        setUpEducationAdapter()
        setUpSpecialitiesAdapter()
        setUpContactAdapter()
        setUpAddressAdapter()
    }

    private fun setUpEducationAdapter() {
        educationAdapter = GenericRecyclerViewAdapter(
            { _, _ -> },
            R.layout.list_item_doctor_education
        )
        doctorProfileBinding.educationGroup.docProfileMultValRecycler.layoutManager = LinearLayoutManager(activity)
        doctorProfileBinding.educationGroup.docProfileMultValRecycler.adapter = educationAdapter
    }
    private fun setUpSpecialitiesAdapter() {
        specialitiesAdapter = GenericRecyclerViewAdapter(
            { _, _ -> },
            R.layout.list_item_rekod_title
        )
        doctorProfileBinding.specialitiesGroup.docProfileMultValRecycler.layoutManager = LinearLayoutManager(activity)
        doctorProfileBinding.specialitiesGroup.docProfileMultValRecycler.adapter = specialitiesAdapter
    }
    private fun setUpContactAdapter() {
        contactsAdapter = GenericRecyclerViewAdapter(
            { _, _ -> },
            R.layout.list_item_market_place_detail_contact
        )
        doctorProfileBinding.contactsGroup.docProfileMultValRecycler.layoutManager = LinearLayoutManager(activity)
        doctorProfileBinding.contactsGroup.docProfileMultValRecycler.adapter = contactsAdapter
    }
    private fun setUpAddressAdapter() {
        addressAdapter = GenericRecyclerViewAdapter(
            { _, _ -> },
            R.layout.list_item_full_address
        )
        doctorProfileBinding.addressGroup.docProfileMultValRecycler.layoutManager = LinearLayoutManager(activity)
        doctorProfileBinding.addressGroup.docProfileMultValRecycler.adapter = addressAdapter
    }

    /**
     * Runs on every UI state emission, even with a null profile, so click listeners are attached
     * again each time and capture the values of that emission. Every banner entry must carry a
     * non-null id, since the id list is built with !!. The pager gets a loader that fetches each
     * id through sharedViewModel.getFile and passes the file to its callback.
     */
    private fun setDoctorPublicProfile(publicProf: DoctorPublicProfile?) {
        // With no image name, loadImage is not called and the image view keeps what it showed
        // before.
        publicProf?.profileImage?.systemName?.let {
            doctorProfileBinding.dashProfileImg.loadImage(it)
        }

        doctorProfileBinding.updateProfileImg.setOnClickListener {
            // The kind must be set before the chooser opens, because getReturnedPicture reads it
            // to pick which add call receives the returned id.
            doctorProfileViewModel.uploadProfileDocType = ProfileFileUploadType.PROFILE_PICTURE
            openFileUploadType()
        }

        // The visibility argument is true when at least one name part exists. A missing part
        // becomes an empty string, so firstName Ana with no last name gives "Ana " with a trailing
        // space.
        doctorProfileBinding.nameGroup.docProfileOneItemValueTxt.hideOrShowOnNull(publicProf?.firstName != null || publicProf?.lastName != null)
        doctorProfileBinding.nameGroup.docProfileOneItemValueTxt.text = "${publicProf?.firstName ?: ""} ${publicProf?.lastName ?: ""}"
        doctorProfileBinding.nameGroup.docProfileOneItemEditImg.setOnClickListener {
            // The dialog gets the first and last name from the state bound at this emission, not
            // from a later one.
            EditNameDialog(EditNameDoctorProfile(publicProf?.firstName, publicProf?.lastName))
                .show(parentFragmentManager, "")
        }

        doctorProfileBinding.descGroup.docProfileOneItemValueTxt.hideOrShowOnNull(publicProf?.profileDescription)
        doctorProfileBinding.descGroup.docProfileOneItemValueTxt.text = publicProf?.profileDescription
        doctorProfileBinding.descGroup.docProfileOneItemEditImg.setOnClickListener {
            openSingFieldEditProfile(EditDoctorDescription(publicProf?.profileDescription))
        }

        doctorProfileBinding.startPracticeYearGroup.docProfileOneItemValueTxt.hideOrShowOnNull(publicProf?.practiceStartYear)
        doctorProfileBinding.startPracticeYearGroup.docProfileOneItemValueTxt.text = publicProf?.practiceStartYear.toString()
        doctorProfileBinding.startPracticeYearGroup.docProfileOneItemEditImg.setOnClickListener {
            openSingFieldEditProfile(EditDoctorStartPracticeYear(publicProf?.practiceStartYear))
        }

        // A null list skips setData, so the adapter keeps its previous rows instead of being
        // cleared.
        publicProf?.speciality?.let {
            specialitiesAdapter.setData(it)
        }
        publicProf?.address?.let {
            addressAdapter.setData(it)
        }
        publicProf?.contact?.let {
            contactsAdapter.setData(it)
        }
        //banner
        doctorProfileBinding.profileBannerGroup.docProfileDocumentMedia.root.hideOrShowOnNull(publicProf?.banner)
        //media pager for banner
        MediaPager.setUpPager(
            publicProf?.banner?.map { fileChild -> fileChild.id!! },
            { id, callBackFileChild ->
                sharedViewModel.getFile(id , { file -> callBackFileChild(file) })
            },
            doctorProfileBinding.profileBannerGroup.docProfileDocumentMedia,
            { }
        )
        // Same pattern as the picture button, but it records PROFILE_BANNER, so the returned id
        // goes to addBannerImage.
        doctorProfileBinding.profileBannerGroup.docProfileDocumentAddTxt.setOnClickListener {
            doctorProfileViewModel.uploadProfileDocType =  ProfileFileUploadType.PROFILE_BANNER
            openFileUploadType()
        }
    }

    /**
     * Binds identification, registration, verification, listing status, education and the three
     * document groups from the private profile. Like the public half, it runs on every emission
     * and attaches its listeners again each time. Every license, passport and signature entry must
     * have a non-null id, or the !! in its pager's id list throws.
     */
    private fun setDoctorPrivateProfile(privateProf: DoctorPrivateProfile?) {
        doctorProfileBinding.idGroup.docProfileOneItemValueTxt.hideOrShowOnNull(privateProf?.identificationNumber)
        doctorProfileBinding.idGroup.docProfileOneItemValueTxt.text = privateProf?.identificationNumber

        doctorProfileBinding.workRegistrationGroup.docProfileOneItemValueTxt.hideOrShowOnNull(privateProf?.workRegistrationNumber)
        doctorProfileBinding.workRegistrationGroup.docProfileOneItemValueTxt.text = privateProf?.workRegistrationNumber

        // Verification status has no editor, so its edit icon is always hidden.
        doctorProfileBinding.accountVerificationGroup.docProfileOneItemEditImg.visibility = View.GONE
        doctorProfileBinding.accountVerificationGroup.docProfileOneItemValueTxt.hideOrShowOnNull(privateProf?.verified)
        // A null verified matches neither branch and leaves the text and colour as they were.
        if(privateProf?.verified == true) {
            doctorProfileBinding.accountVerificationGroup.docProfileOneItemValueTxt.setColor(R.color.green)
            doctorProfileBinding.accountVerificationGroup.docProfileOneItemValueTxt.text = "Verified"
        } else if (privateProf?.verified == false) {
            doctorProfileBinding.accountVerificationGroup.docProfileOneItemValueTxt.setColor(R.color.gray_1)
            doctorProfileBinding.accountVerificationGroup.docProfileOneItemValueTxt.text = "Not verified"
        }

        // Same three-way handling as verification: true shows green, false uses the monza colour,
        // and null changes nothing.
        doctorProfileBinding.publicVisibilityGroup.docProfileOneItemValueTxt.hideOrShowOnNull(privateProf?.enabled)
        if(privateProf?.enabled == true) {
            doctorProfileBinding.publicVisibilityGroup.docProfileOneItemValueTxt.setColor(R.color.green)
            doctorProfileBinding.publicVisibilityGroup.docProfileOneItemValueTxt.text = "Is publicly listed"
        } else if (privateProf?.enabled == false) {
            doctorProfileBinding.publicVisibilityGroup.docProfileOneItemValueTxt.setColor(R.color.monza)
            doctorProfileBinding.publicVisibilityGroup.docProfileOneItemValueTxt.text = "Is not publicly listed"
        }
        // A null education list leaves the previous rows in place.
        privateProf?.edication?.let {
            educationAdapter.setData(it)
        }
        //Licence
        doctorProfileBinding.licencesGroup.docProfileDocumentMedia.root.hideOrShowOnNull(privateProf?.license)
        //media pager for license
        MediaPager.setUpPager(
            privateProf?.license?.map { fileChild -> fileChild.id!! },
            { id, callBackFileChild ->
                sharedViewModel.getFile(id , { file -> callBackFileChild(file) })
            },
            doctorProfileBinding.licencesGroup.docProfileDocumentMedia,
            { }
        )
        // Each document group's add button records its own kind: license gives LICENSE_DOC,
        // passport gives ID_DOC and signature gives SIGNATURE_DOC.
        doctorProfileBinding.licencesGroup.docProfileDocumentAddTxt.setOnClickListener {
            doctorProfileViewModel.uploadProfileDocType =  ProfileFileUploadType.LICENSE_DOC
            openFileUploadType()
        }
        //Passport
        doctorProfileBinding.passportIdentificationGroup.docProfileDocumentMedia.root.hideOrShowOnNull(privateProf?.passport)
        //media pager for passport
        MediaPager.setUpPager(
            privateProf?.passport?.map { fileChild -> fileChild.id!! },
            { id, callBackFileChild ->
                sharedViewModel.getFile(id , { file -> callBackFileChild(file) })
            },
            doctorProfileBinding.passportIdentificationGroup.docProfileDocumentMedia,
            { }
        )
        // ID_DOC makes the returned id go to addDoctorId.
        doctorProfileBinding.passportIdentificationGroup.docProfileDocumentAddTxt.setOnClickListener {
            doctorProfileViewModel.uploadProfileDocType =  ProfileFileUploadType.ID_DOC
            openFileUploadType()
        }
        //Signature
        doctorProfileBinding.signatureGroup.docProfileDocumentMedia.root.hideOrShowOnNull(privateProf?.signature)
        //media pager for signature
        MediaPager.setUpPager(
            privateProf?.signature?.map { fileChild -> fileChild.id!! },
            { id, callBackFileChild ->
                sharedViewModel.getFile(id , { file -> callBackFileChild(file) })
            },
            doctorProfileBinding.signatureGroup.docProfileDocumentMedia,
            { }
        )
        // SIGNATURE_DOC makes the returned id go to addDoctorSignature.
        doctorProfileBinding.signatureGroup.docProfileDocumentAddTxt.setOnClickListener {
            doctorProfileViewModel.uploadProfileDocType =  ProfileFileUploadType.SIGNATURE_DOC
            openFileUploadType()
        }

    }

    /**
     * currentBackStackEntry must be non-null when the view is created, or the !! throws. Nothing
     * is sent unless a kind was recorded by one of the upload buttons.
     */
    private fun getReturnedPicture() {
        // The upload flow hands back a file id under the "RETURN_UPLOADED_FILE" key of this back
        // stack entry's saved state. LiveData gives its latest value to each new observer, and
        // this runs each time the view is created, so an old id can be delivered again.
        findNavController().currentBackStackEntry!!.savedStateHandle
            .getLiveData<Long>(Constants.RETURN_UPLOADED_FILE)
            .observe(viewLifecycleOwner) { id ->
                log("file id was returned and was $id")
                //when the file is return, it goes to a view model that allows for it to be uploaded
                //to the right api request
                doctorProfileViewModel.uploadProfileDocType?.let { profFileUploadType ->
                    if(id > -1) {
                       // Ids of -1 or below are ignored and leave the recorded kind in place. A
                       // valid id goes to the matching add call. For example, the banner button
                       // sets PROFILE_BANNER and the chooser returns 42, so addBannerImage(42)
                       // runs and the kind is cleared. If 42 is delivered again, no kind is
                       // recorded and it is skipped.
                       when(profFileUploadType) {
                           ProfileFileUploadType.PROFILE_PICTURE -> doctorProfileViewModel.addProfileImage(id)
                           ProfileFileUploadType.LICENSE_DOC -> doctorProfileViewModel.addDoctorLicense(id)
                           ProfileFileUploadType.ID_DOC -> doctorProfileViewModel.addDoctorId(id)
                           ProfileFileUploadType.SIGNATURE_DOC -> doctorProfileViewModel.addDoctorSignature(id)
                           ProfileFileUploadType.PROFILE_BANNER -> doctorProfileViewModel.addBannerImage(id)
                           else -> {}
                       }
                        //the file type has been processed
                        doctorProfileViewModel.uploadProfileDocType = null
                    }
                }
            }
    }

    private fun openFileUploadType() {
        // The chooser is opened with UPLOAD_AND_RETURN_FILE and shown through
        // parentFragmentManager with an empty tag. Every upload button goes through here after it
        // records its kind.
        ChooseUploadMethodFragment(UploadReason.UPLOAD_AND_RETURN_FILE)
            .show(parentFragmentManager, "")
    }

    private fun openSingFieldEditProfile(uiOption: EditProfileUiOption) {
        // Serves the description and start year fields. The option holds the value from the bound
        // state at the time of the click.
        EditFieldSingleValueDialog(uiOption).show(parentFragmentManager , "")
    }

    private fun collectLatestStates() {
        // Each emission rebinds the public half first and then the private half. Both methods
        // accept null profiles, so a state that has not loaded yet leaves the lists and status
        // texts as they were.
        collectLatestLifecycleFlow(doctorProfileViewModel.doctorProfileUiState) {
            setDoctorPublicProfile(it.publicProfile)
            setDoctorPrivateProfile(it.privateProfile)
        }
    }
}
