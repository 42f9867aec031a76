/*
 * Lets one symptom history list hold both entry rows and date rows under a single sealed type.
 */
package app.ixrenor.rekod.common.diary.domain.model

import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse

sealed class UiSymptomHistory {
    data class UiHistorySymptom(
        val symptomEntry: DiaryEntryResponse
    ): UiSymptomHistory()
    /**
     * The date stays a raw String.
     */
    data class UiHistorySymptomDate(
        val date: String
    ): UiSymptomHistory()

}
