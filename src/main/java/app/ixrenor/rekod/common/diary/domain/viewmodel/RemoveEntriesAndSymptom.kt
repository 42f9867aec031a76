/*
 * Calls removeSymptom for the selected diary, throwing when no diary is selected.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

internal suspend fun DiaryViewModel.removeEntriesAndSymptom(symptomId: Long) =
    repository.removeSymptom(
        diaryUiState.value.selectedDiaryId!!,
        symptomId

    )
