/*
 * Shows a flat list of UiReplyComments using two row layouts, one for the main comment and one for
 * its replies. getItemViewType maps each item's subtype to a layout id, onCreateViewHolder maps
 * that id back to the matching holder, and onBindViewHolder casts the holder and binds the item's
 * comment, so these three when blocks must stay in step. Every holder receives the onEachItem
 * callback when it is created.
 */
package com.example.core.features.health_resources.presentation.article_comments.main_comments.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.features.health_resources.domain.models.UiReplyComments

class ReplyCommentsAdapter(
    val onEachItem: (item: Any, binding: ViewBinding) -> Unit
): RecyclerView.Adapter<ReplyCommentsViewHolder>()
{
    var items = emptyList<UiReplyComments>()
        set(value) {
            field = value
            // Each assignment redraws the whole list without diffing, so even an identical list
            // rebinds every row.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReplyCommentsViewHolder {
        // Only the two layout ids that getItemViewType returns are expected here; any other view
        // type throws.
        return when(viewType) {
            R.layout.list_item_main_comment_article_replies    -> ReplyCommentsViewHolder.MainCommentReplyCommentsViewHolder.from(parent, onEachItem)
            R.layout.list_item_health_resource_article_comment -> ReplyCommentsViewHolder.RepliesMainCommentReplyCommentsViewHolder.from(parent, onEachItem)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: ReplyCommentsViewHolder, position: Int) {
        val item = items[position]
        // The cast holds only because getItemViewType chose the holder type from the same item at
        // this position.
        when(item) {
            is UiReplyComments.MainCommentUiReplyComments -> {
                (holder as ReplyCommentsViewHolder.MainCommentReplyCommentsViewHolder).bind(item.comment)
            }
            is UiReplyComments.RepliesCommentUiReplyComments -> {
                (holder as ReplyCommentsViewHolder.RepliesMainCommentReplyCommentsViewHolder).bind(item.comment)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids double as view type ids, which keeps the two branches distinct.
        return when(items[position]) {
            is UiReplyComments.MainCommentUiReplyComments -> { R.layout.list_item_main_comment_article_replies    }
            is UiReplyComments.RepliesCommentUiReplyComments -> { R.layout.list_item_health_resource_article_comment }
        }
    }
}
