/*
 * Fills a media ViewPager2 from a list of file ids, fetching each file through getFile, and shows
 * the pager only when there is at least one id. Every getFile result is appended to a shared list.
 * The adapter, page-change callback and tab mediator are then all built again around the list so
 * far, so the pager grows as files arrive. The arrow buttons step between pages and are hidden at
 * the first and last positions.
 */
package com.example.core.core.utils.components

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.example.core.databinding.LayoutMediaPagerBinding
import com.example.uppapp.core.data.local.models.UiFileRes
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.components.MediaFileAdapter
import com.google.android.material.tabs.TabLayoutMediator

object MediaPager {
    fun setUpPager(
        allMedia: List<Long>?,
        getFile: (id: Long, onResult: (fileChild: FileChild) -> Unit) -> Unit,
        mediaPagerBinding: LayoutMediaPagerBinding,
        onMediaClicked: ((file: FileChild) -> Unit)? = null
    ) {
        if (!allMedia.isNullOrEmpty()) {
            mediaPagerBinding.root.visibility = View.VISIBLE
            val allMediaFiles =
                ArrayList<UiFileRes>()
            // Files enter allMediaFiles in the order getFile calls back, which need not match the
            // order of allMedia.
            for (media in allMedia) {
                getFile(media) {
                    // Only a type of exactly "Image" gets the image item; any other value falls to
                    // OthersUiFileRes.
                    if (it.type == "Image") {
                        allMediaFiles.add(UiFileRes.ImageUiFileRes(it))
                    } else {
                        allMediaFiles.add(UiFileRes.OthersUiFileRes(it))
                    }
                    val mediaFileAdapter = MediaFileAdapter { item, viewBinding ->
                        viewBinding.root.setOnClickListener {
                            // Only FileChild items forward clicks, and nothing happens when
                            // onMediaClicked is null.
                            if (item is FileChild) {
                                onMediaClicked?.invoke(item)
                            }
                        }
                    }
                    mediaFileAdapter.setItems(allMediaFiles)
                    // Judged on the number of requested ids, not on files loaded: with one id, the
                    // tabs and both arrows stay hidden.
                    if (allMedia.size < 2) {
                        mediaPagerBinding.mediaTabLayoutViewPager.visibility = View.GONE
                        mediaPagerBinding.mediaPagerPreviousImg.visibility = View.GONE
                        mediaPagerBinding.mediaPagerNextImg.visibility = View.GONE
                    }
                    mediaPagerBinding.mediaPager.adapter = mediaFileAdapter
                    mediaPagerBinding.mediaPager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // With 3 files, position 0 hides previous, position 2 hides next, and
                            // position 1 shows both.
                            if (position == 0) {
                                mediaPagerBinding.mediaPagerPreviousImg.visibility = View.GONE
                            } else
                                mediaPagerBinding.mediaPagerPreviousImg.visibility = View.VISIBLE
                            if (position == allMediaFiles.size - 1) {
                                mediaPagerBinding.mediaPagerNextImg.visibility = View.GONE
                            } else
                                mediaPagerBinding.mediaPagerNextImg.visibility = View.VISIBLE
                            super.onPageSelected(position)
                        }
                    })
                    TabLayoutMediator(
                        mediaPagerBinding.mediaTabLayoutViewPager,
                        mediaPagerBinding.mediaPager
                    ) { _, _ ->
                    }.attach()
                }

            }
            // Each arrow changes the page by one; the callback above hides them at the ends.
            mediaPagerBinding.mediaPagerNextImg.setOnClickListener {
                mediaPagerBinding.mediaPager.currentItem += 1
            }
            mediaPagerBinding.mediaPagerPreviousImg.setOnClickListener {
                mediaPagerBinding.mediaPager.currentItem -= 1
            }
        } else
            mediaPagerBinding.root.visibility = View.GONE

    }
}
