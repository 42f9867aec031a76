/*
 * Builds the reply thread for the comment view in selectedCommentPostReplies and publishes a
 * snapshot of it as commentReplyData. With no comment id, the post comments already loaded in the
 * UI state become reply entries. With an id, the comment itself is fetched as the main entry and
 * its replies are fetched as reply entries, and then the list is published.
 */
package com.example.core.features.health_resources.domain.viewmodel

import com.example.core.features.health_resources.domain.models.UiReplyComments

/**@param commentId is used to get the comment and then all its replies at once */
/** If you are provided with a comment id get the comment and its comments */
internal suspend fun HealthResourceViewModel.getCommentToDisplayBody(commentId: Long?) {
    // Entries are only appended here and never cleared, so anything already in
    // selectedCommentPostReplies stays ahead of the new ones.
    if (commentId==null){
        _commentHealthResourceUiState.value.healtResourcePostComments?.let { comments->
            selectedCommentPostReplies.addAll(
                comments.map {
                    UiReplyComments.RepliesCommentUiReplyComments(it)
                }
            )

        }
        _commentHealthResourceUiState.value = _commentHealthResourceUiState.value.copy(
            commentReplyData = selectedCommentPostReplies.toList()
        )
    }else{
        getResultComment(
            {
                repository.getPostComment(
                    postId = selectedPostId,
                    commentId = commentId
                )
            }
        ){
            selectedCommentPostReplies.add(
                UiReplyComments.MainCommentUiReplyComments(it)
            )

        }
        getResultComment(
            repoCall = {
                repository.getPostCommentComments(
                    postId = selectedPostId,
                    commentId = commentId
                )
            }
        ){
            selectedCommentPostReplies.addAll(
                it.map{reply->
                    UiReplyComments.RepliesCommentUiReplyComments(reply)
                }
            )
            // numberOfComments counts only the replies fetched here; for example, three replies
            // give 3.
            _commentHealthResourceUiState.value = _commentHealthResourceUiState.value.copy(
                numberOfComments = it.size
            )
        }
        // toList() publishes a copy, so later changes to the mutable list don't alter the
        // published state.
        _commentHealthResourceUiState.value = _commentHealthResourceUiState.value.copy(
            commentReplyData = selectedCommentPostReplies.toList()
        )
    }

}
