/*
 * Holds the two RecyclerView row holders for article comment replies, one per row layout. An
 * adapter builds each holder through its companion `from`, which inflates the matching binding,
 * and then calls `bind` with a `HealthPostCommentResponse`. Both `bind` methods first hand the
 * comment and its binding to the shared `onEachItem` callback, then write the content, author
 * name, like count and like icon into the views.
 */
package com.example.core.features.health_resources.presentation.article_comments.main_comments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemHealthResourceArticleCommentBinding
import com.example.core.databinding.ListItemMainCommentArticleRepliesBinding
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.utils.Extensions.getTimeSinceThisDateOrReturnThisDate
import com.example.uppapp.core.utils.Extensions.setHighlightImg

/**
 * Sealed so that an adapter's `when` over holder types is exhaustive; `binding` is kept as a plain
 * `ViewBinding` while each subclass also keeps its concrete binding type.
 */
sealed class ReplyCommentsViewHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class MainCommentReplyCommentsViewHolder(
        val listItemMainCommentArticleRepliesBinding: ListItemMainCommentArticleRepliesBinding,
        val onEachItem: (Any, ViewBinding) -> Unit
    ) : ReplyCommentsViewHolder(listItemMainCommentArticleRepliesBinding) {

        fun bind(healthResourcePostCommentsResponse: HealthPostCommentResponse) {
            // Runs before the fields below are set, so anything the callback writes to the
            // content, name, likes or like icon views is overwritten by this method.
            onEachItem.invoke(healthResourcePostCommentsResponse, listItemMainCommentArticleRepliesBinding )

            listItemMainCommentArticleRepliesBinding.articleCommentContentTxt.text =
                healthResourcePostCommentsResponse.content
            // Missing name parts become empty strings around a fixed space: a null `createdBy`
            // gives " ", and firstName "Ann" with no lastName gives "Ann ".
            listItemMainCommentArticleRepliesBinding.articleCommentUserNameTxt.text =
                "${healthResourcePostCommentsResponse.createdBy?.firstName ?: ""} ${healthResourcePostCommentsResponse.createdBy?.lastName ?: ""}"
            listItemMainCommentArticleRepliesBinding.articlePostNumberLikesTxt.text =
                (healthResourcePostCommentsResponse.likes ?: 0).toString()

            // A null `didLike` is treated as not liked.
            listItemMainCommentArticleRepliesBinding.articlePostLikeImg.setHighlightImg(
                healthResourcePostCommentsResponse.didLike ?: false
            )
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onEachItem: (Any, ViewBinding) -> Unit
            ): MainCommentReplyCommentsViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // `attachToRoot` is false because RecyclerView adds the row view itself; attaching
                // here would make it a child twice.
                val binding = ListItemMainCommentArticleRepliesBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return MainCommentReplyCommentsViewHolder(binding, onEachItem)
            }
        }
    }

    /**
     * Uses the general article comment row layout, which also shows a creation time, unlike the
     * holder above.
     */
    class RepliesMainCommentReplyCommentsViewHolder(
        val listItemHealthResourceArticleCommentBinding: ListItemHealthResourceArticleCommentBinding
        ,val onEachItem: (Any, ViewBinding) -> Unit
    ) : ReplyCommentsViewHolder(listItemHealthResourceArticleCommentBinding) {

        fun bind(healthResourcePostCommentsResponse: HealthPostCommentResponse) {
            // The callback also runs before this method sets the like icon, like count, content,
            // name and time.
            onEachItem.invoke(healthResourcePostCommentsResponse, listItemHealthResourceArticleCommentBinding)
            listItemHealthResourceArticleCommentBinding.likeCommentImg.setHighlightImg(
                healthResourcePostCommentsResponse.didLike ?: false
            )

            listItemHealthResourceArticleCommentBinding.commentNumberLikesTxt.text =
                (healthResourcePostCommentsResponse.likes ?: 0).toString()

            listItemHealthResourceArticleCommentBinding.articleCommentContentTxt.text =
                healthResourcePostCommentsResponse.content

            listItemHealthResourceArticleCommentBinding.articleCommentUserNameTxt.text =
                "${healthResourcePostCommentsResponse.createdBy?.firstName ?: ""} ${healthResourcePostCommentsResponse.createdBy?.lastName ?: ""}"

            // A null `created` date sets the text to null, which leaves the time view empty.
            listItemHealthResourceArticleCommentBinding.tvCommentCreatedAt.text = healthResourcePostCommentsResponse.created?.getTimeSinceThisDateOrReturnThisDate()

        }

        companion object {
            fun from(
                parent: ViewGroup,
                onEachItem: (Any, ViewBinding) -> Unit
            ): RepliesMainCommentReplyCommentsViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemHealthResourceArticleCommentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return RepliesMainCommentReplyCommentsViewHolder(binding , onEachItem)
            }
        }
    }


}
