/*
 * Hosts a two-page ViewPager2, with message rooms at position 0 and notifications at position 1,
 * and keeps it in step with a chip group in both directions. Swiping to a page checks the matching
 * chip through the page-change callback. Checking a chip stores its id in selectedChip and moves
 * the pager. The pager is set up in onViewCreated, before onResume runs, and onChipSelectedChange
 * depends on that because it reads inboxPager. The top bar's navigation button navigates up.
 */
package com.example.core.features.inbox.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import com.example.core.databinding.FragmentInboxBinding
import com.example.core.features.inbox.presentation.messages.rooms_list.MessageRoomListFragment
import com.example.core.features.inbox.presentation.notification_list.NotificationFragment
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.components.ViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {
    /**
     * Holds the id of the checked chip, not a page index. The value 0 means nothing has been
     * chosen yet.
     */
    private var selectedChip = 0

    private lateinit var inboxPager: ViewPager2
    private lateinit var inboxPagerAdapter: ViewPagerAdapter
    private lateinit var inboxBinding: FragmentInboxBinding

    private fun collectLatestStates() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        inboxBinding = FragmentInboxBinding.inflate(inflater, container, false)
        inboxBinding.apply {
            //  Navigate up
            topAppBar.setNavigationOnClickListener {
                navigateUp()
            }
        }
        return inboxBinding.root
    }

    override fun onResume() {
        super.onResume()
        // On the first resume this defaults to the messages chip. A later resume keeps the last
        // chosen chip, because the field lives as long as the fragment.
        if (selectedChip == 0) {
            selectedChip = inboxBinding.messageChip.id
        }
        getCheckedChip()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPager()
    }

    private fun setUpPager() {
        inboxPager = inboxBinding.inboxHostFragment
        // The order of this list fixes the page positions that onPageSelected and
        // onChipSelectedChange rely on.
        val inboxFragments = arrayListOf<Fragment>(MessageRoomListFragment(), NotificationFragment())
        inboxPagerAdapter = ViewPagerAdapter(inboxFragments, childFragmentManager, lifecycle)
        inboxPager.adapter = inboxPagerAdapter
        inboxPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        // Checking a chip here fires the chip-group listener, which updates
                        // selectedChip and sets currentItem to the page already shown.
                        0 -> inboxBinding.inboxTypeTab.check(inboxBinding.messageChip.id)
                        1 -> inboxBinding.inboxTypeTab.check(inboxBinding.notificationChip.id)
                    }
                    super.onPageSelected(position)
                }
            })
        }
    }

    /**
     * Applies the stored selection at once and then listens for later changes. Because it runs on
     * every resume, the listener is set again each time.
     */
    private fun getCheckedChip() {

        onChipSelectedChange()

        inboxBinding.inboxTypeTab.setOnCheckedChangeListener { _, selectedChipIdInput ->
            selectedChip = selectedChipIdInput
            onChipSelectedChange()
        }
    }

    private fun onChipSelectedChange() {
        // An id that matches neither chip leaves the pager on its current page.
        if (selectedChip == inboxBinding.notificationChip.id) {
            inboxPager.currentItem = 1
        } else if (selectedChip == inboxBinding.messageChip.id) {
            inboxPager.currentItem = 0
        }
    }
}
