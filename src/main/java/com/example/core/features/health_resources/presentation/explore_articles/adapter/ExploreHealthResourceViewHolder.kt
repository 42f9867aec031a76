/*
 * A standalone view holder built on AbstractViewHolder that shows one health resource post in a
 * list row. bind runs onEachViewItem first, then sets the placeholder image, Image media, title,
 * HTML content and the view and like counts, so any text the callback puts in those views is
 * replaced.
 */
package com.example.core.features.health_resources.presentation.explore_articles.adapter

import com.example.core.R
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.core.utils.components.AbstractViewHolder
import com.example.core.databinding.ListItemExploreArticleBinding
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.utils.Extensions.getHtml
import com.example.uppapp.core.utils.Extensions.loadImage

/**
 * The callback's item parameter is nullable here, unlike in the holder nested in
 * ExploreHealthArticlesAdapter, so the two callback types do not match.
 */
class ExploreHealthResourceViewHolder(val listItemExploreArticleBinding: ListItemExploreArticleBinding, val onEachViewItem:(HealthResourcePostResponse?, ListItemExploreArticleBinding)->Unit): AbstractViewHolder<HealthResourcePostResponse, ListItemExploreArticleBinding>(listItemExploreArticleBinding) {
    override fun bind(item: HealthResourcePostResponse) {
         onEachViewItem.invoke(item, listItemExploreArticleBinding)
        listItemExploreArticleBinding.imageExploreArcticleListImg.setImageResource(R.drawable.ic_dash_health_resources)
        // Only media of type "Image" load; when there are several, each one calls loadImage on the
        // same view in list order.
        item?.media?.forEach {
            if (it.type == "Image") listItemExploreArticleBinding.imageExploreArcticleListImg.loadImage(it.systemName!!, listItemExploreArticleBinding.exploreArticleListImgItem, )
        }
        listItemExploreArticleBinding.titleExploreArticleListTxt.text = item?.title
        listItemExploreArticleBinding.articleDetailExploreArticleListTxt.text = item?.content?.getHtml()
        listItemExploreArticleBinding.tvHeaderViews.text = item?.views.toStringOrNull() ?: "0"
        listItemExploreArticleBinding.articleListLikesTxt.text = item?.likes.toStringOrNull() ?: "0"
    }
}
