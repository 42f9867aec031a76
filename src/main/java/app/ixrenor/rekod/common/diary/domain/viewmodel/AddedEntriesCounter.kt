/*
 * Counts completed entry additions and, once the count reaches the size of the view model's
 * pending newEntry list, emits DiaryEntriesAdded and resets.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent

import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class AddedEntriesCounter(private val model: DiaryViewModel, private val addedEntries: Ref.IntRef, private val scope: CoroutineScope) {
    suspend operator fun invoke(entry: DiaryEntryResponse){
        model.diaryUiState.value.numberOfAddedEntry
        addedEntries.element++
        scope.log("all entries are of length ${model.newEntry.size}")
        scope.log("added diaries is ${addedEntries.element}")
        // For example, with three pending entries only the third response fires the event.
        if(addedEntries.element == model.newEntry.size){
            model._diaryUiEvent.send(DiaryUiEvent.DiaryEntriesAdded)
            // Resetting both lets the next batch count from zero.
            addedEntries.element = 0
            model.newEntry.clear()
        }
    }
}
