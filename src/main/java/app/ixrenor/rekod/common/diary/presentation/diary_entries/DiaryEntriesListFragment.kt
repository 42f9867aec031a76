/*
 * Shows the paged entries of one diary. It shares state with other screens through a
 * DiaryViewModel scoped to the activity. The diary id comes from the navigation arguments in
 * onCreateView. onViewCreated then wires the list, requests the entries and starts collectors.
 * These collectors feed paging data to the adapter and turn load states and one-off view-model
 * events into progress, empty-state, snackbar and navigation changes. Each refetch path, including
 * the activity-result callback registered on attach, needs diaryId to be set. Deleting the diary
 * goes through a confirmation dialog, and the screen closes only when the view model reports the
 * deletion.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_entries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent
import app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel
import com.example.afyarekodui.utils.components.PagingLoadingStateAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentDiaryEntriesListBinding
import com.example.core.databinding.ListItemDiaryEntryBinding
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiaryEntriesListFragment : Hilt_DiaryEntriesListFragment() {

    /**
     * Scoped to the host activity, so values set here, such as selectedSymptom and the selected
     * diary, are visible to the screens this fragment navigates to.
     */
    private val diaryViewModel: DiaryViewModel by activityViewModels()

    /**
     * Stays null when the navigation argument is zero or negative, and every refetch is a let on
     * it, so nothing is requested then.
     */
    private var diaryId: Long? = null

    private lateinit var diaryEntriesBinding: FragmentDiaryEntriesListBinding
    private lateinit var diaryEntryAdapter: DiaryEntriesAdapter

    /**
     * Registered in onAttach, early in the lifecycle as AndroidX result registration requires, and
     * handed to the auth/network error helper below.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The returned result is ignored; any return from the launched activity just reloads the
        // current diary's entries.
        activityResultContent =
            registerForActivityResult() {
                diaryId?.let { diaryViewModel.getDiaryEntries(it) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        diaryEntriesBinding = FragmentDiaryEntriesListBinding.inflate(inflater, container, false)

        // The adapter calls back with each bound item and its binding, so row click handling lives
        // here, where it can reach the view model and navigation.
        diaryEntryAdapter = DiaryEntriesAdapter { item, binding ->
            onEachViewHolderItem(item, binding)
        }

        val args = DiaryEntriesListFragmentArgs.fromBundle(requireArguments())
        val id = args.diaryId
        // Only a positive id counts as a diary; for example, an argument of 0 leaves diaryId null
        // and the view model's selection unchanged.
        if (id > 0L) {
            diaryId = id
            diaryViewModel.selectDiary(id)
        }

        return diaryEntriesBinding.root
    }

    private fun onEachViewHolderItem(item: Any, binding: ViewBinding) {
        // Items and bindings arrive untyped, and only a DiaryEntryResponse bound to a
        // ListItemDiaryEntryBinding gets listeners; every other pair is left untouched.
        if (item is DiaryEntryResponse) when (binding) {
            is ListItemDiaryEntryBinding -> {
                // Returning true consumes the long press, so it does not go on to fire the click
                // listener.
                binding.root.setOnLongClickListener {
                    true
                }
                binding.root.setOnClickListener {
                    // The symptom is stored on the shared view model before navigating, because
                    // the history screen receives no argument and reads the selection from there.
                    diaryViewModel.selectedSymptom = item.symptom
                    navigate(
                        DiaryEntriesListFragmentDirections.actionDiaryEntriesListFragmentToSymptomHistoryFragment(),
                    )
                }
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raises the root's elevation so it is drawn above sibling views with lower translationZ
        // in the same parent.
        ViewCompat.setTranslationZ(view, 100f)
        diaryEntriesBinding.addNewEntryDiaryEntries.setOnClickListener {
            navigate(
                DiaryEntriesListFragmentDirections.actionDiaryEntriesListFragmentToAddSymptomSeverityFragment(),
            )
        }
        diaryEntriesBinding.diarySettingsBt.setOnClickListener {
            navigate(
                DiaryEntriesListFragmentDirections.actionDiaryEntriesListFragmentToDiaryConfigFragment(true),
            )
        }
        diaryEntryAdapter.withLoadStateFooter(
            footer = PagingLoadingStateAdapter {
                diaryEntryAdapter.retry()
            },
        )
        // The recycler is set up before entries are requested and collectors start, because their
        // first emissions go straight into the adapter.
        diaryEntriesBinding.entryListRecycler.layoutManager = LinearLayoutManager(activity)
        diaryEntriesBinding.entryListRecycler.adapter = diaryEntryAdapter
        diaryId?.let {
            diaryViewModel.getDiaryEntries(it)
        }
        collectLatestState()
    }

    override fun onResume() {
        super.onResume()
        // The class's simple name is logged as a screen view on each resume.
        val fragmentName = this::class.java.simpleName
        logFBFragmentView(mFirebaseAnalytics, fragmentName)
        // Every resume puts the list back at its first row.
        diaryEntriesBinding.entryListRecycler.scrollToPosition(0)
        // Listeners are set again on each resume, and each call replaces the previous listener.
        topAppBarBehaviour()
    }

    private fun collectLatestState() {
        // The view model's loading flag drives the same progress view that the load-state
        // collector below also sets, so whichever emits last wins.
        collectLatestLifecycleFlow(diaryViewModel.diaryUiState) { state ->
            diaryEntriesBinding.diaryEntriesProgress.enableProgress(state.isLoading)
        }

        collectLatestLifecycleFlow(diaryViewModel.allDiaryEntries) {
            // submitData suspends while the given PagingData is being shown, which is why it runs
            // inside a collector that hands over to newer values.
            diaryEntryAdapter.submitData(it)
        }

        collectLatestLifecycleFlow(diaryEntryAdapter.loadStateFlow) { loadStates ->
            diaryEntriesBinding.noDataLayout.noDataLayoutTxt.text = "No entries found"
            diaryEntriesBinding.noDataLayout.onEmptyStateTxt.text = "Add new diary entry"
            diaryEntriesBinding.noDataLayout.onEmptyStateTxt.visibility = View.VISIBLE
            diaryEntriesBinding.noDataLayout.onEmptyStateTxt.setOnClickListener {
                navigate(DiaryEntriesListFragmentDirections.actionDiaryEntriesListFragmentToAddSymptomSeverityFragment())
            }
            // The empty state needs three conditions: a refresh that finished without error, zero
            // items and an append that reached its end. For example, a first load returning an
            // empty page with no next key shows it, while a failed refresh keeps it hidden.
            diaryEntriesBinding.noDataLayout.root.visibility =
                if (loadStates.refresh is LoadState.NotLoading &&
                    diaryEntryAdapter.itemCount == 0 &&
                    loadStates.append.endOfPaginationReached
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // First error found: source append/prepend, then combined append/prepend, then refresh
            val error = when {
                loadStates.source.append is LoadState.Error -> loadStates.source.append as LoadState.Error?
                loadStates.source.prepend is LoadState.Error -> loadStates.source.prepend as LoadState.Error?
                loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error?
                loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error?
                loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                else -> null
            }

            // Only the source refresh toggles progress, so appending further pages does not show
            // it.
            diaryEntriesBinding.diaryEntriesProgress.visibility =
                if (loadStates.source.refresh is LoadState.Loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // An error is reported only if it has a message. That message feeds both the snackbar
            // and the helper, which gets the launcher, no layout and a retry that refetches the
            // entries.
            error?.error?.message?.let { message ->
                activity?.showLongSnackBar(diaryEntriesBinding.root, message, SnackBarType.ERROR)
                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent,
                    message,
                    null,
                    onTryAgain = {
                        diaryId?.let { diaryViewModel.getDiaryEntries(it) }
                    },
                )
            }
        }

        collectLatestLifecycleFlow(diaryViewModel.diaryUiEvent) { event ->
            when (event) {
                // These events need no action on this screen.
                DiaryUiEvent.DiaryUpdatedEvent,
                DiaryUiEvent.DiaryConfigUpdatedEvent,
                is DiaryUiEvent.DiaryCreatedEvent,
                DiaryUiEvent.SymptomDeletedEvent,
                -> {}

                // After entries are added, confirms the change and re-requests the list so the new
                // entry appears.
                DiaryUiEvent.DiaryEntriesAdded -> {
                    activity?.showLongSnackBar(
                        diaryEntriesBinding.topAppBar,
                        "A  symptom updated",
                        SnackBarType.SUCCESS,
                    )
                    diaryId?.let { diaryViewModel.getDiaryEntries(it) }
                }

                DiaryUiEvent.SymptomAddedEvent -> {}
                null -> {}
                is DiaryUiEvent.ErrorDiaryUiEvent -> {
                    activity?.showLongSnackBar(diaryEntriesBinding.topAppBar, event.message, SnackBarType.ERROR)
                    checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent,
                        event.message,
                        diaryEntriesBinding.noInternetLayout,
                        onTryAgain = {
                            diaryId?.let { diaryViewModel.getDiaryEntries(it) }
                        },
                    )
                }

                // Follows the updateDiary(isDeleted = true) call from the confirmation dialog, so
                // the screen leaves only after the view model reports the change.
                DiaryUiEvent.SetDiaryToDeleted -> {
                    activity?.showLongToast("Diary deleted")
                    navigateUp()
                }

                DiaryUiEvent.NoSymptomDiary -> {}
            }
        }
    }

    private fun topAppBarBehaviour() {
        diaryEntriesBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
        diaryEntriesBinding.topAppBar.setOnMenuItemClickListener {
            // Only delete_diary_menu is handled, and returning false for other items leaves them
            // to other handlers.
            when (it.itemId) {
                R.id.delete_diary_menu -> {
                    confirmDeleteDiary()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Nothing changes until the user picks Yes, and "No" does nothing; leaving the screen waits
     * for the SetDiaryToDeleted event.
     */
    private fun confirmDeleteDiary() {
        showAlertDialog(
            title = "Delete Diary",
            message = "Are you sure you want to delete this diary",
            negativeText = "No",
            positiveText = "Yes",
            negativeAction = {},
            positiveAction = {
                diaryViewModel.updateDiary(isDeleted = true)
            },
        )
    }
}
