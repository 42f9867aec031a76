/*
 * Sends each entry request through the view model's getResult, pairing a request sender with a
 * completion counter.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import com.example.uppapp.core.data.remote.models.diary.AddDiaryEntryRequest

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class AddEntriesLoop(private val allEntries: List<AddDiaryEntryRequest>, private val model: DiaryViewModel) {
    suspend operator fun invoke(scope: CoroutineScope){
        // One shared counter, so every request's completion adds to the same batch total.
        var addedEntries = Ref.IntRef()
        for(request in allEntries){
            model.getResult(AddEntryRequestSender(model, request)::invoke, AddedEntriesCounter(model, addedEntries, scope)::invoke)
        }
    }
}
