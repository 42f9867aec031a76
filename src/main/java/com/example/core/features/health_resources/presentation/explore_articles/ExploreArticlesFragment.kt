/*
 * Shows a paged list of health resource articles. The list stays empty until an error-free user
 * lookup returns an id. On each resume, getHealthResource asks sharedViewModel for the current
 * user and passes the user's id to healthResourceViewModel to load posts. The posts flow is
 * wrapped in AbstractPagingAdapterData and submitted to the adapter. The adapter's load states
 * drive the progress bar, the empty layout and the error snackbars. Failures are passed, with the
 * launcher registered in onAttach, to checkErrorIsFailedToAuthenticateOrNet, and the launcher's
 * result triggers a reload. The binding must exist before onViewCreated, and the adapter before
 * its loadStateFlow is collected.
 */
package com.example.core.features.health_resources.presentation.explore_articles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.components.AbstractPagingAdapter
import com.example.core.core.utils.components.AbstractPagingAdapterData
import com.example.core.databinding.FragmentExploreArticlesBinding
import com.example.core.databinding.ListItemExploreArticleBinding
import com.example.core.features.health_resources.domain.models.HealthResourceUiEvent
import com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel
import com.example.core.features.health_resources.presentation.explore_articles.adapter.ExploreHealthResourceViewHolder
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExploreArticlesFragment : Hilt_ExploreArticlesFragment() {
    private val healthResourceViewModel: HealthResourceViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), the same way as healthResourceViewModel.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * and every collector and callback below reads it.
     */
    private lateinit var exploreArticlesBinding: FragmentExploreArticlesBinding
    /**
     * Built in setUpAdapter, which must run before collectLatestStates reads its loadStateFlow.
     */
    private lateinit var exploreHealthArticlesAdapter: AbstractPagingAdapter<HealthResourcePostResponse, ExploreHealthResourceViewHolder>
    /**
     * Assigned in onAttach, so it already exists when any error handler below receives it.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the launched activity returns a result, the user and posts are fetched again.
        activityResultContent = registerForActivityResult {
            getHealthResource()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        exploreArticlesBinding = FragmentExploreArticlesBinding.inflate(inflater, container, false)
        return exploreArticlesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: setUpAdapter must come before collectLatestStates, which collects
        // the adapter's loadStateFlow.
        setUpTopAppBar()
        setUpAdapter()
        collectLatestStates()
        collectUiEvents()
    }

    private fun setUpTopAppBar() {
        exploreArticlesBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        log(
            "the profile type is ${
                getPreference(
                    requireContext(),
                    Constants.CURRENT_PROFILE_TYPE,
                    String::class.java
                )
            }"
        )

        // The menu entry stays only when the stored profile type equals "doctor" exactly. Any
        // other stored value removes it.
        if (getPreference(
                requireContext(),
                Constants.CURRENT_PROFILE_TYPE,
                String::class.java
            ) != "doctor"
        ) {
            exploreArticlesBinding.topAppBar.menu.removeItem(R.id.my_health_resources_menu)
        }
    }

    private fun setUpAdapter() {
        exploreHealthArticlesAdapter =
            object : AbstractPagingAdapter<HealthResourcePostResponse, ExploreHealthResourceViewHolder>(
                { inflator, parent, _ ->
                    ExploreHealthResourceViewHolder(
                        ListItemExploreArticleBinding.inflate(inflator, parent, false)
                    ) { item, binding ->
                        binding.root.setOnClickListener {
                            // The tapped post is stored in the view model before navigating, but
                            // only when the item is non-null.
                            item?.let {
                                healthResourceViewModel.setSelectedPost(it)
                            }
                            // Navigation happens only when the item and its id are present. For
                            // example, an id of 42 navigates with postId 42L.
                            item?.id?.toLong()?.let { postId ->
                                navigate(ExploreArticlesFragmentDirections.actionExploreArticlesFragmentToArticlePostFragment(postId))
                            }
                        }
                    }
                }
            ) {}

        exploreArticlesBinding.exploreArticleRecycler.apply {
            // A vertical linear layout, one article per row.
            layoutManager = LinearLayoutManager(activity)
            adapter = exploreHealthArticlesAdapter
        }


    }

    /**
     * Loading restarts on every resume, so returning from another screen reloads user info and
     * posts.
     */
    override fun onResume() {
        super.onResume()
        // The logged screen name is the class's simple name, so a view is logged on each resume.
        logFBFragmentView(
            firebaseAnalytics = mFirebaseAnalytics,
            screenName = javaClass.simpleName
        )
        getHealthResource()

    }

    private fun getHealthResource() {
        // Errors show a snackbar and go to the authentication or network check. Posts are
        // requested only when the returned user has an id. When the id is null, nothing loads and
        // no message appears. The onLoading callback toggles the same progress bar that the UI
        // state and load state collectors also set, so the last writer decides.
        sharedViewModel.getUserInfo(
            onError = { errorMessage ->
                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent, errorMessage
                )
                activity?.showLongSnackBar(
                    view = exploreArticlesBinding.root,
                    pMessage = errorMessage,
                    snackType = SnackBarType.ERROR
                )
            },
            onResult = { userResponse, _ ->
                userResponse.id?.toLong()?.let { userId ->
                    healthResourceViewModel.getAllHealthResourcePosts(
                        userId = userId
                    )
                }
            },
            onLoading = { enableProgress ->
                exploreArticlesBinding.allHealthResProgress.enableProgress(
                    state = enableProgress
                )
            }
        )
    }

    private fun collectLatestStates() {
        // Shows or hides the progress bar from the view model's isLoading flag.
        collectLatestLifecycleFlow(healthResourceViewModel.healthResourceUiState) { resourceUiState ->
            exploreArticlesBinding.allHealthResProgress.enableProgress(
                state = resourceUiState.isLoading
            )

        }

        // Every post must carry an id, because the !! throws NullPointerException when one is
        // missing.
        collectLatestLifecycleFlow(healthResourceViewModel.postsFlow) { post ->
            val pagingResponse = post.map { healthResourcePostResponse ->
                AbstractPagingAdapterData(
                    data = healthResourcePostResponse,
                    id = healthResourcePostResponse.id!!.toLong()
                )
            }
            // The mapped paging data replaces whatever the adapter is currently showing.
            exploreHealthArticlesAdapter.submitData(pagingResponse)
        }

        collectLatestLifecycleFlow(exploreHealthArticlesAdapter.loadStateFlow) { loadState ->
            exploreArticlesBinding.allHealthResProgress.apply {
                // Visible only while the refresh load is running. The append and prepend states do
                // not show it.
                visibility = if (loadState.refresh is LoadState.Loading)
                    View.VISIBLE else View.GONE
            }
            exploreArticlesBinding.noDataLayout.noDataLayoutTxt.text = "No Articles Found"
            log(
                "The load state refresh is ${loadState.refresh} and the load state append is ${loadState.append} and item count is  ${exploreHealthArticlesAdapter.itemCount}"
            )
            // All three conditions must hold. For example, a finished refresh with 0 items but an
            // append that has not reached its end keeps the empty layout hidden.
            val isNoData =
                loadState.refresh is LoadState.NotLoading && exploreHealthArticlesAdapter.itemCount == 0 && loadState.append.endOfPaginationReached
            exploreArticlesBinding.noDataLayout.root.isVisible = isNoData
            // First error among the source states, then the combined append, prepend and refresh states
            val error = loadState.source.append as? LoadState.Error
                ?: loadState.source.prepend as? LoadState.Error
                ?: loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error
                ?: loadState.refresh as? LoadState.Error
            log("The error state is $error")
            // Errors with a null message are ignored, so the ?: "" fallbacks below never take
            // effect.
            if (error != null && error.error.message != null) {
                activity?.showLongSnackBar(
                    view = exploreArticlesBinding.root,
                    pMessage = error.error.message ?: "",
                    snackType = SnackBarType.ERROR
                )
                // No layout is passed here, unlike the UI event path. The lambda reloads the user
                // and posts when the check calls it.
                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent,
                    error.error.message ?: "",
                    null
                ) {
                    getHealthResource()
                }
            }

        }
    }

    private fun collectUiEvents() {
        // Only the comment added, error and post liked events produce output. Every other event
        // falls to the empty else branch.
        collectLatestLifecycleFlow(healthResourceViewModel.healthResourceUiEvent) { healthResourceUiEvent ->
            when (healthResourceUiEvent) {
                HealthResourceUiEvent.CommentAddedHealthResourceUiEvent -> {
                    showPosToastMessages(
                        message = "Comment added",
                    )
                }

                is HealthResourceUiEvent.ErrorHealthResourceUiEvent -> {
                    activity?.showLongSnackBar(
                        view = exploreArticlesBinding.root,
                        pMessage = healthResourceUiEvent.errorMessage,
                        snackType = SnackBarType.ERROR
                    )
                    // The noInternetLayout binding is passed to the check, and the lambda reloads
                    // the user and posts when the check calls it.
                    checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent,
                        healthResourceUiEvent.errorMessage,
                        exploreArticlesBinding.noInternetLayout
                    ) {
                        getHealthResource()
                    }
                }

                HealthResourceUiEvent.PostLikedHealthResourceUiEvent -> {
                    showPosToastMessages(
                        message = "Post was liked",
                    )
                }
                else -> {}

            }
        }
    }

    /**
     * Shows a SUCCESS long snackbar on the fragment root, not a toast. Nothing is shown when the
     * fragment has no activity.
     */
    private fun showPosToastMessages(message: String) {
        activity?.showLongSnackBar(
            view = exploreArticlesBinding.root,
            pMessage = message,
            snackType = SnackBarType.SUCCESS
        )
    }
}
