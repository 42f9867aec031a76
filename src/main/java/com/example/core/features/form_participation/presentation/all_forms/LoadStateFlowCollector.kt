/*
 * Collects the forms adapter's load-state flow and hands each emission to a new
 * LoadStatesCollector. The mutable Ref holders are shared across every emission, so the loading,
 * end-of-pagination and error values carry over between emissions and are seen by anyone else
 * holding the same refs.
 */
package com.example.core.features.form_participation.presentation.all_forms

import androidx.paging.LoadState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LoadStateFlowCollector(
    private val fragment: AllFormsFragment,
    private val isAllFormsLoading: Ref.BooleanRef,
    private val isAllFormsEndOfPag: Ref.BooleanRef,
    private val errorState: Ref.ObjectRef<LoadState.Error?>,
    private val isAllFormGroupsLoading: Ref.BooleanRef,
    private val isAllFormGroupsEndOfPag: Ref.BooleanRef
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        with(fragment) {
            // collectLatest cancels unfinished handling of an older state as soon as a newer one
            // arrives.
            allFormsAdapter.loadStateFlow.collectLatest {

                LoadStatesCollector(
                    isAllFormsLoading,
                    isAllFormsEndOfPag,
                    scope,
                    errorState,
                    this@LoadStateFlowCollector.fragment,
                    isAllFormGroupsLoading,
                    isAllFormGroupsEndOfPag
                )(it)
            }
        }
    }
}
