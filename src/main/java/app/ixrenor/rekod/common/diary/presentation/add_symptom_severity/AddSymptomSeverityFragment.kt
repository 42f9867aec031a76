/*
 * Shows the symptoms of the current diary as a list with one slider per symptom, and records each
 * chosen severity in the shared view model's newEntry map, keyed by symptom id. The Finish button
 * asks the view model to add those entries. Fetching symptoms and clearing newEntry happen
 * together on resume, on return from a launched activity and in the error path. State updates fill
 * the list, and one-off events show a snackbar, an empty state linking to the diary config screen,
 * or a return to the previous screen after a save.
 */
package app.ixrenor.rekod.common.diary.presentation.add_symptom_severity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent
import app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel

import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentAddSymptomSeverityBinding
import com.example.uppapp.common.diary.symptomSeverityLabel
import com.example.uppapp.common.diary.trackValueToArValue
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AddSymptomSeverityFragment : Hilt_AddSymptomSeverityFragment() {

    /**
     * Scoped to the host activity, so newEntry and both flows are shared with any other fragment
     * of that activity that uses this view model.
     */
    private val diaryViewModel: DiaryViewModel by activityViewModels()
    private lateinit var addSymptomSeverityBinding: FragmentAddSymptomSeverityBinding

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var symptomSeverityAdapter: GenericRecyclerViewAdapter
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because activity-result launchers must be registered before the
        // fragment is started. The callback refetches symptoms and drops any severities recorded
        // before leaving.
        activityResultContent = registerForActivityResult {
            //when the user returns fetch again
            diaryViewModel.getDiarySymptomsDIo()
            diaryViewModel.newEntry.clear()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        addSymptomSeverityBinding =
            FragmentAddSymptomSeverityBinding.inflate(inflater, container, false)


        // Created here but attached to the RecyclerView only when a non-empty symptom list
        // arrives. Each row is bound through onEachItemView.
        symptomSeverityAdapter =
            GenericRecyclerViewAdapter(this::onEachItemView, R.layout.list_item_symptom_severity)
        topAppBarBehaviour()
        return addSymptomSeverityBinding.root
    }

    private fun topAppBarBehaviour() {
        addSymptomSeverityBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    /**
     * Items that are not a Symptom are left unbound. Old listeners are cleared because rows are
     * recycled, and a leftover listener would keep writing under the previous symptom's id. The
     * current value is stored at once, so every bound symptom has an entry even if its slider is
     * never moved. item.id!! throws when a Symptom has a null id.
     */
    private fun onEachItemView(item: Any, view: View) {
        if (item is Symptom) {
            val name = view.findViewById<TextView>(R.id.name_symptom_severity_list_item)
            name.text = item.name
            val slider = view.findViewById<Slider>(R.id.slider_symptom_severity_list_item)
            slider.clearOnChangeListeners()
            slider.symptomSeverityLabel()
            diaryViewModel.newEntry[item.id!!] = slider.value.toInt().trackValueToArValue()
            // The listener ignores its arguments, rereads slider.value and applies the same
            // conversion as the initial write.
            slider.addOnChangeListener { s, f, b ->
                diaryViewModel.newEntry[item.id!!] = slider.value.toInt().trackValueToArValue()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raises the root view's Z so it is drawn above sibling views with lower elevation.
        ViewCompat.setTranslationZ(view, 100f)
        val addSymptomSeverityBt = addSymptomSeverityBinding.addSymptomSeverityBt
        // Only starts the save. Success comes back as DiaryEntriesAdded and failure as
        // ErrorDiaryUiEvent, both handled in collectLatestState.
        addSymptomSeverityBt.setProperty(
            "Finish",
            action = {
                diaryViewModel.addEntries(null)
            })
        collectLatestState()

    }

    /**
     * Runs on every return to the screen, so the list is refetched and earlier severities are
     * discarded. Rows store their values again when they are rebound.
     */
    override fun onResume() {
        super.onResume()
        val viewName = this.javaClass.simpleName
        this.logFBFragmentView(mFirebaseAnalytics, viewName)
        //always pursue fetching the list
        diaryViewModel.getDiarySymptomsDIo()
        diaryViewModel.newEntry.clear()
    }

    private fun collectLatestState() {
        collectLatestLifecycleFlow(diaryViewModel.diaryUiEvent){event->
            if (event is DiaryUiEvent.NoSymptomDiary){
                activity?.showLongSnackBar(addSymptomSeverityBinding.addSymptomSeverityRecyclerview,
                    "No symptoms have been added to this diary", SnackBarType.ERROR)
                //handle no symptoms assigned
                addSymptomSeverityBinding.addSymptomSeverityBt.loadingBtLayout.visibility =
                    View.GONE
                addSymptomSeverityBinding.noDataScheduleIncludedLl.root.visibility =
                    View.VISIBLE
                addSymptomSeverityBinding.noDataScheduleIncludedLl.noDataLayoutTxt.text = "No symptoms have been added to this diary"

                addSymptomSeverityBinding.noDataScheduleIncludedLl.onEmptyStateTxt.text =
                    "Add symptoms to this diary"
                addSymptomSeverityBinding.noDataScheduleIncludedLl.onEmptyStateTxt.visibility = View.VISIBLE
                //add action
                addSymptomSeverityBinding.noDataScheduleIncludedLl.onEmptyStateTxt.setOnClickListener {
                    navigate(
                        AddSymptomSeverityFragmentDirections.actionAddSymptomSeverityFragmentToDiaryConfigFragment(
                            true
                        )
                    )
                }
            }
            // The button transition is reset before leaving, so the button is back in its idle
            // state.
            if (event is DiaryUiEvent.DiaryEntriesAdded){
                activity?.showLongSnackBar(addSymptomSeverityBinding.addSymptomSeverityRecyclerview,
                    "Symptom updated",SnackBarType.SUCCESS)
                //reset transition
                addSymptomSeverityBinding.addSymptomSeverityBt.resetTransition()
                //go back
                navigateUp()
            }
            if (event is DiaryUiEvent.ErrorDiaryUiEvent){
                activity?.showLongSnackBar(addSymptomSeverityBinding.addSymptomSeverityRecyclerview,
                    event.message,SnackBarType.ERROR)
                // Receives the launcher and the no-internet layout. Its trailing lambda does the
                // same refetch and clear as the other refresh paths.
                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent, event.message, addSymptomSeverityBinding.noInternetLayout
                ){
                    diaryViewModel.getDiarySymptomsDIo()
                    diaryViewModel.newEntry.clear()
                }
            }
        }
        collectLatestLifecycleFlow(diaryViewModel.diaryUiState){
            if (addSymptomSeverityBinding.noDataScheduleIncludedLl.root.isGone != it.isLoading) {
                it.diarysymptoms?.isEmpty()
            }
            // A null list leaves the screen unchanged. A non-null list first clears newEntry so
            // rebinding rows can fill it again. An empty list only clears the map and does not
            // touch the RecyclerView.
            it.diarysymptoms?.let { symptoms ->
                //clear new entry
                diaryViewModel.newEntry.clear()
                if (symptoms.isNotEmpty()) {
                    // The adapter and a new layout manager are assigned again on every non-empty
                    // state, and setData then replaces the rows.
                    addSymptomSeverityBinding.addSymptomSeverityRecyclerview.apply {
                        adapter = symptomSeverityAdapter
                        layoutManager = LinearLayoutManager(activity)
                    }
                    symptomSeverityAdapter.setData(symptoms)

                }
            }
            if (it.numberOfAddedEntry > 0) {
                it.numberOfAddedEntry != diaryViewModel.newEntry.size
            }

        }
    }
}
