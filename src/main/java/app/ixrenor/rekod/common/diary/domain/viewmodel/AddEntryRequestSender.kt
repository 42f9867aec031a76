/*
 * Posts one entry request to the repository for the diary selected in UI state, which must be
 * non-null when invoked.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import com.example.uppapp.core.data.remote.models.diary.AddDiaryEntryRequest

class AddEntryRequestSender(private val model: DiaryViewModel, private val request: AddDiaryEntryRequest){
    suspend operator fun invoke() = model.repository.addDiaryEntry(model.diaryUiState.value.selectedDiaryId!!, request)
}
