/*
 * Turns paging load states for the all-forms screen into loading flags, the progress indicator,
 * the empty-data layout and error reporting. Two coroutines run side by side in the given scope.
 * One delegates to LoadStateFlowCollector, and the other collects the form-groups adapter's load
 * state flow. Both share the Ref holders passed in, so each sees the flags the other writes. After
 * both jobs end, any remaining error is handed to the fragment's loadingAdapter.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.view.View
import androidx.paging.LoadState
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The Ref fields are shared mutable boxes, so callers must pass the same instances for state to
 * carry across collectors and calls.
 */
class AllFormsStatesCollector(
    private val errorState: Ref.ObjectRef<LoadState.Error?>,
    private val fragment: AllFormsFragment,
    private val isAllFormsLoading: Ref.BooleanRef,
    private val isAllFormsEndOfPag: Ref.BooleanRef,
    private val isAllFormGroupsLoading: Ref.BooleanRef,
    private val isAllFormGroupsEndOfPag: Ref.BooleanRef,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listOf(
            scope.launch {
                LoadStateFlowCollector(
                    fragment,
                    isAllFormsLoading,
                    isAllFormsEndOfPag,
                    errorState,
                    isAllFormGroupsLoading,
                    isAllFormGroupsEndOfPag
                ).invoke(this)
            },
            scope.launch {
                // collectLatest drops handling of an older state when a newer one arrives.
                fragment.allFormGroupsAdapter.loadStateFlow.collectLatest {
                    isAllFormGroupsLoading.element = it.source.refresh is LoadState.Loading  ||
                            it.source.refresh is LoadState.Loading
                    // End of pagination reads the presented append state, not the source one.
                    isAllFormGroupsEndOfPag.element = it.append.endOfPaginationReached
                    log("end of pagination collections is ${isAllFormGroupsEndOfPag.element}")
                    // Errors are picked in this order: source append, source prepend, then
                    // presented append, prepend and refresh. For example, if only refresh fails,
                    // the refresh error is used, and if nothing fails the field is reset to null.
                    errorState.element = it.source.append as? LoadState.Error
                        ?: it.source.prepend as? LoadState.Error
                                ?: it.append as? LoadState.Error
                                ?: it.prepend as? LoadState.Error
                                ?: it.refresh as? LoadState.Error
                    fragment.recyclerAdapterLoading = isAllFormGroupsLoading.element ||
                            isAllFormsLoading.element
                    fragment.allFormsBinding.allFormsProgress.enableProgress(
                        listOf(fragment.userInfoLoading, fragment.recyclerAdapterLoading)
                    )
                    // The empty layout shows only when nothing is loading, both adapters hold zero
                    // items and both lists have reached their end. If either list is still
                    // loading, the layout is hidden.
                    fragment.allFormsBinding.noDataLayout.root.visibility =
                        if (isAllFormGroupsLoading.element || isAllFormsLoading.element) View.GONE else
                            if (fragment.allFormsAdapter.itemCount == 0 &&
                                fragment.allFormGroupsAdapter.itemCount == 0 &&
                                isAllFormsEndOfPag.element &&
                                isAllFormGroupsEndOfPag.element
                            ) View.VISIBLE else
                                View.GONE
                    // Reports again on every emission for as long as an error stays set.
                    errorState.element?.error?.message?.let {
                        fragment.activity?.showLongSnackBar(fragment.allFormsBinding.root, it, SnackBarType.ERROR)
                        fragment.checkErrorIsFailedToAuthenticateOrNet(
                            fragment.activityResultContent,
                            errorState.element?.error?.message ?: "",
                            null,
                            onTryAgain = RetryFormsAction(fragment)
                        )
                    }
                }
            }
        ).joinAll()
        // Runs only after both launched jobs have completed.
        errorState.element?.let {
            fragment.loadingAdapter.loadState = it
        }
    }
}
