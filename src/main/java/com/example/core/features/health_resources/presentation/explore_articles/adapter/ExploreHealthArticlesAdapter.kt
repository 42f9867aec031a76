/*
 * Binds health resource posts into RecyclerView rows of ListItemExploreArticleBinding. The adapter
 * holds the list and creates a nested view holder for each row through from(). It passes each item
 * to that holder, which first runs the caller's onEachViewItem callback and then fills in the
 * image, title, HTML content, views and likes. Setting items is the only way to change the data,
 * and it refreshes every row.
 */
package com.example.core.features.health_resources.presentation.explore_articles.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.core.R
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.databinding.ListItemExploreArticleBinding
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.utils.Extensions.getHtml
import com.example.uppapp.core.utils.Extensions.loadImage

class ExploreHealthArticlesAdapter(val onEachViewItem:(HealthResourcePostResponse, ListItemExploreArticleBinding)->Unit): RecyclerView.Adapter<ExploreHealthArticlesAdapter.ExploreHealthResourceViewHolder>() {
    /**
     * Assigning a new list refreshes all rows through notifyDataSetChanged with no diffing, so
     * even a one-item change rebinds every visible row.
     */
    var items: List<HealthResourcePostResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExploreHealthArticlesAdapter.ExploreHealthResourceViewHolder {
    return ExploreHealthResourceViewHolder.from(parent, onEachViewItem)
    }

    override fun onBindViewHolder(holder: ExploreHealthResourceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ExploreHealthResourceViewHolder(val listItemExploreArticleBinding: ListItemExploreArticleBinding, val onEachViewItem: (HealthResourcePostResponse, ListItemExploreArticleBinding) -> Unit): RecyclerView.ViewHolder(listItemExploreArticleBinding.root){
        companion object {

            /**
             * Inflates without attaching to parent (false) because RecyclerView attaches rows
             * itself; every holder shares the same callback instance.
             */
            fun from(parent: ViewGroup, onEachViewItem: (HealthResourcePostResponse, ListItemExploreArticleBinding) -> Unit):ExploreHealthResourceViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val exploreArticleBinding = ListItemExploreArticleBinding.inflate(layoutInflater, parent, false)

                return ExploreHealthResourceViewHolder(exploreArticleBinding, onEachViewItem)

            }
        }

        fun bind(item: HealthResourcePostResponse){
            // The callback runs before the fields below are set, so any text or image it writes to
            // these views is overwritten; it suits listeners or views not set here.
            onEachViewItem.invoke(item, listItemExploreArticleBinding)
            // Resets to the placeholder first so a recycled row does not keep an earlier article's
            // image when this item has no Image media.
            listItemExploreArticleBinding.imageExploreArcticleListImg.setImageResource(R.drawable.ic_dash_health_resources)
            item.media?.forEach { mediaItem ->
                if (mediaItem.type == "Image") listItemExploreArticleBinding.imageExploreArcticleListImg.loadImage(mediaItem.systemName!!, listItemExploreArticleBinding.exploreArticleListImgItem)
            }
            listItemExploreArticleBinding.titleExploreArticleListTxt.text = item.title
            listItemExploreArticleBinding.articleDetailExploreArticleListTxt.text = item.content?.getHtml()
            // If toStringOrNull gives null, for example when views is null, the counter shows "0".
            listItemExploreArticleBinding.tvHeaderViews.text = item.views.toStringOrNull() ?: "0"
            listItemExploreArticleBinding.articleListLikesTxt.text = item.likes.toStringOrNull() ?: "0"
        }
    }

}
