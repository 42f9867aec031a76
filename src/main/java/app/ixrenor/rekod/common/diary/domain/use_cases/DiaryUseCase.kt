/*
 * Forwards every diary call to the injected MainRepository without holding state of its own. It
 * covers fetching the first page of created diaries, reading, inserting and deleting locally
 * stored DiaryDBEntity rows, and looking up the stored auth record.
 */
package app.ixrenor.rekod.common.diary.domain.use_cases

import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.local.models.DiaryDBEntity
import com.example.uppapp.core.data.remote.models.diary.GetDiariesResponse
import javax.inject.Inject

class DiaryUseCase @Inject constructor(val repository: MainRepository) {

    // First page of up to 100 created diaries; the leading filter argument keeps its default
    suspend fun getDiaries(): SimpleResource<GetDiariesResponse> =
        repository.getCreatedDiary(page = 0, size = 100)

    /**
     * Updating is done by inserting the whole given list, with the outcome wrapped in a
     * SimpleResource.
     */
    suspend fun updateDiary(diary: List<DiaryDBEntity>): SimpleResource<String> =
        repository.insertDbDiaryEntity(diary)

    /**
     * Always asks for the auth record with id 1L, and gives null if none is stored.
     */
    suspend fun getAuth(): AuthEntity? = repository.getAuthObject(1L)

    suspend fun getAllDiaries(): List<DiaryDBEntity> = repository.getAllDbDiary()

    suspend fun deleteAllDBDiaries() {
        repository.deleteAllDbDiaries()
    }

    suspend fun deleteDiaryById(diaryId: Long) {
        repository.deleteAllDbDiariesById(diaryId)
    }
}
