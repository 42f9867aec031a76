/*
 * Drives screens that list health resource posts, show one post as a list of article rows, and add
 * or like comments. Repository calls return SimpleResource, and helper wrappers pass the data of a
 * success to a callback or turn an error into an error event. getResult and getResultComment also
 * toggle isLoading on their state flows. onSelectedPost rebuilds selectedHealthResData from the
 * post first and its comments second, then publishes a copy. selectedPostId is set by
 * setSelectedPost or onSelectedPost and is read by every like and comment request, so one of those
 * must run first.
 */
package com.example.core.features.health_resources.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.SimpleResource
import com.example.core.features.health_resources.domain.models.CommentUiEvents
import com.example.core.features.health_resources.domain.models.CommentsUiState
import com.example.core.features.health_resources.domain.models.HealthResourceUiEvent
import com.example.core.features.health_resources.domain.models.HealthResourceUiState
import com.example.core.features.health_resources.domain.models.UiArticlePost
import com.example.core.features.health_resources.domain.models.UiLikeCommentData
import com.example.core.features.health_resources.domain.models.UiReplyComments
import com.example.uppapp.core.data.local.models.UiFileRes
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostCommentsResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.data.remote.models.health_res.PostCommentHealthResourceRequest
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HealthResourceViewModel @Inject constructor(internal val repository: MainRepository) :
    ViewModel() {

    /**
     * Holds the post list, the selected post, its article rows, counts and the loading flag that
     * getResult toggles.
     */
    private val _healthResourceUiState = MutableStateFlow(HealthResourceUiState())
    val healthResourceUiState = _healthResourceUiState.asStateFlow()

    /**
     * With capacity 1, one event can wait for a collector and a second send suspends until the
     * first is taken; receiveAsFlow hands each event to a single collector only.
     */
    private val _healthResourceUiEvent =
        Channel<HealthResourceUiEvent>(1)
    val healthResourceUiEvent = _healthResourceUiEvent.receiveAsFlow()

    internal val _commentHealthResourceUiState = MutableStateFlow(CommentsUiState())
    val commentHealthResourceUiState = _commentHealthResourceUiState.asStateFlow()

    /**
     * CONFLATED keeps only the newest event not yet received, so send never suspends; if
     * CommentAdded and then an error are sent before the UI collects, only the error arrives.
     */
    internal val _commentHealthResourceUiEvent =
        Channel<CommentUiEvents>(CONFLATED)
    val commentHealthResourceUiEvent = _commentHealthResourceUiEvent.receiveAsFlow()

    private val _articleCommentHealthResourceUiEvent =
        Channel<CommentUiEvents>(CONFLATED)
    val articleCommentHealthResourceUiEvent =
        _articleCommentHealthResourceUiEvent.receiveAsFlow()


    /**
     * Holds the comment returned by the latest like or unlike call on a comment.
     */
    private val _articleCommentHealthResourceUiState =
        MutableStateFlow(HealthPostCommentResponse())
    val articleCommentHealthResourceUiState =
        _articleCommentHealthResourceUiState.asStateFlow()

    /**
     * Stays 0 until a post is selected, and is used as the post id for every like, unlike and
     * comment request.
     */
    var selectedPostId: Long = 0

    /**
     * Working list that getHeathResArticle rebuilds in place and getHealthResourcePostComments
     * edits; the UI gets a copy made with toMutableList.
     */
    val selectedHealthResData = mutableListOf<UiArticlePost>()
    /**
     * Emptied by getCommentToDisplay before the replies are reloaded.
     */
    val selectedCommentPostReplies = mutableListOf<UiReplyComments>()

    private val _likedPostUiState =
        MutableStateFlow(HealthResourcePostResponse())
    val likedPostUiState = _likedPostUiState.asStateFlow()

    /**
     * Capacity 1, the same buffering as the post event channel.
     */
    private val _dismissDialogEvent = Channel<Boolean>(1)
    val dismissDialogEvent = _dismissDialogEvent.receiveAsFlow()

    fun setSelectedPost(post: HealthResourcePostResponse) {
        _healthResourceUiState.value =
            healthResourceUiState.value.copy(
                selectedHealthResourcePost = post
            )
        // Copies the id so later requests target the post just stored.
        selectedPostId = healthResourceUiState.value.selectedHealthResourcePost?.id!!
    }

    /**
     * A replay of 2 means a new subscriber at once receives the last two PagingData values.
     */
    internal val _postsFlow =
        MutableSharedFlow<PagingData<HealthResourcePostResponse>>(2)
    val postsFlow = _postsFlow.asSharedFlow()

    /**
     * The old list is cleared at once; cachedIn(viewModelScope) shares the loaded pages among
     * collectors until the ViewModel is cleared.
     */
    fun getAllHealthResourcePosts(userId: Long) {
        _healthResourceUiState.value =
            healthResourceUiState.value.copy(allHealthResources = emptyList())
       viewModelScope.launch(Dispatchers.IO) {
            repository.getAllHealthResourcePostsPaging(userId).cachedIn(viewModelScope)
                .collect(PostsFlowCollector(this@HealthResourceViewModel))
        }
    }

    /**
     * Both fetches run one after the other in one coroutine, so the post rows exist before comment
     * rows are added, and the copy is published only after both finish.
     */
    fun onSelectedPost(postId: Long) {
        selectedHealthResData.clear()
        selectedPostId = postId
        viewModelScope.launch(Dispatchers.IO) {
            getHealthResourcePost(postId)
            getHealthResourcePostComments(postId)
            _healthResourceUiState.value =
                healthResourceUiState.value.copy(
                    selectedHealthResourceData = selectedHealthResData.toMutableList()
                )
        }
    }

    /**
     * On success getHeathResArticle clears and rebuilds the rows, and the response is stored in
     * likedPostUiState, which later supplies likes and didLike to the likes row and to
     * likeDislikePost.
     */
    suspend fun getHealthResourcePost(postId: Long) {
        getResult({ repository.getHealthResourcePost(postId) }, { res ->
            getHeathResArticle(res)
            _healthResourceUiState.value =
                healthResourceUiState.value.copy(
                    selectedHealthResourceLikeNumber = res.let { it.likes ?: 0 }
                )
            _likedPostUiState.value = res
        })
    }

    /**
     * Runs after getHealthResourcePost in onSelectedPost, so it edits rows built from the fresh
     * post.
     */
    suspend fun getHealthResourcePostComments(postId: Long) {
        getResult({ repository.getHealthResourcePostComments(postId) }, { res: GetHealthResourcePostCommentsResponse ->
            if (res.isNotEmpty()) {
                // Drop previously added top comments before adding the fresh ones
                selectedHealthResData.removeAll {
                    it is UiArticlePost.TopCommentTitleUiArticlePost || it is UiArticlePost.TopCommentUiArticlePost
                }
                // Sorts res in place by likes, descending. The same sorted list is then stored as
                // the comments state below.
                if (res.size > 1) {
                    // Example: likes [3, 10, 7] become [10, 7, 3], and take(2) below adds the
                    // comments with 10 and 7 likes; when res is empty, no rows are removed or
                    // added.
                    res.sortByDescending { it.likes }
                }
                selectedHealthResData.add(UiArticlePost.TopCommentTitleUiArticlePost)
                res.take(2).forEach {
                    selectedHealthResData.add(UiArticlePost.TopCommentUiArticlePost(it))
                }
            }

            // The likes row is replaced where it stands, so it keeps its place after the media
            // row; likes and isLiked come from likedPostUiState and the comment count from
            // res.size.
            val likesIndex = selectedHealthResData.indexOfFirst { it is UiArticlePost.CommentLikesUiArticlePost }
            if (likesIndex >= 0) {
                selectedHealthResData[likesIndex] = UiArticlePost.CommentLikesUiArticlePost(
                    UiLikeCommentData(
                        likes = likedPostUiState.value.likes ?: 0,
                        comments = res.size,
                        isLiked = likedPostUiState.value.didLike ?: false,
                    )
                )
            }
            _healthResourceUiState.value =
                healthResourceUiState.value.copy(
                    selectedHealthResourcecommentNumber = res.size
                )

            // Receives the same list object that was sorted above, so the comments screen sees it
            // ordered by likes.
            _commentHealthResourceUiState.value =
                commentHealthResourceUiState.value.copy(healtResourcePostComments = res)
        })
    }

    fun setSelectedComment(comment: HealthPostCommentResponse) {
        _commentHealthResourceUiState.value =
            commentHealthResourceUiState.value.copy(
                selectedComment = comment
            )
    }

    /**
     * A null commentId is what commentOnHealthResourcePost passes after a comment on the post
     * itself.
     */
    fun getCommentToDisplay(commentId: Long? = null) {
        selectedCommentPostReplies.clear()
        viewModelScope.launch(Dispatchers.IO) {
            getCommentToDisplayBody(commentId)
        }
    }

    /**
     * Runs on an IO coroutine in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun commentOnPostOrComment(comment: String, commentId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            commentOnPostOrCommentBody(comment, commentId)
        }
    }

    /**
     * On success it sends the added event, reloads the post comments so the counts and top rows
     * refresh, then reloads the displayed comment; getCommentToDisplay launches its own coroutine,
     * so it does not finish before isLoading is cleared.
     */
    internal suspend fun commentOnHealthResourcePost(comment: String) {
        getResultComment(
            { repository.commentOnHealthResourcePost(selectedPostId, PostCommentHealthResourceRequest(comment)) },
            { res ->
               _commentHealthResourceUiEvent.send(CommentUiEvents.CommentAddedCommentUiEvents)
                getHealthResourcePostComments(selectedPostId)
                getCommentToDisplay()
            })
    }

    /**
     * Only the replies of the given comment are reloaded; the post comment count is not fetched
     * again.
     */
    internal suspend fun commentOnComment(comment: String, commentId: Long) {
        getResultComment(
            { repository.commentOnComment(selectedPostId, commentId,PostCommentHealthResourceRequest(comment)) },
            { res ->
                _commentHealthResourceUiEvent.send(CommentUiEvents.CommentAddedCommentUiEvents)
                getCommentToDisplay(commentId)
            })
    }

    /**
     * Picks the action from the last known didLike: only true removes the like, while false or
     * null adds one.
     */
    fun likeDislikePost() {
        if (likedPostUiState.value.didLike == true) {
            removeHealthResourcePost()
        } else {
            likeHealthResourcePost()
        }
    }

    /**
     * The server response replaces likedPostUiState, so the next toggle reads its new didLike.
     */
    private fun likeHealthResourcePost() {
        viewModelScope.launch(Dispatchers.IO) {
            getResultLikedResource({ repository.likeHealthResourcePost(selectedPostId) },
                {
                    _likedPostUiState.value = it
                    _healthResourceUiEvent.send(HealthResourceUiEvent.PostLikedHealthResourceUiEvent)
                })
        }
    }

    /**
     * Uses the default dispatcher of viewModelScope; the capacity 1 channel holds one pending
     * dismiss.
     */
    fun setDismissBs() {
        viewModelScope.launch {
            _dismissDialogEvent.send(true)
        }
    }

    /**
     * Errors go through getResultLikedResource, which leaves isLoading as it is.
     */
    private fun removeHealthResourcePost() {
        viewModelScope.launch(Dispatchers.IO) {
            getResultLikedResource({ repository.removeLikeHealthResourcePost(selectedPostId) },
                {
                    _likedPostUiState.value = it
                    _healthResourceUiEvent.send(HealthResourceUiEvent.PostLikeRemovedHealthResourceUiEvent)
                })
        }
    }

    /**
     * Calls the repository directly, without a wrapper: any non-Success result returns with no
     * event and no state change.
     */
    fun likeHealthResourcePostComment(commentId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val like = repository.likeHealthResourcePostComment(selectedPostId, commentId)
            if (like !is SimpleResource.Success)return@launch
            val res = like.data!!
            // The same liked event goes to both comment channels, so the comments screen and the
            // article screen each receive it.
            _commentHealthResourceUiEvent.send(
                CommentUiEvents.CommentLikedCommentUiEvents(
                    res
                )
            )
            _articleCommentHealthResourceUiEvent.send(
                CommentUiEvents.CommentLikedCommentUiEvents(
                    res
                )
            )
            _articleCommentHealthResourceUiState.value = res
        }

    }

    /**
     * Removing a like sends the same CommentLikedCommentUiEvents type, carrying the updated
     * comment returned by the server.
     */
    fun removeLikeHealthResourcePostComment(commentId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val like = repository.removeLikeHealthResourcePostComment(selectedPostId, commentId)
            if (like !is SimpleResource.Success)return@launch
            val res = like.data!!
            _commentHealthResourceUiEvent.send(
                CommentUiEvents.CommentLikedCommentUiEvents(
                    res
                )
            )
            _articleCommentHealthResourceUiEvent.send(
                CommentUiEvents.CommentLikedCommentUiEvents(
                    res
                )
            )
            _articleCommentHealthResourceUiState.value = res
        }
    }

    /**
     * Rebuilds rows in a fixed order, heading, media, likes, content, and returns the shared list
     * itself; the comment count comes from the previous comments fetch until
     * getHealthResourcePostComments replaces that row.
     */
    fun getHeathResArticle(healtRes: HealthResourcePostResponse): List<UiArticlePost> {
        selectedHealthResData.clear()

        //Title
        selectedHealthResData.add(
            UiArticlePost.HeadingUiArticlePost(
                title = healtRes.title!!,
                authorName = (healtRes.createdBy?.firstName ?: "") + " " + (healtRes.createdBy?.lastName ?: ""),
                dateModified = "Last updated ${healtRes.updated?.getFullDateFromLong()}",
                views = healtRes.views ?: 0
            )
        )

        //Media
        selectedHealthResData.add(
            UiArticlePost.HeadingMediaUiArticlePost(
                healtRes.media?.map { file ->
                    if (file.type == "Image") {
                        // Only the exact, case-sensitive type "Image" becomes an image row; any
                        // other type is wrapped as OthersUiFileRes, and null media gives an empty
                        // list.
                        UiFileRes.ImageUiFileRes(file)
                    }
                    else UiFileRes.OthersUiFileRes(file)
                }?.toMutableList() ?: mutableListOf()
            )
        )

        //Like
        selectedHealthResData.add(
            UiArticlePost.CommentLikesUiArticlePost(
                UiLikeCommentData(
                    likes = healtRes.likes ?: 0,
                    comments = healthResourceUiState.value.selectedHealthResourcecommentNumber,
                    isLiked = healtRes.didLike ?: false,
                )
            )
        )

        //Content
        selectedHealthResData.add(UiArticlePost.ContentUiArticlePost(healtRes.content ?: ""))

        healthResourceUiState.value.allHealthResources
        return selectedHealthResData
    }

    private fun <T> getResultInDispatcherIO(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            getResult(repoCall, onSuccess)
        }
    }

    /**
     * Unlike getResult, it sets no loading flag; errors still go to the post event channel.
     */
    private suspend fun <T> getResultLikedResource(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
    ) {
        val result = repoCall()
        when (result) {
            is SimpleResource.Success -> {
                val data = result.data!!
                onSuccess(data)
            }

            is SimpleResource.Error -> {
                _healthResourceUiEvent.send(
                    HealthResourceUiEvent.ErrorHealthResourceUiEvent(
                        errorMessage = result.errorCode.getMessageToDisplayForErrorCode(
                            result.message
                        ) ?: "An error occurred"
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * isLoading is set before the call and cleared only after onSuccess returns, so it also covers
     * the callback; in onSelectedPost it goes true, false, true, false over the two fetches, and
     * any other result reaches the empty branch, which changes nothing.
     */
    private suspend fun <T> getResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
    ) {
        _healthResourceUiState.value =
            healthResourceUiState.value.copy(isLoading = true)
        val result = repoCall()
        when (result) {
            is SimpleResource.Success -> {
                val data = result.data!!
                onSuccess(data)
                _healthResourceUiState.value =
                    healthResourceUiState.value.copy(isLoading = false)
            }
            is SimpleResource.Error -> {
                _healthResourceUiState.value =
                    healthResourceUiState.value.copy(isLoading = false)
                _healthResourceUiEvent.send(
                    HealthResourceUiEvent.ErrorHealthResourceUiEvent(
                        errorMessage = result.errorCode.getMessageToDisplayForErrorCode(
                            result.message
                        ) ?: "An error occurred"
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Same flow as getResult, but it toggles isLoading on the comments state and sends errors to
     * the comment event channel.
     */
    internal suspend fun <T> getResultComment(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
    ) {
        _commentHealthResourceUiState.value =
            commentHealthResourceUiState.value.copy(isLoading = true)
        val result = repoCall()
        when (result) {
            is SimpleResource.Success -> {
                val data = result.data!!
                onSuccess(data)
                _commentHealthResourceUiState.value =
                    commentHealthResourceUiState.value.copy(isLoading = false)
            }

            is SimpleResource.Error -> {
                _commentHealthResourceUiState.value =
                    commentHealthResourceUiState.value.copy(isLoading = false)
                _commentHealthResourceUiEvent.send(
                    CommentUiEvents.ErrorCommentUiEvents(
                        errorMessage = result.errorCode.getMessageToDisplayForErrorCode(
                            result.message
                        ) ?: "An error occurred"
                    )
                )
            }

            else -> {}
        }
    }
}
