/*
 * Builds the navigation action from the article post screen, identified by
 * R.id.action_articlePostFragment_to_healthResourceArticleHostBs. The action class is private, so
 * callers reach it only through the companion factory, which returns plain NavDirections.
 */
package com.example.core.features.health_resources.presentation.article_post

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ArticlePostFragmentDirections private constructor() {
    private data class ActionArticlePostFragmentToHealthResourceArticleHostBs(
        val mainCommentId: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_articlePostFragment_to_healthResourceArticleHostBs

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
          get() {
              // A new Bundle is built on every read of arguments, holding mainCommentId under
              // "main_comment_id".
              val __result = Bundle()
              __result.putLong("main_comment_id", this.mainCommentId)
              return __result
          }
    }

    companion object {
        /**
         * mainCommentId falls back to 0 when the caller omits it.
         */
        fun actionArticlePostFragmentToHealthResourceArticleHostBs(mainCommentId: Long =
                0): NavDirections =
                ActionArticlePostFragmentToHealthResourceArticleHostBs(mainCommentId)
    }
}
