/*
 * Shows a full-screen dialog that lists and edits one multi-valued profile field: email contacts,
 * phone contacts, blood group or allergies. The constructor option only picks the mode. Data comes
 * from the activity-scoped auth and biodata view models: a fetch is requested, and the matching
 * state-flow collector rebuilds the list in the one recycler. User edits go through small
 * text-entry dialogs or a blood-group tap to the biodata view model. Its update-event flow then
 * either shows an error snackbar or triggers a new fetch, which sends fresh data back through the
 * same collectors.
 */
package com.example.core.features.profile.presentation.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.DialogEditProfileMultipleValuesBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.profile.domain.model.DialogUpdateProfileUiEvent
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.getSystemBloodGroup
import com.example.core.features.profile.utils.getUiBloodGroup
import com.example.core.features.profile.utils.setData
import com.example.uppapp.core.data.remote.models.biodata.Allergy
import com.example.uppapp.core.data.remote.models.biodata.BloodType
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.setColor
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * One dialog serves four edit screens. uiOption picks the header text, the data source and which
 * adapter fills the single shared recycler. A copy the system rebuilds (rotation, process
 * restore) has no option and closes itself, so the user can open it again.
 */
class EditProfileMultipleValuesDialog(val uiOption: EditProfileUiOption? = null): DialogFragment() {

    /**
     * Assigned in onCreateView and read by every later method, so no helper may run before the
     * view exists.
     */
    private lateinit var editProfileMultipleValuesBinding: DialogEditProfileMultipleValuesBinding
    /**
     * Scoped to the host activity, so the state and events collected here belong to that shared
     * instance and not to the dialog.
     */
    private val bioDataViewModel: BioDataViewModel by activityViewModels()
    /**
     * The three adapters are built once in setUpRecyclerAdapter. Only one is attached to the
     * recycler at a time, chosen by whichever render method ran last.
     */
    private lateinit var contactsAdapter: GenericRecyclerViewAdapter
    private lateinit var bloodGroupAdapter: GenericRecyclerViewAdapter
    private lateinit var allergiesAdapter: GenericRecyclerViewAdapter
    /**
     * Holds the display label, such as "A+", not the system form. The blood-group bind lambda
     * compares each row against it, so it must be set before that adapter receives data.
     */
    private var selectedBloodgroup: String? = null
    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenDialog()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        editProfileMultipleValuesBinding = DialogEditProfileMultipleValuesBinding.inflate(inflater, container, false)
        // Flexbox wraps the chip-like rows onto as many lines as their widths need, instead of
        // stacking one row per line.
        editProfileMultipleValuesBinding.multiValueRecycler.layoutManager = FlexboxLayoutManager(activity)
        return editProfileMultipleValuesBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() does not end this method, so the setup below still runs. With a null option,
        // every type check below fails, so no header is set, no fetch is requested and no
        // collector renders anything.
        if (uiOption == null) dismiss()

        // Order matters: the adapters must exist before any collector can hand data to them, and
        // the fetch is requested before collection starts.
        setTextDescriptions()
        setUpRecyclerAdapter()
        onUiOptionsGetData()
        collectLatestStates()
    }

    private fun setTextDescriptions(){
        editProfileMultipleValuesBinding.editProfileCloseImg.setOnClickListener {
            dismiss()
        }

        // A null option matches none of these branches and leaves the header as inflated.
        if (uiOption is EditProfileUiOption.EditEmail){
            editProfileMultipleValuesBinding.editProfileHeaderLayout.setData(
                "Edit email",
                "Edit or add email"
            )
        }else if (uiOption is EditProfileUiOption.EditPhoneNumber){
            editProfileMultipleValuesBinding.editProfileHeaderLayout.setData(
                "Edit phone number",
                "Edit or add phone number"
            )
        }else if (uiOption is EditProfileUiOption.EditAllergies){
            editProfileMultipleValuesBinding.editProfileHeaderLayout.setData(
                "Allergies",
                "Add an allergy"
            )
        }else if (uiOption is EditProfileUiOption.EditBloodGroup){
            editProfileMultipleValuesBinding.editProfileHeaderLayout.setData(
                "Blood group",
                "Change your blood group"
            )
        }
    }

    private fun setUpRecyclerAdapter(){
         // The allergy rows have no click listener, so existing allergies cannot be edited or
         // removed here. Only the trailing add row reacts to taps.
         allergiesAdapter = GenericRecyclerViewAdapter(
            { item, itemView ->
                val textSymptom = itemView.findViewById<TextView>(R.id.unselected_symptom_list_item_txt)
                 if (item is Allergy){
                     textSymptom.text = item.name
                     textSymptom.background = resources.getDrawable(R.drawable.unselected_txt_background, null)
                     textSymptom.setColor(R.color.black)
                 }else if (item is Long){
                     textSymptom.text = "Add Allergies"
                     textSymptom.background = resources.getDrawable(R.drawable.rectangle_confirmed_time_slot, null)
                     textSymptom.setColor(R.color.white)
                     textSymptom.setOnClickListener {
                         openAddAllergies()
                     }
                 }
            },
             R.layout.list_item_unselected_symptom
        )

         contactsAdapter = GenericRecyclerViewAdapter(
            { item, itemView ->
                val textSymptom = itemView.findViewById<TextView>(R.id.unselected_symptom_list_item_txt)
                // Tapping a contact passes its id and address, which sends openEditContact into
                // its update branch.
                if (item is Contacts){
                    textSymptom.text = item.address
                    log("The contact is ${item.address}")
                    textSymptom.background = resources.getDrawable(R.drawable.unselected_txt_background, null)
                    textSymptom.setColor(R.color.black)
                    textSymptom.setOnClickListener {
                        openEditContact(item.id, item.address)
                    }

                }else if (item is Long){
                    textSymptom.text = "Add contact"
                    textSymptom.background = resources.getDrawable(R.drawable.rectangle_confirmed_time_slot, null)
                    textSymptom.setColor(R.color.white)
                    textSymptom.setOnClickListener {
                        // Called with no arguments, so identifier is null and openEditContact
                        // takes its add branch.
                        openEditContact()
                    }

                }
            },
            R.layout.list_item_unselected_symptom
        )

         bloodGroupAdapter = GenericRecyclerViewAdapter(
            { item, itemView ->
                val textSymptom = itemView.findViewById<TextView>(R.id.unselected_symptom_list_item_txt)
                if (item is String){
                    // The current group is only highlighted and gets no listener, so tapping it
                    // sends nothing.
                    if (item == selectedBloodgroup){
                        textSymptom.background = resources.getDrawable(R.drawable.rectangle_confirmed_time_slot, null)
                        textSymptom.setColor(R.color.white)
                    }else{
                        textSymptom.background = resources.getDrawable(R.drawable.unselected_txt_background, null)
                        textSymptom.setColor(R.color.black)

                        textSymptom.setOnClickListener {
                            // The new selection is drawn at once, before the view model has
                            // confirmed the change.
                            onClickBloodGroup(BloodType(value = item.getSystemBloodGroup()))

                            // Sends the system form of the tapped label, with the SI measurement
                            // system, to the biodata view model.
                            bioDataViewModel.getUserInputBioData(
                                bloodType = item.getSystemBloodGroup(),
                                measurementSystem = MeasurementSystem.SI
                            )
                        }

                    }
                    textSymptom.text = item

                }
            },
            R.layout.list_item_unselected_symptom
        )
    }

    /**
     * Email and phone read the account contacts from the auth view model. Blood group and
     * allergies read biodata. Called again after each FieldUpdated event to refresh the list.
     */
    private fun onUiOptionsGetData(){
        if (uiOption is EditProfileUiOption.EditEmail || uiOption is EditProfileUiOption.EditPhoneNumber){
            authViewModel.getContactInfo()
        }else if (uiOption is EditProfileUiOption.EditBloodGroup || uiOption is EditProfileUiOption.EditAllergies){
            bioDataViewModel.getUserBioData()
        }
    }

    /**
     * Each call gets a freshly built option carrying flow data, not the constructor option. The
     * constructor option's own lists are never rendered.
     */
    private fun onUiOptions(option: EditProfileUiOption){
        if (option is EditProfileUiOption.EditEmail){
            setContacts(option.emails)
        }else if (option is EditProfileUiOption.EditPhoneNumber){
            setContacts(option.phones)
        }else if (option is EditProfileUiOption.EditBloodGroup){
            onClickBloodGroup(bloodType = option.bloodType)
        }else if (option is EditProfileUiOption.EditAllergies){
            setAllergies(option.allergies)
        }
    }

    private fun setAllergies(allergies: List<Allergy>?){
        val allergiesList = mutableListOf<Any>()
        // The adapter is emptied before the new list is given, so no rows from the previous data
        // remain in between.
        allergiesAdapter.setData(listOf())
        allergies?.let {
            allergiesList.addAll(it)
        }
        // Trailing Long entry is rendered as the "Add Allergies" button
        allergiesList.add(0L)
        // For example, two allergies give [allergy1, allergy2, 0L]: three rows, the last being the
        // add button. An empty or null list gives just the add button.
        allergiesAdapter.setData(allergiesList)
        editProfileMultipleValuesBinding.multiValueRecycler.adapter = allergiesAdapter
    }

    private fun onClickBloodGroup(bloodType: BloodType?){
        // Row order and text come from this fixed list of eight display labels.
        val bloodGroup = listOf(
            "A+",
            "A-",
            "B+",
            "B-",
            "AB+",
            "AB-",
            "O+",
            "O-"
        )

        // A null blood type, or one whose converted label matches none of the eight entries,
        // leaves every row unhighlighted.
        selectedBloodgroup = bloodType?.value?.getUiBloodGroup()

        bloodGroupAdapter.setData(listOf())
        bloodGroupAdapter.setData(bloodGroup)

        editProfileMultipleValuesBinding.multiValueRecycler.adapter = bloodGroupAdapter
    }

    private fun openAddAllergies(){
        val singleEditText = SingleEditTextDialog(
            "Add allergy",
            "Allergy",
            "Add"
        ){ data: String ->
            if (data.isNotEmpty()){
                bioDataViewModel.updateBioDataDispIo(allergy = data)
            }

        }

        singleEditText.show(childFragmentManager, "")
    }

    /**
     * A null identifier means adding a new contact, so a null record id goes to updateContact. A
     * non-null one pre-fills the text and sends recordId as the record to update. Any other option
     * does nothing.
     */
    private fun openEditContact(recordId: Long? = null, identifier: String? = null){
        if (uiOption is EditProfileUiOption.EditEmail) {
            if (identifier == null) {
                val singleEditText = SingleEditTextDialog(
                    title = "Add Email",
                    hint = "Email",
                    finishText = "Add",
                    type = "contact"
                ) { data: String ->
                    if (data.isNotEmpty()) {
                        // The type string "Email" must match the filter in collectLatestStates, or
                        // a saved contact would not appear in this list.
                        bioDataViewModel.updateContact(data, "Email", null)
                    } else {
                        activity?.showLongSnackBar(
                            editProfileMultipleValuesBinding.root,
                            "Email cannot be empty",
                            SnackBarType.ERROR
                        )
                    }
                }

                singleEditText.show(childFragmentManager, "")
            } else {
                val singleEditText = SingleEditTextDialog(
                    title = "Update Email",
                    hint = "Email",
                    finishText = "Update",
                    text = identifier,
                    type = "contact"
                ) { data: String ->
                    if (data.isNotEmpty()) {
                        bioDataViewModel.updateContact(data, "Email", recordId)
                    }else{
                        activity?.showLongSnackBar(
                            editProfileMultipleValuesBinding.root,
                            "Email cannot be empty",
                            SnackBarType.ERROR
                        )
                    }
                }

                singleEditText.show(childFragmentManager, "")
            }
        }else if (uiOption is EditProfileUiOption.EditPhoneNumber){
            if (identifier == null) {
                val singleEditText = SingleEditTextDialog(
                    title = "Add Phone number",
                    hint = "Phone number(+254000000000)",
                    finishText = "Add",
                    type = "contact"
                ) { data: String ->
                    if (data.isNotEmpty()) {
                        bioDataViewModel.updateContact(data, "Phone", null)
                    }else{
                        activity?.showLongSnackBar(
                            editProfileMultipleValuesBinding.root,
                            "Phone number cannot be empty",
                            SnackBarType.ERROR
                        )
                    }
                }

                singleEditText.show(childFragmentManager, "")
            } else {
                val singleEditText = SingleEditTextDialog(
                    title = "Update Phone number",
                    hint = "Phone number(+254000000000)",
                    finishText = "Update number",
                    text = identifier,
                    type = "contact"
                ) { data: String ->
                    if (data.isNotEmpty()) {
                        bioDataViewModel.updateContact(data, "Phone", recordId)
                    }else{
                        activity?.showLongSnackBar(
                            editProfileMultipleValuesBinding.root,
                            "Phone number cannot be empty",
                            SnackBarType.ERROR
                        )
                    }
                }

                singleEditText.show(childFragmentManager, "")
            }
        }

    }

    /**
     * Same layout as setAllergies. Three contacts become four rows, and the final 0L row is the
     * "Add contact" button.
     */
    private fun setContacts(contacts: List<Contacts>?){
        contactsAdapter.setData(listOf())

        val contactList = mutableListOf<Any>()

        contacts?.let {
            contactList.addAll(it)
        }

        // Trailing Long entry is rendered as the "Add contact" button
        contactList.add(0L)

        contactsAdapter.setData(contactList)
        editProfileMultipleValuesBinding.multiValueRecycler.adapter = contactsAdapter
    }

    private fun collectLatestStates(){
        // Both contact modes read the same account contact list and split it by the exact type
        // string. A null accountContact becomes an empty list, so only the add row shows.
        collectLatestLifecycleFlow(authViewModel.loginUiState){ data ->
            if (uiOption is EditProfileUiOption.EditEmail){
                val emailContacts = data.accountContact?.filter {
                    it.type == "Email"
                }?: emptyList()

                log("all contacts are $emailContacts")
                onUiOptions(EditProfileUiOption.EditEmail(emailContacts))
            }else if (uiOption is EditProfileUiOption.EditPhoneNumber){
                val phoneContacts = data.accountContact?.filter {
                    it.type == "Phone"
                }?: emptyList()

                onUiOptions(EditProfileUiOption.EditPhoneNumber(phoneContacts))
            }

        }

        // One collector serves both biodata modes, and the uiOption checks pick which one renders.
        collectLatestLifecycleFlow(bioDataViewModel.basicDataUiState){ data ->
            if (uiOption is EditProfileUiOption.EditBloodGroup){
                // Blood group waits until loading ends, so a loading emission does not clear the
                // highlight.
                if (!data.isLoading){
                    onUiOptions(EditProfileUiOption.EditBloodGroup(data.bioData?.bloodType))
                }
            }

            // Allergies render on every emission, including loading ones.
            if (uiOption is EditProfileUiOption.EditAllergies){
                onUiOptions(EditProfileUiOption.EditAllergies(data.allergiesList))
            }
        }

        // Other event types are ignored. An error keeps the dialog open with a snackbar, and
        // FieldUpdated re-requests data so the collectors above redraw the list.
        collectLatestLifecycleFlow(bioDataViewModel.dialogUpdateProfile){ data ->
            if (data is DialogUpdateProfileUiEvent.Error){
                activity?.showLongSnackBar(
                    editProfileMultipleValuesBinding.root,
                    data.message,
                    SnackBarType.ERROR
                )
            }else if (data is DialogUpdateProfileUiEvent.FieldUpdated){
                onUiOptionsGetData()
            }
        }
    }
}
