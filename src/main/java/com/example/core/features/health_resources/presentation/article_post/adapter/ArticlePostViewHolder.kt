/*
 * Holds the RecyclerView view holders for an article screen, one per kind of row: heading, body
 * content, media, comment count, comment-section title, single comment and related article. Each
 * subclass inflates its own layout binding in a companion `from` factory and fills it in `bind`.
 * Every factory takes the same `onEachItem` callback. The media, other-article, comment and
 * comment-count holders pass their data and binding to that callback at the start of `bind`, so
 * the caller can wire clicks or nested content. The heading, content and comment-title holders
 * never invoke it.
 */
package com.example.core.features.health_resources.presentation.article_post.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemActivityStreamTitleBinding
import com.example.core.databinding.ListItemArticleMediaPostAllMediaBinding
import com.example.core.databinding.ListItemArticlePostCommentLikeBinding
import com.example.core.databinding.ListItemArticlePostContentBinding
import com.example.core.databinding.ListItemArticlePostHeadingBinding
import com.example.core.databinding.ListItemArticlePostOtherArticlesBinding
import com.example.core.databinding.ListItemHealthResourceArticleCommentBinding
import com.example.core.features.health_resources.domain.models.UiLikeCommentData
import com.example.uppapp.core.data.local.models.ListUiFileRes
import com.example.uppapp.core.data.local.models.UiFileRes
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.utils.Extensions.getTimeSinceThisDateOrReturnThisDate
import com.example.uppapp.core.utils.Extensions.getHtml
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.setHighlightImg

/**
 * Because the class is sealed, the nested classes below are its only subclasses, so a `when` over
 * an ArticlePostViewHolder can cover every row kind without an else branch.
 */
sealed class ArticlePostViewHolder(binding: ViewBinding): RecyclerView.ViewHolder(binding.root){
    class TopContentArticlePostMediaViewHolder(val listItemHealthResourceArticleCommentBinding: ListItemHealthResourceArticleCommentBinding, val onEachItem: (comment: Any, binding: ViewBinding)-> Unit): ArticlePostViewHolder(listItemHealthResourceArticleCommentBinding){
        /**
         * Passes the comment and its binding to the callback first, then sets the like icon,
         * count, author, text and time, so these lines overwrite anything the callback writes to
         * those same views.
         */
        fun bind(comment: HealthPostCommentResponse){
            onEachItem(comment, listItemHealthResourceArticleCommentBinding)
            // A null didLike is shown as not liked.
            listItemHealthResourceArticleCommentBinding.likeCommentImg.setHighlightImg(comment.didLike?: false)
            // A null count shows as "0 likes". There is no singular form, so 1 shows as "1 likes".
            listItemHealthResourceArticleCommentBinding.commentNumberLikesTxt.setText("${comment.likes?: 0} likes")
            // Missing name parts become empty strings. A missing first name leaves a leading
            // space, and a missing creator shows a single space.
            listItemHealthResourceArticleCommentBinding.articleCommentUserNameTxt.setText("${comment.createdBy?.firstName?: ""} ${comment.createdBy?.lastName?: ""}")
            listItemHealthResourceArticleCommentBinding.articleCommentContentTxt.setText(comment.content?: "")
            // When created is null, the safe call yields null and the TextView shows empty text.
            listItemHealthResourceArticleCommentBinding.tvCommentCreatedAt.setText(comment.created?.getTimeSinceThisDateOrReturnThisDate())
        }

        companion object{
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
             * The other factories below follow the same pattern.
             */
            fun from(parent: ViewGroup, onEachItem: (comment: Any, binding: ViewBinding) -> Unit): TopContentArticlePostMediaViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val listItemHealthResourceArticleBinding = ListItemHealthResourceArticleCommentBinding.inflate(layoutInflater, parent, false)
                return TopContentArticlePostMediaViewHolder(listItemHealthResourceArticleBinding, onEachItem)
            }
        }
    }
    class HeadingArticlePostViewHolder(val listItemArticlePostHeadingBinding: ListItemArticlePostHeadingBinding, val onEachItem: (anything: Any, binding: ViewBinding)-> Unit): ArticlePostViewHolder(listItemArticlePostHeadingBinding){
        /**
         * Shows the strings exactly as passed; this method does not format them. Views render as
         * "N view(s)", for example 3 becomes "3 view(s)".
         */
        fun bind(title: String, author: String, lastModified: String, views: Int){
            listItemArticlePostHeadingBinding.titleArticlePost.setText(title)
            listItemArticlePostHeadingBinding.authorArticlePostTxt.setText("By $author")
            listItemArticlePostHeadingBinding.updatedArticlePostTxt.setText(lastModified)
            listItemArticlePostHeadingBinding.articlePostViews.setText("$views view(s)")
        }

        companion object{
            fun from(parent: ViewGroup, onEachItem: (anything: Any, binding: ViewBinding) -> Unit): HeadingArticlePostViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val articlePostHeadingBinding = ListItemArticlePostHeadingBinding.inflate(layoutInflater, parent, false)
                return HeadingArticlePostViewHolder(articlePostHeadingBinding, onEachItem)


            }
        }
    }

    class MediaArticlePostViewHolder(val listItemArticleMediaPostAllMediaBinding:ListItemArticleMediaPostAllMediaBinding, val onEachItem: (anything: Any, binding: ViewBinding)-> Unit): ArticlePostViewHolder(listItemArticleMediaPostAllMediaBinding){
        fun bind(files: List<UiFileRes>){
            // The holder sets no views itself. The file list is wrapped by
            // ListUiFileRes.fromTheList and handed to the callback, which does all the media
            // rendering.
            onEachItem(ListUiFileRes.fromTheList(files), listItemArticleMediaPostAllMediaBinding)
        }
        companion object{
            fun from(parent: ViewGroup, onEachItem: (anything: Any, binding: ViewBinding) -> Unit): MediaArticlePostViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val articlePostHeadingBinding = ListItemArticleMediaPostAllMediaBinding.inflate(layoutInflater, parent, false)
                return MediaArticlePostViewHolder(articlePostHeadingBinding, onEachItem)


            }
        }
    }
    /**
     * onEachItem is accepted here but neither stored nor called, so content rows never reach the
     * callback.
     */
    class ContentArticlePostViewHolder(val listItemArticlePostContentBinding:ListItemArticlePostContentBinding, onEachItem: (anything: Any, binding: ViewBinding)-> Unit): ArticlePostViewHolder(listItemArticlePostContentBinding){
        fun bind(content: String){
            // LinkMovementMethod makes links in the HTML-derived text respond to taps. Without it,
            // the spans display but cannot be clicked.
            listItemArticlePostContentBinding.contentListItemArticleTxt.movementMethod = LinkMovementMethod.getInstance()
            listItemArticlePostContentBinding.contentListItemArticleTxt.text = content.getHtml()
        }
        companion object{
            fun from(parent: ViewGroup, onEachItem: (anything: Any, binding: ViewBinding) -> Unit): ContentArticlePostViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val articlePostHeadingBinding = ListItemArticlePostContentBinding.inflate(layoutInflater, parent, false)
                return ContentArticlePostViewHolder(articlePostHeadingBinding, onEachItem)

            }
        }
    }
    class OthersArticlePostViewHolder(val listItemArticlePostOtherArticlesBinding: ListItemArticlePostOtherArticlesBinding, val onEachItem: (anything: Any, binding: ViewBinding)-> Unit): ArticlePostViewHolder(listItemArticlePostOtherArticlesBinding){
        fun bind(healthResourcePostResponse: HealthResourcePostResponse) {
            // Hands the whole post to the callback before the banner and title are filled.
            onEachItem(healthResourcePostResponse, listItemArticlePostOtherArticlesBinding)
            // Null media skips the loop, leaving the banner as it was, including any image from a
            // recycled row. Each "Image" item loads into the same banner, so the last matching
            // image is the one that remains.
            healthResourcePostResponse.media?.forEach {
                if(it.type == "Image"){
                    // The `!!` throws if an Image item has no systemName.
                    listItemArticlePostOtherArticlesBinding.otherArticleBannerListItemArticlePostImg.loadImage(it.systemName!!)
                }
            }
            // A null title shows as empty text.
            listItemArticlePostOtherArticlesBinding.otherArticleTitleListItemArticlePostTxt.setText(healthResourcePostResponse.title)
        }
        companion object{
            fun from(parent: ViewGroup, onEachItem: (anything: Any, binding: ViewBinding) -> Unit): OthersArticlePostViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val articlePostHeadingBinding = ListItemArticlePostOtherArticlesBinding.inflate(layoutInflater, parent, false)
                return OthersArticlePostViewHolder(articlePostHeadingBinding, onEachItem)

            }
        }
    }
    class CommentTitleArticlePostViewHolder(val listItemActivityStreamTitleBinding: ListItemActivityStreamTitleBinding, val onViewHolderItem: (anything: Any, binding: ViewBinding)-> Unit): ArticlePostViewHolder(listItemActivityStreamTitleBinding){
        /**
         * Only writes a fixed label. The callback is stored as onViewHolderItem but is never
         * called here.
         */
        fun bind(){
            listItemActivityStreamTitleBinding.textView67.setText("Recent comment")
        }
        companion object{
            fun from(parent: ViewGroup, onEachItem: (anything: Any, binding: ViewBinding) -> Unit): CommentTitleArticlePostViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val articlePostHeadingBinding = ListItemActivityStreamTitleBinding.inflate(layoutInflater, parent, false)
                return CommentTitleArticlePostViewHolder(articlePostHeadingBinding, onEachItem)

            }
        }
    }

    class CommentLikeArticlePostViewHolder(val listItemArticlePostCommentLikeBinding: ListItemArticlePostCommentLikeBinding, val onEachItem: (anything: Any, binding: ViewBinding)-> Unit): ArticlePostViewHolder(listItemArticlePostCommentLikeBinding){
        fun bind(likeComment: UiLikeCommentData) {
            // Gives the like and comment data to the callback, which handles everything except the
            // comment count. The count is set here, for example 3 renders as "Comments(3)".
            onEachItem(likeComment, listItemArticlePostCommentLikeBinding)
            listItemArticlePostCommentLikeBinding.articlePostNumberCommentTxt.setText("Comments(${likeComment.comments})")
        }
        companion object{
            fun from(parent: ViewGroup, onEachItem: (anything: Any, binding: ViewBinding) -> Unit): CommentLikeArticlePostViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val articlePostHeadingBinding = ListItemArticlePostCommentLikeBinding.inflate(layoutInflater, parent, false)
                return CommentLikeArticlePostViewHolder(articlePostHeadingBinding, onEachItem)

            }
        }
    }
}
