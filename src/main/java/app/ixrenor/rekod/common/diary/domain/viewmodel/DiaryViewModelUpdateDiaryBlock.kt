/*
 * Saves an edited diary through the view model's repository: an optional rename, then a config
 * update. Each successful response is written into diaryUiState and sent out as UI events. The
 * config response also schedules a one-time alarm and decides between the updated and deleted
 * events.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.diary.CreateDiaryRequest
import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigRequest
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateDiaryBlock(
    viewModel: DiaryViewModel,
    diaryName: String?,
    diaryConfigRequest: DiaryConfigRequest
) {
    // A null or empty name skips the rename, and only the config update runs.
    if (!diaryName.isNullOrEmpty()) {
        // Needs selectedDiaryId to be set, or the !! throws; the description is always sent as an
        // empty string.
        viewModel.getResult(
            repoCall = {
                viewModel.repository.updateDiary(
                    viewModel.diaryUiState.value.selectedDiaryId!!,
                    CreateDiaryRequest(
                        description = "",
                        name = diaryName
                    )
                )
            },
            onSuccess = { diary ->
                viewModel._diaryUiState.value = viewModel.diaryUiState.value.copy(
                    selectedDiary = diary
                )
                if (diary.config?.isDeleted != true) {
                    // A null config or null isDeleted counts as not deleted, so only an explicit
                    // true gives SetDiaryToDeleted.
                    viewModel._diaryUiEvent.send(DiaryUiEvent.DiaryUpdatedEvent)
                } else {
                    viewModel._diaryUiEvent.send(DiaryUiEvent.SetDiaryToDeleted)
                    log("The diary has been deleted")
                }
            }
        )

    }
    // Requested whether or not a rename was, and also needs a non-null selectedDiaryId.
    viewModel.getResult(
        repoCall = { viewModel.repository.updateDiaryConfig(viewModel.diaryUiState.value.selectedDiaryId!!, diaryConfigRequest) },
        onSuccess = { diaryConfigResponse ->
            val selectedDiaryId = viewModel._diaryUiState.value.selectedDiaryId
            viewModel._diaryUiEvent.send(DiaryUiEvent.DiaryConfigUpdatedEvent)
            viewModel._diaryUiState.value = viewModel.diaryUiState.value.copy(
                selectedDiaryConfig = diaryConfigResponse
            )
            if (selectedDiaryId != null) {
                // The id was read before the state copy above, and no alarm is scheduled when it
                // is null.
                viewModel.scheduleOneTimeAlarm(selectedDiaryId)
            }

            if (diaryConfigResponse.isDeleted != true) {
                viewModel._diaryUiEvent.send(DiaryUiEvent.DiaryUpdatedEvent)
            } else {
                viewModel._diaryUiEvent.send(DiaryUiEvent.SetDiaryToDeleted)
                log("The diary has been deleted")
            }
        }
    )
}
