/*
 * Declares the one method a component calls to fill a BsArticleComments.
 */
package com.example.core.features.health_resources.presentation.article_comments.main_comments;

public interface BsArticleComments_GeneratedInjector {
  void injectBsArticleComments(BsArticleComments bsArticleComments);
}
