/*
 * Applies a created diary: stores it as the created and selected diary in UI state, then schedules
 * a one-time alarm for its id.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent

import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.uppapp.core.data.remote.models.diary.Diary

import kotlinx.coroutines.flow.update

class CreateDiaryResultHandler(private val symptoms: List<Symptom>?, private val model: DiaryViewModel) {
    suspend operator fun invoke(response: Diary){
        with(model){
            // Only when symptoms are null or empty is the creation event sent here.
            if(symptoms.isNullOrEmpty()){
                _diaryUiEvent.send(DiaryUiEvent.DiaryCreatedEvent(
                    response.id!!
                ))
            }
            // The entry add and delete calls read selectedDiaryId, so they will target this diary.
            _diaryUiState.update {
                it.copy(
                    createdDiary = response,
                    selectedDiaryId = response.id
                )
            }
            response.id?.let { scheduleOneTimeAlarm(it) } // Scheduled based on diary ID
        }
    }
}
