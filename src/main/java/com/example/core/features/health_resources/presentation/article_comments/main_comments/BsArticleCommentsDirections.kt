/*
 * Builds the navigation action that returns to this same comments destination with a new main
 * comment id. Callers only ever see the NavDirections interface because the implementing class is
 * private. The arguments Bundle is rebuilt on every read.
 */
package com.example.core.features.health_resources.presentation.article_comments.main_comments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class BsArticleCommentsDirections private constructor() {
  private data class ActionBsArticleCommentsSelf(
    val mainCommentId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bsArticleComments_self

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("main_comment_id", this.mainCommentId)
        return result
      }
  }

  companion object {
    public fun actionBsArticleCommentsSelf(mainCommentId: Long = 0L): NavDirections =
        ActionBsArticleCommentsSelf(mainCommentId)
  }
}
