/*
 * Shows a paged list of form collections followed by forms, with a loading and retry footer,
 * filtered by the top-bar search text and optionally limited to one collection through the
 * navigation arguments. Each reload goes through getFormsAndCollections: it first fetches the user
 * through SharedViewModel, then asks the fragment-scoped FormsViewModel for forms and groups. The
 * allForms and allFormCollection paging flows are mapped and submitted to the two paging adapters.
 * Load states from both adapters, plus the user-info loading flag, drive one progress indicator
 * and the empty-state layout. searchView is assigned in onViewCreated, before onResume and search
 * changes trigger a reload.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.PagingLoadingStateAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.components.AbstractPagingAdapter
import com.example.core.core.utils.components.SearchViewFormatter
import com.example.core.databinding.FragmentAllFormsBinding
import com.example.core.features.form_participation.domain.model.FormUiEvent
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel
import com.example.core.features.form_participation.presentation.all_forms.adapters.FormCollectionViewHolder
import com.example.core.features.form_participation.presentation.all_forms.adapters.FormViewHolder
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.forms.FormResponse
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.getText
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectFromMain
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllFormsFragment : Hilt_AllFormsFragment() {
    lateinit var allFormsBinding: FragmentAllFormsBinding
    /**
     * Activity-scoped instance shared with other fragments of the same activity; only its
     * accessToken is read here.
     */
    private val sharedFormsViewModel by activityViewModels<FormsViewModel>()
    /**
     * Fragment-scoped instance that backs this screen; its accessToken is copied from
     * sharedFormsViewModel before loading.
     */
    private val formsViewModel by viewModels<FormsViewModel>()
    private val sharedViewModel by viewModels<SharedViewModel>()
    /**
     * A groupId above zero limits the query to that collection; zero or a negative value is sent
     * as null, which applies no collection filter.
     */
    internal val allFormsFragmentArgs by navArgs<AllFormsFragmentArgs>()
    lateinit var allFormsAdapter: AbstractPagingAdapter<FormResponse, FormViewHolder>
    lateinit var allFormGroupsAdapter: AbstractPagingAdapter<FormCollectionResponse, FormCollectionViewHolder>
    lateinit var loadingAdapter: PagingLoadingStateAdapter
    private lateinit var allFormGroupFormsAdapter: ConcatAdapter
    private lateinit var searchView: SearchView
    lateinit var activityResultContent: ActivityResultLauncher<Intent>
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * True while any refresh or append of either paging adapter is in progress; combined with
     * userInfoLoading to drive allFormsProgress.
     */
    var recyclerAdapterLoading = false
    var userInfoLoading = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback reloads with the search term and group but, unlike getFormsAndCollections,
        // passes no userId. It reads searchView, which is assigned only in setUpTopAppBar, so it
        // depends on the view having been created.
        activityResultContent = registerForActivityResult {
            formsViewModel.getFormsAndGroups(
                term = searchView.getText(),
                formCollection = if (allFormsFragmentArgs.groupId > 0) allFormsFragmentArgs.groupId else null
            )
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        allFormsBinding = FragmentAllFormsBinding.inflate(inflater, container, false)
        // Copied before any request can start; the same copy is made again in onViewCreated.
        formsViewModel.accessToken = sharedFormsViewModel.accessToken
        setUpAdapter()
        return allFormsBinding.root
    }
    /**
     * The ConcatAdapter order sets the display order: collections first, then forms, then the
     * shared load-state footer.
     */
    private fun setUpAdapter() {
        allFormsAdapter = object : AbstractPagingAdapter<FormResponse, FormViewHolder>(
            FormViewHolderFactory(this@AllFormsFragment)
        ) {}
        allFormGroupsAdapter = object : AbstractPagingAdapter<FormCollectionResponse, FormCollectionViewHolder>(
            AllFormsViewHolderFactory(this@AllFormsFragment)
        ) {}
        // The footer serves both lists, so a retry tap retries both adapters.
        loadingAdapter = PagingLoadingStateAdapter {
            allFormsAdapter.retry()
            allFormGroupsAdapter.retry()
        }
        allFormGroupFormsAdapter =
            ConcatAdapter(allFormGroupsAdapter, allFormsAdapter, loadingAdapter)
        allFormsBinding.allFormRecycler.layoutManager =
            LinearLayoutManager(activity)
        allFormsBinding.allFormRecycler.adapter = allFormGroupFormsAdapter
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formsViewModel.accessToken = sharedFormsViewModel.accessToken
        collectStates()
        setUpTopAppBar()
    }
    private fun setUpTopAppBar() {
        allFormsBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
        log("the profile type is ${getPreference(requireContext(),
                Constants.CURRENT_PROFILE_TYPE, String::class.java)}")
        // Any profile type other than exactly "doctor", including a missing preference, removes
        // the my_forms menu item.
        if (getPreference(requireContext(), Constants.CURRENT_PROFILE_TYPE, String::class.java) != "doctor") {
            allFormsBinding.topAppBar.menu.removeItem(R.id.my_forms_item)
        }
        // The cast fails if the search menu item's action view is not a SearchView.
        searchView =
            MenuItemCompat.getActionView(allFormsBinding.topAppBar.menu.findItem(R.id.all_forms_search_menu)) as SearchView
        SearchViewFormatter(requireContext()).apply {
            setMSearchBackGroundResource(R.drawable.rectangle_radius_8)
        }.format(searchView)
        // Each text change starts a full reload: user info first, then forms and collections.
        searchView.listenToTextChange(false) {
            getFormsAndCollections()
        }
    }
    /**
     * Runs on every resume, so returning to this screen logs a view and refetches the data.
     */
    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
        getFormsAndCollections()
    }
    private fun collectStates() {
        collectLatestLifecycleFlow(formsViewModel.allForms) {
            // Each page item is converted by a new mapper instance before the data is handed to
            // the adapter.
            val mappedPagingData =
                it.map { form -> FormResponsePagingMapper()(form) }
            allFormsAdapter.submitData(mappedPagingData)
        }
        collectLatestLifecycleFlow(formsViewModel.allFormCollection) {
            val mappedPagingData =
                it.map { formCollection -> FormCollectionPagingMapper()(formCollection) }
            allFormGroupsAdapter.submitData(mappedPagingData)
        }
        collectLatestLifecycleFlow(formsViewModel.formUiState) {
        }
        collectLatestLifecycleFlow(formsViewModel.formUiEvent) {
            when (it) {
                is FormUiEvent.Error -> {
                    activity?.showLongSnackBar(allFormsBinding.root, it.message, SnackBarType.ERROR)
                    // The message is also passed to the checker with a retry lambda, so an
                    // authentication or network error can lead to another getFormsAndCollections
                    // call.
                    checkErrorIsFailedToAuthenticateOrNet(activityResultContent, it.message,
                        allFormsBinding.noInternetLayout) { getFormsAndCollections() }
                }
                is FormUiEvent.NoFormReturned -> {
                }
                else -> {}
            }
        }
        // These locals are shared by the two collectors below. Each collector updates only its own
        // adapter's pair of flags and reads the other pair's last values. For example, forms
        // report NotLoading with 0 items while collections are still Loading:
        // recyclerAdapterLoading stays true and the empty layout stays hidden. The empty layout
        // appears only once collections also report NotLoading with 0 items, giving a total of 0.
        collectFromMain {
            var formsLoading = false
            var formCollectionLoading = false
            var formsAppendLoading = false
            var formCollectionAppendLoading = false
            var loadedItemCount: Int? = null
            allFormsBinding.noDataLayout.noDataLayoutTxt.text =
                "No available forms"
            // coroutineScope suspends until both child collectors finish, so both keep running for
            // as long as the enclosing collection does.
            coroutineScope {
                launch {
                    allFormsAdapter.loadStateFlow.collectLatest { loadStates ->
                        formsLoading = loadStates.refresh is LoadState.Loading
                        formsAppendLoading = loadStates.append is LoadState.Loading
                        // Sums the item counts of both adapters, so either list having items keeps
                        // the empty state hidden.
                        loadedItemCount = allFormsAdapter.itemCount + allFormGroupsAdapter.itemCount
                        recyclerAdapterLoading = formsLoading || formsAppendLoading ||
                                formCollectionLoading || formCollectionAppendLoading
                        allFormsBinding.allFormsProgress.enableProgress(listOf(recyclerAdapterLoading,
                            userInfoLoading))
                        // Show the empty state only once nothing is loading and neither list has items
                        allFormsBinding.noDataLayout.root.visibility =
                            if (!recyclerAdapterLoading && loadedItemCount == 0) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // Mirrors the forms collector for the collections adapter, so whichever
                    // adapter changes last recomputes the combined flags.
                    allFormGroupsAdapter.loadStateFlow.collectLatest { loadStates ->
                        formCollectionLoading = loadStates.refresh is LoadState.Loading
                        formCollectionAppendLoading = loadStates.append is LoadState.Loading
                        loadedItemCount = allFormsAdapter.itemCount + allFormGroupsAdapter.itemCount
                        recyclerAdapterLoading = formsLoading || formsAppendLoading ||
                                formCollectionLoading || formCollectionAppendLoading
                        allFormsBinding.allFormsProgress.enableProgress(listOf(recyclerAdapterLoading,
                            userInfoLoading))
                        allFormsBinding.noDataLayout.root.visibility =
                            if (!recyclerAdapterLoading && loadedItemCount == 0) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
    /**
     * Runs in two steps: the user lookup must succeed before the forms request, because the
     * request needs user.id. Errors from the lookup show a snack bar and go to the auth/network
     * checker; its loading flag feeds the shared progress indicator.
     */
    fun getFormsAndCollections() {
        sharedViewModel.getUserInfo(
            null,
            onResult = { user, _ ->
                formsViewModel.getFormsAndGroups(
                    term = searchView.getText(),
                    formCollection = if (allFormsFragmentArgs.groupId > 0) allFormsFragmentArgs.groupId else null,
                    userId = user.id,
                )
            },
            onError = {
                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent,
                    it,
                )
                activity?.showLongSnackBar(allFormsBinding.root, it, SnackBarType.ERROR)
            },
            onLoading = {
                userInfoLoading = it
                allFormsBinding.allFormsProgress.enableProgress(
                    listOf(userInfoLoading,
                        recyclerAdapterLoading)
                )
            },
        )
    }
}
