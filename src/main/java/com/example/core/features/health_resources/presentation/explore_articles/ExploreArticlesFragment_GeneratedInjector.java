/*
 * Declares the method a generated component calls to inject an ExploreArticlesFragment instance.
 */
package com.example.core.features.health_resources.presentation.explore_articles;

public interface ExploreArticlesFragment_GeneratedInjector {
  void injectExploreArticlesFragment(ExploreArticlesFragment exploreArticlesFragment);
}
