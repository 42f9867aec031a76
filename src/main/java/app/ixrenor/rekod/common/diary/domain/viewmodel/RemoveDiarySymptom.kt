/*
 * Removes a symptom from the selected diary, throwing if none is selected.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

internal suspend fun DiaryViewModel.removeDiarySymptom(symptomId: Long) =
    repository.removeSymptom(
        diaryUiState.value.selectedDiaryId!!,
        symptomId
    )
