/*
 * Displays an article post as a mixed list of UiArticlePost items. getItemViewType maps each item
 * subtype to a layout resource id, which also serves as the view type. onCreateViewHolder maps
 * that id back to the matching ArticlePostViewHolder subclass, and onBindViewHolder casts the
 * holder to that subclass and passes it the item's fields. The three when blocks must stay in
 * step: a new subtype needs a branch in each, or creation throws or binding fails. ListAdapter
 * diffs each submitted list with ITEM_COMPARATOR.
 */
package com.example.core.features.health_resources.presentation.article_post.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.features.health_resources.domain.models.UiArticlePost

/**
 * Passed unchanged to every holder's from factory; it takes an item of any type together with that
 * holder's binding.
 */
class ArticlePostAdapter(
    val onEachItem: (Any, ViewBinding) -> Unit
) : ListAdapter<UiArticlePost, ArticlePostViewHolder>(ITEM_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlePostViewHolder {
        // Layout ids work as view types because each layout id is a distinct int. An id with no
        // branch throws.
        return when (viewType) {
            R.layout.list_item_article_post_heading -> ArticlePostViewHolder.HeadingArticlePostViewHolder.from(parent, onEachItem)
            R.layout.list_item_article_media_post_all_media -> ArticlePostViewHolder.MediaArticlePostViewHolder.from(parent, onEachItem)
            R.layout.list_item_article_post_content -> ArticlePostViewHolder.ContentArticlePostViewHolder.from(parent, onEachItem)
            R.layout.list_item_article_post_other_articles -> ArticlePostViewHolder.OthersArticlePostViewHolder.from(parent, onEachItem)
            R.layout.list_item_article_post_comment_like -> ArticlePostViewHolder.CommentLikeArticlePostViewHolder.from(parent, onEachItem)
            R.layout.list_item_health_resource_article_comment -> ArticlePostViewHolder.TopContentArticlePostMediaViewHolder.from(parent, onEachItem)
            R.layout.list_item_activity_stream_title -> ArticlePostViewHolder.CommentTitleArticlePostViewHolder.from(parent, onEachItem)
            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    override fun onBindViewHolder(
        holder: ArticlePostViewHolder,
        position: Int
    ) {
        val current = getItem(position)
        // Each cast depends on getItemViewType having picked the holder from this same item's
        // subtype. If the layout id and the holder disagree, the cast throws ClassCastException.
        when(current){
            is UiArticlePost.HeadingUiArticlePost -> {
                (holder as ArticlePostViewHolder.HeadingArticlePostViewHolder).bind(current.title, current.authorName, current.dateModified, current.views)
            }
            is UiArticlePost.HeadingMediaUiArticlePost -> {
                (holder as ArticlePostViewHolder.MediaArticlePostViewHolder).bind(current.media)
            }
            is UiArticlePost.ContentUiArticlePost -> {
                (holder as ArticlePostViewHolder.ContentArticlePostViewHolder).bind(current.content)
            }
            is UiArticlePost.OtherArticlesUiArticlePost -> {
                (holder as ArticlePostViewHolder.OthersArticlePostViewHolder).bind(current.article)
            }
            is UiArticlePost.CommentLikesUiArticlePost -> {
                (holder as ArticlePostViewHolder.CommentLikeArticlePostViewHolder).bind(current.likeComment)
            }
            is UiArticlePost.TopCommentUiArticlePost -> {
                (holder as ArticlePostViewHolder.TopContentArticlePostMediaViewHolder).bind(current.comment)
            }
            is UiArticlePost.TopCommentTitleUiArticlePost -> {
                (holder as ArticlePostViewHolder.CommentTitleArticlePostViewHolder).bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any UiArticlePost subtype not listed here throws, so the adapter fails early instead of
        // creating a holder for the wrong layout.
        return when(val current = getItem(position)){
            is UiArticlePost.HeadingUiArticlePost -> R.layout.list_item_article_post_heading
            is UiArticlePost.HeadingMediaUiArticlePost -> R.layout.list_item_article_media_post_all_media
            is UiArticlePost.ContentUiArticlePost -> R.layout.list_item_article_post_content
            is UiArticlePost.OtherArticlesUiArticlePost -> R.layout.list_item_article_post_other_articles
            is UiArticlePost.CommentLikesUiArticlePost -> R.layout.list_item_article_post_comment_like
            is UiArticlePost.TopCommentUiArticlePost -> R.layout.list_item_health_resource_article_comment
            is UiArticlePost.TopCommentTitleUiArticlePost -> R.layout.list_item_activity_stream_title
            else -> throw IllegalArgumentException("Wrong data type")
        }
    }

    companion object {
        /**
         * Decides identity per subtype: a heading by its view count, media by whether its list is
         * non-empty, content by its text, another article by its id, comment likes by their
         * comment count, and a top comment by its id. For example, headings with views 10 and 11
         * count as different items, so the row is removed and inserted rather than rebound. Two
         * media items with non-empty lists count as the same item. TopCommentTitleUiArticlePost
         * has no clause, so the title row is never matched and is replaced on every submitted
         * list.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<UiArticlePost>() {
            override fun areItemsTheSame(oldItem: UiArticlePost, newItem: UiArticlePost): Boolean {
                // Logs both items whenever two media items are compared.
                if (oldItem is UiArticlePost.HeadingMediaUiArticlePost && newItem is UiArticlePost.HeadingMediaUiArticlePost)
                    log("$oldItem \n $newItem")
                // && binds tighter than ||, so each line is one complete subtype test, and items
                // of different subtypes never match.
                return oldItem is UiArticlePost.HeadingUiArticlePost && newItem is UiArticlePost.HeadingUiArticlePost && oldItem.views == newItem.views ||
                        oldItem is UiArticlePost.HeadingMediaUiArticlePost && newItem is UiArticlePost.HeadingMediaUiArticlePost && oldItem.media.isNotEmpty() == newItem.media.isNotEmpty() ||
                        oldItem is UiArticlePost.ContentUiArticlePost && newItem is UiArticlePost.ContentUiArticlePost && oldItem.content == newItem.content ||
                        oldItem is UiArticlePost.OtherArticlesUiArticlePost && newItem is UiArticlePost.OtherArticlesUiArticlePost && oldItem.article.id == newItem.article.id ||
                        oldItem is UiArticlePost.CommentLikesUiArticlePost && newItem is UiArticlePost.CommentLikesUiArticlePost && oldItem.likeComment.comments == newItem.likeComment.comments ||
                        oldItem is UiArticlePost.TopCommentUiArticlePost && newItem is UiArticlePost.TopCommentUiArticlePost && oldItem.comment.id == newItem.comment.id
            }

            // DiffUtil calls this only after areItemsTheSame returns true. Full == then decides
            // whether the row must be rebound; for example, a heading whose view count is
            // unchanged but whose title changed is rebound in place.
            override fun areContentsTheSame(oldItem: UiArticlePost, newItem: UiArticlePost): Boolean {
                return oldItem is UiArticlePost.HeadingUiArticlePost && newItem is UiArticlePost.HeadingUiArticlePost && oldItem == newItem ||
                        oldItem is UiArticlePost.HeadingMediaUiArticlePost && newItem is UiArticlePost.HeadingMediaUiArticlePost && oldItem == newItem ||
                        oldItem is UiArticlePost.ContentUiArticlePost && newItem is UiArticlePost.ContentUiArticlePost && oldItem == newItem ||
                        oldItem is UiArticlePost.OtherArticlesUiArticlePost && newItem is UiArticlePost.OtherArticlesUiArticlePost && oldItem == newItem ||
                        oldItem is UiArticlePost.CommentLikesUiArticlePost && newItem is UiArticlePost.CommentLikesUiArticlePost && oldItem == newItem ||
                        oldItem is UiArticlePost.TopCommentUiArticlePost && newItem is UiArticlePost.TopCommentUiArticlePost && oldItem == newItem
            }
        }
    }
}
