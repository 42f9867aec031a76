/*
 * Shows a user's symptom history as a list and a chart, and reloads it each time the screen
 * resumes. Loading takes two steps: the fragment-scoped SharedViewModel fetches the user info with
 * AuthViewModel's access token, and the user's id is then passed to
 * DiaryViewModel.getSymptomHistory. Results come back through diaryUiState, which fills the
 * adapter and chart and toggles the progress bar. Error events come through diaryUiEvent; they
 * show a snackbar and go to a shared helper that can repeat the same two-step load.
 */
package app.ixrenor.rekod.common.diary.presentation.symptom_history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent
import app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel
import app.ixrenor.rekod.common.diary.presentation.symptom_history.adapters.SymptomHistoryAdapter
import app.ixrenor.rekod.common.diary.utils.ChartSetUp
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentSymptomHistoryBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType.ERROR
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SymptomHistoryFragment : Hilt_SymptomHistoryFragment() {

    private lateinit var symptomHistoryFragmentBinding: FragmentSymptomHistoryBinding
    /**
     * Activity-scoped, so the diary state and access token are shared with other fragments of the
     * same activity, while sharedViewModel belongs to this fragment alone.
     */
    private val diaryViewModel: DiaryViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by viewModels()

    private lateinit var symptomHistoryAdapter: SymptomHistoryAdapter

    /**
     * Set in onAttach and passed to the error helper in collectLatestStates, so it exists before
     * any error event is collected.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When the launched activity returns, the history is reloaded through the same user-info
        // lookup used in onResume. A user with a null id leads to no history request.
        activityResultContent = registerForActivityResult {

            sharedViewModel.getUserInfo(authViewModel.accessToken,
                onResult = { it, _ ->
                    it.id?.let { id -> diaryViewModel.getSymptomHistory(id) }
                }, onError = {
                    activity?.showLongSnackBar(
                        symptomHistoryFragmentBinding.root,
                        it,
                        ERROR
                    )
                })
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because the callbacks and collectors read it. It is reassigned, along
        // with the adapter, each time the view is recreated.
        symptomHistoryFragmentBinding =
            FragmentSymptomHistoryBinding.inflate(inflater, container, false)
        symptomHistoryAdapter = SymptomHistoryAdapter()
        return symptomHistoryFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raises this view's z-order so it draws over its sibling views.
        ViewCompat.setTranslationZ(view, 100F)
        symptomHistoryFragmentBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
        collectLatestStates()

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so coming back to this screen always
        // refetches the history.
        sharedViewModel.getUserInfo(authViewModel.accessToken,
            onResult = { it, _ ->
                it.id?.let { id -> diaryViewModel.getSymptomHistory(id) }
            }, onError = {
                activity?.showLongSnackBar(
                    symptomHistoryFragmentBinding.root,
                    it,
                    ERROR
                )
            })

    }

    private fun collectLatestStates() {
        // Each emission of the diary state updates the list, the chart and the loading visuals
        // together.
        collectLatestLifecycleFlow(diaryViewModel.diaryUiState) {
            it.apply {

                // A null list leaves the recycler as it was. Otherwise the adapter and a vertical
                // LinearLayoutManager are set before the items are handed over.
                symptomHistory?.let { symptomsList ->
                    symptomHistoryFragmentBinding.symptomHistoryRecycler.apply {
                        adapter = symptomHistoryAdapter
                        layoutManager = LinearLayoutManager(activity)
                    }
                    symptomHistoryAdapter.items = symptomsList
                }

                // A null or empty map leaves the chart as it was last drawn. Only a map with
                // entries is passed to ChartSetUp.
                symtomHistoryAllData?.let { symptomHistoryMap ->
                    if (symptomHistoryMap.isNotEmpty()) {
                        ChartSetUp.setChart(
                            symptomHistoryMap,
                            symptomHistoryFragmentBinding.symptHistoryChart
                        )

                    }
                }

                // The chart container is hidden while loading and shown otherwise, and the
                // progress bar is driven by the same flag.
                if (!isLoading) {

                    symptomHistoryFragmentBinding.symptHistChartLl.visibility = View.VISIBLE

                } else {

                    symptomHistoryFragmentBinding.symptHistChartLl.visibility = View.GONE

                }
                symptomHistoryFragmentBinding.progressBar4.enableProgress(isLoading)

            }

        }

        collectLatestLifecycleFlow(diaryViewModel.diaryUiEvent) {
            it.apply {
                // Only error events are handled here. Every other DiaryUiEvent falls through to
                // the empty branch.
                when (this) {
                    is DiaryUiEvent.ErrorDiaryUiEvent -> {
                        activity?.showLongSnackBar(
                            symptomHistoryFragmentBinding.symptHistChartLl,
                            message,
                            ERROR
                        )
                        // The helper receives the launcher, the message and the no-internet
                        // layout. The trailing block repeats the user-info-then-history load, and
                        // the helper decides when it runs.
                        checkErrorIsFailedToAuthenticateOrNet(
                            activityResultContent = activityResultContent,
                            message = message,
                            noInternetLayout = symptomHistoryFragmentBinding.noInternetLayout
                        ) {
                            sharedViewModel.getUserInfo(authViewModel.accessToken,
                                onResult = { it, _ ->
                                    it.id?.let { id -> diaryViewModel.getSymptomHistory(id) }
                                }, onError = {
                                    activity?.showLongSnackBar(
                                        symptomHistoryFragmentBinding.root,
                                        it,
                                        ERROR
                                    )
                                })
                        }
                    }
                    else -> {}
                }

            }

        }

    }

}
