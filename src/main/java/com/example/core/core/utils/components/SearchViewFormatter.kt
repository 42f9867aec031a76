/*
 * Stores a background drawable resource and applies it in format. setMSearchBackGroundResource
 * must be called before format, or format changes nothing.
 */
package com.example.core.core.utils.components

import android.content.Context
import android.widget.SearchView

/**
 * Gives a toolbar search view the app's look: the set background behind it.
 */
class SearchViewFormatter(private val context: Context) {

    private var mSearchBackGroundResource: Int = 0

    fun setMSearchBackGroundResource(searchBackGroundResource: Int) {
        mSearchBackGroundResource = searchBackGroundResource
    }

    fun format(searchView: SearchView) {
        // 0 means no resource has been set, so the search view keeps its own background.
        if (mSearchBackGroundResource != 0) {
            searchView.background = context.getDrawable(mSearchBackGroundResource)
        }
    }
}
