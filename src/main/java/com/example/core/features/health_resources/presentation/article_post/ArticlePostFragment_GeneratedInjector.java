/*
 * Declares the one method a component calls to fill an ArticlePostFragment.
 */
package com.example.core.features.health_resources.presentation.article_post;

public interface ArticlePostFragment_GeneratedInjector {
  void injectArticlePostFragment(ArticlePostFragment articlePostFragment);
}
