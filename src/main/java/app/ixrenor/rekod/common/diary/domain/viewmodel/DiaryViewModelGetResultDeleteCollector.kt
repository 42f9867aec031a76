/*
 * Stateless singleton collector of SimpleResource values whose emit does nothing with them.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import kotlinx.coroutines.flow.FlowCollector

object DiaryViewModelGetResultDeleteCollector: FlowCollector<SimpleResource<Any>> {
    override suspend fun emit(value: SimpleResource<Any>) {

    }
}
