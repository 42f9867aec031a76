/*
 * Builds the navigation action from the explore-articles screen to the article-post screen,
 * carrying one article id. The constructor and the data class are private, so callers can only get
 * an instance from the companion factory. Each read of arguments builds a new Bundle.
 */
package com.example.core.features.health_resources.presentation.explore_articles

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ExploreArticlesFragmentDirections private constructor() {
  private data class ActionExploreArticlesFragmentToArticlePostFragment(
    val articleId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_exploreArticlesFragment_to_articlePostFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The destination must read the id under this same "article_id" key, as a Long.
        result.putLong("article_id", this.articleId)
        return result
      }
  }

  public companion object {
    public fun actionExploreArticlesFragmentToArticlePostFragment(articleId: Long): NavDirections =
        ActionExploreArticlesFragmentToArticlePostFragment(articleId)
  }
}
