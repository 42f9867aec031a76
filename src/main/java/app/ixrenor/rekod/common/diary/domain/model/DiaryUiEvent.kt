/*
 * A closed set of one-off diary outcomes, so a when over them can be exhaustive; only the creation
 * event (new diary id) and the error event (message) carry data, and the rest are singletons.
 */
package app.ixrenor.rekod.common.diary.domain.model

sealed class DiaryUiEvent {
    data class DiaryCreatedEvent(val diaryId: Long) : DiaryUiEvent()
    object DiaryConfigUpdatedEvent : DiaryUiEvent()
    object DiaryUpdatedEvent : DiaryUiEvent()
    object SetDiaryToDeleted : DiaryUiEvent()
    object NoSymptomDiary : DiaryUiEvent()
    object SymptomAddedEvent : DiaryUiEvent()
    object SymptomDeletedEvent : DiaryUiEvent()
    object DiaryEntriesAdded : DiaryUiEvent()
    data class ErrorDiaryUiEvent(val message:String) : DiaryUiEvent()
}
