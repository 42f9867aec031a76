/*
 * Shows a paged two-column grid of diaries from an activity-scoped DiaryViewModel, with a footer
 * that reports paging load state and offers retry. The binding and adapter are built in
 * onCreateView before onViewCreated starts collecting flows, because the collectors write into
 * both. Loading of diaries is requested on attach and again on every resume. A tap on a diary cell
 * opens its entries, and a tap on the add cell opens the diary configuration screen in create
 * mode. Paging load errors are shown in a snackbar and logged.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel
import com.example.afyarekodui.utils.components.PagingLoadingStateAdapter
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.log
import com.example.core.databinding.FragmentDiaryListBinding
import com.example.core.databinding.ListItemAddFolderOrFileBinding
import com.example.core.databinding.ListItemDiaryBinding
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiaryListFragment(): Hilt_DiaryListFragment() {

    private lateinit var diaryListBinding: FragmentDiaryListBinding

    private lateinit var diaryListRecyclerViewAdapter: AllDiaryAdapter

    @Inject
    lateinit var  mFirebaseAnalytics: FirebaseAnalytics

    /**
     * activityViewModels hands every fragment in the host activity the same instance, so its state
     * outlives this fragment's view.
     */
    private val diaryViewModel: DiaryViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getDiaries is also called in onResume, so on first display it runs twice.
        diaryViewModel.getDiaries()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        diaryListBinding = FragmentDiaryListBinding.inflate(inflater, container, false)

        // Must run before onViewCreated, because collectLatestStates reads the lateinit
        // diaryListRecyclerViewAdapter, which throws if it is not yet set.
        setUpRecyclerViewAdapter()

        return diaryListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectLatestStates()

        diaryListBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

    }

    override fun onResume() {
        super.onResume()
       logFBFragmentView(
           this.mFirebaseAnalytics,
           javaClass.simpleName
       )

        diaryViewModel.getDiaries()

    }

    private fun setUpRecyclerViewAdapter(){
        // The lambda receives each item with its row binding and attaches a listener only when the
        // item type and binding type match, so a mismatched pair gets no click handling.
        diaryListRecyclerViewAdapter = AllDiaryAdapter { fileData, viewbinding ->

            if(fileData is FileFolderDiaryRecyclerUiData.DiaryType &&
                viewbinding is ListItemDiaryBinding){

                viewbinding.root.setOnClickListener {
                    navigate(DiaryListFragmentDirections
                        .actionDiaryListFragmentToDiaryEntriesListFragment(
                            diaryId = fileData.diary.id!!
                        )
                    )
                }
            }
            else if(fileData is FileFolderDiaryRecyclerUiData.AddFileFolder &&
                viewbinding is ListItemAddFolderOrFileBinding){
                viewbinding.root.setOnClickListener {
                    navigate(
                        DiaryListFragmentDirections
                            .actionDiaryListFragmentToDiaryConfigFragment(
                                inEditMode = false,
                            )
                    )
                }
            }
        }

        // withLoadStateFooter wraps both adapters in one concatenated adapter, and the footer's
        // retry calls back into the paging adapter to re-attempt the failed load.
        val adapterWithFooter = diaryListRecyclerViewAdapter.withLoadStateFooter(
            PagingLoadingStateAdapter(
                retry = {
                    diaryListRecyclerViewAdapter.retry()
                }
            )
        )


        // With the default span lookup every item, the footer included, takes one of the two
        // columns.
        diaryListBinding.diaryListRecycler.layoutManager = GridLayoutManager(activity, 2 )

        //Display and handle clicks on file folders and entries
        diaryListBinding.diaryListRecycler.adapter = adapterWithFooter

    }

    private fun collectLatestStates(){
        collectLatestLifecycleFlow(
            flow = diaryViewModel.diaryUiState,
        ) {diaryViewState ->
            diaryListBinding.formDetailProgress.apply {
                // The same progress view is also set by the load-state collector below, so
                // whichever emits last decides its visibility.
                this.enableProgress(
                    diaryViewState.isLoading
                )
            }
        }

        // submitData is a suspending call that hands each PagingData generation to the adapter,
        // which diffs it against the list already shown.
        collectLatestLifecycleFlow(
            flow = diaryViewModel.allDiary
        ){ pagingData: PagingData<FileFolderDiaryRecyclerUiData> ->

           diaryListRecyclerViewAdapter.submitData(pagingData)
        }

        collectLatestLifecycleFlow(
            flow = diaryListRecyclerViewAdapter.loadStateFlow
        ) {
            diaryListBinding.formDetailProgress.apply {
                // Only a refresh of the paging source shows the progress view; append and prepend
                // loads are left to the footer.
                visibility = if(it.source.refresh is LoadState.Loading){
                    View.VISIBLE
                }else View.GONE
            }

            // The first error in this order wins: source append, source prepend, then the merged
            // append, prepend and refresh states. For example, if both refresh and append fail,
            // the append error is reported.
            val errorState = it.source.append as? LoadState.Error
                ?: it.source.prepend as? LoadState.Error
                ?: it.append as? LoadState.Error
                ?: it.prepend as? LoadState.Error
                ?: it.refresh as? LoadState.Error

            // An error whose message is null shows no snackbar but is still logged below.
            errorState?.let { loadStateError ->
                loadStateError.error.message?.let { message ->
                    activity?.showLongSnackBar(
                        diaryListBinding.root,
                        message, SnackBarType.ERROR
                    )
                }
            }

            // Runs on every load-state emission, so with no error it logs "Error is null && null";
            // otherwise it lists the member classes of the exception's type.
            log(
                "Error is $errorState" + " && " +
                        "${errorState?.error?.javaClass?.classes?.joinToString()}"
            )

        }

    }


}
