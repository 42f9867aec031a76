/*
 * Loads every attachment id into a shared list, then builds the media pager from the ids it
 * collected and hides the loading indicator.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import android.view.View
import com.example.core.core.utils.components.MediaPager
import com.example.core.databinding.LayoutMediaPagerBinding
import com.example.uppapp.core.data.remote.models.files.FileChild
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LoadMessageFiles(
    private val allMessageFiles: MutableList<FileChild>,
    private val attachmnents: List<Long>,
    private val mediaPagerGroup: Ref.ObjectRef<LayoutMediaPagerBinding?>,
    private val fragment: RoomMessagesFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clearing the list first stops a repeated call from showing the same files twice.
        allMessageFiles.clear()
        attachmnents.forEach {
            // Each result is added to allMessageFiles; an attachment whose error goes to the snack
            // bar callback adds nothing, so three attachments with one failure give two pages.
            fragment.sharedViewModel.getFileFromThisScope(
                it,
                CollectMessageFile(allMessageFiles),
                ShowErrorSnackBar(fragment)
            )
        }
        mediaPagerGroup.element?.mediaMessageLoadindingProgress?.visibility = View.GONE

        // Every collected file needs a non-null id, and the pager binding must already be set, or
        // these !! calls throw.
        MediaPager.setUpPager(
            allMessageFiles.map { it.id!! },
            LoadFileById(fragment),
            mediaPagerGroup.element!!,
            OpenFileOnClick(fragment)
        )

    }
}
