/*
 * Shows a screen that either creates a new diary or edits an existing one, depending on the
 * inEditMode navigation argument. In edit mode, the symptom list, diary name and reminder settings
 * come from the activity-scoped DiaryViewModel's state flow, and each symptom change goes straight
 * to the view model. In create mode, symptoms are kept in newDiarySymptoms and handed over only
 * when the save handler calls createDiary. Reminder interval and do-not-disturb hours are chosen
 * in NumberPickerSelectValueBs sheets, which report back through onNumberPickerValueSelected, and
 * they stay in fields until saving. View-model events then drive snackbars, navigation after
 * creation and error handling.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_config

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent
import app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel
import app.ixrenor.rekod.common.diary.presentation.time_select_picker.NumberPickerSelectValueBs
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.component.search_symptom.SearchSymptomDialogFull
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.databinding.FragmentDiaryConfigBinding
import com.example.core.features.permission_flow.PermissionMainBottomSheet
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.checkPermission
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.getTimeLong
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setColor
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.toLocalTime
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * The fragment is its own picker listener, so every sheet opened by openNumberPicker reports back
 * here, and the identifier string given to the sheet decides which field receives the value.
 */
@AndroidEntryPoint
class DiaryConfigFragment : Hilt_DiaryConfigFragment(), NumberPickerSelectValueBs.NumberPickerSelectValueListener {

    private val diaryConfigArgs: DiaryConfigFragmentArgs by navArgs()
    /**
     * Assigned from the navigation args in onCreateView. Delegates.notNull throws if it is read
     * before that, so every branch on it must run after the assignment.
     */
    var inEditMode by Delegates.notNull<Boolean>()
        private set

    /**
     * Scoped to the host activity, so its state and events outlive this fragment's view. Stale
     * state can therefore arrive when the view is recreated.
     */
    val diaryViewModel: DiaryViewModel by activityViewModels()

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Only passed to checkErrorIsFailedToAuthenticateOrNet when an error event arrives. Its result
     * callback does nothing.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    private lateinit var diaryConfigBinding: FragmentDiaryConfigBinding
    lateinit var diaryRecyclerAdapter: GenericRecyclerViewAdapter

    /**
     * Do-not-disturb start and end as whole hours, taken from the picker or from the hour of the
     * stored times. They are null until known.
     */
    private var noDisturbFrom: Int? = null
    private var noDisturbTo: Int? = null
    /**
     * Reminder interval in hours as text, or null for never. It is sent unchanged to createDiary
     * or updateDiary.
     */
    private var selectedInterval: String? = null
    /**
     * The last stored config written into the views. The state collector compares against it so
     * that later emissions do not overwrite the user's unsaved picks.
     */
    private var appliedDiaryConfig: DiaryConfigResponse? = null
    private var allSymptom: List<Symptom> = listOf()
    private var symptomRecyclerData: List<Any> = listOf()
    /**
     * Create-mode chip list: Symptom items followed by exactly one Long, which the adapter draws
     * as the Add Symptom button. Every change removes and re-adds that Long so it stays last.
     */
    val newDiarySymptoms = mutableListOf<Any>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is created here, before the fragment starts, so it is ready whenever an
        // error event needs it.
        activityResultContent = registerForActivityResult {}
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        diaryConfigBinding = FragmentDiaryConfigBinding.inflate(inflater, container, false)
        // Must come before setEditModeViews and listenUiAction, since both branch on inEditMode.
        inEditMode = diaryConfigArgs.inEditMode
        // Cleared so a recreated view applies the stored config again, even though the shared view
        // model still holds the same config object.
        appliedDiaryConfig = null
        // The adapter has to exist before setEditModeViews, because create mode pushes the initial
        // list into it straight away.
        setUpSymptomRecycler()
        setEditModeViews()
        listenUiAction()

        diaryConfigBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        // Only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission.
        // canScheduleExactAlarms also requires API 31 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkForScheduleExactTimeReminderPermission()
        }

        return diaryConfigBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestStates()
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
    }

    private fun setEditModeViews(){
        // Edit mode asks the view model to load symptoms, diary and config; the results arrive
        // through collectLatestStates. Create mode starts with only the Add Symptom button.
        if (inEditMode) {
            diaryViewModel.getDiarySymptomsDIo()
            diaryViewModel.getDiary()
            diaryViewModel.getDiaryConfig()
        } else {
            newDiarySymptoms.add(0L)
            diaryRecyclerAdapter.setData(newDiarySymptoms)
        }
    }

    private fun setUpSymptomRecycler(){
        // The binder chooses the chip's look by the item's runtime type. A Symptom becomes a
        // removable chip with a cancel icon, and a Long becomes the Add Symptom button. Any other
        // type leaves the view as inflated.
        diaryRecyclerAdapter = GenericRecyclerViewAdapter({ symptom, aView ->
            val view = aView.findViewById<TextView>(R.id.unselected_symptom_list_item_txt)

            if (symptom is Symptom) {
                view.background =
                    resources.getDrawable(R.drawable.unselected_txt_background, null)
                view.setColor(R.color.black)
                view.compoundDrawablePadding = 8
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.round_cancel_24, 0)
                view.text = symptom.name

                view.setOnClickListener {
                    // Symptoms from the server and ones added locally both carry an id here.
                    // Locally added ones get theirs from getTimeLong.
                    confirmRemovingSymptom(symptom.id!!)
                }
            } else if (symptom is Long) {
                view.text = "Add Symptom"

                view.background =
                    resources.getDrawable(R.drawable.unselect_bt_rec_blue_border, null)
                view.setTextColor(Color.parseColor("#0E3873"))
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                view.setOnClickListener {
                    // The search dialog returns the chosen symptom's fields, which are wrapped
                    // into a new Symptom with a null id.
                    val searchSymptomDialog =
                        SearchSymptomDialogFull { diagnosisId, symptomId, name, notes ->

                            val newSymptom = Symptom(notes, null, symptomId, diagnosisId, name)

                            // Names are compared lowercased and trimmed, so "Fever " matches
                            // "fever" and the duplicate is silently dropped. An empty server list
                            // passes the check, so the first symptom is sent.
                            if (inEditMode) {
                                //Check if symptom already exists before uploading it to server
                                if (diaryViewModel.diaryUiState.value.diarysymptoms?.map { it.name?.lowercase()?.trim() }
                                        ?.all { it != newSymptom.name?.lowercase()?.trim() } == true) {
                                    diaryViewModel.addSymptomsDispatcherIo(listOf(newSymptom))
                                }
                            } else {

                                //Check if symptom already exists before adding it to list
                                if (newDiarySymptoms.filterIsInstance<Symptom>().map { it.name?.lowercase()?.trim()
                                    }.all { it != newSymptom.name?.lowercase()?.trim()
                                    }) {
                                    // A local id lets confirmRemovingSymptom find and remove this
                                    // chip before the diary exists.
                                    newSymptom.id = getTimeLong()
                                    newDiarySymptoms.removeLast() //Remove the add symptom button
                                    newDiarySymptoms.add(newSymptom)
                                    newDiarySymptoms.add(0L) //Add the add symptom button
                                    diaryRecyclerAdapter.setData(newDiarySymptoms)
                                }
                            }
                        }
                    searchSymptomDialog.show(parentFragmentManager, "")
                }
            }
        }, R.layout.list_item_unselected_symptom
        )

        diaryConfigBinding.rvSymptoms.run {
            this.adapter = diaryRecyclerAdapter
            this.layoutManager = FlexboxLayoutManager(activity)
        }
    }

    private fun listenUiAction(){
        /**
         * Set on click listeners
        **/

        /* *
        // Listen to switch on change listener
        */
        diaryConfigBinding.hasNoDisturbDiaryConfigSwitch.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                diaryConfigBinding.noDisturbDiaryConfigViewGroup.visibility =
                    View.VISIBLE
            } else {
                diaryConfigBinding.noDisturbDiaryConfigViewGroup.visibility =
                    View.GONE
            }
        }


        /* *
        //Listen if number interval group clicked
        */
        diaryConfigBinding.repeatGroup.setOnClickListener {
            // These identifier strings must match the branches in onNumberPickerValueSelected, or
            // the picked value is ignored.
            openNumberPicker("Select number of times", "interval")
        }

        /* *
        //Listen if donotDistub
        */
        diaryConfigBinding.doNotDistubFromGroup.setOnClickListener {
            openNumberPicker("Do not disturb from", "noDisturbFrom")
        }

        /* *
        //Listen if donotDistuib To group clicked
        */
        diaryConfigBinding.doNotDistubToGroup.setOnClickListener {
            openNumberPicker("Do not disturb until", "noDisturbTo")
        }

        /* *
        //Save button clicked
        */
        if (inEditMode) { //If we are editing the diary
            // Which save action the button gets is fixed once, when the view is set up, based on
            // inEditMode.
            diaryConfigBinding.btnSave.setProperty {
                // Symptoms are not passed here, because in edit mode each one is sent to the view
                // model as soon as it is added or removed.
                diaryViewModel.updateDiary(
                    diaryConfigBinding.tilDiaryName.getTextString(),
                    selectedInterval, isDonotDisturbIsChecked(noDisturbFrom.toStringOrNull()),
                    isDonotDisturbIsChecked(noDisturbTo.toStringOrNull())
                )
            }

        } else { //If we are creating a new diary
            diaryConfigBinding.btnSave.setProperty {
                diaryViewModel.newDiaryName = diaryConfigBinding.tilDiaryName.getTextString()

                // filterIsInstance drops the trailing Long button item, leaving only real
                // symptoms.
                val symptomsForDiary = newDiarySymptoms.filterIsInstance<Symptom>()

                diaryViewModel.createDiary(
                    selectedInterval,
                    isDonotDisturbIsChecked(noDisturbFrom.toStringOrNull()),
                    isDonotDisturbIsChecked(noDisturbTo.toStringOrNull()),
                    symptomsForDiary)
            }
        }
    }


    private fun openNumberPicker(
        title: String, identifier:String
    ) {
        val numberPickerSelectValueBs =
            NumberPickerSelectValueBs(listOf(), title, identifier)
        numberPickerSelectValueBs.setListener(this) // Set the listener
        numberPickerSelectValueBs.show(parentFragmentManager, "")
    }

    private fun isDonotDisturbIsChecked(value: String?): String? {
        // With the switch off, both hours are sent as null whatever was picked before.
        return if (!diaryConfigBinding.hasNoDisturbDiaryConfigSwitch.isChecked) {
            null
        } else value
    }


    private fun setDiaryConfig( config: DiaryConfigResponse ){
        // A null or zero interval both mean no reminder.
        if (config.reminderInterval != 0L && config.reminderInterval != null) {
            // The interval is stored in milliseconds and divided into whole hours with integer
            // division. For example, 7200000 gives 2 and "Every 2 hour(s)", while 5400000 gives 1.
            val timeInHours = config.reminderInterval!! / 3600000
            selectedInterval = timeInHours.toStringOrNull()
            diaryConfigBinding.numberRepeatDiaryConfigTxt.text = "Every $timeInHours hour(s)"
        } else {
            selectedInterval = null
            diaryConfigBinding.numberRepeatDiaryConfigTxt.text = "Never"
        }


        // The locals shadow the fields. The fields keep only the hour, so minutes are lost if the
        // user saves without picking again.
        val noDisturbFrom = config.doNotDisturbFrom?.toLocalTime()
        val noDisturbTo = config.doNotDisturbUntil?.toLocalTime()
        this.noDisturbFrom = noDisturbFrom?.hour
        this.noDisturbTo = noDisturbTo?.hour

        // The switch is turned on only when both ends are stored. If either is missing, the
        // section is switched off.
        if (noDisturbFrom != null && noDisturbTo != null) {
            //Handle Setting data
            diaryConfigBinding.hasNoDisturbDiaryConfigSwitch.isChecked = true
            diaryConfigBinding.noDisturbFromDiaryConfigTxt.text = noDisturbFrom.toString()
            // An end earlier than the start means the quiet period crosses midnight. For example,
            // from 22:00 to 06:00 shows "06:00 Tomorrow".
            if (noDisturbTo < noDisturbFrom) {
                diaryConfigBinding.noDisturbToDiaryConfigTxt.text = "$noDisturbTo Tomorrow"
            } else {
                diaryConfigBinding.noDisturbToDiaryConfigTxt.text =
                    noDisturbTo.toString()
            }
        } else {
            diaryConfigBinding.hasNoDisturbDiaryConfigSwitch.isChecked = false
        }
    }

    private fun collectLatestStates(){

        // Runs for each emitted state. In create mode, state is ignored, so the local chip list is
        // never overwritten.
        collectLatestLifecycleFlow(diaryViewModel.diaryUiState) { diaryUiState ->
            if (inEditMode) {

                // The list is rebuilt from scratch on each emission, so server-side additions and
                // deletions show up after the view model reloads symptoms.
                val diarySymptoms = mutableListOf<Any>()
                diarySymptoms.clear()
                if (!diaryUiState.diarysymptoms.isNullOrEmpty()) {
                    diarySymptoms.addAll(diaryUiState.diarysymptoms!!)
                }
                // Trailing Long item renders as the "Add Symptom" button
                diarySymptoms.add(7L)
                diaryRecyclerAdapter.setData(diarySymptoms)

                // The name field is set only when the diary has a name, so a missing name leaves
                // the field as it is.
                diaryUiState.selectedDiary?.name?.let {
                    diaryConfigBinding.tiDiaryName.setText(it)
                }


                // The stored config is applied only when it differs from the one last applied, so
                // the user's unsaved choices are kept.
                if (diaryUiState.selectedDiaryConfig != null &&
                    diaryUiState.selectedDiaryConfig != appliedDiaryConfig) {
                    appliedDiaryConfig = diaryUiState.selectedDiaryConfig
                    setDiaryConfig(diaryUiState.selectedDiaryConfig!!)
                }

            }
        }


        // Data-less events are matched with ==, while events that carry data are matched with is
        // so their fields can be read.
        collectLatestLifecycleFlow(diaryViewModel.diaryUiEvent) {
            log("Event sent for diary config is $it")
            when {
                it == DiaryUiEvent.DiaryUpdatedEvent -> {
                    diaryConfigBinding.btnSave.resetTransition()
                    activity?.showLongSnackBar(
                        diaryConfigBinding.noDisturbToDiaryConfigTxt, "Diary were updated",
                        SnackBarType.SUCCESS
                    )
                }

                // On success this screen is left for the new diary's entry list, using the id
                // carried by the event.
                it is DiaryUiEvent.DiaryCreatedEvent -> {
                    activity?.showLongSnackBar(
                        diaryConfigBinding.noDisturbToDiaryConfigTxt,
                        "Diary was created",
                        SnackBarType.SUCCESS
                    )
                    val action = app.ixrenor.rekod.common.diary.presentation.diary_config.DiaryConfigFragmentDirections
                        .actionDiaryConfigFragmentToDiaryEntriesListFragment(it.diaryId)
                    navigate(action)
                }
                // Besides the snackbar, the message is passed to
                // checkErrorIsFailedToAuthenticateOrNet along with the launcher. Its callback is
                // empty.
                it is DiaryUiEvent.ErrorDiaryUiEvent -> {
                    activity?.showLongSnackBar(
                        diaryConfigBinding.noDisturbToDiaryConfigTxt, it.message,
                        SnackBarType.ERROR
                    )
                    diaryConfigBinding.btnSave.resetTransition()
                    this.checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent, it.message
                    ) {
                    }
                    return@collectLatestLifecycleFlow
                }
                it == DiaryUiEvent.DiaryConfigUpdatedEvent -> {
                    diaryConfigBinding.btnSave.resetTransition()
                    log("Diary config were updated UI")
                    activity?.showLongSnackBar(
                        diaryConfigBinding.noDisturbToDiaryConfigTxt,
                        "Diary config were updated",
                        SnackBarType.SUCCESS
                    )
                }

                it == DiaryUiEvent.SymptomAddedEvent -> {
                    activity?.showLongSnackBar(
                        diaryConfigBinding.noDisturbToDiaryConfigTxt, "symptoms were added",
                        SnackBarType.SUCCESS
                    )
                    // Reloads the symptom list so the state flow, and through it the chips,
                    // include the one just added.
                    diaryViewModel.getDiarySymptoms()
                }

                else -> {
                    // Any other event only resets the save button.
                    diaryConfigBinding.btnSave.resetTransition()
                }
            }
        }
    }

    override fun onNumberPickerValueSelected(type: String, value: String) {
        when (type) {
            "interval" -> {
                // A picked "0" is treated as never and clears the interval.
                if (value == "0") {
                    diaryConfigBinding.numberRepeatDiaryConfigTxt.text = "Never"
                    selectedInterval = null

                } else {
                    diaryConfigBinding.numberRepeatDiaryConfigTxt.text = "Every $value hour(s)"
                    selectedInterval = value
                }
            }
            "noDisturbFrom" -> {
                diaryConfigBinding.noDisturbFromDiaryConfigTxt.text = "$value:00"
                // toInt throws NumberFormatException if the picker returns non-numeric text.
                noDisturbFrom = value.toInt()
                if (noDisturbFrom != null) {
                    if (noDisturbTo != null) {
                        // The end label is redrawn whenever the start changes, since its
                        // "Tomorrow" suffix depends on both. For example, from 22 with end 6 gives
                        // "6:00 Tomorrow".
                        if (noDisturbTo!! < noDisturbFrom!!) {
                            diaryConfigBinding.noDisturbToDiaryConfigTxt.text =
                                "$noDisturbTo:00 Tomorrow"
                        } else {
                            diaryConfigBinding.noDisturbToDiaryConfigTxt.text = "$noDisturbTo:00"
                        }
                    }
                }
            }
            "noDisturbTo" -> {
                // The same parse as the start hour. The label shows "Tomorrow" only when a start
                // is already known and is later than this end.
                noDisturbTo = value.toInt()

                if (noDisturbTo != null) {
                    if (noDisturbFrom != null) {
                        if (noDisturbTo!! < noDisturbFrom!!) {
                            diaryConfigBinding.noDisturbToDiaryConfigTxt.text =
                                "$noDisturbTo:00 Tomorrow"
                        } else {
                            diaryConfigBinding.noDisturbToDiaryConfigTxt.text = "$noDisturbTo:00"
                        }
                    } else {
                        // With no start picked yet, the end cannot be compared, so it is shown
                        // plain.
                        diaryConfigBinding.noDisturbToDiaryConfigTxt.text = "$noDisturbTo:00"
                    }
                }
            }
        }
    }

    private fun confirmRemovingSymptom(sId: Long) {
        showAlertDialog(
            "Remove symptom",
            "Are you sure you want to remove this symptom", "No",
            "Yes", {
                //No action
            }, {
                // In edit mode the deletion goes to the view model. Otherwise only the local list
                // changes, and the Long button item never matches by id, so it stays.
                if (inEditMode) {
                    diaryViewModel.deleteDiarySymptom(sId)
                } else {
                    //Delete symptom from list
                    newDiarySymptoms.removeIf {
                        (it as? Symptom)?.id == sId
                    }
                    // The adapter is re-fed with the same list instance after the in-place
                    // removal.
                    diaryRecyclerAdapter.setData(newDiarySymptoms)
                }
            }
        )
    }


    private fun checkForScheduleExactTimeReminderPermission() {
        // Collects every missing permission with its rationale text, so one bottom sheet can
        // request them all.
        val alarmManager =
            requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val permissionItem =
            mutableListOf<Map<String, String>>()

        // A non-empty result from checkPermission is taken to mean notifications still need to be
        // granted.
        val notificationPermission = requireContext().checkPermission(
            listOf(
                Manifest.permission.POST_NOTIFICATIONS
            )
        )
        if (notificationPermission.isNotEmpty()) {
            permissionItem.add(
                mapOf(
                    Constants.PERMISSION_NAME to Manifest.permission.POST_NOTIFICATIONS,
                    Constants.PERMISSION_RATIONAL to "This service need to post notifications"
                )
            )
        }

        log("Can we post alarm: ${alarmManager.canScheduleExactAlarms()}")
        // SCHEDULE_EXACT_ALARM is granted from system settings rather than a runtime dialog, so it
        // is checked through AlarmManager instead of checkPermission.
        if (!alarmManager.canScheduleExactAlarms()) {
            permissionItem.add(
                mapOf(
                    Constants.PERMISSION_NAME to Manifest.permission.SCHEDULE_EXACT_ALARM,
                    Constants.PERMISSION_RATIONAL to "This feature may need to post reminders, please enable the alarm permission."
                )
            )
        }

        // The sheet is shown only when at least one permission is missing, and its completion
        // callback does nothing.
        if (permissionItem.isNotEmpty()) {
            PermissionMainBottomSheet(
                permissionItem
            ) {
            }.show(parentFragmentManager, "")
        }

}
}
