/*
 * Deletes an entry from the selected diary, throwing if none is selected.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

internal suspend fun DiaryViewModel.removeDiaryEntry(entryId: Long) =
    repository.removeEntry(
        diaryUiState.value.selectedDiaryId!!,
        entryId
    )
