/*
 * Holds one immutable snapshot of diary data: diary lists, the selected diary with its id and
 * config, symptom history in UI and raw entry forms, ICD search results, a loading flag and an
 * added-entry count.
 */
package app.ixrenor.rekod.common.diary.domain.model

import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiarySymptoms
import com.example.uppapp.core.data.remote.models.icd.GetIcdSearchResponse

/**
 * Every field has a default, so DiaryUiState() is an empty state: nullable fields null, isLoading
 * false, numberOfAddedEntry 0.
 */
data class DiaryUiState(
    val diaryList: List<Diary>? = null,
    val diaryEntryList: List<Any>? = null,
    val createdDiary: Diary? = null,
    val createdEntries: List<Diary>? =null,
    val diarysymptoms: GetDiarySymptoms? = null,
    val selectedDiary: Diary? = null,
    val selectedDiaryId: Long? = null,
    val selectedDiaryConfig: DiaryConfigResponse? = null,
    val symptomHistory: List<UiSymptomHistory>? = null,
    val symtomHistoryAllData: List<DiaryEntryResponse>? = null,
    val isLoading: Boolean = false,
    val numberOfAddedEntry: Int = 0,
    val icdTerms: GetIcdSearchResponse? = null
)
