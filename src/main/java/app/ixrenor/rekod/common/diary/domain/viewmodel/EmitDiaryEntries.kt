/*
 * Maps paged diary-entry rows to response models and publishes them on _allDiaryEntries, with
 * full-date header strings inserted between entries from different days.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map

import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong

import kotlinx.coroutines.CoroutineScope

internal suspend fun DiaryViewModel.emitDiaryEntries(
    scope: CoroutineScope,
    data: PagingData<DiaryEntryResponseEntity>
) {
    // The separator lambda captures this, so the last header date carries over from one call to
    // the next.
    var lastDate: String? = null
    _allDiaryEntries.emit(
        data.map { DiaryEntryResponse.fromDiaryEntryResponseEntity(it) }
            .insertSeparators { before, after ->
                scope.log("first data is ${before == null}")

                // Insert a date header wherever the day changes between consecutive entries
                if ((after is DiaryEntryResponse? || after == null) && (before is DiaryEntryResponse? || before == null)) {
                    // When before exists and no header date has been recorded yet, before's own
                    // date is emitted.
                    if (before != null && lastDate == null) {
                        lastDate = before.created?.let { it.getFullDateFromLong() }
                        lastDate
                    } else if (after != null) {
                        // Example: entries on days A, A, B give a header before the first A
                        // (before is null), none between the two A's, and B's date between A and
                        // B.
                        if (before != null && after.created?.let { it.getOnlyDateFromLong() } == before.created.getOnlyDateFromLong()) {
                            null
                        } else {
                            lastDate = after.created?.let { it.getFullDateFromLong() }
                            after.created?.let { it.getFullDateFromLong() }
                        }
                    } else null
                } else null
            }
    )
}
