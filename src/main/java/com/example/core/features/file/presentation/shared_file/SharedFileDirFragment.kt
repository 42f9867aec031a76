/*
 * Shows two swipeable pages of shared files, one for items the user shared and one for items
 * shared with the user, and lets the user switch between them by swiping or by tapping a chip. A
 * page swipe checks the matching chip. The chip listener stores the checked id in selectedChip and
 * calls onChipSelectedChange, which moves the pager and asks FileViewModel for that share type,
 * filtered by the current search text. Search text changes rerun the same request. onViewCreated
 * must run onAppBarAction and setUpPager before onResume reaches onChipSelectedChange, because
 * that method reads the lateinit searchView and sharedPager.
 */
package com.example.core.features.file.presentation.shared_file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.core.R
import com.example.core.component.FileFolderHandlerFragment
import com.example.core.core.utils.components.SearchViewFormatter
import com.example.core.databinding.FragmentSharedFileDirBinding
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.ShareFilesType
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.getText
import com.example.uppapp.core.utils.components.ViewPagerAdapter

class SharedFileDirFragment : FileFolderHandlerFragment() {
    private lateinit var sharedFileDirBinding: FragmentSharedFileDirBinding
    private val sharedSearchDirectoryViewModel by activityViewModels<SharedSearchDirectoryViewModel>()
    private val fileViewModel by activityViewModels<FileViewModel>()
    private lateinit var sharedPager: ViewPager2
    private lateinit var pagerAdapter: ViewPagerAdapter
    /**
     * Holds the view id of the checked chip, with 0 meaning no chip has been chosen yet. Because
     * it is a field, the last chosen tab is kept across onPause and onResume.
     */
    private var selectedChip = 0

    private lateinit var searchView: SearchView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sharedFileDirBinding = FragmentSharedFileDirBinding.inflate(inflater, container, false)
        return sharedFileDirBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Default to the "shared by me" tab when nothing has been selected yet
        if (selectedChip == 0)
            selectedChip = sharedFileDirBinding.sharedByMeChip.id
        // Loads the list for the current tab right away, then registers the chip listener. This
        // runs on each resume, but setOnCheckedChangeListener replaces any earlier listener, so
        // listeners do not pile up.
        getCheckedChip()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives this fragment's root view a Z of 100, so it is drawn above sibling views with a
        // lower Z.
        ViewCompat.setTranslationZ(view, 100F)
        onAppBarAction()
        setUpPager()
        collectLatestState()
    }

    private fun setUpPager() {
        sharedPager = sharedFileDirBinding.sharedCenterPager
        val fragmentList = arrayListOf<Fragment>(
            SharedByMeFragment(),
            SharedWithMeFragment()
        )
        // Page fragments are owned by childFragmentManager and this fragment's lifecycle. Position
        // 0 is "shared by me" and position 1 is "shared with me"; both onPageSelected and
        // onChipSelectedChange depend on this order.
        pagerAdapter = ViewPagerAdapter(fragmentList, childFragmentManager, lifecycle)
        sharedPager.adapter = pagerAdapter
        // Keep the chip group in sync with the swiped page
        sharedPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> sharedFileDirBinding.shareTypeListTab.check(sharedFileDirBinding.sharedByMeChip.id)
                    1 -> sharedFileDirBinding.shareTypeListTab.check(sharedFileDirBinding.sharedWithMeChip.id)
                }
                super.onPageSelected(position)
            }
        })
    }

    private fun getCheckedChip() {
        onChipSelectedChange()
        sharedFileDirBinding.shareTypeListTab.setOnCheckedChangeListener { _, checkedId ->
            selectedChip = checkedId
            onChipSelectedChange()
        }
    }

    private fun onChipSelectedChange() {
        // If selectedChip matches neither chip id, no page change or request happens.
        if (selectedChip == sharedFileDirBinding.sharedByMeChip.id) {
            sharedPager.setCurrentItem(0)
            fileViewModel.getShareFilesAndFolder(
                shareFilesType = ShareFilesType.SHARED_BY_USER,
                query = searchView.getText()
            )
        } else if (selectedChip == sharedFileDirBinding.sharedWithMeChip.id) {
            sharedPager.setCurrentItem(1)
            fileViewModel.getShareFilesAndFolder(
                shareFilesType = ShareFilesType.SHARED_WITH_USER,
                query = searchView.getText()
            )
        }
    }

    private fun onAppBarAction() {
        sharedFileDirBinding.toolbar.setNavigationOnClickListener { navigateUp() }
        // The cast requires the menu item's action view to be a SearchView; any other type throws
        // at this line.
        searchView = MenuItemCompat.getActionView(
            sharedFileDirBinding.toolbar.menu.findItem(R.id.shared_file_search_menu)
        ) as SearchView
        val searchViewFormatter = SearchViewFormatter(requireContext())
        searchViewFormatter.setMSearchBackGroundResource(R.drawable.rectangle_radius_8)
        searchViewFormatter.format(searchView)
        // Reload the current tab's list whenever the search text changes
        searchView.listenToTextChange(false) {
            onChipSelectedChange()
        }
    }

    private fun collectLatestState() {}
}
