/*
 * Shows a list of comments, or the replies under one comment, and lets the user post comments and
 * like or unlike them. onCreateView inflates the views and builds the list adapter. onViewCreated
 * starts collectors for the view model's list state and its one-shot events, and onResume wires
 * the click handlers and asks the view model for the comments to show. Every row also listens to
 * one single-comment state flow shared by all rows, so a like change refreshes only the row whose
 * current item has the same id. A mainCommentId of 0 means top-level comments; any other value
 * means replies to that comment.
 */
package com.example.core.features.health_resources.presentation.article_comments.main_comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.BottomSheetArticleCommentsBinding
import com.example.core.databinding.ListItemHealthResourceArticleCommentBinding
import com.example.core.databinding.ListItemMainCommentArticleRepliesBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.health_resources.domain.models.CommentUiEvents
import com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel
import com.example.core.features.health_resources.presentation.article_comments.main_comments.adapter.ReplyCommentsAdapter
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.hideKeyboard
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setHighlightImg
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.startViewTransform
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BsArticleComments : Hilt_BsArticleComments() {
    private lateinit var articleCommentsBinding: BottomSheetArticleCommentsBinding
    /**
     * Activity-scoped, so this screen and the other screens of the same activity share one view
     * model instance and its state.
     */
    private val healthResourceViewModel: HealthResourceViewModel by activityViewModels()
    private val articleCommentArgs: BsArticleCommentsArgs by navArgs()
    private val authViewModel: AuthViewModel by activityViewModels()
    private lateinit var commentsAdapter: ReplyCommentsAdapter
    /**
     * Keyed by row binding object, holding the comment that binding currently shows;
     * onCommentUpdate reads it to route single-comment updates to the right row.
     */
    private val boundComments = mutableMapOf<Any, HealthPostCommentResponse>()

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        articleCommentsBinding =
            BottomSheetArticleCommentsBinding.inflate(inflater, container, false)
        // The adapter is built here, before onViewCreated starts the state collector that assigns
        // it to the list, because commentsAdapter is lateinit.
        setAdapter()
        return articleCommentsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestStates()
        collectLatestEvents()
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, this.javaClass.simpleName)
        onViewAction()
        // A mainCommentId of 0 asks for the top-level comments; any other id asks for the replies
        // to that comment.
        if (articleCommentArgs.mainCommentId == 0.toLong()) {
            healthResourceViewModel.getCommentToDisplay()
        } else {
            log("Comment id is ${articleCommentArgs.mainCommentId}")
            healthResourceViewModel.getCommentToDisplay(articleCommentArgs.mainCommentId)
        }


    }

    private fun setAdapter() {
        // The adapter calls this for each bound row, and the binding's type tells the two row
        // layouts apart: the main comment shown above its replies, or an ordinary comment row.
        commentsAdapter = ReplyCommentsAdapter { item, viewBinding ->
            if (item is HealthPostCommentResponse && viewBinding is ListItemMainCommentArticleRepliesBinding) {

                val binding = viewBinding
                // The count is read from the current list state at bind time, so it changes only
                // when this row is bound again.
                binding.articlePostNumberCommentTxt.text =
                    "${healthResourceViewModel.commentHealthResourceUiState.value.numberOfComments} comment(s)"
                item.createdBy?.profilePicture?.let { profilePicture ->
                    binding.articleCommentUserImg.loadImage(
                        fileId = profilePicture.toString(),
                        token = authViewModel.loginUiState.value.authToken
                    )
                }
                binding.articlePostLikeImg.setOnClickListener {
                    // The icon's drawable alpha is the only like state read here: exactly 240
                    // sends a like, and any other value removes it. item.id is asserted non-null.
                    if (binding.articlePostLikeImg.drawable.alpha == 240) {
                        healthResourceViewModel.likeHealthResourcePostComment(item.id!!)
                    } else {
                        healthResourceViewModel.removeLikeHealthResourcePostComment(item.id!!)
                    }
                }
                // Only likes and the like count are refreshed live; the other row fields stay as
                // they were when the row was bound.
                onCommentUpdate(binding, item) {
                    binding.articlePostLikeImg.setHighlightImg(it.didLike==true)
                    binding.articlePostNumberLikesTxt.text="${it.likes}"
                }
            }
            if (item is HealthPostCommentResponse && viewBinding is ListItemHealthResourceArticleCommentBinding) {
                item.createdBy?.profilePicture?.let { profilePicture ->
                    viewBinding.articleCommentUserImg.loadImage(
                        fileId = profilePicture.toString(),
                        token = authViewModel.loginUiState.value.authToken
                    )
                }
                val binding = viewBinding
                binding.likeCommentImg.setOnClickListener {
                    if (binding.likeCommentImg.drawable.alpha == 240) {
                        healthResourceViewModel.likeHealthResourcePostComment(item.id!!)
                    } else {
                        healthResourceViewModel.removeLikeHealthResourcePostComment(item.id!!)
                    }
                }
                onCommentUpdate(binding, item) {
                    binding.likeCommentImg.setHighlightImg(it.didLike==true)
                    binding.commentNumberLikesTxt.text="${it.likes ?: 0} likes"
                }
                // Tapping a comment stores it as the selected comment and opens this same
                // destination with its id, so the new instance shows that comment's replies.
                binding.root.setOnClickListener {
                    healthResourceViewModel.setSelectedComment(item)
                    navigate(
                        BsArticleCommentsDirections.actionBsArticleCommentsSelf(
                            item.id!!
                        )
                    )
                }
            }
        }
    }

    /**
     * Every row binding collects the shared single-comment state once. A row applies an update
     * ([apply]) only when the update's id equals the id of the item it currently shows.
     */
    private fun onCommentUpdate(
        binding: Any,
        item: HealthPostCommentResponse,
        apply: (HealthPostCommentResponse) -> Unit
    ) {
        // put returns the previous value, which is null only the first time a binding is seen, so
        // each binding starts exactly one collector. If the binding is reused later, only its map
        // entry is replaced.
        if (boundComments.put(binding, item) == null) {
            collectLatestLifecycleFlow(healthResourceViewModel.articleCommentHealthResourceUiState){
                // The item is looked up at emission time rather than captured, because the binding
                // may have been rebound since. For example, if binding A was first bound to
                // comment 5 and then to comment 9, an update for id 9 reaches A's collector, while
                // an update for id 5 is ignored there.
                val currentItem = boundComments[binding]
                if(currentItem != null && it.id==currentItem.id){
                    log("Event comment id ${it.id}")
                    log("Adapter item comment id ${currentItem.id}")
                    apply(it)
                }
            }
        }
    }

    private fun onViewAction() {
        // A mainCommentId of 0 is passed through unchanged, so the same call posts a top-level
        // comment or a reply to that comment.
        articleCommentsBinding.sendCommentImg.setOnClickListener {
            healthResourceViewModel.commentOnPostOrComment(
                articleCommentsBinding.addCommentHealthResourceEt.getTextString(),
                articleCommentArgs.mainCommentId
            )
        }
        articleCommentsBinding.commentBsClose.setOnClickListener {
            healthResourceViewModel.setDismissBs()
        }

        // The hint follows the same 0 rule as onResume: a comment for the top level, a reply
        // otherwise.
        if(articleCommentArgs.mainCommentId==0.toLong()){
            articleCommentsBinding.addCommentHealthResourceEt.hint="Type your comment here"
        }else{
            articleCommentsBinding.addCommentHealthResourceEt.hint="Type your reply here"
        }

        // The back arrow is shown only when a back stack entry lies under this one, for example
        // after opening replies from a comment row.
        if((findNavController().previousBackStackEntry)?.id==null){
            articleCommentsBinding.commentReplyBackBtImg.visibility=View.GONE
        }else{
            articleCommentsBinding.commentReplyBackBtImg.visibility=View.VISIBLE
        }

        // These listeners are set again on every resume, and each call replaces the earlier
        // listener on the same view.
        articleCommentsBinding.commentReplyBackBtImg.setOnClickListener {
            navigateUp()
        }

    }

    private fun collectLatestStates() {
        collectLatestLifecycleFlow(
            healthResourceViewModel.commentHealthResourceUiState
        ) { uiState ->
            log("The collect function BS")
            articleCommentsBinding.commentNumberCommentsTxt.text = "Comments"
            // The layout manager and adapter are attached only once data exists and are set again
            // on every non-empty emission. An empty list leaves whatever the list last showed.
            if (uiState.commentReplyData.isNotEmpty()) {
                articleCommentsBinding.commentActiclesRecyclerView.layoutManager =
                    LinearLayoutManager(activity)
                articleCommentsBinding.commentActiclesRecyclerView.adapter = commentsAdapter
                commentsAdapter.items = uiState.commentReplyData

            }
            // The send icon and the progress view are passed in opposite order in the two
            // branches, so the loading flag switches between them.
            if (uiState.isLoading) {
                startViewTransform(
                    articleCommentsBinding.sendCommentImg, articleCommentsBinding.sendSmtProgress
                )
            } else {
                startViewTransform(
                    articleCommentsBinding.sendSmtProgress, articleCommentsBinding.sendCommentImg
                )
            }
        }
    }

    private fun collectLatestEvents() {
        collectLatestLifecycleFlow(
            healthResourceViewModel.commentHealthResourceUiEvent
        ) { uiEvent ->
            when (uiEvent) {
                is CommentUiEvents.CommentAddedCommentUiEvents -> {
                    // The input is cleared only after the view model reports that the comment was
                    // added, so a failed post keeps the typed text.
                    articleCommentsBinding.addCommentHealthResourceEt.setText("")
                    articleCommentsBinding.addCommentHealthResourceEt.hideKeyboard()
                    articleCommentsBinding.addCommentHealthResourceEt.clearFocus()
                    // activity may be null once the fragment is detached, and then no snackbar is
                    // shown.
                    activity?.showLongSnackBar(
                        pMessage = "Comment added",
                        view = articleCommentsBinding.root,
                        snackType = SnackBarType.SUCCESS
                    )
                }
                is CommentUiEvents.CommentLikedCommentUiEvents -> {
                    activity?.showLongSnackBar(
                        pMessage = "Comment was liked",
                        view = articleCommentsBinding.root,
                        snackType = SnackBarType.SUCCESS
                    )
                }
                is CommentUiEvents.ErrorCommentUiEvents -> {
                    activity?.showLongSnackBar(
                        pMessage = uiEvent.errorMessage,
                        view = articleCommentsBinding.root,
                        snackType = SnackBarType.SUCCESS
                    )
                }
                else -> {}
            }
        }
    }
}
