/*
 * Emits the UI event that follows a successful symptom addition: a diary-created event with the
 * diary id when creating, otherwise a symptom-added event.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent

import com.example.uppapp.core.data.remote.models.diary.Diary

class AddSymptomsHandler(private val isCreatingDiary: Boolean, private val model: DiaryViewModel) {
    suspend operator fun invoke(diary: Diary){
        if(isCreatingDiary)  model._diaryUiEvent.send(DiaryUiEvent.DiaryCreatedEvent(
            diary.id!!
        ))
        else model._diaryUiEvent.send(DiaryUiEvent.SymptomAddedEvent)
    }
}
