/*
 * Shows a bottom sheet where the user picks how long a share stays valid, then shares a file or a
 * directory with that deadline. Each validity option sets timeChosen, either a fixed offset from a
 * time read when the view was set up or a date from a picker. The share button passes that value,
 * with the file id or folder path, to the activity-scoped SharedSearchDirectoryViewModel. A
 * lifecycle-bound collector watches that view model's UI state, closes the sheet once every
 * recipient in shareWith has been counted, and keeps it open on error.
 */
package com.example.core.features.file.presentation.share_with.share_validity_period

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.core.databinding.BottomSheetShareFileValidityPeriodBinding
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel
import com.example.core.features.file.presentation.utils.ResType
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getPartOfDate
import com.example.uppapp.core.utils.Extensions.now
import com.example.uppapp.core.utils.Extensions.showDatePicker
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.Extensions.startViewTransform
import com.example.uppapp.core.utils.Extensions.toLong
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class ShareFileValidityPeriodBs(val rekodTyppe: ResType? = null) : Hilt_ShareFileValidityPeriodBs() {

    /**
     * Deadline sent with the share. It stays null until an option sets it, and while it is null
     * the share button does nothing.
     */
    private var timeChosen: Long? = null
    private val fileViewModel by activityViewModels<FileViewModel>()
    /**
     * This is activity-scoped, so it is the same instance that holds the shareWith recipients and
     * the share counters read below.
     */
    private val sharedSearchDirectoryViewModel by activityViewModels<SharedSearchDirectoryViewModel>()
    private lateinit var shareFileValidityPeriodBinding: BottomSheetShareFileValidityPeriodBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before onViewCreated, because the listeners and the collector all use this
        // lateinit binding.
        shareFileValidityPeriodBinding =
            BottomSheetShareFileValidityPeriodBinding.inflate(inflater, container, false)
        return shareFileValidityPeriodBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system, the sheet has no file or folder: it closes and the user shares again.
        if (rekodTyppe == null) dismiss()

        getTimeSelection()
        shareFileValidityPeriodBinding.shareDocTxt.setOnClickListener {
            if (timeChosen != null) {
                // The share text and the progress view are passed in this order here; the
                // collector passes them in reverse once a result or an error arrives.
                startViewTransform(
                    shareFileValidityPeriodBinding.shareDocTxt,
                    shareFileValidityPeriodBinding.fileSharedProgress
                )
                // check if it's a file or a dir
                when (rekodTyppe) {
                    is ResType.File -> {
                        sharedSearchDirectoryViewModel.shareFile(
                            timeChosen!!,
                            rekodTyppe.fileId
                        )
                    }
                    is ResType.Directory -> {
                        sharedSearchDirectoryViewModel.shareFolder(
                            timeChosen!!,
                            rekodTyppe.folderPath
                        )
                    }
                    else -> {}
                }

            }
        }

        collectLatestState()
    }


    private fun getTimeSelection() {

        // This is read once, when the listeners are set up, so fixed offsets count from when the
        // sheet opened and not from the click. For example, opening at T and tapping the four-hour
        // option later still gives T + 14400000.
        val today = now().toLong()

        shareFileValidityPeriodBinding.shareResHoursRd.setOnClickListener {
            // disableBt unchecks all five options first, so only the tapped one ends up checked.
            disableBt {
                shareFileValidityPeriodBinding.shareResHoursRd.isChecked = true
                timeChosen =
                    today + 14400000 // hours 4 - auto deletion in 4 hours
            }
        }


        shareFileValidityPeriodBinding.shareResOneDayRd.setOnClickListener {
            disableBt {
                shareFileValidityPeriodBinding.shareResOneDayRd.isChecked = true
                timeChosen = today + 86400000 // Days 1 - auto deletion in 1 day
            }
        }

        shareFileValidityPeriodBinding.shareRes1WeeksRd.setOnClickListener {
            disableBt {
                shareFileValidityPeriodBinding.shareRes1WeeksRd.isChecked = true
                timeChosen =
                    today + 604800000 // Weeks 1 - auto deletion in 1 week
            }
        }
        shareFileValidityPeriodBinding.shareResCustomDaysRd.setOnClickListener {
            disableBt {
                shareFileValidityPeriodBinding.shareResCustomDaysRd.isChecked = true
                // The radio is checked before a date is chosen. timeChosen changes only inside the
                // callback, so closing the picker without a choice keeps whatever value was set
                // before.
                showDatePicker("Valid till", LocalDate.now().plusDays(1)) {
                    shareFileValidityPeriodBinding.shareResCustomDaysRd.text =
                        "Selected date: ${it.getPartOfDate()}"
                    // Unlike the fixed options, the picker's value is used as it is, with no
                    // offset added to today.
                    timeChosen = it
                }
            }
        }
        shareFileValidityPeriodBinding.shareResThreeDayRd.setOnClickListener {
            disableBt {
                shareFileValidityPeriodBinding.shareResThreeDayRd.isChecked = true
                timeChosen =
                    today + 259200000 // days 3 - auto deletion in 3 days
            }
        }

    }

    private fun collectLatestState() {
        // A share only counts as done when its counter equals the number of recipients in
        // shareWith. With 3 recipients, counts of 1 and 2 do nothing and a count of 3 closes the
        // sheet. Files and directories have separate counters, and a count of 0 never matches.
        collectLatestLifecycleFlow(sharedSearchDirectoryViewModel.sharedSearchFileDirUiState) { state ->

            if (state.usersSharedWithFile > 0 && (state.usersSharedWithFile == sharedSearchDirectoryViewModel.shareWith.size)) {
                activity?.showLongToast(
                    "File was shared"
                )
                startViewTransform(
                    shareFileValidityPeriodBinding.fileSharedProgress,
                    shareFileValidityPeriodBinding.shareDocTxt
                )
                // Resetting the state stops a re-emitted state from showing the toast and
                // dismissing the sheet a second time.
                sharedSearchDirectoryViewModel.resetStates()
                dismiss()


            }
            if (state.usersSharedWithDirectory > 0 && (state.usersSharedWithDirectory == sharedSearchDirectoryViewModel.shareWith.size)) {
                activity?.showLongSnackBar(
                    shareFileValidityPeriodBinding.shareResHoursRd,
                    "Directory was share",
                    SnackBarType.SUCCESS
                )
                startViewTransform(
                    shareFileValidityPeriodBinding.fileSharedProgress,
                    shareFileValidityPeriodBinding.shareDocTxt
                )
                sharedSearchDirectoryViewModel.resetStates()
                dismiss()

            }

            // On error the sheet stays open and the button comes back, so the user can pick an
            // option and share again.
            if (state.isError) {
                activity?.showLongSnackBar(
                    shareFileValidityPeriodBinding.shareResHoursRd,
                    state.errorMessage ?: "An error occurred",
                    SnackBarType.ERROR
                )
                startViewTransform(
                    shareFileValidityPeriodBinding.fileSharedProgress,
                    shareFileValidityPeriodBinding.shareDocTxt
                )
                sharedSearchDirectoryViewModel.resetStates()
            }

        }
    }


    /**
     * Every validity click goes through here, so the five options act as one group with a single
     * choice, even though each is wired separately.
     */
    fun disableBt(action: () -> Unit) {
        shareFileValidityPeriodBinding.shareResOneDayRd.isChecked = false
        shareFileValidityPeriodBinding.shareRes1WeeksRd.isChecked = false
        shareFileValidityPeriodBinding.shareResCustomDaysRd.isChecked = false
        shareFileValidityPeriodBinding.shareResThreeDayRd.isChecked = false
        shareFileValidityPeriodBinding.shareResHoursRd.isChecked = false

        action()
    }

}
