/*
 * Holds the diary-creation screen state: the created diary, a loading flag, and an error flag with
 * an optional message.
 */
package app.ixrenor.rekod.common.diary.domain.model

import com.example.uppapp.core.data.remote.models.diary.Diary

data class CreateDiaryUiState(
    val createdDiary: Diary? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null
) {

}
