/*
 * Removes one entry from the diary selected in UI state; both the selected diary id and the entry
 * id must be non-null.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse

class DeleteEntryFlow(private val model: DiaryViewModel, private val entry: DiaryEntryResponse) {

    suspend operator fun invoke() = model.repository.removeEntry(
        model.diaryUiState.value.selectedDiaryId!!, entry.id!!
    )
}
