/*
 * Shows a full-screen dialog where the user builds a list of recipients by typing identifiers into
 * an inline field. Each identifier is looked up through the activity-scoped view model, and the
 * result is added to that view model's shareWith list. allUserData mirrors shareWith plus a
 * trailing empty-string entry that the adapter renders as the input row, and each change rebuilds
 * it and rebinds the recycler. Tapping a user chip asks for confirmation before removing that
 * user. The finish button either hands the list to the callback in chat mode or opens the
 * validity-period sheet, then closes the dialog.
 */
package com.example.core.features.file.presentation.share_with

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.DialogFullSharedWithBinding
import com.example.core.databinding.ListItemShareWithEditTextBinding
import com.example.core.databinding.ListItemShareWithRecomBinding
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel
import com.example.core.features.file.presentation.share_with.share_validity_period.ShareFileValidityPeriodBs
import com.example.core.features.file.presentation.share_with.share_with_recom_adapter.ShareWithRecomAdapter
import com.example.core.features.file.presentation.utils.ResType
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.setEditTextToPhoneTypeOrOtherIdentifier
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.utils.Extensions.SnackBarType

/**
 * shareFileType selects the mode: ResType.Chat relabels the title and returns the recipients
 * through onUserSelected, while any other non-null type opens ShareFileValidityPeriodBs instead,
 * so onUserSelected is only invoked in chat mode.
 */
@AndroidEntryPoint
class SharedWithFullDialog(val shareFileType: ResType? = null, val onUserSelected: ((MutableList<User>) -> Unit)? = null) :
    Hilt_SharedWithFullDialog() {
    internal lateinit var sharedWithFullDialogBinding: DialogFullSharedWithBinding
    private lateinit var sharedWithRecomAdapter: ShareWithRecomAdapter
    internal val sharedSearchDirectoryViewModel: SharedSearchDirectoryViewModel by activityViewModels()
    /**
     * Holds User entries followed by a single "" sentinel; onEachItem tells rows apart by both
     * binding type and item type, so the sentinel must stay a String and stay last.
     */
    val allUserData = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sharedWithFullDialogBinding = DialogFullSharedWithBinding.inflate(inflater, container, false)
        sharedWithRecomAdapter = ShareWithRecomAdapter(::onEachItem)

        return sharedWithFullDialogBinding.root
    }

    /**
     * Called by the adapter for each bound row: User chips get a remove-on-tap listener, and the
     * String sentinel row becomes the identifier input.
     */
    private fun onEachItem(item: Any, viewBinding: ViewBinding) {
        if (viewBinding is ListItemShareWithRecomBinding && item is User) {
            viewBinding.root.setOnClickListener {
                confirmRemovingUser(item)
            }
        } else if (viewBinding is ListItemShareWithEditTextBinding && item is String) {
            // Focus is requested on every bind, so after each rebuild through setAdapter the
            // cursor returns to the input field.
            viewBinding.shareWithEt.requestFocus()
            viewBinding.shareWithEt.setEditTextToPhoneTypeOrOtherIdentifier()

            viewBinding.shareWithEt.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                        // Handle search action
                        val recipientArcode = viewBinding.shareWithEt.getTextString()
                        // Blank input starts no lookup, but the action is still reported as
                        // handled below.
                        if (recipientArcode.isNotEmpty()) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                val resource = sharedSearchDirectoryViewModel.getUserByIdentifier(recipientArcode)
                                if (resource is SimpleResource.Success) {
                                    // The entry stored is a copy whose arcode is the typed
                                    // identifier, and the duplicate check compares against that
                                    // same copy, so entering an identifier already in the list
                                    // only clears the field.
                                    if (!sharedSearchDirectoryViewModel.shareWith.contains(
                                            resource.data!!.copy(
                                                arcode = recipientArcode
                                            )
                                        )
                                    ) {
                                        sharedSearchDirectoryViewModel.shareWith.add(
                                            resource.data!!.copy(
                                                arcode = recipientArcode
                                            )
                                        )
                                        // Rebuilds the display list from shareWith and re-appends
                                        // the sentinel, so the input row always ends up after the
                                        // newest chip.
                                        allUserData.clear()
                                        allUserData.addAll(sharedSearchDirectoryViewModel.shareWith)
                                        allUserData.add("")
                                        setAdapter()
                                    } else {
                                        viewBinding.shareWithEt.setText("")
                                    }
                                } else if (resource is SimpleResource.Error) {
                                    // Errors other than 404 only show a snackbar and add nothing;
                                    // a 404 falls through to adding a bare User carrying just the
                                    // identifier.
                                    if (resource.errorCode != 404) {
                                        activity?.showLongSnackBar(
                                            sharedWithFullDialogBinding.closeShareWithImg,
                                            resource.message ?: "An error occurred",
                                            SnackBarType.ERROR
                                        )
                                    } else if (!sharedSearchDirectoryViewModel.shareWith.contains(
                                            User().copy(
                                                arcode = recipientArcode
                                            )
                                        )
                                    ) {
                                        // Unknown users are still added by their identifier alone
                                        sharedSearchDirectoryViewModel.shareWith.add(
                                            User().copy(
                                                arcode = recipientArcode
                                            )
                                        )
                                        allUserData.clear()
                                        allUserData.addAll(sharedSearchDirectoryViewModel.shareWith)
                                        allUserData.add("")
                                        setAdapter()
                                    } else {
                                        viewBinding.shareWithEt.setText("")
                                    }
                                }
                            }
                        }
                        // Returned at once, before the launched lookup finishes, so the keyboard
                        // action is consumed whatever the lookup's outcome.
                        true // Indicate that the key press event has been handled

                    }

                    else -> {
                        false // Indicate that the key press event has not been handled
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has no type: it closes and the user opens it again.
        if (shareFileType == null) dismiss()
        // The view model is shared with the activity, so recipients from an earlier opening would
        // otherwise still be listed and sent.
        sharedSearchDirectoryViewModel.shareWith.clear()
        // At start the list holds only the sentinel, so just the empty input row is shown.
        allUserData.add("")
        setAdapter()

        if (shareFileType is ResType.Chat) {
            sharedWithFullDialogBinding.textView74.text = "Chat with"
        }

        sharedWithFullDialogBinding.finishSelectingUsersBt.setOnClickListener {
            // An empty recipient list keeps the dialog open and only shows a toast.
            if (sharedSearchDirectoryViewModel.shareWith.isNotEmpty()) {
                if (shareFileType is ResType.Chat) {
                    onUserSelected?.invoke(sharedSearchDirectoryViewModel.shareWith)
                    dismiss()
                } else {
                    // The sheet reads the selection from the same activity-scoped view model and
                    // is shown on the parent manager, because this dialog is dismissed on the next
                    // line.
                    val shareFileValiditySetBs = ShareFileValidityPeriodBs(shareFileType)
                    shareFileValiditySetBs.show(this.parentFragmentManager, "")
                    dismiss()
                }
            } else {
                activity?.showLongToast("At least one user must be given")
            }
        }

        sharedWithFullDialogBinding.closeShareWithImg.setOnClickListener {
            dismiss()
        }
        collectLatestStates()
    }

    /**
     * Each call assigns the same allUserData list, builds a new FlexboxLayoutManager and
     * reattaches the adapter, so every row is bound again and onEachItem runs for each item.
     */
    internal fun setAdapter() {
        sharedWithRecomAdapter.items = allUserData
        sharedWithFullDialogBinding.sharedWithRecomRecycler.apply {
            layoutManager = FlexboxLayoutManager(activity)
            adapter = sharedWithRecomAdapter
        }
    }

    private fun collectLatestStates() {
        // When a state carries a lastSearchedUser, the display list is rebuilt from shareWith;
        // errors show a toast and the progress view follows isLoading. resetStates runs after each
        // emission so the same result isn't handled twice.
        collectLatestLifecycleFlow(sharedSearchDirectoryViewModel.sharedSearchFileDirUiState) { state ->
            if (state.lastSearchedUser != null) {
                allUserData.clear()
                allUserData.addAll(sharedSearchDirectoryViewModel.shareWith)
                allUserData.add("")
                setAdapter()
            }
            if (state.isError) {
                activity?.showLongToast(state.errorMessage ?: "An error occurred")
            }
            sharedWithFullDialogBinding.shareWithProgress.enableProgress(state.isLoading)
            sharedSearchDirectoryViewModel.resetStates()
        }
    }

    /**
     * The title shows the identifier, and missing first or last names fall back to "this user" and
     * an empty string so the message never prints null.
     */
    private fun confirmRemovingUser(item: User) {
        val title = "Remove ${item.arcode}"
        val message =
            "Are you sure you don't want to share this record with ${item.firstName ?: "this user"} ${item.lastName ?: ""}?."
        showAlertDialog(
            title,
            message,
            "Cancel",
            "Yes",
            {},
            {
                // Removal is by equality from both lists instead of rebuilding allUserData, which
                // leaves the sentinel in last place.
                sharedSearchDirectoryViewModel.shareWith.remove(item)
                allUserData.remove(item)
                setAdapter()
            }
        )
    }
}
