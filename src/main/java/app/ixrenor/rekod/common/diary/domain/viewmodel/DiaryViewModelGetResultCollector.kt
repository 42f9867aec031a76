/*
 * Handles each SimpleResource emitted by a flow for DiaryViewModel: success data is passed to
 * onSuccess, an error is sent as an ErrorDiaryUiEvent, and other variants are ignored.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent
import com.example.core.core.utils.SimpleResource
import kotlinx.coroutines.flow.FlowCollector

class DiaryViewModelGetResultCollector(
    private val onSuccess: suspend (Any) -> Unit,
    private val viewModel: DiaryViewModel
): FlowCollector<SimpleResource<Any>> {
    override suspend fun emit(value: SimpleResource<Any>) {
        when (value) {
            is SimpleResource.Success -> {
                onSuccess(value.data!!)
            }
            is SimpleResource.Error -> {
                viewModel._diaryUiEvent.send(DiaryUiEvent.ErrorDiaryUiEvent(message = value.message ?: "An error occurred"))
            }

            else -> Unit
        }
        // Clears the loading flag after an emission is handled, whatever its variant.
        viewModel._diaryUiState.value = viewModel.diaryUiState.value.copy(isLoading = false)
    }
}
