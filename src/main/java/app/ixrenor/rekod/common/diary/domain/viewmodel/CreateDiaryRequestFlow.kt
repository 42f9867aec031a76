/*
 * Asks the repository to create a diary from the given request; invoking it performs the call.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import com.example.uppapp.core.data.remote.models.diary.CreateDiaryRequest

class CreateDiaryRequestFlow(private val model: DiaryViewModel, private val request: CreateDiaryRequest){
    suspend operator fun invoke() = model.repository.createDiary(request)
}
