/*
 * Turns one combined paging load state of the forms list into shared flags and screen updates. It
 * writes the forms loading flag, the end-of-pagination flag and the first error into the shared
 * refs, then shows an error snackbar. It combines the forms flags with the form-groups flags,
 * which it reads but never writes, to drive the progress indicator and the empty-data layout.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.showLongSnackBar

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class LoadStatesCollector(
    private val isAllFormsLoading: Ref.BooleanRef,
    private val isAllFormsEndOfPag: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val errorState: Ref.ObjectRef<LoadState.Error?>,
    private val fragment: AllFormsFragment,
    private val isAllFormGroupsLoading: Ref.BooleanRef,
    private val isAllFormGroupsEndOfPag: Ref.BooleanRef
) {
    suspend operator fun invoke(loadStates: CombinedLoadStates) {
        with(fragment) {
            // True while the source refresh is loading.
            isAllFormsLoading.element =
                ((loadStates.source.refresh is LoadState.Loading) ||
                        (loadStates.source.refresh is LoadState.Loading))
            // Taken from the combined append state, not from the source.
            isAllFormsEndOfPag.element =
                loadStates.append.endOfPaginationReached
            scope.log(
                "end of pagination forms is ${isAllFormsEndOfPag.element}"
            )

            // First error found among the source and combined load states.
            errorState.element =
                loadStates.source.append as? LoadState.Error
                    ?: loadStates.source.prepend as? LoadState.Error
                            ?: loadStates.append as? LoadState.Error
                            ?: loadStates.prepend as? LoadState.Error
                            ?: loadStates.refresh as? LoadState.Error
            // No snackbar appears when the error has no message or the fragment has no activity.
            errorState.element?.let {
                it.error.message?.let {
                    activity?.showLongSnackBar(
                        allFormsBinding.root, it, SnackBarType.ERROR
                    )
                }
            }
            // The list counts as loading while either the forms or the form groups are loading.
            recyclerAdapterLoading =
                isAllFormsLoading.element || isAllFormGroupsLoading.element
            allFormsBinding.allFormsProgress.enableProgress(
                listOf(
                    userInfoLoading, recyclerAdapterLoading
                )
            )


            // Hidden while anything loads. It is shown only when both adapters are empty and both
            // have reached the end, so zero forms and zero groups stays hidden while groups are
            // still paging.
            allFormsBinding.noDataLayout.root.visibility =
                if (
                    isAllFormGroupsLoading.element || isAllFormsLoading.element
                ) View.GONE
                else if (allFormsAdapter.itemCount == 0 && allFormGroupsAdapter.itemCount == 0 && isAllFormsEndOfPag.element && isAllFormGroupsEndOfPag.element
                ) View.VISIBLE else View.GONE


        }
    }
}
