/*
 * Turns paged diary database rows into list items and publishes them on _allDiary, with an "Add
 * diaries" tile placed first.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.example.core.core.data.local.models.diary.DiaryResponseEntity
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import com.example.uppapp.core.data.remote.models.diary.Diary

internal suspend fun DiaryViewModel.emitDiaries(data: PagingData<DiaryResponseEntity>) {
    // SOURCE_COMPLETE adds the header once the paging source has no earlier pages, so the tile
    // appears above the first diary.
    _allDiary.emit(
        data.map<DiaryResponseEntity, FileFolderDiaryRecyclerUiData> {
            FileFolderDiaryRecyclerUiData.DiaryType(Diary.fromDiaryResponseEntity(it))
        }.insertHeaderItem(
            terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
            item = FileFolderDiaryRecyclerUiData.AddFileFolder("Add diaries")
        )
    )
}
