/*
 * Shows one health-resource article as a RecyclerView whose rows are bound by item and binding
 * type in onEachItem. onViewCreated passes the article id from the navigation arguments to the
 * activity-scoped HealthResourceViewModel. collectLatestStates then attaches the adapter and
 * submits selectedHealthResourceData once a state arrives that is not loading and not empty. Row
 * clicks go back into the same view model (selecting a post or comment, liking) or navigate
 * onward. boundRows, cleared for each new view, lets every row binding start its flow collectors
 * only once, however often it is rebound.
 */
package com.example.core.features.health_resources.presentation.article_post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.components.MediaPager
import com.example.core.databinding.FragmentArticlePostBinding
import com.example.core.databinding.ListItemArticleMediaPostAllMediaBinding
import com.example.core.databinding.ListItemArticleMediaPostImageBinding
import com.example.core.databinding.ListItemArticleMediaPostOtherMediaBinding
import com.example.core.databinding.ListItemArticlePostCommentLikeBinding
import com.example.core.databinding.ListItemArticlePostOtherArticlesBinding
import com.example.core.databinding.ListItemHealthResourceArticleCommentBinding
import com.example.core.features.health_resources.domain.models.HealthResourceUiEvent
import com.example.core.features.health_resources.domain.models.UiArticlePost
import com.example.core.features.health_resources.domain.models.UiLikeCommentData
import com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel
import com.example.core.features.health_resources.presentation.article_post.adapter.ArticlePostAdapter
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.local.models.ListUiFileRes
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setHighlightImg
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArticlePostFragment : Hilt_ArticlePostFragment() {

    /**
     * Set by Hilt injection before the fragment is used; read in onResume to log the screen view.
     */
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private lateinit var articlePostBinding: FragmentArticlePostBinding

    /**
     * Scoped to the activity, so other fragments in the same activity see the same selected post,
     * comment and like state.
     */
    private val healthResourceViewModel  by activityViewModels<HealthResourceViewModel>()

    /**
     * Scoped to this fragment; only used to fetch files for the media pager.
     */
    private val sharedViewModel by viewModels<SharedViewModel>()

    private val articlePostNavArgs by navArgs<ArticlePostFragmentArgs>()

    private lateinit var articlePostAdapter: ArticlePostAdapter
    /**
     * Maps each row binding object to the item it was last bound to. put returns null only the
     * first time a binding is seen, which gates collector start-up, and the stored item is read
     * back when comment updates arrive.
     */
    private val boundRows = mutableMapOf<Any, Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is replaced on every onCreateView, so rows and collectors always refer to
        // the current view.
        articlePostBinding =  FragmentArticlePostBinding.inflate(inflater, container, false)

        articlePostAdapter = ArticlePostAdapter(::onEachItem)
        // Drops entries left over from an earlier view's row bindings.
        boundRows.clear()
        // The adapter is not attached to the RecyclerView here; that waits for the first usable
        // state in collectLatestStates.
        articlePostAdapter.submitList(emptyList<UiArticlePost>())

        return articlePostBinding.root
    }

    /**
     * Called by the adapter for each bound row. The item type and the binding type together pick
     * the branch, and a pair that matches none of them gets no behaviour. The same
     * ListItemArticlePostOtherArticlesBinding can receive either a comment or a post.
     */
    private fun onEachItem(item: Any, viewBinding: ViewBinding) {

        // An empty media list leaves the pager unset.
        if (item is ListUiFileRes && viewBinding is ListItemArticleMediaPostAllMediaBinding && item.isNotEmpty()) {


            // Every entry must have a non-null files id; the pager receives ids only and loads
            // each file on demand.
            val imagesIds = item.map { it.files.id!! }
           // getFile forwards each id to sharedViewModel.getFile and passes its result straight to
           // the pager's callback.
           MediaPager.setUpPager(
               allMedia = imagesIds,
               getFile = { id,  callback ->
                   sharedViewModel.getFile(id, onResult =  {
                       callback(it)
                   })
               },
               mediaPagerBinding = viewBinding.listItemAllMediaRecycler ){ file: FileChild ->

               }

        }

        // The comment is stored as selected, then its id is sent to onSelectedPost, which reloads
        // the list through healthResourceUiState. With a null id the selection is still stored but
        // nothing is reloaded.
        if (item is HealthPostCommentResponse && viewBinding is ListItemArticlePostOtherArticlesBinding) {
            viewBinding.root.setOnClickListener {
                healthResourceViewModel.setSelectedComment(item)
                item.id?.let { id ->
                    healthResourceViewModel.onSelectedPost(id.toLong())
                }
            }
        }


        if (item is FileChild && viewBinding is ListItemArticleMediaPostOtherMediaBinding) {
            // Only rows whose type is exactly "Video" get a click listener.
            if (item.type == "Video") {
                viewBinding.root.setOnClickListener {
                    log("NAVIGATING TO VIDEO FILE CLICKED")
                }
            }
        }

        if (item is FileChild && viewBinding is ListItemArticleMediaPostImageBinding) {
            viewBinding.root.setOnClickListener {
                log("NAVIGATING TO IMAGE FILE CLICKED")

            }
        }


        // The comment button uses the same action as a comment row, but passes 0L instead of a
        // comment's id.
        if (item is UiLikeCommentData && viewBinding is ListItemArticlePostCommentLikeBinding) {
            viewBinding.articlePostCommentLl.setOnClickListener {
                navigate(
                    ArticlePostFragmentDirections.actionArticlePostFragmentToHealthResourceArticleHostBs(0L)
                )
            }

            viewBinding.articlePostLikeImg.setOnClickListener {
                healthResourceViewModel.likeDislikePost()
            }


            // Each row binding starts its collectors once, on its first bind.
            if (boundRows.put(viewBinding, item) == null) {
                // Likes and the liked tint come from the view model's shared post state, not from
                // the bound item. For example, likes null and didLike null show "Likes(0)" with
                // the baby_grey tint.
                collectLatestLifecycleFlow(healthResourceViewModel.likedPostUiState) {
                    viewBinding.articlePostNumberLikesTxt.text = "Likes(${it.likes ?: 0})"

                    if (it.didLike == true) {
                        viewBinding.articlePostLikeImg.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(), R.color.chathams_blue
                            )
                        )
                    } else {
                        viewBinding.articlePostLikeImg.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(), R.color.baby_grey
                            )
                        )
                    }
                }



                // Collects the same flow as collectLatestStates, but only reads the comment count
                // for this row.
                collectLatestLifecycleFlow(healthResourceViewModel.healthResourceUiState) {
                   viewBinding.articlePostNumberCommentTxt.text = "Comments(${it.selectedHealthResourcecommentNumber})"
                }
            }

        }


        // Same flow as a comment in the other-articles row: store the post as selected, then
        // reload by its id when it has one.
        if (item is HealthResourcePostResponse  && viewBinding is ListItemArticlePostOtherArticlesBinding ) {
               viewBinding.root.setOnClickListener {
                healthResourceViewModel.setSelectedPost(item)
                item.id?.let { id ->
                    healthResourceViewModel.onSelectedPost(id.toLong())
                }

            }
        }

        // Comment rows need a non-null id for both the like button and the row click.
        if (item is HealthPostCommentResponse && viewBinding is ListItemHealthResourceArticleCommentBinding) {
            viewBinding.likeCommentImg.setOnClickListener {

                // The request depends on the icon drawable's current alpha, not on the item:
                // exactly 240 sends a like, and any other value sends a removal.
                if (viewBinding.likeCommentImg.drawable.alpha == 240 ) {
                    healthResourceViewModel.likeHealthResourcePostComment(item.id!!)
                } else {
                    healthResourceViewModel.removeLikeHealthResourcePostComment(item.id!!)
                }
            }

            // Every comment row binding collects the same shared state once, so the id check below
            // keeps an update from changing any row but the one whose comment it currently shows.
            if (boundRows.put(viewBinding, item) == null) {
                collectLatestLifecycleFlow(healthResourceViewModel.articleCommentHealthResourceUiState) {
                    // The item is read from the map at emission time, not captured from this bind,
                    // because by then the binding may have been rebound to a different comment.
                    val currentItem = boundRows[viewBinding] as? HealthPostCommentResponse

                    log("Event comment id ${it.id}")
                    log("Adapter item comment id ${currentItem?.id}")

                    // Rows not yet recorded, or showing another comment, are left unchanged.
                    if (currentItem != null && it.id == currentItem.id) {
                        viewBinding.likeCommentImg.setHighlightImg(it.didLike ?: false)

                        // For example, likes null gives "0 likes".
                        viewBinding.commentNumberLikesTxt.text = (it.likes ?: 0).toString() + " likes"
                    }
                }
            }

            // The comment is stored as selected before navigating, and its id is passed as
            // mainCommentId.
            viewBinding.root.setOnClickListener {
                healthResourceViewModel.setSelectedComment(item)

                navigate(ArticlePostFragmentDirections
                    .actionArticlePostFragmentToHealthResourceArticleHostBs(
                        mainCommentId = item.id!!
                    ))
            }

        }





    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested before the collectors start; the list is filled only from
        // healthResourceUiState below.
        healthResourceViewModel.onSelectedPost(articlePostNavArgs.articleId)

        collectLatestStates()

        articlePostBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }






    private fun collectLatestStates() {
        // The progress indicator follows isLoading on every emission. The list changes only when
        // data is present and loading has finished, so an empty or loading state keeps whatever
        // list was shown before.
        collectLatestLifecycleFlow(healthResourceViewModel.healthResourceUiState) {
            if (it.selectedHealthResourceData.isNotEmpty() && !it.isLoading) {

                // Logs only the heading-media items, for diagnostics; the full list is what gets
                // submitted.
                log(
                it.selectedHealthResourceData.filter {
                        uiArticlePost ->  uiArticlePost is UiArticlePost.HeadingMediaUiArticlePost
                }.toString())

                // The adapter and a new LinearLayoutManager are assigned again on every qualifying
                // emission, not just the first.
                articlePostBinding.articlePostRecyclerView.adapter = articlePostAdapter
                articlePostBinding.articlePostRecyclerView.layoutManager =
                    LinearLayoutManager(activity)

                articlePostAdapter.submitList(it.selectedHealthResourceData)
            }

            articlePostBinding.articleDetailProgress.enableProgress(it.isLoading)

        }



        // Only these three event types produce a message; any other event is ignored.
        collectLatestLifecycleFlow(healthResourceViewModel.healthResourceUiEvent) {
            if (it is HealthResourceUiEvent.PostLikeRemovedHealthResourceUiEvent) {
                showPosToastMessages("You no longer like this post")
            } else if (it is HealthResourceUiEvent.ErrorHealthResourceUiEvent) {
                activity?.showLongSnackBar(
                    pMessage = it.errorMessage,
                    view = articlePostBinding.articlePostRecyclerView,
                    snackType = SnackBarType.ERROR
                )
            } else if (it is HealthResourceUiEvent.PostLikedHealthResourceUiEvent) {
                showPosToastMessages("Post was liked")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view under this class's simple name each time the fragment resumes.
        logFBFragmentView(mFirebaseAnalytics,this::class.java.simpleName)
    }

    /**
     * Shown as a success snackbar anchored to the list; nothing is shown once the fragment has no
     * activity.
     */
    private fun showPosToastMessages(message: String) {
        activity?.showLongSnackBar(
            pMessage = message,
            view = articlePostBinding.articlePostRecyclerView,
            snackType = SnackBarType.SUCCESS
        )
    }

}
